/*
 * Collects a description and a from/to date pair for one service, checks them, and hands them to
 * the presenter, which sends the booking and calls back into this screen. Dates come from a
 * DatePickerDialog and are stored as day-month-year text in from_date and to_date. Validation
 * parses that text back with the same day-month-year pattern. Booking needs the logged-in flag in
 * preferences; without it, a login alert shows instead. On success the thank-you screen opens and
 * finishAffinity closes this screen together with the activities beneath it in the task.
 */
package com.velnotra.mvp.users.service_booking_request;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnotra.R;
import com.velnotra.common.helper.FontHelper;
import com.velnotra.common.helper.Progress;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.AlertDialogManager;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.users.thank_you_screen.ThankYouActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ServiceBookingRequestActivity extends AppCompatActivity implements ServiceBookingRequestContractor.View {

    /**
     * Stays empty until a date is picked, and validation treats empty as missing; the picker
     * callback in changeDate writes this field and to_date.
     */
    String from_date = "";
    String to_date = "";
    ServiceBookingRequestContractor.Presenter mPresenter;

    @BindView(R.id.edtTxtDescription)
    AppCompatEditText edtTxtDescription;
    @BindView(R.id.pageTitle)
    TextView pageTitle;
    @BindView(R.id.img_toolbar_menu)
    ImageView img_toolbar_menu;

    @OnClick(R.id.img_toolbar_menu)
    public void backPress() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_booking_request);
        ButterKnife.bind(this);
        // The presenter keeps this activity as its view, so the booking's loading, message and
        // result callbacks all arrive back here.
        mPresenter = new ServiceBookingRequestPresenterImpl(this);

        pageTitle.setText("Contact Event Manager");
        FontHelper.applyFont(this, pageTitle, FontHelper.FontType.FONTBRUSHSCRIPTSTD);
        img_toolbar_menu.setImageResource(R.drawable.ic_back_arrow);
    }

    @OnClick(R.id.btnAddTask)
    public void btnAddTask() {
        // The stored login flag defaults to false, so a missing key counts as logged out.
        if (PrefUtil.getBoolean(this, ConstIntent.KEY_IS_USER_LOGGED_IN, false)) {
            String Description = edtTxtDescription.getText().toString();
            if (validation(Description)) {
                // The service id comes from the launching intent; if that extra is absent it is
                // sent as "0".
                mPresenter.contactServiceManager(
                        String.valueOf(getIntent().getIntExtra(ConstIntent.KEY_SERVICE_ID, 0)),
                        from_date,
                        to_date,
                        Description
                );
            }
        } else
            AlertDialogManager.showAlertLogin(getString(R.string.alert_login_to_continue), this);
    }

    /**
     * Returns true only when the description and both dates are non-empty and the end is not
     * before the start. The checks run in that order, and each empty field shows the same
     * mandatory-fields message.
     */
    private boolean validation(String Description) {
        boolean isNext = false;
        if (TextUtils.isEmpty(Description)) {
            AlertDialogManager.showMessage(this, getString(R.string.all_fields_are_mandatory));
        } else if (TextUtils.isEmpty(from_date)) {
            AlertDialogManager.showMessage(this, getString(R.string.all_fields_are_mandatory));
        } else if (TextUtils.isEmpty(to_date)) {
            AlertDialogManager.showMessage(this, getString(R.string.all_fields_are_mandatory));
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

            try {
                Date to = dateFormat.parse(to_date);

                Date from = dateFormat.parse(from_date);
                // Before is strict, so a range that starts and ends on the same day passes; an end
                // one day earlier than the start shows the range message.
                if (to.before(from)) {
                    AlertDialogManager.showMessage(this, "Please select proper date range for event.");
                    return isNext;
                }

            } catch (ParseException exp) {
                exp.printStackTrace();
            }
            isNext = true;
        }
        return isNext;
    }


    @OnClick({R.id.txtFromDate, R.id.txtToDate})
    public void pickDate(View view) {
        changeDate(view);
    }

    /**
     * Opens a picker that starts on today's date. The tapped view's id decides whether the pick
     * goes into from_date or to_date, and the same text is shown on that view, which is cast to
     * TextView.
     */
    public void changeDate(View v) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog datePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                if (v.getId() == R.id.txtFromDate) {
                    // The picker's month is zero-based, hence the +1, and neither day nor month is
                    // zero-padded: day 5 with month index 2 gives "5-3-" followed by the year.
                    // SimpleDateFormat still parses such single digits against dd-MM-yyyy.
                    from_date = day + "-" + (month + 1) + "-" + year;
                } else {
                    to_date = day + "-" + (month + 1) + "-" + year;
                }
                ((TextView) v).setText(day + "-" + (month + 1) + "-" + year);
            }
        },
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DATE));

        // Days before today can't be picked; today itself stays selectable.
        datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);

        datePicker.show();
    }

    @Override
    public void getInternetError() {

    }

    @Override
    public void serverNotResponding() {
        AlertDialogManager.showMessage(this, getString(R.string.server_error));
    }

    @Override
    public void startLoading() {
        Progress.start(this);
    }

    @Override
    public void stopLoading() {
        Progress.stop();
    }

    @Override
    public void showMessage(String message) {
        AlertDialogManager.showMessage(this, message);
    }

    @Override
    public void serviceBookingSuccess(String message) {
        // The message is ignored here. Because finishAffinity follows, pressing back on the
        // thank-you screen does not return to the booking form.
        startActivity(new Intent(this, ThankYouActivity.class));
        finishAffinity();
    }

    @Override
    public void serviceBookingFailure(String message) {
        AlertDialogManager.showMessage(this, message);
    }
}
