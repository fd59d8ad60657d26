/*
 * Robolectric tests that drive the user side of the app through its real activities and fragments
 * while a test API, reached directly through call(...), serves as the backend. A typical test
 * seeds server data with the helpers below and opens MainActivity with home(). It then switches
 * menu sections with nav(), works the views, and checks both the screen text and what ended up on
 * the server, in preferences or in the local chat database. Clicks and navigation post work to the
 * main looper, so helpers idle it before anything is read. Tests that change process-wide state
 * (network info, default time zone, base URL) do so around the step under test.
 */
package com.velnotra.users;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velnotra.AppTestBase;
import com.velnotra.R;
import com.velnotra.common.ComingSoonFragment;
import com.velnotra.common.database.DataBaseHelper;
import com.velnotra.common.fcm.MyFirebaseMessagingService;
import com.velnotra.common.helper.DateHelper;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.common.login.LoginActivity;
import com.velnotra.mvp.event_managers.notification.NotificationFragment;
import com.velnotra.mvp.users.chat.UserChatFragment;
import com.velnotra.mvp.users.chat_conversession.ChatMessage;
import com.velnotra.mvp.users.chat_conversession.ConversationActivity;
import com.velnotra.mvp.users.dashboard.MainActivity;
import com.velnotra.mvp.users.home.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import javax.imageio.ImageIO;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile, picture, chat, notifications, push and the side menu of a logged-in user (and guests). */
public class ProfileChatJobsTest extends AppTestBase {

    /**
     * Application context shared by all tests for preferences, string resources, system services
     * and the DataBaseHelper chat store.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Registers a fresh user with the fixed test password that the profile tests later type as the
     * old password, and stores a session for it under the regular-user key. Tests that call this
     * see the logged-in menu, while guestsAreAskedToLogIn, which skips it, gets login prompts
     * instead.
     */
    private int user(String name) {
        String mail = email(name);
        int id = newUser(name, mail, "secret1");
        session(id, name, mail, ConstIntent.KEY_USER, false);
        return id;
    }

