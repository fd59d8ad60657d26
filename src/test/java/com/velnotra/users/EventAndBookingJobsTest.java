/*
 * Robolectric tests that drive the signed-in user's screens end to end against the server reached
 * through call: posting an event from the drawer form, seeing its applicant and chatting, inviting
 * a manager from the gallery, and booking a service, then viewing it, its contact dialog and its
 * map. Form checks, a failure after leaving a screen and the offline retry are covered too. Each
 * test first creates its own accounts and data through call and the helpers below, then builds
 * activities with Robolectric and reads results back from both the views and the server. Helpers
 * such as row, select and pickDate wait for asynchronous data before touching a view and idle the
 * main looper after acting, so assertions run after the screen has reacted. MumbaiGeocoder
 * replaces Geocoder for the map test only and records which thread called it.
 */
package com.velnotra.users;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velnotra.AppTestBase;
import com.velnotra.R;
import com.velnotra.common.helper.ZoomOutPageTransformer;
import com.velnotra.common.requestresponse.Const;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.mvp.event_managers.gallery.GalleryActivity;
import com.velnotra.mvp.users.chat_conversession.ConversationActivity;
import com.velnotra.mvp.users.dashboard.MainActivity;
import com.velnotra.mvp.users.event_applications.EventApplicationsActivity;
import com.velnotra.mvp.users.location_on_map.LocationOnMapActivity;
import com.velnotra.mvp.users.service_booking_request.ServiceBookingRequestActivity;
import com.velnotra.mvp.users.service_detail_user.UserServiceDetailActivity;
import com.velnotra.mvp.users.thank_you_screen.ThankYouActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Posting an event, its applicants and chat, inviting a manager, booking a service: through the user's screens. */
public class EventAndBookingJobsTest extends AppTestBase {

    /**
     * Fills the post-event form with category, sub-category, fixed fields and a quick-pick start
     * date, picks the end date in the calendar dialog, then checks the dates shown and the title,
     * dates and budget the server stored.
     */
    @Test
    public void postEventWithDateSlotAndCalendar() {
        int user = loggedInUser("Asha");
        MainActivity main = main();
        View v = open(main, R.id.nav_post_event);
        select(v, R.id.spnrEventCategory, 1);   // Wedding
        select(v, R.id.spnrEventSubCategory, 2); // Catering
        fillEventForm(v);
        // The expected start text treats row 2 of the quick-pick list as the date two days from
        // today.
        row((RecyclerView) v.findViewById(R.id.recyclerViewStartDates), 2).performClick();
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, 2);
        assertEquals(fmt("dd-MMM-yyyy", start), text(v, R.id.txtSelectedStartDate));

        click(v, R.id.llayEndDateCalender);
        // The calendar is the most recently shown dialog; its buttons are reached through the
        // window's decor view.
        Dialog calendar = ShadowDialog.getLatestDialog();
        click(calendar.getWindow().getDecorView(), R.id.nextMonth);
        GridView grid = (GridView) calendar.findViewById(R.id.calendar);
        Adapter days = grid.getAdapter();
        // Cells are taken straight from the adapter rather than from laid-out children, so the
        // grid needs no measuring; every cell whose text is exactly 10 is clicked.
        for (int i = 0; i < days.getCount(); i++) {
            View cell = days.getView(i, null, grid);
            if ("10".contentEquals(((TextView) cell).getText())) cell.performClick();
        }
        click(calendar.getWindow().getDecorView(), R.id.txtOk);
        // The expected end date is built as one day ahead of today, then one month later, then day
        // 10; so on the last day of a month, where tomorrow already falls in the next month, the
        // expected month is two ahead of today's.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DATE, 1);
        end.add(Calendar.MONTH, 1);
        end.set(Calendar.DAY_OF_MONTH, 10);
        assertEquals(fmt("dd-MMM-yyyy", end), text(v, R.id.txtSelectedEndDate));

