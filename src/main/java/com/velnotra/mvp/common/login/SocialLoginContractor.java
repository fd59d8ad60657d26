/*
 * Contract between a social-login screen and its presenter: the presenter runs the Facebook or
 * external login, then hands the returned account data and the email that was used back to the
 * view.
 */
package com.velnotra.mvp.common.login;

import android.app.Activity;

import com.velnotra.common.common_mvp.BaseView;
import com.facebook.CallbackManager;

public interface SocialLoginContractor {

  interface View extends BaseView {

    void onSocialLoginSuccess(SocialLoginModel.Value mData, String email);

  }


  interface presenter {
    void externalLogin(String SocialUserId, String Name, String Email, int LoginType);

    void loginWithFacebook(CallbackManager mCallbackManager, Activity activity);
  }
}
