/*
 * Contract between the email/password login screen and its presenter, which reports the logged-in
 * user's data.
 */
package com.velnotra.mvp.common.login;

import com.velnotra.common.common_mvp.BaseView;

public interface UserLoginContractor {

  interface View extends BaseView {

    void onLoginSuccess(UserLoginModel.Value mData);

  }


  interface Presenter {
    void onLogin(String mEmail, String mPassowrd);
  }
}
