/*
 * Fetches the posted events of the stored user and reports the result to its view. getPostedEvents
 * first checks connectivity. It then starts the loading indicator, posts a JSON body holding the
 * stored id and enqueues the Retrofit call. The callback stops loading and maps the response
 * Status to a view method. The view given to the constructor is kept for the presenter's lifetime.
 */
package com.velnotra.mvp.event_managers.new_posted_services;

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

public class NewPostedEventsPresenterImpl implements NewPostedEventsContractor.Presenter {
    NewPostedEventsContractor.View mView;

    public NewPostedEventsPresenterImpl(NewPostedEventsContractor.View mView) {
        this.mView = mView;
    }

    @Override
    public void getPostedEvents() {
        // Without a network, no request is made and the view only gets getInternetError, so
        // loading is neither started nor stopped.
        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance())) {
            mView.startLoading();

            JSONObject jsonObject = new JSONObject();
            try {
                // The id is read from preferences under ConstIntent.KEY_USER_ID, defaulting to 0
                // when nothing is stored. If put throws, the trace is printed and the body is sent
                // without the id.
                jsonObject.put(Const.KEY_EVENT_MANAGER_ID, PrefUtil.getInt(EventApp.getInstance(), ConstIntent.KEY_USER_ID, 0));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The body is the JSON text of the object above; for a stored id of 42 it is one pair
            // mapping Const.KEY_EVENT_MANAGER_ID to 42.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

            Call<PostedServiceForEventManager> call = ApiAdapter.getApiService().GetAllPostedEventForEventManager(
                    "application/json", "no-cache", body);
            // enqueue runs the request in the background, and on Android Retrofit calls onResponse
            // and onFailure on the main thread, where the view methods touch the UI.
            call.enqueue(new Callback<PostedServiceForEventManager>() {
                @Override
                public void onResponse(Call<PostedServiceForEventManager> call, Response<PostedServiceForEventManager> response) {
                    // Loading stops before any branch, so every response clears the indicator,
                    // even one whose Status matches none of the cases.
                    mView.stopLoading();
                    try {
                        PostedServiceForEventManager item = response.body();
                        // A null body, as Retrofit gives for non-success HTTP codes, or a null
                        // Status throws NullPointerException here; the catch below turns that into
                        // serverNotResponding.
                        if (item.getStatus().equals(Const.STATUS_SUCCESS)) {
                            mView.getPostedEventsSuccess(item.getValue());
                        } else if (item.getStatus().equals(Const.STATUS_FAILURE)) {
                            mView.getPostedEventsFailure(item.getMessage());
                        } else if (item.getStatus().equals(Const.STATUS_USER_NOT_EXIST)) {
                            mView.showMessage(item.getMessage());
                        } else if (item.getStatus().equals(Const.STATUS_EXCEPTION)) {
                            mView.serverNotResponding();
                        }
                    } catch (NullPointerException exp) {
                        exp.printStackTrace();
                        mView.serverNotResponding();
                    }
                }

                @Override
                public void onFailure(Call<PostedServiceForEventManager> call, Throwable t) {
                    // Network and conversion errors land here; loading is stopped before the
                    // generic server error is shown.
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
