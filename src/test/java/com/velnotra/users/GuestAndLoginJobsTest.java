/*
 * Robolectric tests for the launcher, guest browsing and each sign-in route: email, Facebook,
 * Google, LinkedIn, the email prompt for a social account without one, and forgotten password,
 * plus form checks, refusals, cancelled or failing social sign-in and the offline retry. Social
 * providers are driven through static host-account setters on their client classes, which a test
 * sets before building LoginActivity and the @After method resets. A successful sign-in is checked
 * by signedIn, which waits for the next started activity, compares the stored preferences with the
 * server's profile and opens home to read the drawer name. The row helper lays a list out very
 * tall so every row exists as a view and can be found by the text it shows.
 */
package com.velnotra.users;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.gson.JsonObject;
import com.linkedin.platform.LISessionManager;
import com.velnotra.AppTestBase;
import com.velnotra.R;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.common.login.LoginActivity;
import com.velnotra.mvp.common.merchant_forget_password.ForgetPasswordActivity;
import com.velnotra.mvp.common.social_login_email.SocialLoginEmailUpdateActivity;
import com.velnotra.mvp.event_managers.event_mngr_navigation.EventManagerNavigationActivity;
import com.velnotra.mvp.event_managers.gallery.GalleryActivity;
import com.velnotra.mvp.users.dashboard.MainActivity;
import com.velnotra.mvp.users.event_managers.EventsActivity;
import com.velnotra.mvp.users.location.LocationActivity;
import com.velnotra.mvp.users.sub_category.SubCategoryActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Guest browsing from the launcher, and signing in (email, Facebook, Google, LinkedIn, email update, forgot password). */
public class GuestAndLoginJobsTest extends AppTestBase {

    /**
     * Application context used for the package manager, connectivity and PrefUtil reads.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Clears every host account and the Graph request failure switch after each test, so a
     * provider account set by one test cannot sign in the next.
     */
    @After
    public void noHostAccounts() {
        LoginManager.setHostAccount(null, null, null);
        GraphRequest.setHostFails(false);
        GoogleSignIn.setHostAccount(null, null, null);
        LISessionManager.setHostAccount(null, null, null);
    }

    /**
     * Without a session the launcher activity leads to the guest home, with three flipper pages,
     * the categories and Guest in the drawer; with a stored manager session it starts the manager
     * dashboard instead.
     */
    @Test
    public void launcherOpensGuestHomeOrManagerDashboard() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LocationActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity home = next(Robolectric.buildActivity(LocationActivity.class, launch).setup().get(), MainActivity.class);
        waitForList(home, R.id.recyclerViewCategory);
        assertEquals(3, ((ViewFlipper) home.findViewById(R.id.view_flipper)).getChildCount());
        assertNotNull(row(home, R.id.recyclerViewCategory, "Wedding"));
        assertNotNull(row(home, R.id.recyclerViewCategory, "Party"));
        assertEquals("Guest", userInDrawer(home));

