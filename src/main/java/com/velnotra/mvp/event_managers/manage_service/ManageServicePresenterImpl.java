/*
 * Fetches the signed-in event manager's profile and passes its category list to the view.
 * callGetService checks the network and posts the stored user id as JSON. Inside the async
 * Retrofit callback it stops the loader and picks a view callback from the reply's Status.
 */
package com.velnotra.mvp.event_managers.manage_service;

import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.requestresponse.ApiAdapter;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.EventApp;
import com.velnotra.mvp.event_managers.profile.model.ProfileEventManagerModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManageServicePresenterImpl implements ManageServiceContractor.Presenter {

    ManageServiceContractor.View mView;

    public ManageServicePresenterImpl(ManageServiceContractor.View mView) {
        this.mView = mView;
    }

    @Override
    public void callGetService() {
        // Without a network no request is made and the loader is never started, so only
        // getInternetError reaches the view.
        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance())) {
            mView.startLoading();

            JSONObject jsonObject = new JSONObject();
            try {
                // The id comes from preferences, with 0 when none is stored; a JSONException here
                // is only logged, and the request still goes out.
                jsonObject.put(Const.KEY_ID, PrefUtil.getInt(EventApp.getInstance(), ConstIntent.KEY_USER_ID, 0));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

            Call<ProfileEventManagerModel> call = ApiAdapter.getApiService().GetEventManagerProfile(
                    "application/json", "no-cache", body);
            call.enqueue(new Callback<ProfileEventManagerModel>() {
                @Override
                public void onResponse(Call<ProfileEventManagerModel> call, Response<ProfileEventManagerModel> response) {
                    // Stopped before any branch, so every reply, including an unparseable one,
                    // clears the loader started above.
                    mView.stopLoading();
                    try {
                        // body() is null for a non-success HTTP code, and so is a missing status;
                        // both end in the catch below, which shows the server error.
                        ProfileEventManagerModel item = response.body();
                        // Status is compared with four known values; any other status matches no
                        // branch, and the view then only sees the loader stop.
                        if (item.getStatus().equals(Const.STATUS_SUCCESS)) {
                            // Only the first profile's categories are used; a success with an
                            // empty Value list reaches no view callback.
                            if (item.getValue().size() > 0) {
                                mView.getAllSelectedServiceSuccess(item.getValue().get(0).getCategory());
                            }
                        } else if (item.getStatus().equals(Const.STATUS_FAILURE)) {
                            mView.getAllSelectedServiceFailure(item.getMessage());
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
                public void onFailure(Call<ProfileEventManagerModel> call, Throwable t) {
                    // A transport failure, such as a timeout, is reported like a server error
                    // after the loader stops.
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
