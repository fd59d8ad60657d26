/*
 * Checks connectivity, then sends the forgot-password request asynchronously with Retrofit and
 * reports back through the view. The build flavor picks one of two service calls. Every path that
 * shows the loader hides it again before reporting a result.
 */
package com.velnotra.mvp.common.merchant_forget_password;

import android.app.Activity;

import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.requestresponse.ApiAdapter;
import com.velnotra.softoccasions.BuildConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordPresenterImpl implements ForgetPasswordContractor.Presenter {
    Activity activity;
    ForgetPasswordContractor.View mView;


    public ForgotPasswordPresenterImpl(Activity activity, ForgetPasswordContractor.View mView) {
        this.activity = activity;
        this.mView = mView;
    }

    @Override
    public void getForgotPwdResponse(String email) {
        if (NetworkHelper.isNetworkAvaialble(activity)) {
            mView.startLoading();
            final Call<ForgotPasswordModel> getForgotPwdOutput;
            // The "Users" flavor calls ForgotPasswordUser; any other flavor calls ForgotPassword.
            if(BuildConfig.FLAVOR.equals("Users")){
                getForgotPwdOutput = ApiAdapter.getApiService().ForgotPasswordUser(email);
            }else{
                getForgotPwdOutput = ApiAdapter.getApiService().ForgotPassword(email);
            }
            // enqueue runs the request in the background. On Android, Retrofit delivers these
            // callbacks on the main thread, so they can update the view directly.
            getForgotPwdOutput.enqueue(new Callback<ForgotPasswordModel>() {
                @Override
                public void onResponse(Call<ForgotPasswordModel> call, Response<ForgotPasswordModel> response) {
                    mView.stopLoading();
                    try {
                        //Success Logic
                        ForgotPasswordModel model = response.body();
                        // Only a status of exactly 1 counts as success. Any other value passes the
                        // server's message to the failure callback.
                        if (model.getStatus() == 1) {
                            mView.PasswordGeneratedSuccessful(model);
                        }

                        else
                            mView.PasswordGeneratedFailure(model.getMessage());
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        mView.serverNotResponding();
                    }
                }

                @Override
                public void onFailure(Call<ForgotPasswordModel> call, Throwable t) {
                    //Failed Logic
                    mView.stopLoading();
                    // Reached on network errors or when the response cannot be converted.
                    mView.serverNotResponding();
                }
            });
        } else {
            // Without connectivity, no request is made and the loader is never shown.
            mView.getInternetError();
        }
    }

}
