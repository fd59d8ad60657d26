/*
 * Declares the email-update screen contract. Its view has its own loading and internet-error
 * callbacks, and its presenter takes a single email.
 */
package com.velnotra.mvp.common.social_login_email;

public interface SocialLoginEmailContractor {
    interface View{
        public void updateEmailSuccessfull(String msg);
        public void updateEmailFailure(String msg);
        public void internetError();
        public void startLoading();
        public void stopLoading();
    }
    interface Presenter{
        public void updateEmail(String email);
    }
}
