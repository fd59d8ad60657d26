/*
 * Sends an invitation for a list of event managers to one event and reports the outcome to the
 * view. With a connection, it shows loading, builds a JSON body of the event id and manager ids,
 * posts it asynchronously, and stops loading in every callback before mapping the reply status to
 * a view method. Without a connection it reports an internet error and sends nothing.
 */
package com.velnotra.mvp.users.invite_event_manager_for_event;

import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.requestresponse.ApiAdapter;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.mvp.EventApp;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteEventManagerPresenterImpl implements InviteEventManagerContractor.Presenter {

    InviteEventManagerContractor.View mView;

    public InviteEventManagerPresenterImpl(InviteEventManagerContractor.View view) {
        this.mView = view;
    }

    //region Public Override Methods
    @Override
    public void callEventManager(ArrayList<String> listEventManagers, String eventId) {
        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance())) {
            mView.startLoading();

            // Example: id "e1" with managers ["a","b"] gives
            // {"eventId":"e1","eventManagerIds":["a","b"]}; an empty list gives an empty array.
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("eventId", eventId);
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < listEventManagers.size(); i++) {
                    jsonArray.put(listEventManagers.get(i));
                }
                jsonObject.put("eventManagerIds", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

            // The content type and cache directive are passed as arguments to the API method
            // alongside the body.
            Call<InviteEventManagerModel> call = ApiAdapter.getApiService().InviteEventManager("application/json", "no-cache", body);

            call.enqueue(new Callback<InviteEventManagerModel>() {
                @Override
                public void onResponse(Call<InviteEventManagerModel> call, Response<InviteEventManagerModel> response) {
                    mView.stopLoading();
                    try {
                        InviteEventManagerModel mModel = response.body();
                        if (mModel.getStatus().equals(Const.STATUS_SUCCESS)) {
                            mView.eventManagerInvitationSuccess(mModel.getMessage());
                        } else if (mModel.getStatus().equals(Const.STATUS_FAILURE)) {
                            mView.eventManagerInvitationFailure(mModel.getMessage());
                        } else if (mModel.getStatus().equals(Const.STATUS_USER_NOT_EXIST)) {
                            mView.showMessage(mModel.getMessage());
                        } else if (mModel.getStatus().equals(Const.STATUS_EXCEPTION)) {
                            mView.serverNotResponding();
                        }
                    } catch (NullPointerException e) {
                        mView.serverNotResponding();
                    }
                }

                @Override
                public void onFailure(Call<InviteEventManagerModel> call, Throwable t) {
                    mView.stopLoading();
                    mView.serverNotResponding();
                }
            });
        } else {
            mView.getInternetError();
        }
    }
    //endregion
}
