/*
 * Fetches the signed-in user's profile from the server and routes the result to the view.
 * callGetProfile checks connectivity first and reports an internet error when offline.
 * callUserProfileAPI shows loading, sends the stored user id, and on reply hides loading and maps
 * the response status to one of the view's callbacks. Any null in the reply, including an empty
 * body, is reported as the server not responding.
 */
package com.velnotra.mvp.users.profile.presenter;

import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.requestresponse.ApiAdapter;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.EventApp;
import com.velnotra.mvp.users.profile.contractor.ManageUserProfileContractor;
import com.velnotra.mvp.users.profile.model.ProfileUserModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManageUserProfilePresenterImpl implements ManageUserProfileContractor.Presenter {

    /**
     * Receives the loading, result and error callbacks; set at construction and never cleared
     * here.
     */
    ManageUserProfileContractor.View mView;

    public ManageUserProfilePresenterImpl(ManageUserProfileContractor.View mView) {
        this.mView = mView;
    }

    /**
     * Public and skips the connectivity check that callGetProfile performs, so calling it directly
     * while offline leads to onFailure.
     */
    public void callUserProfileAPI() {
        mView.startLoading();

        RequestBody body;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Id", PrefUtil.getInt(EventApp.getInstance(), ConstIntent.KEY_USER_ID, 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The id is read from preferences and sent as a string, so a stored 42 goes out as "42"
        // and a missing id as "0".
        Call<ProfileUserModel> call = ApiAdapter.getApiService().GetUserProfile(String.valueOf(PrefUtil.getInt(EventApp.getInstance(), ConstIntent.KEY_USER_ID, 0)));
        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so the view is updated directly.
        call.enqueue(new Callback<ProfileUserModel>() {
            @Override
            public void onResponse(Call<ProfileUserModel> call, Response<ProfileUserModel> response) {
                mView.stopLoading();
                // response.body() is null for non-2xx replies, so an HTTP error status ends in the
                // NullPointerException handler. A status matching none of the four constants leads
                // to no callback after stopLoading.
                try {
                    ProfileUserModel item = response.body();
                    if (item.getStatus().equals(Const.STATUS_SUCCESS)) {
                        mView.getUserProfileDetail(item.getValue());
                    } else if (item.getStatus().equals(Const.STATUS_FAILURE)) {
                        mView.getUserProfileFailure(item.getMessage());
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
            public void onFailure(Call<ProfileUserModel> call, Throwable t) {
                t.printStackTrace();
                mView.stopLoading();
                mView.serverNotResponding();
            }
        });
    }

    @Override
    public void callGetProfile() {
        // When offline no request is sent and loading is never started.
        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance())) {
            callUserProfileAPI();
        } else {
            mView.getInternetError();
        }
    }
}
