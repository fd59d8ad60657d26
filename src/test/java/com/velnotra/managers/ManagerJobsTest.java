/*
 * Drives the event manager's screens in Robolectric against the in-process API server. Each test
 * creates its data by calling the server directly, then opens a screen: one test goes through the
 * login screen, the others write a session to preferences. It acts on views by id and checks both
 * the UI and what the server stored. Because the app's answers arrive asynchronously, the helpers
 * at the end poll the main looper for lists, spinners and dialogs to fill. NoMatchGeocoder
 * replaces Geocoder for the whole class, so the sign-up's address lookup returns no match at once
 * and records which thread made it.
 */
package com.velnotra.managers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Environment;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velnotra.AppTestBase;
import com.velnotra.R;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.common.login.LoginActivity;
import com.velnotra.mvp.event_managers.add_events.AddEventActivity;
import com.velnotra.mvp.event_managers.apply_event.ApplyEventActivity;
import com.velnotra.mvp.event_managers.event_manager_applications.EventManagerApplicationActivity;
import com.velnotra.mvp.event_managers.event_mngr_navigation.EventManagerNavigationActivity;
import com.velnotra.mvp.event_managers.event_mngr_sign_up.EventMngrSignUpActivity;
import com.velnotra.mvp.event_managers.gallery.GalleryActivity;
import com.velnotra.mvp.event_managers.new_posted_services.NewPostedEventsActivity;
import com.velnotra.mvp.users.chat_conversession.ConversationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The event manager's jobs, from the login screen's Register link on, against the API stand-in. */
@Config(shadows = ManagerJobsTest.NoMatchGeocoder.class)
public class ManagerJobsTest extends AppTestBase {

