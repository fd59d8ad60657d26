/*
 * Handles social sign-in in two stages. loginWithFacebook starts the Facebook SDK login and then
 * requests the user's profile from the Graph API. It passes the user's id, name and email to
 * externalLogin and records a profile-picture URL. externalLogin checks connectivity and posts
 * those details as JSON to the backend, using one of two endpoints depending on the build flavor.
 * The response handler routes the result to the view by status, and substitutes the recorded
 * picture URL when the server returns no profile image.
 */
package com.velnotra.mvp.common.login;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.velnotra.common.helper.NetworkHelper;
import com.velnotra.common.requestresponse.ApiAdapter;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.mvp.EventApp;
import com.velnotra.softoccasions.BuildConfig;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SocialLoginPresenterImpl implements SocialLoginContractor.presenter {

    SocialLoginContractor.View mView;
    /**
     * Fallback profile picture, written by the Facebook Graph callback and read only inside the
     * login response handler; it stays empty unless the Facebook flow has run.
     */
    String socialProfileImage="";

    public SocialLoginPresenterImpl(SocialLoginContractor.View mView) {
        this.mView = mView;
    }


    @Override
    public void externalLogin(String SocialUserId, String Name, String Email, int LoginType) {
        // When offline, the view gets getInternetError and no loading indicator is started.
        if (NetworkHelper.isNetworkAvaialble(EventApp.getInstance())) {
            callLoginAPI(SocialUserId, Name,Email, LoginType);
        } else {
            mView.getInternetError();
        }
    }

    private void callLoginAPI(final String SocialUserId, final String Name,final String Email, int LoginType) {
        // Every startLoading here is matched by stopLoading in either onResponse or onFailure.
        mView.startLoading();

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(Const.KEY_EMAIL, Email);
            jsonObject.put(Const.KEY_NAME, Name);
            jsonObject.put("SocialUserId", SocialUserId);
            jsonObject.put("LoginType", LoginType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Call<SocialLoginModel> call;
        // The flavor selects only the endpoint; the headers and body are the same for both calls.
        if(BuildConfig.FLAVOR.equals("Users"))
        {
            call = ApiAdapter.getApiService().callUserSocialLoginAPI("application/json", "no-cache", body);
        }else {
            call = ApiAdapter.getApiService().callSocialLoginAPI("application/json", "no-cache", body);
        }
        call.enqueue(new Callback<SocialLoginModel>() {
            @Override
            public void onResponse(Call<SocialLoginModel> call, Response<SocialLoginModel> response) {
                // Loading is stopped before parsing, so the indicator is cleared whatever the
                // status turns out to be.
                mView.stopLoading();
                try {

                    // body() is null for an unsuccessful HTTP response, and the resulting
                    // NullPointerException is caught below and reported as serverNotResponding.
                    SocialLoginModel item = response.body();

                    // A status that matches none of the four constants shows nothing to the user,
                    // though loading has already stopped.
                    if (item.getStatus().equals(Const.STATUS_SUCCESS)) {
                        // For example, after a Facebook login with user id 42, an empty
                        // profileImage from the server is replaced with the
                        // graph.facebook.com/42/picture URL.
                        if (item.getValue().getProfileImage() == null || item.getValue().getProfileImage().length()==0) {
                            item.getValue().setProfileImage(socialProfileImage);
                        }
                        mView.onSocialLoginSuccess(item.getValue(),Email);

                    } else if (item.getStatus().equals(Const.STATUS_FAILURE)) {
                        mView.showMessage(item.getMessage());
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
            public void onFailure(Call<SocialLoginModel> call, Throwable t) {
                t.printStackTrace();
                mView.stopLoading();
                mView.serverNotResponding();
            }
        });
    }

    /**
     * The login result reaches the registered callback only when the activity forwards its
     * onActivityResult call to mCallbackManager.
     */
    @Override
    public void loginWithFacebook(CallbackManager mCallbackManager, Activity activity) {
        // WEB_VIEW_ONLY makes the SDK show the login dialog in a web view instead of switching to
        // another app.
        LoginManager.getInstance().setLoginBehavior(LoginBehavior.WEB_VIEW_ONLY);
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email", "user_birthday"));
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResults) {
                GraphRequest request = GraphRequest.newMeRequest(loginResults.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                String userEmail = "";
                                // A null object means the Graph request failed; no loading
                                // indicator is running at this point, so only the error is shown.
                                if (object == null) {
                                    mView.serverNotResponding();
                                    return;
                                }
                                try {
                                    // Email is optional because the user may withhold it, and an
                                    // empty string is then sent to the backend.
                                    if (object.has("email")) {
                                        userEmail = object.getString("email");
                                    }
                                    // Name and id are required; if either is missing, getString
                                    // throws, the exception is only logged, and the view is never
                                    // notified.
                                    String fullName = object.getString("name");
                                    String userId = object.getString("id");
                                    externalLogin(userId, fullName, userEmail, 2);
                                    String imageUrl = "https://graph.facebook.com/"+userId+"/picture?type=large&width=720&height=720";
                                    // This is assigned after externalLogin has queued the request;
                                    // the response handler reads it only when the response
                                    // arrives.
                                    socialProfileImage = imageUrl;
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,email,gender, birthday");
                request.setParameters(parameters);
                request.executeAsync();

            }

            @Override
            public void onCancel() {
                // A cancelled login is only logged; the view is not informed.
                Log.e("dd", "facebook login canceled");
            }

            @Override
            public void onError(FacebookException e) {
                Log.e("dd", "facebook login failed error");
                mView.serverNotResponding();
            }
        });
    }
}