        click(v, R.id.btnPostEvent);
        // Posting is asynchronous; the success dialog's text is what marks the request as
        // finished.
        waitFor(() -> "Event Posted Successfully".equals(dialogText()));
        // Index 0 is this event because the user was created in this test and has posted nothing
        // else.
        JsonObject e = postedEvents(user).get(0).getAsJsonObject();
        assertEquals("Sister's wedding", e.get("EventTitle").getAsString());
        // The stored dates carry a zero time of day, so only the calendar day chosen in the form
        // is compared.
        assertEquals(fmt("yyyy-MM-dd'T'00:00:00", start), e.get("FromDate").getAsString());
        assertEquals(fmt("yyyy-MM-dd'T'00:00:00", end), e.get("ToDate").getAsString());
        assertEquals(50000, e.get("MaxBudget").getAsInt());
    }

    /**
     * Sets up an event with one application, then follows posted events, the applications list and
     * the chat screen, checking the ids each intent carries and that a sent message reaches the
     * server.
     */
    @Test
    public void postedEventApplicantOpensChat() {
        int user = loggedInUser("Ravi");
        int event = postEvent(user, "Office party");
        int manager = newManager("Party Planners", email("pp"), "secret1");
        // The application is made directly through the API with a bid of 4500, which the list
        // below shows with two decimals.
        call("EventManager/ApplyForEvent", "{\"Description\":\"We do it all\",\"ApplyAmount\":4500,\"EventManagerId\":"
                + manager + ",\"EventId\":" + event + "}");
        MainActivity main = main();
        View posted = row((RecyclerView) open(main, R.id.nav_posted_events).findViewById(R.id.recyclerView), 0);
        assertEquals("Office party", text(posted, R.id.txtViewEventTitle));
        assertEquals("Total Application(s): 1", text(posted, R.id.txtViewAppliedCount));
        posted.performClick();
        EventApplicationsActivity apps = next(main, EventApplicationsActivity.class);
        // The event id travels under the service-id extra key.
        assertEquals(event, apps.getIntent().getIntExtra(ConstIntent.KEY_SERVICE_ID, 0));

        View applicant = row((RecyclerView) apps.findViewById(R.id.recyclerViewApplications), 0);
        assertEquals("Party Planners", text(applicant, R.id.txtName));
        assertEquals("Bid Amount: " + apps.getString(R.string.Rs) + " 4500.00", text(applicant, R.id.bidOfferedPrice));
        applicant.performClick();
        ConversationActivity chat = next(apps, ConversationActivity.class);
        Intent in = chat.getIntent();
        assertEquals(event, in.getIntExtra(ConstIntent.KEY_SERVICE_ID, 0));
        // User and manager ids are passed as strings while the event id is an int, so each is read
        // with the matching getter.
        assertEquals(String.valueOf(user), in.getStringExtra(ConstIntent.KEY_USER_ID));
        assertEquals(String.valueOf(manager), in.getStringExtra(ConstIntent.KEY_EVENT_MANAGER_ID));
        assertEquals("Office party", text(chat.findViewById(android.R.id.content), R.id.eventTitle));

        type(chat.findViewById(android.R.id.content), R.id.messageEdit, "Can you do 4000?");
        click(chat.findViewById(android.R.id.content), R.id.fabSend);
        // The sync query with an empty ChatId list is repeated until exactly one message exists,
        // since sending from the screen is asynchronous.
        String sync = "{\"ChatId\":[],\"EventId\":" + event + ",\"UserId\":" + user + ",\"EventManagerId\":" + manager + "}";
        waitFor(() -> call("Chat/SyncChat", sync).getAsJsonArray("Value").size() == 1);
        JsonObject m = call("Chat/SyncChat", sync).getAsJsonArray("Value").get(0).getAsJsonObject();
        assertEquals("Can you do 4000?", m.get("Message").getAsString());
        // FromUser is expected to be 1 for a message sent from the user's chat screen.
        assertEquals(1, m.get("FromUser").getAsInt());
    }

    /**
     * Opens the gallery straight from an intent holding the manager's details, invites the manager
     * to the user's only event, and checks that the picker closes and the manager receives a
     * notification naming both user and event.
     */
    @Test
    public void inviteManagerFromGallery() {
        int user = loggedInUser("Meera");
        int event = postEvent(user, "Birthday bash");
        int manager = newManager("Cake Masters", email("cm"), "secret1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class)
                .putExtra(ConstIntent.KEY_USER_TYPE, 1).putExtra(ConstIntent.KEY_NAME, "Cake Masters")
                .putExtra(ConstIntent.KEY_LOCATION, "1 Main St").putExtra(ConstIntent.KEY_DESCRIPTION, "We plan")
                .putExtra(ConstIntent.KEY_IMAGE_URL, "").putExtra(ConstIntent.KEY_EVENT_MANAGER_ID, manager);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        View g = gallery.findViewById(android.R.id.content);
        assertEquals("Cake Masters", text(g, R.id.txtName));
        click(g, R.id.btnInvite);
        Dialog picker = ShadowDialog.getLatestDialog();
        View ev = row((RecyclerView) picker.findViewById(R.id.recyclerViewPostedEvent), 0);
        assertEquals("Birthday bash", text(ev, R.id.txtViewEventTitle));
        ev.performClick();
        waitFor(() -> "Invitation sent".equals(dialogText()));
        // The event picker must be dismissed once the invitation succeeds.
        assertFalse(picker.isShowing());
        // Index 0 is this notification because the manager was created in this test and has
        // received nothing else.
        JsonObject n = call("User/GetAllNotification?userType=1&userId=" + manager, null)
                .getAsJsonArray("Value").get(0).getAsJsonObject();
        assertEquals("Invitation", n.get("Title").getAsString());
        assertEquals("Meera invited you to the event Birthday bash", n.get("Message").getAsString());
    }

    /** The device's geocoder: every address is in Mumbai (Robolectric's own waits for a location service). */
    @Implements(Geocoder.class)
    public static class MumbaiGeocoder {
        /**
         * Set on every geocoder call; static so the test can read it after the app's background
         * work has used a shadow instance the test never sees.
         */
        static boolean onMainThread;

        /**
         * Replaces Geocoder.getFromLocationName: ignores the name and the max count and always
         * returns one address with fixed coordinates, which the map test then expects as the
         * camera target and the marker position.
         */
        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            Address a = new Address(Locale.US);
            a.setLatitude(19.076);
            a.setLongitude(72.8777);
            return Collections.singletonList(a);
        }
    }

    /**
     * Books a service through the form, returns home through the thank-you screen, then opens the
     * booking's detail, contact dialog and map, checking that each shows the manager's data and
     * that geocoding ran off the main thread.
     */
    @Test
    @Config(shadows = MumbaiGeocoder.class)
    public void bookServiceThenSeeBookingContactAndMap() {
        loggedInUser("Kiran");
        String mail = email("dh");
        int manager = newManager("Deco House", mail, "secret1");
        ServiceBookingRequestActivity booking = bookingScreen(service(manager));
        View b = booking.findViewById(android.R.id.content);
        // From 3 days ahead to 5 days ahead gives a valid range.
        pickDate(b, R.id.txtFromDate, 3);
        pickDate(b, R.id.txtToDate, 5);
        type(b, R.id.edtTxtDescription, "Stage for 200 guests");
        click(b, R.id.btnAddTask);
        // The booking request is asynchronous; the start of the thank-you screen marks its end.
        waitFor(() -> shadowOf(booking).peekNextStartedActivity() != null);
        ThankYouActivity thanks = next(booking, ThankYouActivity.class);
        click(thanks.findViewById(android.R.id.content), R.id.btnBackToHome);
        MainActivity main = next(thanks, MainActivity.class);

        View bk = row((RecyclerView) open(main, R.id.nav_applied_services).findViewById(R.id.recyclerViewAppliedServices), 0);
        assertEquals("Stage decoration", text(bk, R.id.titleServiceTitle));
        assertEquals("Deco House", text(bk, R.id.txtEventManagerName));
        bk.performClick();
        UserServiceDetailActivity detail = next(main, UserServiceDetailActivity.class);
        View d = detail.findViewById(android.R.id.content);
        String location = "1 Main St, Town, Maharashtra, India, 12345";
        assertEquals(location, text(d, R.id.txtAddressEventManager));
        // Shows the discounted price of 15000 set in service(), with one decimal place, unlike the
        // two-decimal bid amount in the chat test.
        assertEquals(detail.getString(R.string.Rs) + " 15000.0", text(d, R.id.txtSalePrice));
        // A bare page at position 0 is checked to stay fully opaque under the transformer.
        View page = new View(detail);
        new ZoomOutPageTransformer(false).transformPage(page, 0);
        assertEquals(1f, page.getAlpha(), 0f);

        click(d, R.id.navContact);
        View contact = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(mail, text(contact, R.id.txtContactEmail));
        assertEquals("5550100", text(contact, R.id.txtContactPhone));
        assertEquals(location, text(contact, R.id.txtContactAddress));

        click(d, R.id.txtViewOnMap);
        LocationOnMapActivity map = next(detail, LocationOnMapActivity.class);
        // A one-element array holds the map because the lambda can only capture effectively final
        // locals.
        GoogleMap[] m = new GoogleMap[1];
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.mapView)).getMapAsync(g -> m[0] = g);
        // Waits for both the map and its single marker, since the geocoding that places the marker
        // runs off the main thread.
        waitFor(() -> m[0] != null && m[0].getMarkers().size() == 1);
        assertEquals(location, m[0].getMarkers().get(0).getTitle());
        assertEquals(19.076, m[0].getCameraTarget().latitude, 1e-6);
        assertEquals(72.8777, m[0].getMarkers().get(0).getPosition().longitude, 1e-6);
        assertFalse(MumbaiGeocoder.onMainThread);
    }

    /**
     * Checks that the post-event form refuses an empty form, a missing end date and a budget of
     * only a dot, each time reading and then closing the dialog shown.
     */
    @Test
    public void postEventFormNeedsEveryField() {
        loggedInUser("Nila");
        MainActivity main = main();
        View v = open(main, R.id.nav_post_event);
        click(v, R.id.btnPostEvent);
        assertEquals("Please enter all details", shown());
        select(v, R.id.spnrEventCategory, 1);
        select(v, R.id.spnrEventSubCategory, 1);
        fillEventForm(v);
        row((RecyclerView) v.findViewById(R.id.recyclerViewStartDates), 1).performClick();
        click(v, R.id.btnPostEvent); // no end date
        assertEquals("Please enter all details", shown());
        row((RecyclerView) v.findViewById(R.id.recyclerViewEndDates), 2).performClick();
        // A lone dot passes the empty check but is not a number, so the valid-number message is
        // expected instead of the all-details one.
        type(v, R.id.edtMaxBudget, ".");
        click(v, R.id.btnPostEvent);
        assertEquals(main.getString(R.string.alert_enter_valid_number), shown());
    }

    /**
     * Opens posted events with the server unreachable and destroys the activity before the failure
     * arrives; the test passes once the loader dialog has closed.
     */
    @Test
    public void leavingPostedEventsBeforeTheAnswer() {
        loggedInUser("Omar");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        // The home list must load first, so its own requests finish before the base URL is
        // changed.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.recyclerViewCategory)).getAdapter() != null);
        // Set only after home has loaded, so the posted-events request is the one that meets this
        // address.
        Const.Base_URL = "http://127.0.0.1:1/api/"; // the answer will be a failure
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_posted_events));
        // Runs the fragment transaction now, so its request starts before the activity is torn
        // down.
        main.getSupportFragmentManager().executePendingTransactions();
        c.pause().stop().destroy(); // the user leaves before the answer
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the loader closes on the failure
    }

    /**
     * A guest is told to log in; a signed-in user then gets the mandatory-field message for an
     * empty form and for a description alone, a range message when the end precedes the start, and
     * the server's refusal for an id with no service behind it.
     */
    @Test
    public void bookingFormChecksAndRefusal() {
        int manager = newManager("Sound Co", email("sc"), "secret1");
        ServiceBookingRequestActivity guest = bookingScreen(service(manager));
        click(guest.findViewById(android.R.id.content), R.id.btnAddTask);
        assertEquals(guest.getString(R.string.alert_login_to_continue), shown());

        loggedInUser("Tara");
        ServiceBookingRequestActivity booking = bookingScreen(999999);
        View b = booking.findViewById(android.R.id.content);
        String mandatory = booking.getString(R.string.all_fields_are_mandatory);
        click(b, R.id.btnAddTask);
        assertEquals(mandatory, shown());
        type(b, R.id.edtTxtDescription, "Music all night");
        click(b, R.id.btnAddTask);
        assertEquals(mandatory, shown());
        pickDate(b, R.id.txtFromDate, 6);
        // A to-date 2 days ahead falls before the from-date 6 days ahead and triggers the range
        // message; 7 days ahead then makes the range valid.
        pickDate(b, R.id.txtToDate, 2);
        click(b, R.id.btnAddTask);
        assertEquals("Please select proper date range for event.", shown());
        pickDate(b, R.id.txtToDate, 7);
        click(b, R.id.btnAddTask);
        waitFor(() -> "No such service or account".equals(dialogText()));
        // A refusal keeps the user on the booking screen, so no activity is started.
        assertNull(shadowOf(booking).getNextStartedActivity());
    }

    /**
     * Creates a booking through the API, opens the bookings list with no network, and checks that
     * the internet error appears and that its retry loads the list once the network is back.
     */
    @Test
    public void myBookingsOfflineOffersRetry() {
        int user = loggedInUser("Dev");
        int service = service(newManager("Light Up", email("lu"), "secret1"));
        call("User/AddUpdateServiceRequest", "{\"UserId\":" + user + ",\"ServiceId\":" + service
                + ",\"EventStartDate\":\"01-02-2031\",\"EventEndDate\":\"02-02-2031\",\"Description\":\"Lights\"}");
        MainActivity main = main();
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be put back before the retry.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        View v = open(main, R.id.nav_applied_services);
        assertEquals(main.getString(R.string.internet_error), dialogText());
        // Restored before retry is pressed, so the repeated call runs with a network.
        shadowOf(cm).setActiveNetworkInfo(online);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Stage decoration",
                text(row((RecyclerView) v.findViewById(R.id.recyclerViewAppliedServices), 0), R.id.titleServiceTitle));
    }

    // ---- helpers ----

    private static int loggedInUser(String name) {
        String mail = email(name.toLowerCase());
        int id = newUser(name, mail, "secret1");
        session(id, name, mail, ConstIntent.KEY_USER, true);
        return id;
    }

    /** MainActivity with its home loaded (so the home's answers don't land after the next fragment). */
    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.recyclerViewCategory)).getAdapter() != null);
        return main;
    }

    /** Chooses a drawer item; the view of the fragment it shows. */
    private static View open(MainActivity main, int item) {
        // The drawer handler is called directly instead of tapping the menu, and the looper is
        // idled so the fragment transaction commits before rlyMain is searched.
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(item));
        shadowOf(getMainLooper()).idle();
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.rlyMain);
        return f.getView();
    }

    private static JsonArray postedEvents(int user) {
        return call("User/GetAllPostedEvent", "{\"UserId\":" + user + "}").getAsJsonArray("Value");
    }

    /**
     * Posts an event with fixed category, counts, budget and dd-MM-yyyy dates through the API and
     * returns the id of the user's first posted event, so the user must have posted no other
     * event.
     */
    private static int postEvent(int user, String title) {
        call("User/PostEvent", "{\"Title\":\"" + title + "\",\"UserId\":" + user + ",\"CategoryId\":2,\"SubCategoryId\":21,"
                + "\"TotalGuest\":40,\"TotalFamilyMembers\":6,\"NeedAdditionalSpace\":false,\"Description\":\"Fun\","
                + "\"FromDate\":\"05-10-2031\",\"ToDate\":\"05-11-2031\",\"MinBudget\":1000,\"MaxBudget\":5000}");
        return postedEvents(user).get(0).getAsJsonObject().get("Id").getAsInt();
    }

    /** A service of the manager set up on the stand-in; its id. */
    private static int service(int manager) {
        call("EventManager/AddUpdateService", "{\"CategoryId\":1,\"SubCategoryId\":11,\"EventManagerId\":" + manager
                + ",\"Title\":\"Stage decoration\",\"Description\":\"Flowers and lights\",\"Price\":20000,"
                + "\"DiscountedPrice\":15000,\"ServiceMenu\":[]}");
        // Element 0 is this service only while the manager has no other service.
        return call("EventManager/GetAllService", "{\"ManagerId\":" + manager + "}").getAsJsonArray("Value")
                .get(0).getAsJsonObject().get("Id").getAsInt();
    }

    /**
     * Builds the booking screen with the given service id in the intent extras.
     */
    private static ServiceBookingRequestActivity bookingScreen(int serviceId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ServiceBookingRequestActivity.class)
                .putExtra(ConstIntent.KEY_SERVICE_ID, serviceId);
        return Robolectric.buildActivity(ServiceBookingRequestActivity.class, i).setup().get();
    }

    /**
     * Fills the form's text fields; the title and the max budget are what the first test reads
     * back from the server.
     */
    private static void fillEventForm(View v) {
        type(v, R.id.edtEventTitle, "Sister's wedding");
        type(v, R.id.edtGuestNumber, "150");
        type(v, R.id.edtFamilyNumber, "12");
        type(v, R.id.edtMinBudget, "20000");
        type(v, R.id.edtMaxBudget, "50000");
        type(v, R.id.edtDescription, "Lunch for all guests");
    }

    /** Waits for the spinner's choices from the stand-in, then chooses one as a tap would. */
    private static void select(View root, int id, int pos) {
        Spinner s = (Spinner) root.findViewById(id);
        waitFor(() -> s.getCount() > pos);
        // Passing false skips the selection animation; idling then runs whatever the selection
        // posted to the main looper.
        s.setSelection(pos, false);
        shadowOf(getMainLooper()).idle();
    }

    /** Taps the date field and sets the date `days` from today in the picker. */
    private static void pickDate(View root, int id, int days) {
        click(root, id);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        // Calendar.MONTH is zero-based like the picker's month, so it is passed unchanged.
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Pressing the positive button hands the date to the form; idling lets the field update
        // before anything reads it.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The laid-out row at pos, once the list's rows have arrived. */
    private static View row(RecyclerView rv, int pos) {
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos);
        int exactly = View.MeasureSpec.EXACTLY;
        // Measures and lays out the list at an exact 1080 by 1920 so rows exist as views; a row
        // past that height would have no view holder and the lookup would fail.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The message of the dialog showing, which is then closed. */
    private static String shown() {
        String text = dialogText();
        // Closes the dialog after reading it, so the form is uncovered for the next tap.
        ShadowDialog.getLatestDialog().dismiss();
        return text;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String fmt(String pattern, Calendar c) {
        return new SimpleDateFormat(pattern).format(c.getTime());
    }
}