    /**
     * The application context is used for preference reads and string lookups throughout.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void signUpFromLoginOpensDashboardWithManagerSession() {
        LoginActivity login = start(LoginActivity.class);
        click(root(login), R.id.txtViewRegister);
        EventMngrSignUpActivity form = next(login, EventMngrSignUpActivity.class);
        String mail = email("planner");
        fillSignUp(form, mail, "secret1", "secret1", "12 Hill Rd");
        // pick waits until the spinner holds at least two entries before selecting index 1.
        pick(form, R.id.spnrCountry, 1);
        pick(form, R.id.spnrState, 1);
        click(root(form), R.id.btnRegister);
        // The intent is only peeked here, so it stays queued for next to consume and check.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        EventManagerNavigationActivity nav = next(form, EventManagerNavigationActivity.class);

        assertEquals(ConstIntent.KEY_EVENT_MANAGER, PrefUtil.getInt(ctx, ConstIntent.KEY_USER_TYPE, 0));
        assertEquals("Party Planners", text(root(nav), R.id.txtViewName));
        assertEquals(mail, text(root(nav), R.id.txtViewEmail));
        // The update-profile card exists only once the dashboard's content has been added, so the
        // test looks it up after waiting.
        waitFor(() -> nav.findViewById(R.id.cardViewUpdateProfile) != null);
        assertEquals(View.VISIBLE, nav.findViewById(R.id.cardViewUpdateProfile).getVisibility());
        JsonObject m = manager(PrefUtil.getInt(ctx, ConstIntent.KEY_USER_ID, 0));
        assertEquals(mail, m.get("Email").getAsString());
        // The stored Location joins address, city, state, country and zip with commas. Country
        // index 1 and state index 1 must map to India and Maharashtra for this string.
        assertEquals("12 Hill Rd, Pune, Maharashtra, India, 411001", m.get("Location").getAsString());
        // Comparing with Boolean.FALSE also fails if the lookup never ran, because onMain stays
        // null until then.
        assertEquals(Boolean.FALSE, NoMatchGeocoder.onMain); // its lookup blocks: not on the UI thread
    }

    @Test
    public void signUpChecksEachFieldAndShowsEmailTaken() {
        String taken = email("taken");
        newManager("Taken", taken, "pw");
        EventMngrSignUpActivity form = start(EventMngrSignUpActivity.class);
        // Each submit corrects one more field and expects the next check's message, in this order:
        // company name, email format, password match, address, country, state, city. The form's
        // checks must keep this order.
        submit(form, R.id.btnRegister, R.string.alert_enter_company_name);
        fillSignUp(form, "no-at-sign", "secret1", "secret1", "");
        submit(form, R.id.btnRegister, R.string.error_invalid_email);
        // The taken address is well formed, so the local checks pass it and only the server
        // refuses it at the end.
        fillSignUp(form, taken, "secret1", "secret2", "");
        submit(form, R.id.btnRegister, R.string.alert_password_not_match);
        fillSignUp(form, taken, "secret1", "secret1", "");
        submit(form, R.id.btnRegister, R.string.empty_address);
        fillSignUp(form, taken, "secret1", "secret1", "12 Hill Rd");
        submit(form, R.id.btnRegister, R.string.empty_country);
        pick(form, R.id.spnrCountry, 1);
        submit(form, R.id.btnRegister, R.string.empty_state);
        pick(form, R.id.spnrState, 1);
        // fillSignUp had filled the city, so it is cleared here to reach the city check once both
        // spinners are set.
        type(root(form), R.id.edtCity, "");
        submit(form, R.id.btnRegister, R.string.empty_city);
        type(root(form), R.id.edtCity, "Pune");
        click(root(form), R.id.btnRegister);
        expect("This email is already registered");
        // When the server refuses the email, no screen is started.
        assertNull(shadowOf(form).peekNextStartedActivity());
    }

    @Test
    public void newEventsListedAndBidReachesStandIn() {
        int user = newUser("Asha", email("asha"), "pw");
        int event = postEvent(user, "Asha's wedding");
        int id = newManager("Bright Events", email("bright"), "pw");
        EventManagerNavigationActivity nav = home(id, "Bright Events");
        click(root(nav), R.id.cardViewNewEvents);
        NewPostedEventsActivity list = next(nav, NewPostedEventsActivity.class);
        // row waits until the list's adapter holds the posted event before returning its view.
        View row = row(list, R.id.recyclerView, 0);
        assertEquals("Asha's wedding", text(row, R.id.txtViewEventTitle));
        // The posted MinBudget 500 and MaxBudget 900 appear with two decimals.
        assertEquals("Budget: 500.00 - 900.00", text(row, R.id.txtViewBudget));
        row.findViewById(R.id.cardRootView).performClick();
        ApplyEventActivity apply = next(list, ApplyEventActivity.class);
        type(root(apply), R.id.edtMinBudget, "750");
        type(root(apply), R.id.edtDescription, "Full decor");
        click(root(apply), R.id.btnPlaceBid);
        waitFor(() -> "Applied successfully".equals(dialogText()));
        // Pressing the success dialog's positive button finishes the bid screen.
        ok();
        assertTrue(apply.isFinishing());
        // Robolectric does not resume the list when the bid screen finishes, so the list is
        // resumed by hand before the Applied label is awaited.
        getInstrumentation().callActivityOnResume(list); // back on the list
        waitFor(() -> row(list, R.id.recyclerView, 0).findViewById(R.id.txtViewApplied).getVisibility() == View.VISIBLE);
        JsonObject bid = bids(event).get(0).getAsJsonObject();
        assertEquals(id, bid.get("EventManagerId").getAsInt());
        assertEquals("Full decor", bid.get("Description").getAsString());
        // The text "750" typed into the budget field reaches the server as the number 750.
        assertEquals(750, bid.get("ApplyAmount").getAsInt());
    }

    @Test
    public void newEventsRetryWithoutNetworkBidNeedsBothFieldsSecondBidRefused() {
        int user = newUser("Omar", email("omar"), "pw");
        int event = postEvent(user, "Office party");
        int id = newManager("Fun Co", email("fun"), "pw");
        // A bid placed on the server beforehand makes the list show the event as applied and makes
        // the app's later bid a duplicate.
        call("EventManager/ApplyForEvent", "{\"Description\":\"DJ\",\"ApplyAmount\":100,\"EventManagerId\":" + id
                + ",\"EventId\":" + event + "}");
        home(id, "Fun Co");
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // The current NetworkInfo is kept so it can be restored. With no active network, the list
        // shows the internet-error dialog instead of loading.
        shadowOf(cm).setActiveNetworkInfo(null);
        NewPostedEventsActivity list = start(NewPostedEventsActivity.class);
        assertEquals(ctx.getString(R.string.internet_error), dialogText());
        shadowOf(cm).setActiveNetworkInfo(network);
        ok(); // Retry
        View row = row(list, R.id.recyclerView, 0);
        assertEquals("Office party", text(row, R.id.txtViewEventTitle));
        assertEquals(View.VISIBLE, row.findViewById(R.id.txtViewApplied).getVisibility());
        row.findViewById(R.id.cardRootView).performClick();
        ApplyEventActivity apply = next(list, ApplyEventActivity.class);
        // With both fields empty, the all-details message appears and no bid is sent.
        click(root(apply), R.id.btnPlaceBid);
        expect("Please enter all detail's");
        type(root(apply), R.id.edtMinBudget, "90");
        type(root(apply), R.id.edtDescription, "Cheaper DJ");
        click(root(apply), R.id.btnPlaceBid);
        expect("You have already applied for this event");
        assertFalse(apply.isFinishing());
        // The refused second bid leaves the screen open and the server holding only the bid placed
        // directly above.
        assertEquals(1, bids(event).size());
    }

    @Test
    public void myApplicationOpensChatWhoseMessageReachesStandIn() {
        int user = newUser("Ravi", email("ravi"), "pw");
        int event = postEvent(user, "Ravi's birthday");
        int id = newManager("Joy Makers", email("joy"), "pw");
        call("EventManager/ApplyForEvent", "{\"Description\":\"Cake and games\",\"ApplyAmount\":1200,"
                + "\"EventManagerId\":" + id + ",\"EventId\":" + event + "}");
        EventManagerNavigationActivity nav = home(id, "Joy Makers");
        click(root(nav), R.id.cardViewMyApplications);
        EventManagerApplicationActivity apps = next(nav, EventManagerApplicationActivity.class);
        View row = row(apps, R.id.recyclerView, 0);
        assertEquals("Ravi's birthday", text(row, R.id.txtViewEventTitle));
        assertEquals("Cake and games", text(row, R.id.txtViewEventDescription));
        row.findViewById(R.id.cardRootView).performClick();
        // Tapping the application row opens the chat for that event, titled with the event's name.
        ConversationActivity chat = next(apps, ConversationActivity.class);
        assertEquals("Ravi's birthday", text(root(chat), R.id.eventTitle));
        type(root(chat), R.id.messageEdit, "When is the party?");
        click(root(chat), R.id.fabSend);
        // The message is checked from the user's side: once the send reaches the server, the
        // user's last-message query lists exactly one conversation.
        waitFor(() -> conversations("userId=" + user).size() == 1);
        JsonObject c = conversations("userId=" + user).get(0).getAsJsonObject();
        assertEquals("When is the party?", c.get("Message").getAsString());
        assertEquals(event, c.get("EventId").getAsInt());
        assertEquals(id, c.get("EventManagerId").getAsInt());
    }

    @Test
    public void galleryCardListsTheManagersImages() throws Exception {
        int id = newManager("Snap Studio", email("snap"), "pw");
        // Two images are on the server before the screen opens, so the layout must reach two
        // children once loaded.
        galleryImage(id);
        galleryImage(id);
        EventManagerNavigationActivity nav = home(id, "Snap Studio");
        click(root(nav), R.id.cardViewGallery);
        GalleryActivity gallery = next(nav, GalleryActivity.class);
        waitFor(() -> gallery.findViewById(R.id.llayImages) != null
                && ((LinearLayout) gallery.findViewById(R.id.llayImages)).getChildCount() == 2);
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.imgAddGalleryPic).getVisibility());
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.navigation).getVisibility());
        // Two more picked photos bring the server's gallery to four images. The layout is polled
        // on its own because its refresh is also asynchronous.
        pickPhotos(gallery, photo(), photo());
        waitFor(() -> call("EventManager/GetAllGallaryFiles?id=" + id, null).getAsJsonArray("Value").size() == 4);
        waitFor(() -> ((LinearLayout) gallery.findViewById(R.id.llayImages)).getChildCount() == 4);
    }

    @Test
    public void galleryUploadRefusedOrFailedIsReported() throws Exception {
        session(Integer.MAX_VALUE, "Gone Co", "gone@mail.test", ConstIntent.KEY_EVENT_MANAGER, true); // unknown to the server
        GalleryActivity gallery = start(GalleryActivity.class);
        pickPhotos(gallery, photo());
        // A refusal from the server and, further down, an HTTP 404 must both surface as the same
        // server-error message. A refused upload adds no image.
        expect(ctx.getString(R.string.server_error));
        assertEquals(0, ((LinearLayout) gallery.findViewById(R.id.llayImages)).getChildCount());
        Const.Base_URL = api.getBaseUrl() + "gone/"; // the server answers 404
        pickPhotos(gallery, photo());
        expect(ctx.getString(R.string.server_error));
    }

    @Test
    public void serviceCategoriesArePreCheckedAndANewChoiceIsSaved() {
        int id = newManager("Multi Co", email("multi"), "pw");
        // The manager starts with CategoryId 2 saved, which the dialog must show checked.
        call("EventManager/AddUpdateEventManager", "{\"Id\":" + id + ",\"CategoryId\":[2]}");
        EventManagerNavigationActivity nav = home(id, "Multi Co");
        click(root(nav), R.id.txtViewSetting);
        waitFor(() -> nav.findViewById(R.id.card_view_my_service_category) != null);
        click(root(nav), R.id.card_view_my_service_category);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null // the choices, not the progress dialog
                && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        android.app.AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ListView choices = d.getListView();
        // getChildAt(3) returns a row only after the list has been measured and laid out.
        layout(choices);
        assertTrue(choices.isItemChecked(1)); // Birthday, chosen before
        assertFalse(choices.isItemChecked(3)); // Party
        // Here list index i corresponds to CategoryId i+1: index 1 is checked from the saved 2,
        // and clicking index 3 adds CategoryId 4.
        choices.performItemClick(choices.getChildAt(3), 3, 3);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Saving is asynchronous, so the test polls the server until the manager holds two
        // categories, then checks their order.
        waitFor(() -> manager(id).getAsJsonArray("Category").size() == 2);
        assertEquals("[{\"CategoryId\":2},{\"CategoryId\":4}]", manager(id).getAsJsonArray("Category").toString());
    }

    @Test
    public void profileEditsNameDescriptionPhonePasswordAndAddress() {
        String mail = email("glow");
        int id = newManager("Glow Decor", mail, "oldpw");
        EventManagerNavigationActivity nav = openProfile(id, "Glow Decor");
        View r = root(nav);
        assertEquals(mail, text(r, R.id.txtEmail));
        type(r, R.id.edtComapnyName, "Glow Decor Co");
        type(r, R.id.edtDescription, "Lights and flowers");
        type(r, R.id.edtContactNumber, "5550199");
        click(r, R.id.txtChangeBasicProfile);
        // Each profile form has its own button and success dialog; expect dismisses each one, so
        // the next dialog checked is a new one.
        expect("Profile updated successfully.");
        // This control opens the password section before its fields are filled.
        click(r, R.id.imgExpandCollapse);
        type(r, R.id.edtOldPassword, "wrongpw");
        type(r, R.id.edtNewPassword, "newpw");
        type(r, R.id.edtConfirmPassword, "newpw");
        click(r, R.id.txtChangePassword);
        // The wrong old password is refused. The retry with oldpw succeeds, and the sign-in at the
        // end proves newpw took effect.
        expect("Wrong password");
        type(r, R.id.edtOldPassword, "oldpw");
        click(r, R.id.txtChangePassword);
        expect("Password changed successfully.");
        // State index 2 must map to Karnataka for the Location checked below.
        pick(nav, R.id.spnrState, 2);
        type(r, R.id.edtAddress, "7 MG Road");
        type(r, R.id.edtCity, "Bengaluru");
        type(r, R.id.edtPincode, "560001");
        click(r, R.id.updateAddress);
        expect("Address updated successfully.");

        JsonObject m = manager(id);
        assertEquals("Glow Decor Co", m.get("Name").getAsString());
        assertEquals("Lights and flowers", m.get("Description").getAsString());
        // The contact number typed on the profile is stored by the server as Phone.
        assertEquals("5550199", m.get("Phone").getAsString());
        assertEquals("7 MG Road, Bengaluru, Karnataka, India, 560001", m.get("Location").getAsString());
        // Status 1 from a sign-in with newpw shows that the password change reached the server.
        assertEquals(1, call("EventManager/SignIn", "{\"Email\":\"" + mail + "\",\"Password\":\"newpw\"}")
                .get("Status").getAsInt());
    }

    @Test
    public void profileFormsCheckTheirFields() {
        EventManagerNavigationActivity nav = openProfile(newManager("Check Co", email("check"), "pw"), "Check Co");
        View r = root(nav);
        type(r, R.id.edtComapnyName, "");
        // The profile is part of the navigation activity's window, so its forms are submitted
        // through nav.
        submit(nav, R.id.txtChangeBasicProfile, R.string.alert_enter_company_name);
        click(r, R.id.imgExpandCollapse);
        submit(nav, R.id.txtChangePassword, R.string.alert_enterPassword);
        type(r, R.id.edtOldPassword, "pw");
        type(r, R.id.edtNewPassword, "one");
        type(r, R.id.edtConfirmPassword, "two");
        submit(nav, R.id.txtChangePassword, R.string.alert_password_not_match);
        // No state has been selected since the profile opened, so the address form stops at the
        // state check first.
        submit(nav, R.id.updateAddress, R.string.empty_state);
        pick(nav, R.id.spnrState, 1);
        type(r, R.id.edtCity, "");
        submit(nav, R.id.updateAddress, R.string.empty_city);
    }

    @Test
    public void logoFromGalleryIsUploadedAsProfileImage() throws Exception {
        int id = newManager("Logo Co", email("logo"), "pw");
        EventManagerNavigationActivity nav = home(id, "Logo Co");
        grantPhotoRights();
        // Tapping imgChangePic shows the picture-source choice. llayGallery then starts a
        // pick-image request, whose intent is captured so it can be answered.
        click(root(nav), R.id.imgChangePic);
        click(root(nav), R.id.llayGallery);
        Intent pickImage = shadowOf(nav).getNextStartedActivityForResult().intent;
        File png = File.createTempFile("logo", ".png");
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("standin/files/category.png")) {
            Files.copy(in, png.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The test answers the request with a file Uri holding a copy of a PNG from the test
        // resources.
        shadowOf(nav).receiveResult(pickImage, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitFor(() -> !PrefUtil.getString(ctx, ConstIntent.KEY_IMAGE_URL, "").isEmpty());
        // The app keeps the uploaded image's URL in preferences, and it must equal the server's
        // ProfileImage.
        assertEquals(PrefUtil.getString(ctx, ConstIntent.KEY_IMAGE_URL, ""), manager(id).get("ProfileImage").getAsString());
    }

    @Test
    public void logoFromCameraSurvivesRecreationAndAFailedTempFile() throws Exception {
        session(newManager("Cam Co", email("cam"), "pw"), "Cam Co", "cam@mail.test", ConstIntent.KEY_EVENT_MANAGER, true);
        ActivityController<EventManagerNavigationActivity> nav = Robolectric.buildActivity(EventManagerNavigationActivity.class).setup();
        grantPhotoRights();
        // The photo folder in external storage is .temp, as the later listFiles call relies on.
        File temp = new File(Environment.getExternalStorageDirectory(), ".temp");
        temp.getParentFile().mkdirs();
        assertTrue(temp.createNewFile()); // a file where the photo's folder goes: no photo file can be made
        click(root(nav.get()), R.id.llayCamera);
        // When no photo file can be made, no camera request is started.
        assertNull(shadowOf(nav.get()).getNextStartedActivityForResult());
        temp.delete();
        // With the blocking file gone, the folder and one photo file are created, and
        // listFiles()[0] is that photo.
        click(root(nav.get()), R.id.llayCamera);
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("standin/files/category.png")) {
            Files.copy(in, temp.listFiles()[0].toPath(), StandardCopyOption.REPLACE_EXISTING); // as the camera app would
        }
        nav.recreate(); // the system recreated it while the camera was in front
        // The result comes with request code 999 and no data intent. The upload can only find the
        // photo through state that survived recreate.
        shadowOf(nav.get()).callOnActivityResult(999, Activity.RESULT_OK, null);
        waitFor(() -> !PrefUtil.getString(ctx, ConstIntent.KEY_IMAGE_URL, "").isEmpty());
    }

    @Test
    public void serviceAddedFromTheServicesTabIsListed() {
        int id = newManager("Feast Co", email("feast"), "pw");
        EventManagerNavigationActivity nav = home(id, "Feast Co");
        BottomNavigationView tabs = (BottomNavigationView) nav.findViewById(R.id.navigation);
        // The home tab holds the services list and its add button, which appears only after the
        // tab is shown.
        tabs.setSelectedItemId(R.id.navigation_home);
        waitFor(() -> nav.findViewById(R.id.fabAddEvent) != null);
        click(root(nav), R.id.fabAddEvent);
        AddEventActivity add = next(nav, AddEventActivity.class);
        pick(add, R.id.spnrEventCategory, 1);
        // Category index 1 and subcategory index 2 are stored as CategoryId 1 and SubCategoryId
        // 12, as checked below.
        pick(add, R.id.spnrEventSubCategory, 2);
        View r = root(add);
        type(r, R.id.edtEventTitle, "Royal buffet");
        type(r, R.id.edtEventDescription, "Fifty dishes");
        type(r, R.id.edtEventActualPrice, "900");
        type(r, R.id.edtEventDiscountPrice, "800");
        type(r, R.id.input_store_features, "Live counter");
        // imgViewAddMore adds the typed feature to the menu list, which reaches the server as
        // ServiceMenu ["Live counter"].
        click(r, R.id.imgViewAddMore);
        click(r, R.id.btnDone);
        waitFor(() -> "Service saved".equals(dialogText()));
        ok();
        assertTrue(add.isFinishing());

        // Switching to another tab and back rebuilds the home list, so it loads again and includes
        // the new service.
        tabs.setSelectedItemId(R.id.navigation_dashboard);
        tabs.setSelectedItemId(R.id.navigation_home);
        View row = row(nav, R.id.recyclerViewEvents, 0);
        assertEquals("Royal buffet", text(row, R.id.txtViewEventTitle));
        JsonObject service = call("EventManager/GetAllService", "{\"ManagerId\":" + id + "}")
                .getAsJsonArray("Value").get(0).getAsJsonObject();
        assertEquals(1, service.get("CategoryId").getAsInt());
        assertEquals(12, service.get("SubCategoryId").getAsInt());
        assertEquals("[\"Live counter\"]", service.get("ServiceMenu").toString());
    }

    @Test
    public void drawerShowsNotificationsAndChatsThenLogsOut() {
        int user = newUser("Meera", email("meera"), "pw");
        int event = postEvent(user, "Meera's engagement");
        int id = newManager("Star Events", email("star"), "pw");
        // The invitation comes before the chat message, so the notification list is expected to
        // show the message in row 0 and the invitation in row 1.
        call("User/InviteEventManager", "{\"eventId\":" + event + ",\"eventManagerIds\":[" + id + "]}");
        call("Chat/sendmessage", "{\"EventId\":" + event + ",\"UserId\":" + user + ",\"EventManagerId\":" + id
                + ",\"NotificationId\":3,\"FromUserType\":1,\"ToUserType\":2,\"Message\":\"Are you free?\"}");
        EventManagerNavigationActivity nav = home(id, "Star Events");
        click(root(nav), R.id.txtNotification);
        View second = row(nav, R.id.recyclerViewNotifications, 1);
        assertEquals("Invitation", text(second, R.id.txtNotificationTitle));
        assertEquals("Meera invited you to the event Meera's engagement", text(second, R.id.txtNotificationMessage));
        assertEquals("Are you free?", text(row(nav, R.id.recyclerViewNotifications, 0), R.id.txtNotificationMessage));
        click(root(nav), R.id.txtViewChat);
        View chat = row(nav, R.id.recyclerViewChat, 0);
        assertEquals("Meera", text(chat, R.id.txtName));
        assertEquals("Meera's engagement", text(chat, R.id.txtEventTitle));
        assertEquals("Are you free?", text(chat, R.id.txtMessage));
        click(root(nav), R.id.txtViewLogout);
        next(nav, LoginActivity.class);
        // The defaults passed here are true and -1, so reading false and 0 shows that logout wrote
        // these keys.
        assertFalse(PrefUtil.getBoolean(ctx, ConstIntent.KEY_IS_USER_LOGGED_IN, true));
        assertEquals(0, PrefUtil.getInt(ctx, ConstIntent.KEY_USER_ID, -1));
    }

    @Test
    public void notificationsLeftBeforeAFailedAnswerDoNotCrash() {
        EventManagerNavigationActivity nav = home(newManager("Quiet Co", email("quiet"), "pw"), "Quiet Co");
        Const.Base_URL = api.getBaseUrl() + "gone/"; // the server answers 404
        // performClick is used instead of click so the looper is not idled. The notifications
        // request is still pending when the fragment is removed.
        nav.findViewById(R.id.txtNotification).performClick();
        nav.getSupportFragmentManager().executePendingTransactions();
        // The progress dialog shown for that request is kept before its fragment goes away.
        Dialog progress = ShadowDialog.getLatestDialog();
        nav.getSupportFragmentManager().beginTransaction()
                .remove(nav.getSupportFragmentManager().findFragmentById(R.id.frameContent)).commitNow();
        // The test passes if the 404 answer arrives after the removal, closes the progress dialog
        // and causes no crash.
        waitFor(() -> !progress.isShowing());
    }

    @Test
    public void profileShownThoughCountriesCannotLoad() {
        EventManagerNavigationActivity nav = home(newManager("Off Co", email("off"), "pw"), "Off Co");
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        click(root(nav), R.id.txtViewProfile);
        // The profile's country load finds no network and shows the internet error; after Retry
        // with the network restored, the company name still appears.
        assertEquals(ctx.getString(R.string.internet_error), dialogText());
        shadowOf(cm).setActiveNetworkInfo(network);
        ok(); // Retry
        waitFor(() -> "Off Co".equals(text(root(nav), R.id.txtCompanyName)));
    }

    /**
     * Writes a logged-in manager session with profileCompleted true and an email built from the
     * name, then opens the dashboard directly without logging in.
     */
    private EventManagerNavigationActivity home(int id, String name) {
        session(id, name, name + "@mail.test", ConstIntent.KEY_EVENT_MANAGER, true);
        return start(EventManagerNavigationActivity.class);
    }

