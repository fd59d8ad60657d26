/*
 * Runs the login screen: email and password login through UserLoginContractor, and Facebook,
 * Google or LinkedIn login through SocialLoginContractor. The activity validates the form, hands
 * credentials or social profile data to a presenter, and receives results through the two View
 * interfaces, which show progress, errors or the dashboard. On success saveSession stores the user
 * in preferences before openDashboard sends the push token and moves on. onActivityResult routes
 * returned results to the Facebook, Google and LinkedIn handlers, so those sign-ins only finish
 * through it.
 */
package com.velnotra.mvp.common.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.velnotra.R;
import com.velnotra.common.helper.Utility;
import com.velnotra.common.listener.OnClickInterface;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.AlertDialogManager;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.EventApp;
import com.velnotra.mvp.common.merchant_forget_password.ForgetPasswordActivity;
import com.velnotra.mvp.common.social_login_email.SocialLoginEmailUpdateActivity;
import com.velnotra.mvp.event_managers.event_mngr_sign_up.EventMngrSignUpActivity;
import com.velnotra.mvp.users.dashboard.MainActivity;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.linkedin.platform.APIHelper;
import com.linkedin.platform.LISessionManager;
import com.linkedin.platform.errors.LIApiError;
import com.linkedin.platform.errors.LIAuthError;
import com.linkedin.platform.listeners.ApiListener;
import com.linkedin.platform.listeners.ApiResponse;
import com.linkedin.platform.listeners.AuthListener;
import com.linkedin.platform.utils.Scope;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity implements UserLoginContractor.View, SocialLoginContractor.View {

    /**
     * Matched in onActivityResult to pick out the Google sign-in result.
     */
    private static final int RC_GOOGLE_SIGN_IN = 9001;
    /**
     * Profile request sent after LinkedIn authentication; its field list yields the id, firstName,
     * lastName and emailAddress keys read in getLinkedInProfile.
     */
    private static final String LINKEDIN_PROFILE_URL = "https://api.linkedin.com/v1/people/~:(id,first-name,last-name,email-address)";

    @BindView(R.id.coordinateLayout)
    CoordinatorLayout coordinateLayout;
    @BindView(R.id.rlyRootview)
    RelativeLayout rlyRootview;
    @BindView(R.id.email)
    AutoCompleteTextView mEmailView;
    @BindView(R.id.password)
    EditText mPasswordView;
    @BindView(R.id.login_progress)
    View mProgressView;
    @BindView(R.id.login_form)
    View mLoginFormView;

    UserLoginContractor.Presenter mPresenter;
    SocialLoginContractor.presenter mSocialPresenter;
    /**
     * Receives Facebook login results, fed to it from onActivityResult.
     */
    CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView so the @BindView fields and click bindings find their views.
        ButterKnife.bind(this);

        //initialize presenters
        mPresenter = new UserLoginPresenterImpl(this);
        mSocialPresenter = new SocialLoginPresenterImpl(this);
        callbackManager = CallbackManager.Factory.create();
    }

    /**
     * Used by the no-network dialog: Retry re-validates and resubmits whatever the email and
     * password fields hold.
     */
    OnClickInterface retryLogin = new OnClickInterface() {
        @Override
        public void onClick() {
            attemptLogin();
        }
    };

    @OnEditorAction(R.id.password)
    public boolean password(int id) {
        // IME_NULL covers the Enter key of a hardware keyboard; returning true consumes the
        // action.
        if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
            attemptLogin();
            return true;
        }
        return false;
    }

    @OnClick(R.id.email_sign_in_button)
    public void signIn() {
        Utility.hideSoftKeyboard(this);
        attemptLogin();
    }

    /**
     * Checks, in order, for an empty email, an email without @ and an empty password, and reports
     * only the first failure; with both fields empty only the email error shows. A form that
     * passes goes to the presenter.
     */
    private void attemptLogin() {
        // Reset errors.
        mEmailView.setError(null);
        mPasswordView.setError(null);
        // Store values at the time of the login attempt.
        String email = mEmailView.getText().toString();
        String password = mPasswordView.getText().toString();
        boolean cancel = false;
        View focusView = null;
        // Check for a valid email address.
        if (TextUtils.isEmpty(email)) {
            mEmailView.setError(getString(R.string.error_field_required));
            focusView = mEmailView;
            cancel = true;
        } else if (!isEmailValid(email)) {
            mEmailView.setError(getString(R.string.error_invalid_email));
            focusView = mEmailView;
            cancel = true;
        } else if (TextUtils.isEmpty(password)) {
            mPasswordView.setError(getString(R.string.error_field_required));
            focusView = mPasswordView;
            cancel = true;
        }
        // focusView is set on every path that sets cancel, so requestFocus is never reached with
        // null.
        if (cancel) {
            // There was an error; don't attempt login and focus the form field with an error.
            focusView.requestFocus();
        } else {
            mPresenter.onLogin(email, password);
        }
    }

    private boolean isEmailValid(String email) {
        // Only checks for an @ anywhere, so text such as a@ passes.
        return email.contains("@");
    }

    private void showProgress(boolean show) {
        // The form and the progress view swap visibility, so only one of them is shown.
        mLoginFormView.setVisibility(show ? View.GONE : View.VISIBLE);
        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.imgFacebook)
    public void callLoginFacebook() {
        // Facebook login is handed to the presenter with callbackManager, which onActivityResult
        // feeds with every returned result.
        mSocialPresenter.loginWithFacebook(callbackManager, this);
    }

    @OnClick(R.id.imgGoogle)
    public void signInWithGoogle() {
        // requestEmail makes the account's email available when onActivityResult reads it.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        startActivityForResult(GoogleSignIn.getClient(this, gso).getSignInIntent(), RC_GOOGLE_SIGN_IN);
    }

    @OnClick(R.id.imgLinkdin)
    public void loginLinkdin() {
        // Asks for the basic profile and email scopes; on success the profile is fetched, and a
        // failure is only logged.
        LISessionManager.getInstance(getApplicationContext()).init(this, Scope.build(Scope.R_BASICPROFILE, Scope.R_EMAILADDRESS), new AuthListener() {
            @Override
            public void onAuthSuccess() {
                getLinkedInProfile();
            }

            @Override
            public void onAuthError(LIAuthError error) {
                Log.e("dd", "linkedin login failed error");
            }
        }, true);
    }

    private void getLinkedInProfile() {
        APIHelper.getInstance(getApplicationContext()).getRequest(this, LINKEDIN_PROFILE_URL, new ApiListener() {
            @Override
            public void onApiSuccess(ApiResponse apiResponse) {
                try {
                    JSONObject object = apiResponse.getResponseDataAsJson();
                    // The name joins firstName and lastName with one space; a missing emailAddress
                    // gives an empty string, while a missing id or name part throws and skips the
                    // login call. The last argument is 3 here and 1 on the Google path.
                    mSocialPresenter.externalLogin(object.getString("id"),
                            object.getString("firstName") + " " + object.getString("lastName"),
                            object.optString("emailAddress"), 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onApiError(LIApiError error) {
                Log.e("dd", "linkedin profile failed error");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook manager and the LinkedIn session manager whatever its
        // request code; only the Google branch checks RC_GOOGLE_SIGN_IN.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            // A cancelled or failed Google sign-in leaves the task unsuccessful, and nothing
            // further happens.
            if (task.isSuccessful()) {
                GoogleSignInAccount account = task.getResult();
                mSocialPresenter.externalLogin(account.getId(), account.getDisplayName(), account.getEmail(), 1);
            }
        }
        LISessionManager.getInstance(getApplicationContext()).onActivityResult(this, requestCode, resultCode, data);
    }

    @OnClick(R.id.txtViewForgotPassword)
    public void openForgotPassword() {
        startActivity(new Intent(this, ForgetPasswordActivity.class));
    }

    @OnClick(R.id.txtViewRegister)
    public void registerEventManager() {
        startActivity(new Intent(this, EventMngrSignUpActivity.class));
    }

    /**
     * Stores the session in default preferences through PrefUtil: logged-in flag, id, name, email,
     * image URL, the KEY_USER type, the profile-completed flag, and whether the email is
     * non-empty.
     */
    private void saveSession(int id, String name, String email, String imageUrl, boolean isProfileCompleted) {
        PrefUtil.putBoolean(this, ConstIntent.KEY_IS_USER_LOGGED_IN, true);
        PrefUtil.putInt(this, ConstIntent.KEY_USER_ID, id);
        PrefUtil.putString(this, ConstIntent.KEY_NAME, name);
        PrefUtil.putString(this, ConstIntent.KEY_EMAIL, email);
        PrefUtil.putString(this, ConstIntent.KEY_IMAGE_URL, imageUrl);
        PrefUtil.putInt(this, ConstIntent.KEY_USER_TYPE, ConstIntent.KEY_USER);
        PrefUtil.putBoolean(this, ConstIntent.KEY_IS_PROFILE_COMPLETED, isProfileCompleted);
        PrefUtil.putBoolean(this, ConstIntent.KEY_IS_EMAIL_EXIST, !TextUtils.isEmpty(email));
    }

    private void openDashboard() {
        // The push token is sent only after saveSession has stored the user id, since saveToken
        // reads that id from preferences.
        EventApp.saveUserToken();
        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task drops the login screen and anything under it, so back from the
        // dashboard does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onLoginSuccess(UserLoginModel.Value mData) {
        saveSession(mData.getId(), mData.getFullName(), mData.getEmail(), mData.getProfileImage(), mData.getIsProfileCompleted());
        openDashboard();
    }

    @Override
    public void onSocialLoginSuccess(SocialLoginModel.Value mData, String email) {
        saveSession(mData.getId(), mData.getFullName(), mData.getEmail(), mData.getProfileImage(), mData.getIsProfileCompleted());
        // An account with no email opens the email update screen instead; that path neither sends
        // the push token nor finishes this activity.
        if (TextUtils.isEmpty(mData.getEmail())) {
            startActivity(new Intent(this, SocialLoginEmailUpdateActivity.class));
        } else {
            openDashboard();
        }
    }

    @Override
    public void getInternetError() {
        // Retry runs retryLogin, which re-runs the email and password login.
        AlertDialogManager.alertInternetError(this, retryLogin);
    }

    @Override
    public void serverNotResponding() {
        AlertDialogManager.showMessage(this, getString(R.string.server_error));
    }

    @Override
    public void startLoading() {
        // Loading hides the form and shows the progress view; stopLoading reverses it.
        showProgress(true);
    }

    @Override
    public void stopLoading() {
        showProgress(false);
    }

    @Override
    public void showMessage(String msg) {
        AlertDialogManager.showMessage(this, msg);
    }
}
