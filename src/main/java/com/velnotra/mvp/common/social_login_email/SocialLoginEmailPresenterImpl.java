/*
 * Sends a new email address for the stored account and reports the result to the view. updateEmail
 * checks connectivity and the build flavor, then picks one of two near-identical methods. Each
 * builds a JSON body from the email and the stored user id, posts it with Retrofit and maps the
 * returned status onto the view callbacks. Both show the loader before sending and hide it as soon
 * as a response or failure arrives. EventApp.getInstance supplies the context for network,
 * preference and string lookups, so it must exist before updateEmail is called.
 */
package com.velnotra.mvp.common.social_login_email;

import com.velnotra.R;
import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.requestresponse.ApiAdapter;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.EventApp;
import com.velnotra.mvp.event_managers.event_mngr_sign_up.SignUpModel;
import com.velnotra.mvp.users.user_sign_up.UserSignUpModel;
import com.velnotra.softoccasions.BuildConfig;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SocialLoginEmailPresenterImpl implements SocialLoginEmailContractor.Presenter {
    SocialLoginEmailContractor.View mView;
    public SocialLoginEmailPresenterImpl(SocialLoginEmailContractor.View mView) {
        this.mView = mView;
    }
    @Override
    public void updateEmail(String email) {
        // On this branch no loader is shown, and internetError is the only callback.
        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance())) {
            // The "Users" flavor updates a user record; any other flavor updates an event-manager
            // profile.
            if(BuildConfig.FLAVOR.equals("Users")){
                updateUserEmail(email);
            }else{
                updateEventManagerEmail(email);
            }
        }else{
            mView.internetError();
        }
    }
    private void updateUserEmail(String email){
        mView.startLoading();
        JSONObject jsonObject = new JSONObject();
        // The keys are fixed literals, so the catch only logs. The body is still sent with
        // whatever fields were added.
        try {
            jsonObject.put("Email", email);
            // Reads the id stored under KEY_USER_ID. If none is stored, Id is sent as 0.
            jsonObject.put("Id", PrefUtil.getInt(EventApp.getInstance(), ConstIntent.KEY_USER_ID,0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts the JSON as UTF-8 text, together with the "application/json" and "no-cache"
        // arguments that the service method takes.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        final Call<UserSignUpModel> call = ApiAdapter.getApiService().AddUpdateUser(
                "application/json", "no-cache", body);
        call.enqueue(new Callback<UserSignUpModel>() {
            @Override
            public void onResponse(Call<UserSignUpModel> call, Response<UserSignUpModel> response) {
                mView.stopLoading();
                try {
                    //Success Logic
                    UserSignUpModel item = response.body();
                    // Compares the status with four Const values in order. Success calls the
                    // success callback. Failure and user-not-exist pass on the server's message.
                    // Exception maps to the generic server error text. Any other status only hides
                    // the loader and shows nothing.
                    if (item.getStatus().equals(Const.STATUS_SUCCESS)) {
                        mView.updateEmailSuccessfull("Password changed successfully.");
                    } else if (item.getStatus().equals(Const.STATUS_FAILURE)) {
                        mView.updateEmailFailure(item.getMessage());
                    } else if (item.getStatus().equals(Const.STATUS_USER_NOT_EXIST)) {
                        mView.updateEmailFailure(item.getMessage());
                    }
                    else if (item.getStatus().equals(Const.STATUS_EXCEPTION)) {
                        mView.updateEmailFailure(EventApp.getInstance().getString(R.string.server_error));
                    }
                } catch (NullPointerException e) {
                    mView.updateEmailFailure(EventApp.getInstance().getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<UserSignUpModel> call, Throwable t) {
                //Failed Logic
                mView.stopLoading();
                // Network and conversion failures also show the generic server error text.
                mView.updateEmailFailure(EventApp.getInstance().getString(R.string.server_error));
            }
        });
    }
    /**
     * Follows the same steps as updateUserEmail, but posts to saveProfileEventManager and reads a
     * SignUpModel. Any change to the body or status handling has to be made in both methods.
     */
    private void updateEventManagerEmail(String email){
        mView.startLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Email", email);
            // Uses the same preference key and the same 0 default as the user path.
            jsonObject.put("Id", PrefUtil.getInt(EventApp.getInstance(), ConstIntent.KEY_USER_ID,0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        final Call<SignUpModel> call = ApiAdapter.getApiService().saveProfileEventManager(
                "application/json", "no-cache", body);
        call.enqueue(new Callback<SignUpModel>() {
            @Override
            public void onResponse(Call<SignUpModel> call, Response<SignUpModel> response) {
                mView.stopLoading();
                try {
                    //Success Logic
                    SignUpModel item = response.body();
                    // Maps statuses exactly as the user path does. An unmatched status again
                    // leaves only the hidden loader.
                    if (item.getStatus().equals(Const.STATUS_SUCCESS)) {
                        mView.updateEmailSuccessfull("Password changed successfully.");
                    } else if (item.getStatus().equals(Const.STATUS_FAILURE)) {
                        mView.updateEmailFailure(item.getMessage());
                    } else if (item.getStatus().equals(Const.STATUS_USER_NOT_EXIST)) {
                        mView.updateEmailFailure(item.getMessage());
                    }
                    else if (item.getStatus().equals(Const.STATUS_EXCEPTION)) {
                        mView.updateEmailFailure(EventApp.getInstance().getString(R.string.server_error));
                    }
                } catch (NullPointerException e) {
                    // A null body or a null status ends here with the generic server error text.
                    mView.updateEmailFailure(EventApp.getInstance().getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<SignUpModel> call, Throwable t) {
                //Failed Logic
                mView.stopLoading();
                mView.updateEmailFailure(EventApp.getInstance().getString(R.string.server_error));
            }
        });
    }

}