    /**
     * Opens the profile from the drawer. It waits for the company name and for the state spinner
     * to hold more than three entries, and expects the country spinner to show India.
     */
    private EventManagerNavigationActivity openProfile(int id, String name) {
        EventManagerNavigationActivity nav = home(id, name);
        click(root(nav), R.id.txtViewProfile);
        waitFor(() -> nav.findViewById(R.id.txtCompanyName) != null && name.equals(text(root(nav), R.id.txtCompanyName)));
        layout(root(nav));
        waitFor(() -> ((Spinner) nav.findViewById(R.id.spnrState)).getCount() > 3);
        assertEquals("India", ((Spinner) nav.findViewById(R.id.spnrCountry)).getSelectedItem());
        return nav;
    }

    /**
     * ids and values are parallel arrays: values[i] is typed into ids[i], so both must keep the
     * same order and length. City and zip are fixed to Pune and 411001, which the expected
     * Location reflects.
     */
    private static void fillSignUp(Activity form, String mail, String password, String confirm, String address) {
        int[] ids = {R.id.edtCompanyName, R.id.edtEmail, R.id.edtPassword, R.id.edtConfirmPassword, R.id.edtAddressLine1,
                R.id.edtCity, R.id.edtZipCode, R.id.edtDescription, R.id.edtPhone};
        String[] values = {"Party Planners", mail, password, confirm, address, "Pune", "411001", "Parties", "5550100"};
        for (int i = 0; i < ids.length; i++) type(root(form), ids[i], values[i]);
    }