    /**
     * setup() runs create, start and resume; the wait for the category list's adapter means the
     * dashboard's first load has finished, so each test starts from a loaded screen.
     */
    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.recyclerViewCategory)).getAdapter() != null);
        return main;
    }

    /**
     * Calls the activity's menu handler directly and idles the looper so the fragment transaction
     * commits before the lookup. Items that start another activity or are refused leave the
     * previous fragment under the tag, which is why guests get HomeFragment back.
     */
    private static Fragment nav(MainActivity main, int item) {
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(item));
        shadowOf(getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("DashBoardFragments");
    }

    /** Row i of a list, laid out as on a phone screen. */
    private static View row(RecyclerView rv, int i) {
        // RecyclerView creates and binds child views only during layout, so measuring and laying
        // it out at an exact 1080x1920 size is what makes getChildAt return a row instead of null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(i);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Matches by equals on the adapter item itself, so it only works when items are the display
     * strings; with no match the selection stays as it was. Idling afterwards lets the selection
     * listener run, which is how picking a country loads its states.
     */
    private static void select(View root, int spinnerId, String name) {
        Spinner s = root.findViewById(spinnerId);
        for (int i = 0; i < s.getCount(); i++) if (name.equals(s.getItemAtPosition(i))) s.setSelection(i, false);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * which is one of the DialogInterface.BUTTON_* constants; idling runs whatever the button's
     * handler posts, such as a retry or an activity start.
     */
    private static void pressDialog(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Reads the profile straight from the server so assertions check what was saved rather than
     * what the form shows.
     */
    private static JsonObject profile(int id) {
        return call("User/GetUserProfile?userId=" + id, null).getAsJsonObject("Value");
    }

    /**
     * The returned Id is the first of the user's posted events; every test gives a fresh user
     * exactly one event, so that is the one just posted.
     */
    private static int postEvent(int userId, String title) {
        call("User/PostEvent", "{\"Title\":\"" + title + "\",\"UserId\":" + userId + ",\"CategoryId\":1,\"SubCategoryId\":1,"
                + "\"Description\":\"Party\",\"FromDate\":\"01-10-2030\",\"ToDate\":\"01-11-2030\"}");
        return call("User/GetAllPostedEvent", "{\"UserId\":" + userId + "}").getAsJsonArray("Value")
                .get(0).getAsJsonObject().get("Id").getAsInt();
    }

    /**
     * Sends a chat message as the manager; with FromUserType 2 and ToUserType 1, the stored copies
     * of these messages later read back with FromUser 2.
     */
    private static void managerSays(int eventId, int userId, int managerId, String message) {
        call("Chat/sendmessage", "{\"EventId\":" + eventId + ",\"UserId\":" + userId + ",\"EventManagerId\":" + managerId
                + ",\"NotificationId\":3,\"FromUserType\":2,\"ToUserType\":1,\"Message\":\"" + message + "\"}");
    }

    @Test
    public void profileNamePasswordAndAddress() {
        int id = user("Ann");
        View v = nav(home(), R.id.nav_profile).getView();
        // The email label fills only when the profile load completes, so waiting for it keeps the
        // following edits from racing the form being populated.
        waitFor(() -> text(v, R.id.txtEmail).contains("@mail.test"));
        assertEquals("Ann", text(v, R.id.edtComapnyName));

        type(v, R.id.edtComapnyName, "Ann Lee");
        click(v, R.id.txtChangeBasicProfile);
        waitFor(() -> "Profile updated successfully.".equals(dialogText()));
        assertEquals("Ann Lee", profile(id).get("FullName").getAsString());

        // The password fields sit in a collapsed section that this toggle opens.
        click(v, R.id.imgExpandCollapse);
        type(v, R.id.edtOldPassword, "wrong");
        type(v, R.id.edtNewPassword, "newpass9");
        type(v, R.id.edtConfirmPassword, "newpass9");
        click(v, R.id.txtChangePassword);
        waitFor(() -> "Wrong password".equals(dialogText()));
        // Only the old password is retyped; the new and confirm fields keep the values typed
        // before the rejected attempt.
        type(v, R.id.edtOldPassword, "secret1");
        click(v, R.id.txtChangePassword);
        waitFor(() -> "Password changed successfully.".equals(dialogText()));
        String mail = profile(id).get("Email").getAsString();
        // Signing in with the new password must return Status 1 and with the old one Status 0,
        // proving the change was stored and not just acknowledged.
        assertEquals("1", call("UserSignIn", "{\"Email\":\"" + mail + "\",\"Password\":\"newpass9\"}").get("Status").getAsString());
        assertEquals("0", call("UserSignIn", "{\"Email\":\"" + mail + "\",\"Password\":\"secret1\"}").get("Status").getAsString());

        select(v, R.id.spnrCountry, "United States");
        // More than one entry in the state spinner means the states for the chosen country have
        // arrived, so California can be selected.
        waitFor(() -> ((Spinner) v.findViewById(R.id.spnrState)).getCount() > 1);
        select(v, R.id.spnrState, "California");
        type(v, R.id.edtAddress, "5 Oak Rd");
        type(v, R.id.edtCity, "Fresno");
        type(v, R.id.edtPincode, "93650");
        click(v, R.id.updateAddress);
        waitFor(() -> "Address updated successfully.".equals(dialogText()));
        // A successful address save sets the profile-completed flag; profileFormRules checks it
        // stays unset when validation stops the save.
        assertTrue(PrefUtil.getBoolean(app, ConstIntent.KEY_IS_PROFILE_COMPLETED, false));
        JsonObject p = profile(id);
        // Joining the saved fields into one string lets a single assertion show every mismatch at
        // once.
        assertEquals("5 Oak Rd|Fresno|93650|2|4", p.get("Address").getAsString() + "|" + p.get("City").getAsString()
                + "|" + p.get("ZipCode").getAsString() + "|" + p.get("CountryId").getAsInt() + "|" + p.get("StateId").getAsInt());
    }

    @Test
    public void profileShownThoughCountriesCannotLoad() {
        user("Pia");
        MainActivity main = home();
        // The current network info is kept so it can be put back before the retry.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        View v = nav(main, R.id.nav_profile).getView();
        // With no active network the profile screen shows the internet error dialog instead of
        // loading.
        assertEquals(app.getString(R.string.internet_error), dialogText());
        shadowOf(cm).setActiveNetworkInfo(online);
        // Pressing the positive button after connectivity is restored retries, and the form still
        // fills with the user's name.
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "Pia".equals(text(v, R.id.edtComapnyName)));
    }

    /**
     * Each click reports only the first failing rule, so the fields are filled one at a time in
     * the order the code checks them: country, state, address, city, pincode.
     */
    @Test
    public void profileFormRules() {
        int id = user("Rita");
        View v = nav(home(), R.id.nav_profile).getView();
        waitFor(() -> text(v, R.id.txtEmail).contains("@mail.test"));

        // A single space is rejected like an empty name, so the check trims before testing for
        // emptiness.
        type(v, R.id.edtComapnyName, " ");
        click(v, R.id.txtChangeBasicProfile);
        assertEquals(app.getString(R.string.alert_enter_company_name), dialogText());

        click(v, R.id.imgExpandCollapse);
        // With all password fields empty the first message asks for the password.
        click(v, R.id.txtChangePassword);
        assertEquals(app.getString(R.string.alert_enterPassword), dialogText());
        type(v, R.id.edtOldPassword, "secret1");
        type(v, R.id.edtNewPassword, "abc12345");
        type(v, R.id.edtConfirmPassword, "abc99999");
        click(v, R.id.txtChangePassword);
        assertEquals(app.getString(R.string.alert_password_not_match), dialogText());

        click(v, R.id.updateAddress);
        assertEquals(app.getString(R.string.empty_country), dialogText());
        select(v, R.id.spnrCountry, "India");
        waitFor(() -> ((Spinner) v.findViewById(R.id.spnrState)).getCount() > 1);
        click(v, R.id.updateAddress);
        assertEquals(app.getString(R.string.empty_state), dialogText());
        select(v, R.id.spnrState, "Delhi");
        click(v, R.id.updateAddress);
        assertEquals(app.getString(R.string.empty_address), dialogText());
        type(v, R.id.edtAddress, "1 Ring Rd");
        click(v, R.id.updateAddress);
        assertEquals(app.getString(R.string.empty_city), dialogText());
        type(v, R.id.edtCity, "Delhi");
        click(v, R.id.updateAddress);
        assertEquals(app.getString(R.string.empty_pincode), dialogText());

        // After all the rejected saves the server still has the original name and CountryId 0, so
        // no failing save reached it.
        JsonObject p = profile(id);
        assertEquals("Rita|0", p.get("FullName").getAsString() + "|" + p.get("CountryId").getAsInt());
        assertFalse(PrefUtil.getBoolean(app, ConstIntent.KEY_IS_PROFILE_COMPLETED, true));
    }

    @Test
    public void profilePictureFromGalleryIsUploaded() throws Exception {
        int id = user("Pia");
        grantPhotoRights();
        // A real 8x8 PNG gives the upload decodable image content behind the picked URI.
        File png = File.createTempFile("face", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        MainActivity main = home();

        click(((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0), R.id.imgChangePic);
        click(main.getWindow().getDecorView(), R.id.tvGallery);
        // The gallery button must start a pick intent for a result; the test then answers it with
        // the file's URI as the chosen image.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));

        // The upload is finished once the image URL preference is non-empty; that URL must keep
        // the .png extension and match the server's ProfileImage.
        waitFor(() -> PrefUtil.getString(app, ConstIntent.KEY_IMAGE_URL, "").length() > 0);
        String url = PrefUtil.getString(app, ConstIntent.KEY_IMAGE_URL, "");
        assertTrue(url, url.endsWith(".png"));
        assertEquals(url, profile(id).get("ProfileImage").getAsString());
    }

    @Test
    public void cameraPhotoIsUploadedAfterRecreation() throws Exception {
        int id = user("Cai");
        grantPhotoRights();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        click(c.get().getWindow().getDecorView(), R.id.tvCamera);
        ShadowActivity.IntentForResult shot = shadowOf(c.get()).getNextStartedActivityForResult();
        // The camera intent names the output file; the photo is written under .temp in external
        // storage with that file name, where the activity reads it back.
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg",
                new File(Environment.getExternalStorageDirectory(), ".temp/" + out.getLastPathSegment()));
        // Recreating the activity before the result arrives means the new instance must still know
        // the pending photo for the upload to happen.
        c.recreate(); // while the camera app is in front
        shadowOf(c.get()).callOnActivityResult(shot.requestCode, Activity.RESULT_OK, null);
        waitFor(() -> profile(id).get("ProfileImage").getAsString().length() > 0);
    }

    @Test
    public void chatListOpensConversationThatSendsAndSyncs() {
        int u = user("Uma");
        int m = newManager("Bob", email("bob"), "pw123456");
        int e = postEvent(u, "Wedding");
        managerSays(e, u, m, "Hello from Bob");

        MainActivity main = home();
        RecyclerView list = nav(main, R.id.nav_chat).getView().findViewById(R.id.recyclerViewChat);
        waitFor(() -> list.getAdapter() != null);
        // The first row holds the only conversation, showing manager name, event title and last
        // message.
        View r = row(list, 0);
        assertEquals("Bob|Wedding|Hello from Bob", text(r, R.id.txtName) + "|" + text(r, R.id.txtEventTitle)
                + "|" + text(r, R.id.txtMessage));
        r.findViewById(R.id.cardRootView).performClick();

        ConversationActivity conv = next(main, ConversationActivity.class);
        assertEquals("Wedding", text(conv.getWindow().getDecorView(), R.id.eventTitle));
        ListView msgs = (ListView) conv.findViewById(R.id.messagesContainer);
        // The conversation opens holding exactly the manager's seeded message.
        waitFor(() -> msgs.getCount() == 1);
        assertEquals("Hello from Bob", ((ChatMessage) msgs.getItemAtPosition(0)).getMessage());

        DataBaseHelper db = new DataBaseHelper(app);
        String se = String.valueOf(e), su = String.valueOf(u), sm = String.valueOf(m);
        type(conv.getWindow().getDecorView(), R.id.messageEdit, "Hi Bob");
        click(conv.getWindow().getDecorView(), R.id.fabSend);
        // The sent message is read right after the click without waiting, so it is added to the
        // list before the network call finishes.
        assertEquals("Hi Bob", ((ChatMessage) msgs.getItemAtPosition(1)).getMessage());
        // Two rows in the local store for this conversation means the sent message was saved next
        // to the received one.
        waitFor(() -> db.getAllMessage(se, su, sm).size() == 2);
        // Reading the conversation back from the server shows the sent message second, with
        // FromUser 1 marking the user as sender.
        JsonArray onServer = call("Chat/SyncChat", "{\"ChatId\":[],\"SyncFor\":\"2\",\"EventId\":" + e + ",\"UserId\":" + u
                + ",\"EventManagerId\":" + m + "}").getAsJsonArray("Value");
        JsonObject sent = onServer.get(1).getAsJsonObject();
        assertEquals("Hi Bob|1", sent.get("Message").getAsString() + "|" + sent.get("FromUser").getAsInt());

        managerSays(e, u, m, "See you at six");
        // The manager's new message arrives only through work posted on the main looper with a
        // delay; advancing the looper clock by 20 seconds lets that work run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(20));
        waitFor(() -> msgs.getCount() == 3);
        assertEquals("See you at six", ((ChatMessage) msgs.getItemAtPosition(2)).getMessage());
        List<ChatMessage> stored = db.getAllMessage(se, su, sm);
        // The synced message is stored third with FromUser 2, the manager side.
        assertEquals("See you at six|2", stored.get(2).getMessage() + "|" + stored.get(2).getFromUser());
    }

    /**
     * The event id goes in as an int and the user and manager ids as strings; the push test reads
     * the same event extra with getIntExtra, so the types must stay as they are.
     */
    private Intent chat(int event, int user, int manager) {
        return new Intent(app, ConversationActivity.class).putExtra(ConstIntent.KEY_SERVICE_ID, event)
                .putExtra(ConstIntent.KEY_USER_ID, String.valueOf(user)).putExtra(ConstIntent.KEY_EVENT_MANAGER_ID, String.valueOf(manager));
    }

    @Test
    public void chatMessageNotSentIsReported() {
        // Two failures are covered in turn: the test server answering without a body, and a local
        // port with nothing listening; both must end in the server error dialog.
        for (String url : new String[]{api.getBaseUrl() + "none/", "http://127.0.0.1:1/api/"}) {
            Const.Base_URL = url; // an answer without a body, then no answer at all
            View v = Robolectric.buildActivity(ConversationActivity.class, chat(1, 2, 3)).setup().get().getWindow().getDecorView();
            type(v, R.id.messageEdit, "Hello?");
            click(v, R.id.fabSend);
            waitFor(() -> app.getString(R.string.server_error).equals(dialogText()));
            // Dismissing the dialog keeps the next round's dialogText check from reading this
            // round's dialog.
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    @Test
    public void afternoonChatTimeKeepsItsHour() {
        TimeZone zone = TimeZone.getDefault();
        // The offset puts local time in the 15:00 hour: with the UTC hour at 9 the zone is +6
        // hours, at 20 it is -5 hours, and minutes stay as in UTC since the shift is whole hours.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(new SimpleTimeZone((15 - utcHour) * 3600000, "3pm")); // now is past 3 pm
        try {
            int u = user("Lia"), m = newManager("Ned", email("ned"), "pw123456"), e = postEvent(u, "Tea");
            managerSays(e, u, m, "Tea at three");
            Robolectric.buildActivity(ConversationActivity.class, chat(e, u, m)).setup();
            DataBaseHelper db = new DataBaseHelper(app);
            waitFor(() -> db.getAllMessage("" + e, "" + u, "" + m).size() == 1);
            String time = db.getAllMessage("" + e, "" + u, "" + m).get(0).getMessage_time();
            // The stored message time, formatted in that zone, must end with PM.
            assertTrue(time, time.endsWith("PM"));
        } finally {
            // The default zone is restored even on failure so later tests keep the machine's zone.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void chatListOfflineOffersRetry() {
        user("Olga");
        MainActivity main = home();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        UserChatFragment f = (UserChatFragment) nav(main, R.id.nav_chat);
        assertEquals(app.getString(R.string.internet_error), dialogText());

        shadowOf(cm).setActiveNetworkInfo(online);
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        // After the retry the list gets an adapter and, since this user has no chats, the
        // empty-state text is shown.
        waitFor(() -> ((RecyclerView) f.getView().findViewById(R.id.recyclerViewChat)).getAdapter() != null);
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.txtViewNoChatFound).getVisibility());
    }

    @Test
    public void chatStoreKeepsOneRowPerChatIdAndQueriesOneConversation() {
        DataBaseHelper db = new DataBaseHelper(app);
        // The second add with chat id c1 is ignored: the first text is kept, so chat id acts as a
        // unique key.
        db.addConversation(message("c1", "5", "first"));
        db.addConversation(message("c1", "5", "first again"));
        db.addConversation(message("c2", "6", "other event"));
        List<ChatMessage> five = db.getAllMessage("5", "1", "2");
        assertEquals(1, five.size());
        assertEquals("first", five.get(0).getMessage());
        assertEquals("other event", db.getAllMessage("6", "1", "2").get(0).getMessage());
        // Rows are matched on event, user and manager together; a different manager id or a null
        // event id finds nothing.
        assertEquals(0, db.getAllMessage("5", "1", "3").size());
        assertEquals(0, db.getAllMessage(null, "1", "2").size());
        ChatMessage last = message("c3", "5", "last");
        // A stored read flag of 1 reads back as true.
        last.setReadByUser(1);
        db.addConversation(last);
        assertTrue(db.getAllMessage("5", "1", "2").get(1).isReadByUser());
        // The first last-message entry is the message added most recently.
        assertEquals("last", db.getAllLastMessage().get(0).getMessage());
    }

    /**
     * Every message uses user 1 and manager 2, so queries with those ids find them.
     */
    private static ChatMessage message(String chatId, String eventId, String text) {
        ChatMessage c = new ChatMessage();
        c.setChat_id(chatId);
        c.setEvent_id(eventId);
        c.setUser_id("1");
        c.setEvent_manager_id("2");
        c.setMessage(text);
        return c;
    }

    @Test
    public void notificationsAreListed() {
        int u = user("Nina");
        int m = newManager("Max", email("max"), "pw123456");
        int e = postEvent(u, "Birthday");
        // A manager applying for the event is what creates the notification listed below.
        call("EventManager/ApplyForEvent", "{\"Description\":\"We can\",\"ApplyAmount\":500,\"EventManagerId\":" + m
                + ",\"EventId\":" + e + "}");

        Fragment f = nav(home(), R.id.nav_notification);
        assertTrue(f instanceof NotificationFragment);
        RecyclerView list = f.getView().findViewById(R.id.recyclerViewNotifications);
        waitFor(() -> list.getAdapter() != null);
        View r = row(list, 0);
        // The row shows the title, a message naming the manager and the event, and today's date in
        // dd-MMM-yyyy with the default locale.
        assertEquals("New application|Max applied for your event Birthday|"
                        + new SimpleDateFormat("dd-MMM-yyyy").format(new Date()),
                text(r, R.id.txtNotificationTitle) + "|" + text(r, R.id.txtNotificationMessage)
                        + "|" + text(r, R.id.txtNotificationDate));
    }

    @Test
    public void pushOfChatMessageIsStoredAndNotifiedOtherOnlyNotified() {
        Map<String, String> data = new HashMap<>();
        data.put("body", "Are you free on Friday?");
        // NotificationId 3 marks a chat push; the ChatId, EventId, UserId and EventManagerId keys
        // say where it is stored.
        data.put("NotificationId", "3");
        data.put("ChatId", "9001");
        data.put("EventId", "43");
        data.put("UserId", "41");
        data.put("EventManagerId", "42");
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app, MainActivity.class);
        // With MainActivity reported as the top activity the service treats the user as outside
        // the conversation and posts a notification.
        shadowOf(am).setTasks(Collections.singletonList(top));
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));

        DataBaseHelper db = new DataBaseHelper(app);
        List<ChatMessage> stored = db.getAllMessage("43", "41", "42");
        // A pushed chat message is stored as coming from the manager side, FromUser 2.
        assertEquals("9001|Are you free on Friday?|2", stored.get(0).getChat_id() + "|" + stored.get(0).getMessage()
                + "|" + stored.get(0).getFromUser());
        ShadowNotificationManager nm = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Chat pushes use notification id 121, and its content intent opens ConversationActivity
        // for the pushed event.
        Notification chat = nm.getNotification(121);
        assertEquals("Are you free on Friday?", String.valueOf(chat.extras.getCharSequence(Notification.EXTRA_TEXT)));
        Intent open = shadowOf(chat.contentIntent).getSavedIntent();
        assertEquals(ConversationActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(43, open.getIntExtra(ConstIntent.KEY_SERVICE_ID, 0));

        // With ConversationActivity on top, the next chat push is stored but adds no notification,
        // so the count stays at one.
        top.topActivity = new ComponentName(app, ConversationActivity.class);
        shadowOf(am).setTasks(Collections.singletonList(top));
        data.put("ChatId", "9002");
        data.put("body", "Say yes");
        service.onMessageReceived(new RemoteMessage(data));
        assertEquals(2, db.getAllMessage("43", "41", "42").size());
        assertEquals(1, nm.size());

        Map<String, String> other = new HashMap<>();
        other.put("body", "Your booking was accepted");
        // A push with NotificationId 1 and no chat keys is only shown, under id 0, and adds no
        // conversation row.
        other.put("NotificationId", "1");
        service.onMessageReceived(new RemoteMessage(other));
        assertEquals("Your booking was accepted",
                String.valueOf(nm.getNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT)));
        // One last-message entry remains: both chat pushes belong to one conversation and the
        // other push stored nothing.
        assertEquals(1, db.getAllLastMessage().size());

        top.topActivity = new ComponentName(app, MainActivity.class);
        shadowOf(am).setTasks(Collections.singletonList(top));
        data.put("ChatId", "9003");
        data.put("EventId", "44");
        // A later chat push for another event replaces notification 121, so its intent now opens
        // event 44.
        service.onMessageReceived(new RemoteMessage(data));
        open = shadowOf(nm.getNotification(121).contentIntent).getSavedIntent();
        assertEquals(44, open.getIntExtra(ConstIntent.KEY_SERVICE_ID, 0));
    }

    @Test
    public void shareRateComingSoonAndLogout() {
        user("Sam");
        MainActivity main = home();
        String store = "https://play.google.com/store/apps/details?id=" + main.getPackageName();

        // Share starts a chooser wrapping a text intent that contains the app's store page
        // address.
        nav(main, R.id.nav_share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(store));

        nav(main, R.id.nav_rate);
        // Rate opens a view intent on the market URI for this package.
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " market://details?id=" + main.getPackageName(),
                rate.getAction() + " " + rate.getData());

        for (int item : new int[]{R.id.nav_about_us, R.id.nav_contact, R.id.nav_issue}) {
            Fragment f = nav(main, item);
            assertTrue(f instanceof ComingSoonFragment);
            // About, contact and issue each show the coming-soon fragment, whose root view is the
            // text itself.
            assertEquals("Coming soon", ((TextView) f.getView()).getText().toString());
        }

        // Logout clears the logged-in flag, resets the user id to 0, shows Guest in the header and
        // starts LoginActivity.
        nav(main, R.id.nav_logout);
        assertFalse(PrefUtil.getBoolean(app, ConstIntent.KEY_IS_USER_LOGGED_IN, true));
        assertEquals(0, PrefUtil.getInt(app, ConstIntent.KEY_USER_ID, -1));
        assertEquals("Guest", text(((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0), R.id.txtUser));
        next(main, LoginActivity.class);
    }

    @Test
    public void guestsAreAskedToLogIn() {
        MainActivity main = home();
        String ask = app.getString(R.string.alert_login_to_continue);
        for (int item : new int[]{R.id.nav_profile, R.id.nav_chat, R.id.nav_notification, R.id.nav_posted_events,
                R.id.nav_applied_services}) {
            // Without a session each protected item leaves the home fragment in place and shows
            // the login prompt; the negative button just closes it.
            assertTrue(nav(main, item) instanceof HomeFragment);
            assertEquals(ask, dialogText());
            pressDialog(DialogInterface.BUTTON_NEGATIVE);
        }
        click(((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0), R.id.imgChangePic);
        assertEquals(ask, dialogText());
        // The positive button on the same prompt, raised from the picture button, goes to
        // LoginActivity.
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        next(main, LoginActivity.class);
    }

    @Test
    public void serverDatesAreShownAsDayMonthYear() {
        // A date-time string in year-month-day form comes back as day, short month and year; text
        // that does not parse is returned unchanged, and null gives an empty string.
        assertEquals("05-Mar-2024", DateHelper.parseDateToddMMMyyyy("2024-03-05T10:20:30"));
        assertEquals("next week", DateHelper.parseDateToddMMMyyyy("next week"));
        assertEquals("", DateHelper.parseDateToddMMMyyyy(null));
    }
}
