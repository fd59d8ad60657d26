/*
 * Fetches the applications for the logged-in event manager and routes the outcome to the view.
 * getApplications checks connectivity, shows a loader, posts the stored user id as EventManagerId
 * and enqueues the call. The callback stops the loader before reporting the list, a message or a
 * server error.
 */
package com.velnotra.mvp.event_managers.event_manager_applications;

import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.requestresponse.ApiAdapter;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.EventApp;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventManagerApplicationPresenterImpl implements EventManagerApplicationContractor.Presenter{
    EventManagerApplicationContractor.View mView;

    public EventManagerApplicationPresenterImpl(EventManagerApplicationContractor.View mView) {
        this.mView = mView;
    }

    @Override
    public void getApplications() {
        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance())) {
        mView.startLoading();

        JSONObject jsonObject = new JSONObject();
        try {
            // The stored user id serves as the event manager id, defaulting to 0 when none is
            // saved; if put throws, the stack trace is printed and the body is sent without the
            // key.
            jsonObject.put("EventManagerId", PrefUtil.getInt(EventApp.getInstance(), ConstIntent.KEY_USER_ID, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Call<EventManagerApplicationModel> call = ApiAdapter.getApiService().GetAppliedEventByEventManagerId("application/json","no-cache", body);
        // The call is asynchronous, and with Retrofit on Android its callbacks run on the main
        // thread, so they can touch the view directly.
        call.enqueue(new Callback<EventManagerApplicationModel>() {
            @Override
            public void onResponse(Call<EventManagerApplicationModel> call, Response<EventManagerApplicationModel> response) {
                // The loader is stopped first so it is dismissed on every branch. This includes a
                // status that matches none of the four constants, which otherwise leaves the view
                // with no result.
                mView.stopLoading();

                try {
                    EventManagerApplicationModel item = response.body();
                    if(item.getStatus().equals(Const.STATUS_SUCCESS)){
                        mView.getApplications(item.getValue());
                    }else if(item.getStatus().equals(Const.STATUS_FAILURE)){
                        mView.getApplicationFailure(item.getMessage());
                    }else if(item.getStatus().equals(Const.STATUS_USER_NOT_EXIST)){
                        mView.showMessage(item.getMessage());
                    }else if(item.getStatus().equals(Const.STATUS_EXCEPTION)){
                        mView.serverNotResponding();
                    }
                }catch(NullPointerException exp){
                    exp.printStackTrace();
                    mView.serverNotResponding();
                }
            }

            @Override
            public void onFailure(Call<EventManagerApplicationModel> call, Throwable t) {
                t.printStackTrace();
                mView.stopLoading();
                mView.serverNotResponding();
            }
        });
    } else {
        mView.getInternetError();
    }
    }
}