        session(newManager("Lumen Events", email("lumen"), "pw"), "Lumen Events", "m@x.test", ConstIntent.KEY_EVENT_MANAGER, false);
        Activity launcher = Robolectric.buildActivity(LocationActivity.class, launch).setup().get();
        assertEquals(EventManagerNavigationActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A guest goes from Wedding to its sub-categories, picks Catering, finds the manager whose
     * service was added under sub-category 12 listed with that service's title, and opens the
     * gallery with that manager's id and details.
     */
    @Test
    public void guestBrowsesCategoryToManagerGallery() {
        int manager = newManager("Saffron Caterers", email("saffron"), "pw");
        call("EventManager/AddUpdateService", "{\"CategoryId\":1,\"SubCategoryId\":12,\"EventManagerId\":" + manager
                + ",\"Title\":\"Wedding buffet\",\"Description\":\"Veg and non-veg\",\"Price\":500,\"DiscountedPrice\":450}");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForList(home, R.id.recyclerViewCategory);
        click(row(home, R.id.recyclerViewCategory, "Wedding"), R.id.cardViewCategory);

        SubCategoryActivity sub = next(home, SubCategoryActivity.class);
        assertEquals("Wedding", text(sub, R.id.pageTitle));
        waitForList(sub, R.id.recyclerViewSubCategory);
        assertNotNull(row(sub, R.id.recyclerViewSubCategory, "Decoration"));
        // Cakes is expected to be absent from Wedding's sub-categories, so row returns null for
        // it.
        assertNull(row(sub, R.id.recyclerViewSubCategory, "Cakes"));
        click(row(sub, R.id.recyclerViewSubCategory, "Catering"), R.id.rlyRootView);

        EventsActivity events = next(sub, EventsActivity.class);
        waitForList(events, R.id.recyclerViewEventManagers);
        View managerRow = row(events, R.id.recyclerViewEventManagers, "Saffron Caterers");
        assertEquals("Wedding buffet", text(managerRow, R.id.txtServiceTitle));
        click(managerRow, R.id.cardRootView);

        GalleryActivity gallery = next(events, GalleryActivity.class);
        assertEquals(manager, gallery.getIntent().getIntExtra(ConstIntent.KEY_EVENT_MANAGER_ID, 0));
        assertEquals("Saffron Caterers", text(gallery, R.id.txtName));
        assertEquals("We plan", text(gallery, R.id.txtAboutUs));
        assertTrue(text(gallery, R.id.txtLocation).startsWith("1 Main St, Town"));
        // The gallery's bottom navigation is hidden when reached this way.
        assertEquals(View.GONE, gallery.findViewById(R.id.navigation).getVisibility());
    }

    /**
     * Email sign-in with the account's own password must store the session and open home for that
     * account.
     */
    @Test
    public void loginByEmailStoresSessionAndOpensHome() {
        String mail = email("asha");
        int id = newUser("Asha Rao", mail, "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login.getWindow().getDecorView(), R.id.email, mail);
        type(login.getWindow().getDecorView(), R.id.password, "secret1");
        assertEquals(id, signedIn(login, R.id.email_sign_in_button, "Asha Rao", mail));
    }

    @Test
    public void loginByFacebook() {
        String mail = email("ravi");
        // The social id is built from the email so the server account created by sign-in can be
        // looked up afterwards with socialAccount.
        LoginManager.setHostAccount("fb-" + mail, "Ravi Kumar", mail);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        int id = signedIn(login, R.id.imgFacebook, "Ravi Kumar", mail);
        // Facebook accounts are looked up with login type 2.
        assertEquals(socialAccount(2, "fb-" + mail), id);
    }

    @Test
    public void loginByGoogle() {
        String mail = email("gita");
        GoogleSignIn.setHostAccount("g-" + mail, "Gita Das", mail);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.getWindow().getDecorView(), R.id.imgGoogle);
        // A cancelled Google result must hide the progress view again; the second tap then returns
        // RESULT_OK.
        shadowOf(login).receiveResult(googleSignIn(login), Activity.RESULT_CANCELED, null);
        assertEquals(View.GONE, login.findViewById(R.id.login_progress).getVisibility());
        click(login.getWindow().getDecorView(), R.id.imgGoogle);
        shadowOf(login).receiveResult(googleSignIn(login), Activity.RESULT_OK, new Intent());
        // Button 0 because the sign-in is already running after the OK result.
        int id = signedIn(login, 0, "Gita Das", mail);
        // Google accounts use login type 1.
        assertEquals(socialAccount(1, "g-" + mail), id);
    }

    @Test
    public void loginByLinkedIn() {
        String mail = email("meera");
        LISessionManager.setHostAccount("li-" + mail, "Meera Shah", mail);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        int id = signedIn(login, R.id.imgLinkdin, "Meera Shah", mail);
        // LinkedIn accounts use login type 3.
        assertEquals(socialAccount(3, "li-" + mail), id);
    }

    /**
     * A Facebook account with an empty email leads to the email update screen; entering an email
     * there completes the session and stores the email on the profile.
     */
    @Test
    public void socialLoginWithoutEmailAsksForItThenCompletesSession() {
        // nanoTime keeps the social id unique, so sign-in finds no account with an email already
        // set.
        String socialId = "fb-noemail-" + System.nanoTime();
        LoginManager.setHostAccount(socialId, "Kiran Noor", "");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.getWindow().getDecorView(), R.id.imgFacebook);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        SocialLoginEmailUpdateActivity update = next(login, SocialLoginEmailUpdateActivity.class);
        // The default of true makes this pass only if false was actually stored.
        assertFalse(PrefUtil.getBoolean(app, ConstIntent.KEY_IS_EMAIL_EXIST, true));

        String mail = email("kiran");
        type(update.getWindow().getDecorView(), R.id.edtTextEmail, mail);
        // On this screen the submit button carries the btnForgotPwd id.
        click(update.getWindow().getDecorView(), R.id.btnForgotPwd);
        waitFor(() -> shadowOf(update).peekNextStartedActivity() != null);
        next(update, MainActivity.class);
        assertTrue(PrefUtil.getBoolean(app, ConstIntent.KEY_IS_EMAIL_EXIST, false));
        assertTrue(PrefUtil.getBoolean(app, ConstIntent.KEY_IS_USER_LOGGED_IN, false));
        int id = PrefUtil.getInt(app, ConstIntent.KEY_USER_ID, 0);
        assertEquals(socialAccount(2, socialId), id);
        assertEquals(mail, profile(id).get("Email").getAsString());
    }

