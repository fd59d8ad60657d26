/*
 * Sends one sync request for a chat thread and stores what the server returns. syncChat builds a
 * JSON body listing the chat ids already held, the thread's ids and which side is syncing, then
 * posts it through the API service. On success, each returned row is converted into a ChatMessage,
 * its date is rewritten into the local display pattern, and it is saved with
 * DataBaseHelper.addConversation. After the rows are saved, syncComplete tells the view to reload
 * from the database. Other statuses and failures go to the view's error callbacks.
 */
package com.velnotra.mvp.users.chat_conversession;

import com.velnotra.common.database.DataBaseHelper;
import com.velnotra.common.requestresponse.ApiAdapter;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.LogUtil;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.EventApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConversationSyncPresenterImpl implements ConversationSyncContractor.Presenter {
    ConversationSyncContractor.View mView;

    public ConversationSyncPresenterImpl(ConversationSyncContractor.View mView) {
        this.mView = mView;
    }

    @Override
    public void syncChat(ArrayList<ChatMessage> chatMessages, String EventId, String userId, String eventManagerId, final String ServiceId) {
        mView.startLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            // Only ids are sent, in list order. A locally sent message still holding an empty
            // chat_id adds an empty string.
            for (int i = 0; i < chatMessages.size(); i++) {
                jsonArray.put(chatMessages.get(i).getChat_id());
            }
            jsonObject.put("ChatId", jsonArray);
            // The stored user type picks SyncFor: "2" when it equals
            // ConstIntent.KEY_EVENT_MANAGER, otherwise "1".
            if (PrefUtil.getInt(EventApp.getInstance(), ConstIntent.KEY_USER_TYPE, 0) == ConstIntent.KEY_EVENT_MANAGER)
                jsonObject.put("SyncFor", "2");
            else
                jsonObject.put("SyncFor", "1");

            jsonObject.put("EventId", EventId);//EventId
            jsonObject.put("UserId", userId);//UserId
            jsonObject.put("EventManagerId", eventManagerId);//EventManagerId
            jsonObject.put("ServiceId", ServiceId);//ServiceId
        } catch (JSONException e) {
            // A JSON error is only logged, and the request still goes out with the fields added
            // before it.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Call<SyncMessageModel> call = ApiAdapter.getApiService().syncChat("application/json", "no-cache", body);
        // enqueue runs the call asynchronously. Retrofit on Android delivers these callbacks on
        // the main thread, so the mView calls can touch the UI directly.
        call.enqueue(new Callback<SyncMessageModel>() {
            @Override
            public void onResponse(Call<SyncMessageModel> call, Response<SyncMessageModel> response) {
                mView.stopLoading();
                // A null body, status or value list throws NullPointerException, which the catch
                // below reports as serverNotResponding.
                try {
                    SyncMessageModel item = response.body();
                    if (item.getStatus().equals(Const.STATUS_SUCCESS)) {
                        for (int i = 0; i < item.getValue().size(); i++) {
                            ChatMessage chatMessage = new ChatMessage();
                            chatMessage.setChat_id(String.valueOf(item.getValue().get(i).getChatId()));
                            chatMessage.setMessage(item.getValue().get(i).getMessage());
                            // Server dates arrive as day/month/four-digit year with 12-hour time
                            // and AM/PM. They are reformatted into the activity's pattern, so
                            // 02:30:00 PM becomes 14:30:00 PM. If parsing fails, the server string
                            // is kept as is.
                            SimpleDateFormat spf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
                            try {
                                Date newDate = spf.parse(item.getValue().get(i).getMessageDate());
                                spf = new SimpleDateFormat("dd-MMM-yy HH:mm:ss a");
                                item.getValue().get(i).setMessageDate(spf.format(newDate));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            LogUtil.e("Inside syncChat " + item.getValue().get(i).getMessageDate());

                            chatMessage.setMessage_time(item.getValue().get(i).getMessageDate());
                            chatMessage.setFromUser(item.getValue().get(i).getFromUser());
                            chatMessage.setToUser(item.getValue().get(i).getToUser());
                            chatMessage.setUser_id(String.valueOf(item.getValue().get(i).getUserId()));
                            chatMessage.setEvent_manager_id(String.valueOf(item.getValue().get(i).getEventManagerId()));
                            // Read and deleted flags start at 0 for synced rows, as they do for
                            // locally sent messages.
                            chatMessage.setReadByEventManager(0);
                            chatMessage.setReadByUser(0);
                            chatMessage.setDeletedByEventManager(0);
                            chatMessage.setDeletedByUser(0);
                            chatMessage.setService_id(String.valueOf(item.getValue().get(i).getServiceId()));
                            chatMessage.setEvent_id(String.valueOf(item.getValue().get(i).getEventId()));

                            // A new helper on the application context is created for each row.
                            DataBaseHelper dataBaseHelper = new DataBaseHelper(EventApp.getInstance());
                            dataBaseHelper.addConversation(chatMessage);
                        }
                        // Called once after the loop, even when no rows came back, so the view
                        // reloads after every successful sync.
                        mView.syncComplete();
                    } else if (item.getStatus().equals(Const.STATUS_FAILURE)) {

                    } else if (item.getStatus().equals(Const.STATUS_USER_NOT_EXIST)) {
                        // STATUS_FAILURE, and any status matching no branch, leave the view
                        // untouched; this status shows the server's message instead.
                        mView.showMessage(item.getMessage());
                    } else if (item.getStatus().equals(Const.STATUS_EXCEPTION)) {
                        mView.serverNotResponding();
                    }
                } catch (NullPointerException e) {
                    mView.serverNotResponding();
                }
            }

            @Override
            public void onFailure(Call<SyncMessageModel> call, Throwable t) {
                // Any transport or conversion failure is reported as serverNotResponding after
                // loading stops.
                mView.stopLoading();
                mView.serverNotResponding();
            }
        });
    }
}
