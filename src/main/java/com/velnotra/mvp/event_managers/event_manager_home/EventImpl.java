/*
 * Fetches an event list for a view. getEvents first checks connectivity, then callEventManagersAPI
 * posts a JSON body through the API service and passes the asynchronous reply to the view. The
 * view is fixed by the constructor before any call. startLoading runs just before the request is
 * queued, and stopLoading runs first in both callbacks, so each start is paired with one stop. The
 * server's status string decides which view method is called after that.
 */
package com.velnotra.mvp.event_managers.event_manager_home;

import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.requestresponse.ApiAdapter;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.mvp.EventApp;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventImpl implements EventContractor.Presenter {

    EventContractor.View mView;

    public EventImpl(EventContractor.View view) {
        mView = view;
    }

    @Override
    public void getEvents(int id) {
        // Without a network the request is never built and startLoading is not called, so the view
        // receives only getInternetError.
        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance()))
            callEventManagersAPI(id);
        else
            mView.getInternetError();
    }

    public void callEventManagersAPI(int id) {

        mView.startLoading();

        JSONObject jsonObject = new JSONObject();
        // A zero or negative id leaves the JSON object empty, so the body sent is {} with no
        // manager id; for example, an id of 0 from a missing preference produces {}.
        if (id > 0) { // means user is login
            try {
                jsonObject.put(Const.KEY_MANAGER_ID, id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Call<EventModel> call = ApiAdapter.getApiService().getServices("application/json",
                "no-cache", body);

        call.enqueue(new Callback<EventModel>() {
            @Override
            public void onResponse(Call<EventModel> call, Response<EventModel> response) {
                // we got a response from the API, stop the progress
                mView.stopLoading();

                // A null body or status throws NullPointerException, which is reported as
                // serverNotResponding. A status matching none of the four constants calls no view
                // method after stopLoading.
                try {
                    EventModel item = response.body();

                    if (item.getStatus().equals(Const.STATUS_SUCCESS)) {
                        mView.getEventSuccess(item.getValue());
                    } else if (item.getStatus().equals(Const.STATUS_FAILURE)) {
                        mView.showMessage(item.getMessage());
                    } else if (item.getStatus().equals(Const.STATUS_USER_NOT_EXIST)) {
                        mView.showMessage(item.getMessage());
                    } else if (item.getStatus().equals(Const.STATUS_EXCEPTION)) {
                        mView.serverNotResponding();
                    }

                } catch (NullPointerException e) {
                    mView.serverNotResponding();
                }
            }

            @Override
            public void onFailure(Call<EventModel> call, Throwable t) {
                // we are unable to reach the API, stop the progress
                mView.stopLoading();
                // notify user
                mView.serverNotResponding();
            }
        });
    }
}