    /**
     * The reset message must name the email, the old password must stop working, and OK must close
     * the screen.
     */
    @Test
    public void forgotPasswordSetsNewPasswordAndSaysSo() {
        String mail = email("lost");
        newUser("Lost Pass", mail, "oldpw");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.getWindow().getDecorView(), R.id.txtViewForgotPassword);
        ForgetPasswordActivity forgot = next(login, ForgetPasswordActivity.class);
        type(forgot.getWindow().getDecorView(), R.id.edtTextEmail, mail);
        click(forgot.getWindow().getDecorView(), R.id.btnForgotPwd);
        waitFor(() -> dialogText() != null);
        assertEquals("A new password has been sent to " + mail, dialogText());
        // Sign-in with the old password is expected to return status 0.
        assertEquals("0", call("UserSignIn", "{\"Email\":\"" + mail + "\",\"Password\":\"oldpw\"}").get("Status").getAsString());
        positiveButton();
        assertTrue(forgot.isFinishing());
    }

    // ---- rules and error paths ----

    @Test
    public void loginFormChecksAndStandInRefusals() {
        String mail = email("nora");
        newUser("Nora", mail, "right");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        TextView emailView = root.findViewById(R.id.email);
        TextView passwordView = root.findViewById(R.id.password);

        click(root, R.id.email_sign_in_button);
        assertEquals(login.getString(R.string.error_field_required), String.valueOf(emailView.getError()));
        // The text has no at sign, so the format check fails.
        type(root, R.id.email, "nora.mail.test");
        click(root, R.id.email_sign_in_button);
        assertEquals(login.getString(R.string.error_invalid_email), String.valueOf(emailView.getError()));
        type(root, R.id.email, mail);
        click(root, R.id.email_sign_in_button);
        assertNull(emailView.getError());
        assertEquals(login.getString(R.string.error_field_required), String.valueOf(passwordView.getError()));
        assertNull(dialogText());

        type(root, R.id.email, "nobody-" + mail);
        type(root, R.id.password, "right");
        click(root, R.id.email_sign_in_button);
        waitFor(() -> dialogText() != null);
        assertEquals("No account with this email", dialogText());
        positiveButton();

        type(root, R.id.email, mail);
        type(root, R.id.password, "wrong");
        click(root, R.id.email_sign_in_button);
        waitFor(() -> dialogText() != null);
        assertEquals("Wrong password", dialogText());
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(PrefUtil.getBoolean(app, ConstIntent.KEY_IS_USER_LOGGED_IN, false));
    }

    /**
     * With no host account set, all three providers end without an account: no screen starts, no
     * dialog shows and nothing is stored.
     */
    @Test
    public void socialSignInWithoutHostAccountIsCancelled() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        click(root, R.id.imgFacebook);
        click(root, R.id.imgLinkdin);
        click(root, R.id.imgGoogle);
        shadowOf(login).receiveResult(googleSignIn(login), Activity.RESULT_CANCELED, null);
        // A wait whose condition is already true serves as a settle step before the checks.
        waitFor(() -> true);
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(login.isFinishing());
        assertNull(dialogText());
        assertFalse(PrefUtil.getBoolean(app, ConstIntent.KEY_IS_USER_LOGGED_IN, false));
        assertEquals(0, PrefUtil.getInt(app, ConstIntent.KEY_USER_ID, 0));
    }

    /**
     * When the profile request after Facebook login fails, the generic server error is shown and
     * no session is stored.
     */
    @Test
    public void facebookProfileRequestFailureSaysSo() {
        LoginManager.setHostAccount("fb-fail", "Fay Lure", email("fay"));
        GraphRequest.setHostFails(true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.getWindow().getDecorView(), R.id.imgFacebook);
        waitFor(() -> dialogText() != null);
        assertEquals(app.getString(R.string.server_error), dialogText());
        assertFalse(PrefUtil.getBoolean(app, ConstIntent.KEY_IS_USER_LOGGED_IN, false));
    }

    /**
     * Home opened offline shows the internet error and no flipper pages; restoring the network and
     * pressing retry loads the categories and all three pages. Email sign-in offline is held back
     * the same way until retry, which then signs the account in.
     */
    @Test
    public void noNetworkShowsInternetErrorAndRetryRepeatsTheCall() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(app.getString(R.string.internet_error), dialogText());
        assertEquals(0, ((ViewFlipper) home.findViewById(R.id.view_flipper)).getChildCount());
        shadowOf(cm).setActiveNetworkInfo(network);
        positiveButton();
        waitForList(home, R.id.recyclerViewCategory);
        assertEquals(3, ((ViewFlipper) home.findViewById(R.id.view_flipper)).getChildCount());

        String mail = email("offline");
        int id = newUser("Off Line", mail, "pw");
        shadowOf(cm).setActiveNetworkInfo(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login.getWindow().getDecorView(), R.id.email, mail);
        type(login.getWindow().getDecorView(), R.id.password, "pw");
        click(login.getWindow().getDecorView(), R.id.email_sign_in_button);
        assertEquals(app.getString(R.string.internet_error), dialogText());
        assertNull(shadowOf(login).peekNextStartedActivity());
        shadowOf(cm).setActiveNetworkInfo(network);
        positiveButton();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(id, PrefUtil.getInt(app, ConstIntent.KEY_USER_ID, 0));
    }

    // ---- helpers ----

    /** Clicks `button` (0: none, the sign-in is under way), checks the stored session and the home screen; the stored id. */
    private int signedIn(LoginActivity login, int button, String name, String mail) {
        if (button != 0) click(login.getWindow().getDecorView(), button);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(PrefUtil.getBoolean(app, ConstIntent.KEY_IS_USER_LOGGED_IN, false));
        int id = PrefUtil.getInt(app, ConstIntent.KEY_USER_ID, 0);
        assertEquals(name, PrefUtil.getString(app, ConstIntent.KEY_NAME, ""));
        assertEquals(mail, PrefUtil.getString(app, ConstIntent.KEY_EMAIL, ""));
        assertEquals(ConstIntent.KEY_USER, PrefUtil.getInt(app, ConstIntent.KEY_USER_TYPE, 0));
        assertTrue(PrefUtil.getBoolean(app, ConstIntent.KEY_IS_EMAIL_EXIST, false));
        assertTrue(login.isFinishing());
        assertEquals(name, profile(id).get("FullName").getAsString());
        assertEquals(name, userInDrawer(next(login, MainActivity.class)));
        return id;
    }

    /** The id the stand-in holds for this social account of that login type (the one created by the app's sign-in). */
    private static int socialAccount(int loginType, String socialId) {
        return call("Account/SocialSignIn", "{\"SocialUserId\":\"" + socialId + "\",\"LoginType\":" + loginType
                + ",\"Name\":\"\",\"Email\":\"\"}").getAsJsonObject("Value").get("Id").getAsInt();
    }

    /** The sign-in intent Google's client started for result (taken off the started activities). */
    private static Intent googleSignIn(LoginActivity login) {
        // Taken from the for-result queue; it must be the same object the plain started queue
        // returns next, and that call also removes it there, so later peeks see only activities
        // started afterwards.
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(signIn, shadowOf(login).getNextStartedActivity());
        return signIn;
    }

    private static JsonObject profile(int id) {
        // Reads the server profile for the id; Value holds fields such as FullName and Email.
        return call("User/GetUserProfile?userId=" + id, null).getAsJsonObject("Value");
    }

    private static void positiveButton() {
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    private static void waitForList(Activity a, int listId) {
        // Waits until the list has an adapter with at least one row.
        waitFor(() -> {
            RecyclerView list = a.findViewById(listId);
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
    }

    /** The row of the list showing `text` (the list laid out tall enough for every row), or null. */
    private static View row(Activity a, int listId, String text) {
        RecyclerView list = a.findViewById(listId);
        // A height of 20000 makes the RecyclerView create views for every row, since it only lays
        // out rows that fit inside its height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given text; partial matches
     * don't count.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView) return text.equals(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static String userInDrawer(MainActivity home) {
        // Header 0 of the drawer holds the signed-in name, or Guest when no one is signed in.
        return text(((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0), R.id.txtUser);
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
