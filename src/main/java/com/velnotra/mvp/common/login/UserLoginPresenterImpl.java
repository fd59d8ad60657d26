/*
 * Performs email and password login. onLogin checks connectivity, then callLoginAPI posts the
 * credentials as JSON to the login endpoint and maps the response status to a call on the view.
 * Each request started here shows the loading indicator, and that indicator is stopped on every
 * response or failure.
 */
package com.velnotra.mvp.common.login;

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

public class UserLoginPresenterImpl implements UserLoginContractor.Presenter {

    UserLoginContractor.View mView;

    public UserLoginPresenterImpl(UserLoginContractor.View mView) {
        this.mView = mView;
    }


    @Override
    public void onLogin(String mEmail, String mPassowrd) {
        // When offline, no request is made and no loading indicator is shown.
        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance())) {
            callLoginAPI(mEmail, mPassowrd);
        } else {
            mView.getInternetError();
        }
    }

    private void callLoginAPI(String mEmail, String mPassowrd) {
        mView.startLoading();

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(Const.KEY_EMAIL, mEmail);
            jsonObject.put(Const.KEY_PASSWORD, mPassowrd);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // Unlike the social login, this always uses the same endpoint, whatever the build flavor.
        Call<UserLoginModel> call = ApiAdapter.getApiService().loginUser("application/json", "no-cache", body);
        call.enqueue(new Callback<UserLoginModel>() {
            @Override
            public void onResponse(Call<UserLoginModel> call, Response<UserLoginModel> response) {
                mView.stopLoading();
                try {

                    // A null body, returned for an unsuccessful HTTP response, throws on the
                    // status check and ends in the catch block as serverNotResponding.
                    UserLoginModel item = response.body();

                    // A status that matches none of the four constants leaves the view showing
                    // nothing beyond the stopped loader.
                    if (item.getStatus().equals(Const.STATUS_SUCCESS)) {
                        mView.onLoginSuccess(item.getValue());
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
            public void onFailure(Call<UserLoginModel> call, Throwable t) {
                // onFailure covers transport errors such as timeouts or no connection, and the
                // view sees the same error as for an exception status.
                mView.stopLoading();
                mView.serverNotResponding();
            }
        });
    }

}
