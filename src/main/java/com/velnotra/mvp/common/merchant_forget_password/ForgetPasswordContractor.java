/*
 * Declares both sides of the password-reset screen: a view that receives success or failure, and a
 * presenter that takes the email to send.
 */
package com.velnotra.mvp.common.merchant_forget_password;

import com.velnotra.common.common_mvp.BaseView;

public interface ForgetPasswordContractor
{
     interface View extends BaseView
    {
        void PasswordGeneratedSuccessful(ForgotPasswordModel model);
        void PasswordGeneratedFailure(String msg);
    }
     interface Presenter
    {
        void getForgotPwdResponse(String email);
    }

}
