package com.velnotra;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.standin.ApiStandIn;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the job tests share: the API stand-in in-process, the app pointed at it, and ways to wait and look. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Started on first use and then shared by every test in this JVM. It is never stopped here.
     */
    protected static ApiStandIn api;
    /**
     * Counter that makes each email() result distinct within the run.
     */
    private static int seq;

    @Before
    public void pointAppAtStandIn() {
        if (api == null) api = ApiStandIn.start(0);
        // Set again before every test, because a test may point Const.Base_URL at a path that
        // answers 404.
        Const.Base_URL = api.getBaseUrl();
    }

    /** FileProvider caches its roots statically, but each test has its own storage folder. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // Reads the private static field "sCache" by reflection. If the field is renamed,
        // getDeclaredField throws and every test fails in setup.
        java.lang.reflect.Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** Runs the main looper until the condition holds (an answer of the stand-in has arrived), at most 10 s. */
    protected static void waitFor(BooleanSupplier done) {
        // Each round idles the main looper so posted callbacks run, then sleeps so background
        // threads can finish. The condition is checked at least once, even after the deadline has
        // passed.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Calls the stand-in directly, as another device would (POST when json is given, else GET); the whole envelope. */
    protected static JsonObject call(String path, String json) {
        try {
            // A body turns the request into a POST. An error status makes getInputStream throw,
            // and that becomes a RuntimeException.
            HttpURLConnection c = (HttpURLConnection) new URL(api.getBaseUrl() + path).openConnection();
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) { out.write(json.getBytes(StandardCharsets.UTF_8)); }
            }
            // The "\\A" delimiter reads the whole body as one token. An empty body makes next()
            // throw.
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return new JsonParser().parse(s.next()).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** A unique email for this run. */
    protected static String email(String name) {
        return name + (++seq) + "-" + System.nanoTime() + "@mail.test";
    }

    /** Creates a user account with a password on the stand-in; its id. */
    protected static int newUser(String name, String email, String password) {
        // Takes the Id from the answer's Value, then sets the password with a second call that
        // uses that Id.
        int id = call("Account/SocialSignIn", "{\"Email\":\"" + email + "\",\"Name\":\"" + name
                + "\",\"SocialUserId\":\"" + email + "\",\"LoginType\":2}").getAsJsonObject("Value").get("Id").getAsInt();
        call("AddUpdateUser", "{\"Id\":" + id + ",\"Password\":\"" + password + "\"}");
        return id;
    }

    /** Registers an event manager on the stand-in; its id. */
    protected static int newManager(String name, String email, String password) {
        return call("EventManager/AddUpdateEventManager", "{\"Name\":\"" + name + "\",\"Email\":\"" + email
                + "\",\"Password\":\"" + password + "\",\"Address1\":\"1 Main St\",\"CountryId\":1,\"StateId\":1,"
                + "\"City\":\"Town\",\"ZipCode\":\"12345\",\"Description\":\"We plan\",\"PhoneNumber\":\"5550100\"}")
                .getAsJsonObject("Value").get("Id").getAsInt();
    }

    /** The session the login screens store. */
    protected static void session(int id, String name, String email, int userType, boolean profileCompleted) {
        // Writes the keys the login screens write. KEY_IS_EMAIL_EXIST is always true here.
        android.content.Context c = RuntimeEnvironment.getApplication();
        PrefUtil.putBoolean(c, ConstIntent.KEY_IS_USER_LOGGED_IN, true);
        PrefUtil.putInt(c, ConstIntent.KEY_USER_ID, id);
        PrefUtil.putString(c, ConstIntent.KEY_NAME, name);
        PrefUtil.putString(c, ConstIntent.KEY_EMAIL, email);
        PrefUtil.putInt(c, ConstIntent.KEY_USER_TYPE, userType);
        PrefUtil.putBoolean(c, ConstIntent.KEY_IS_PROFILE_COMPLETED, profileCompleted);
        PrefUtil.putBoolean(c, ConstIntent.KEY_IS_EMAIL_EXIST, true);
    }

    /** The activity that `from` started, of the expected class, started in turn as the host would. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent from the queue, so a later call sees the next
        // one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The message of the dialog shown last, or null if none is showing. */
    protected static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dismissed dialog gives null, so waits on dialogText() hold only while the message is
        // showing.
        if (d == null || !d.isShowing()) return null;
        View v = d.findViewById(android.R.id.message);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    /** The camera and storage rights that the photo screens ask for. */
    protected static void grantPhotoRights() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Runs what the click posted before returning. Network answers still need waitFor.
        shadowOf(getMainLooper()).idle();
    }
}
