/*
 * Asks for an email address and, once the server accepts it, opens the home screen that matches
 * the app's flavor. attemptEmailUpdate validates the field and calls a presenter created in
 * onCreate. The presenter swaps the form and a spinner through startLoading and stopLoading. On
 * success, preferences record that an email exists and which user type is signed in. The matching
 * home activity is then started, EventApp.saveUserToken is called, and the task's activities are
 * finished. Failures and missing connectivity only show a dialog, which leaves the form open for
 * another attempt.
 */
package com.velnotra.mvp.common.social_login_email;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnotra.R;
import com.velnotra.common.helper.FontHelper;
import com.velnotra.common.helper.Utility;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.AlertDialogManager;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.EventApp;
import com.velnotra.mvp.event_managers.event_mngr_navigation.EventManagerNavigationActivity;
import com.velnotra.mvp.users.dashboard.MainActivity;
import com.velnotra.softoccasions.BuildConfig;

public class SocialLoginEmailUpdateActivity extends AppCompatActivity implements SocialLoginEmailContractor.View {

    @BindView(R.id.img_toolbar_menu)
    ImageView img_toolbar_menu;

    @BindView(R.id.pageTitle)
    TextView pageTitle;

    @BindView(R.id.edtTextEmail)
    AppCompatEditText edtTextEmail;

    @BindView(R.id.progress_view)
    ProgressBar progress_view;

    @BindView(R.id.main_form)
    ScrollView main_form;

    @BindView(R.id.llayRootView)
    LinearLayout llayRootView;

    /**
     * Assigned in onCreate after binding. The presenter keeps only this view.
     */
    SocialLoginEmailContractor.Presenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_login_email_update);
        // Must follow setContentView so the annotated fields resolve. The title, font and gradient
        // calls below depend on it.
        ButterKnife.bind(this);

        pageTitle.setText("Update Email");
        FontHelper.applyFont(this,pageTitle, FontHelper.FontType.FONTBRUSHSCRIPTSTD);
        img_toolbar_menu.setImageResource(R.drawable.ic_back_arrow);

        //initialize presenter
        mPresenter = new SocialLoginEmailPresenterImpl(this);

        //set listener for the keyboard action
        edtTextEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Submits on the R.id.login action or on IME_NULL from an Enter key press, and
                // returns true to consume it. Any other action id returns false.
                if (id == R.id.login || id == EditorInfo.IME_NULL) {
                    attemptEmailUpdate();
                    return true;
                }
                return false;
            }
        });
        // Replaces the root's layout background with a top-to-bottom gradient from the first color
        // string to the second.
        getGradientDrawable("#c06c84","#355c7d",llayRootView);
    }
    /**
     * Color.parseColor throws IllegalArgumentException for an unparseable string. The 5 px corner
     * radius rounds all four corners.
     */
    public void getGradientDrawable(String colorCorner, String colorStart, View view){
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] {Color.parseColor(colorCorner),Color.parseColor(colorStart)});
        gd.setCornerRadius(5f);
        view.setBackground(gd);
    }

    @OnClick(R.id.img_toolbar_menu)
    public void backPress(){
        onBackPressed();
    }

    /**
     * Hides the soft keyboard, then validates and submits. The keyboard-action path skips the
     * hiding step.
     */
    @OnClick(R.id.btnForgotPwd)
    public void btnForgotPwd(){
        Utility.hideSoftKeyboard(this);
        attemptEmailUpdate();
    }

    /**
     * Clears any earlier error, then applies the first failing check. For example, "" gets the
     * required-field error, "me.example" gets the invalid-email error, and "me@x" goes to the
     * presenter, which checks connectivity itself.
     */
    private void attemptEmailUpdate() {
        // Reset errors.
        edtTextEmail.setError(null);
        // Store values at the time of the attempt.
        String email = edtTextEmail.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Check for a valid email address.
        if (TextUtils.isEmpty(email)) {
            edtTextEmail.setError(getString(R.string.error_field_required));
            focusView = edtTextEmail;
            cancel = true;
        }
        else if (!isEmailValid(email)) {
            edtTextEmail.setError(getString(R.string.error_invalid_email));
            focusView = edtTextEmail;
            cancel = true;
        }

        // When cancel is true, focusView has always been set in the same branch.
        if (cancel) {
            // There was an error; don't send the request and focus the
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Ask the presenter to update the email address.
            mPresenter.updateEmail(email);
        }
    }
    /**
     * Accepts any text that contains an '@', including "@" alone.
     */
    private boolean isEmailValid(String email) {
        return email.contains("@");
    }
    /**
     * Cross-fades the form and the spinner over the system's short animation time. Each visibility
     * is set before the fade and set again in onAnimationEnd, so the final state matches show.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private void showProgress(final boolean show) {
        // On Honeycomb MR2 we have the ViewPropertyAnimator APIs, which allow
        // for very easy animations. If available, use these APIs to fade-in
        // the progress spinner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            // A platform integer in milliseconds, used as the duration of both fades.
            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

            main_form.setVisibility(show ? View.GONE : View.VISIBLE);
            main_form.animate().setDuration(shortAnimTime).alpha(
                    show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    main_form.setVisibility(show ? View.GONE : View.VISIBLE);
                }
            });

            progress_view.setVisibility(show ? View.VISIBLE : View.GONE);
            progress_view.animate().setDuration(shortAnimTime).alpha(
                    show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    progress_view.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });
        } else {
            // The ViewPropertyAnimator APIs are not available, so simply show
            // and hide the relevant UI components.
            progress_view.setVisibility(show ? View.VISIBLE : View.GONE);
            main_form.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void updateEmailSuccessfull(String msg) {
        // This flag is written first and is the same for every flavor.
        PrefUtil.putBoolean(this, ConstIntent.KEY_IS_EMAIL_EXIST,true);
        // The "Users" flavor stores KEY_USER and opens MainActivity; any other flavor stores
        // KEY_EVENT_MANAGER and opens EventManagerNavigationActivity.
        if(BuildConfig.FLAVOR.equals("Users")){
            PrefUtil.putInt(this, ConstIntent.KEY_USER_TYPE,ConstIntent.KEY_USER);
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            EventApp.saveUserToken();
            // Finishes this activity and every activity below it in the task that shares its
            // affinity, so Back from the new screen does not return here.
            finishAffinity();
        }else{
            PrefUtil.putInt(this, ConstIntent.KEY_USER_TYPE,ConstIntent.KEY_EVENT_MANAGER);
            Intent intent = new Intent(this, EventManagerNavigationActivity.class);
            startActivity(intent);
            EventApp.saveUserToken();
            // Called after startActivity, so the home screen is launched before this task's
            // activities close.
            finishAffinity();
        }
    }

    @Override
    public void updateEmailFailure(String msg) {
        // Shows either the server's message or the generic server error text supplied by the
        // presenter.
        AlertDialogManager.showMessage(this,msg);
    }

    @Override
    public void internetError() {
        // The dialog gets only the internet error text, with no retry action.
        AlertDialogManager.showMessage(this,getString(R.string.internet_error));
    }

    @Override
    public void startLoading() {
        // Called by the presenter just before a request is sent.
        showProgress(true);
    }

    @Override
    public void stopLoading() {
        // Called by the presenter before every success or failure callback.
        showProgress(false);
    }
}