    /**
     * Posts one event, then reads back the id of the first event in the user's list. This relies
     * on the user having posted only that event, and each test creates a fresh user.
     */
    private static int postEvent(int user, String title) {
        call("User/PostEvent", "{\"Title\":\"" + title + "\",\"UserId\":" + user + ",\"CategoryId\":1,\"SubCategoryId\":11,"
                + "\"TotalGuest\":80,\"TotalFamilyMembers\":4,\"NeedAdditionalSpace\":false,\"Description\":\"Help wanted\","
                + "\"FromDate\":\"05-10-2030\",\"ToDate\":\"05-12-2030\",\"MinBudget\":500,\"MaxBudget\":900}");
        return call("User/GetAllPostedEvent", "{\"UserId\":" + user + "}").getAsJsonArray("Value")
                .get(0).getAsJsonObject().get("Id").getAsInt();
    }

    /**
     * Returns the first element of the Value array; an id the server does not know makes get(0)
     * throw.
     */
    private static JsonObject manager(int id) {
        return call("EventManager/GetAllEventManager", "{\"Id\":" + id + "}").getAsJsonArray("Value").get(0).getAsJsonObject();
    }

    private static JsonArray conversations(String query) {
        return call("Chat/GetAllEventLastMessage?" + query, null).getAsJsonArray("Value");
    }

