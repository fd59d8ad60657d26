/*
 * Sends profile, address or password changes to the server and reports the outcome to the view.
 * updateProfile checks connectivity, then updateUserProfile posts the caller's JSON string as the
 * request body, shows loading until the reply arrives, and maps the response status to a view
 * callback. The int type only chooses the success message: 1 for profile, 2 for address, 3 for
 * password. A missing body or missing status is reported as the server not responding.
 */
package com.velnotra.mvp.users.profile.presenter;

import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.requestresponse.ApiAdapter;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.mvp.EventApp;
import com.velnotra.mvp.users.profile.contractor.UpdateProfileContractor;
import com.velnotra.mvp.users.user_sign_up.UserSignUpModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserUpdateProfilePresenterImpl implements UpdateProfileContractor.Presenter {

    UpdateProfileContractor.View mView;

    public UserUpdateProfilePresenterImpl(UpdateProfileContractor.View mView) {
        this.mView = mView;
    }

    @Override
    public void updateProfile(String jsonString, int type) {
        // When offline the view gets an internet error and no loading state is shown.
        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance())) {
            updateUserProfile(jsonString, type);
        } else {
            mView.getInternetError();
        }
    }

    /**
     * type is final so the anonymous callback can read it after this method has returned.
     */
    private void updateUserProfile(String jsonString, final int type) {
        mView.startLoading();

        RequestBody body;
        // The string is sent unchanged; nothing here checks that it is valid JSON.
        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        Call<UserSignUpModel> call = ApiAdapter.getApiService().AddUpdateUser("application/json", "no-cache", body);
        call.enqueue(new Callback<UserSignUpModel>() {
            @Override
            public void onResponse(Call<UserSignUpModel> call, Response<UserSignUpModel> response) {
                mView.stopLoading();
                // A null body, as with a non-2xx reply, throws inside this block and is reported
                // as the server not responding.
                try {
                    UserSignUpModel item = response.body();
                    // With a success status and a type outside 1 to 3, for example 4, no callback
                    // follows stopLoading.
                    if (item.getStatus().equals(Const.STATUS_SUCCESS)) {
                        if (type == 1) {
                            mView.updateProfileSuccess("Profile updated successfully.");
                        } else if (type == 2) {
                            mView.updateProfileSuccess("Address updated successfully.");
                        } else if (type == 3) {
                            mView.updateProfileSuccess("Password changed successfully.");
                        }
                    } else if (item.getStatus().equals(Const.STATUS_FAILURE)) {
                        mView.updateFailure(item.getMessage());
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
            public void onFailure(Call<UserSignUpModel> call, Throwable t) {
                mView.stopLoading();
                mView.serverNotResponding();
            }
        });
    }
}
