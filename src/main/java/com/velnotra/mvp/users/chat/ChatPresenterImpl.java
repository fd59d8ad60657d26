/*
 * Sends one chat message to the server and, once the server accepts it, stores it in the local
 * database. sendMessage checks connectivity first and either reports an internet error to the view
 * or builds a JSON body from the message and posts it asynchronously. On success the server's
 * timestamp and chat id are copied onto the same message object before it is written locally.
 * Failure statuses, a missing body and transport errors are each routed to a view callback.
 */
package com.velnotra.mvp.users.chat;

import com.velnotra.common.database.DataBaseHelper;
import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.requestresponse.ApiAdapter;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.common.utility.LogUtil;
import com.velnotra.mvp.EventApp;
import com.velnotra.mvp.users.chat_conversession.ChatMessage;
import com.velnotra.softoccasions.BuildConfig;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatPresenterImpl implements ChatContractor.Presenter {

    ChatContractor.View view;

    public ChatPresenterImpl(ChatContractor.View view) {
        this.view = view;
    }

    @Override
    public void sendMessage(ChatMessage message) {
        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance())) {
            callSendMessageAPI(message);
        } else {
            view.getInternetError();
        }
    }

    /**
     * The message is final so the response callback can fill in its server-assigned fields on the
     * same object the caller passed.
     */
    private void callSendMessageAPI(final ChatMessage message) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("EventId", message.getEvent_id());
            jsonObject.put("UserId", message.getUser_id());
            jsonObject.put("EventManagerId", message.getEvent_manager_id());
            jsonObject.put("NotificationId", 3);

            // The app type is fixed to "Users" in this build, so the sender is always the user
            if (BuildConfig.FLAVOR.equals("Users")) {
                jsonObject.put("FromUserType", 1);
                jsonObject.put("ToUserType", 2);
            } else {
                jsonObject.put("FromUserType", 2);
                jsonObject.put("ToUserType", 1);
            }
            jsonObject.put("Message", message.getMessage());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        Call<SendMessageModel> call = ApiAdapter.getApiService().sendmessage("application/json", "no-cache", requestBody);
        call.enqueue(new Callback<SendMessageModel>() {
            @Override
            public void onResponse(Call<SendMessageModel> call, Response<SendMessageModel> response) {
                try {
                    SendMessageModel item = response.body();
                    // A null body, which Retrofit returns for a non-2xx response, or a null status
                    // throws here and is caught below as server not responding.
                    if (item.getStatus().equals(Const.STATUS_SUCCESS)) {
                        LogUtil.e("Inside callSendMessageAPI " + item.getValue().getMessageDateTime());
                        message.setMessage_time(item.getValue().getMessageDateTime());
                        // The numeric chat id is stored as a string, so 42 becomes "42".
                        message.setChat_id(String.valueOf(item.getValue().getChatId()));
                        DataBaseHelper dataBaseHelper = new DataBaseHelper(EventApp.getInstance());
                        dataBaseHelper.addConversation(message);
                    } else if (item.getStatus().equals(Const.STATUS_FAILURE)) {
                        view.showMessage(item.getMessage());
                    } else if (item.getStatus().equals(Const.STATUS_EXCEPTION)) {
                        view.serverNotResponding();
                    }
                } catch (NullPointerException ex) {
                    view.serverNotResponding();
                }
            }

            @Override
            public void onFailure(Call<SendMessageModel> call, Throwable t) {
                view.serverNotResponding();
            }
        });
    }
}