    /**
     * Lists the bids placed on one event, as the server reports them.
     */
    private static JsonArray bids(int event) {
        return call("EventManager/GetAppliedEventManagerByEventId?eventId=" + event, null).getAsJsonArray("Value");
    }

    /** Adds an image to the manager's gallery, as the upload of another device would. */
    private static void galleryImage(int id) throws Exception {
        // Sends a hand-built multipart body with boundary B0. It has an EventManagerId field and a
        // File part named g.png whose content is the text png, and --B0-- closes the body.
        HttpURLConnection c = (HttpURLConnection) new URL(api.getBaseUrl() + "EventManager/SaveGalaryImages").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=B0");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--B0\r\nContent-Disposition: form-data; name=\"EventManagerId\"\r\n\r\n" + id + "\r\n--B0\r\n"
                    + "Content-Disposition: form-data; name=\"File\"; filename=\"g.png\"\r\n\r\npng\r\n--B0--\r\n").getBytes());
        }
        // Reading the input stream sends the request and waits for the answer; getInputStream
        // throws on an HTTP error status, which fails the caller.
        c.getInputStream().close();
    }

    /** Picks the photos in the gallery screen's multi-select. */
    private static void pickPhotos(GalleryActivity gallery, String... paths) {
        // Rights are granted first so the add button starts the picker instead of asking for
        // permission. The chosen paths come back in the result extra under the key result.
        grantPhotoRights();
        click(root(gallery), R.id.imgAddGalleryPic);
        Intent pick = shadowOf(gallery).getNextStartedActivityForResult().intent;
        shadowOf(gallery).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(Arrays.asList(paths))));
    }

    /**
     * Each photo is a new temp file of three bytes, enough to be uploaded as a file.
     */
    private static String photo() throws Exception {
        File f = File.createTempFile("photo", ".png");
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        return f.getPath();
    }

    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Measuring and laying out at 1080x1920 makes list views create their child views; pending
     * main-looper work then runs.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        shadowOf(getMainLooper()).idle();
    }

    /** Row `pos` of the list once the stand-in's answer has filled it. */
    private static View row(Activity a, int listId, int pos) {
        // Polls until the list exists, has an adapter and holds more than pos items. For example,
        // pos 1 needs at least two items.
        waitFor(() -> {
            RecyclerView rv = a.findViewById(listId);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos;
        });
        RecyclerView rv = a.findViewById(listId);
        layout(rv);
        // findViewByPosition returns a view only for rows laid out within the 1920-pixel height,
        // otherwise null.
        return rv.getLayoutManager().findViewByPosition(pos);
    }

    /** Chooses item `pos` of a spinner once the stand-in's answer has filled it. */
    private static void pick(Activity a, int spinnerId, int pos) {
        Spinner s = a.findViewById(spinnerId);
        waitFor(() -> s.getCount() > pos);
        // The selection is made without animation, then the looper runs so the spinner's selection
        // listener fires before the caller continues.
        s.setSelection(pos, false);
        shadowOf(getMainLooper()).idle();
    }

    /** Clicks the button and expects the form's check to answer with the message. */
    private void submit(Activity a, int buttonId, int messageId) {
        click(root(a), buttonId);
        expect(ctx.getString(messageId));
    }

    /**
     * The latest dialog must be a support AlertDialog, or the cast fails.
     */
    private static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void expect(String message) {
        waitFor(() -> message.equals(dialogText()));
        // Dismissing makes dialogText return null until a newer dialog shows, so the next expect
        // cannot match this one.
        ShadowDialog.getLatestDialog().dismiss();
    }

    /** The sign-up's geocoder answers at once with no match (Robolectric's waits 15 s for a location service). */
    @Implements(Geocoder.class)
    public static class NoMatchGeocoder {
        /**
         * Null until the first lookup; volatile because the test reads it from its own thread
         * while the lookup may run on another.
         */
        static volatile Boolean onMain;

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            // Records whether this lookup runs on the main looper, then reports no match.
            onMain = android.os.Looper.myLooper() == getMainLooper();
            return new ArrayList<>();
        }
    }
}
