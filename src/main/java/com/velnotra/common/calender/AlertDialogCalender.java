/*
 * Shows a month calendar in a dialog that opens on the month of tomorrow's date, and returns the
 * picked date through a callback when OK is tapped. sAlertConfirmBackPress builds the dialog,
 * stores its views in fields and installs the first GridCellAdapter. onClick then changes the
 * shared month and year fields and tells that same adapter to redraw. The arrows only let the user
 * move between the opening month and the month after it.
 */
package com.velnotra.common.calender;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnotra.R;
import com.velnotra.common.helper.Utility;

import java.util.Calendar;
import java.util.Locale;

public class AlertDialogCalender implements View.OnClickListener {

    private TextView currentMonth;
    private ImageView prevMonth;
    private ImageView nextMonth;

    private Calendar _calendar;
    /**
     * One-based month (1 to 12) and year of the page being shown; onClick changes them in place.
     */
    private int month, year;
    private GridCellAdapter adapter;
    private int day;
    private GridView calendarView;
    private TextView txtOk, txtCancel;

    /**
     * Callback that receives the formatted selected date when OK is tapped.
     */
    public interface GetCalenderDate {
        void getDate(String date);
    }

    public void sAlertConfirmBackPress(final Context activity, final GetCalenderDate onClickInterface) {

        try {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_calender);
            dialog.setCancelable(true);

            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);

            _calendar = Calendar.getInstance(Locale.getDefault());
            // The calendar starts from tomorrow, so on the last day of a month the dialog opens on
            // the following month.
            _calendar.add(Calendar.DAY_OF_YEAR, 1);
            day = _calendar.get(Calendar.DAY_OF_MONTH);
            month = _calendar.get(Calendar.MONTH) + 1;
            year = _calendar.get(Calendar.YEAR);

            prevMonth = (ImageView) dialog.findViewById(R.id.prevMonth);
            currentMonth = (TextView) dialog.findViewById(R.id.currentMonth);
            nextMonth = (ImageView) dialog.findViewById(R.id.nextMonth);
            calendarView = (GridView) dialog.findViewById(R.id.calendar);
            txtOk = (TextView) dialog.findViewById(R.id.txtOk);
            txtCancel = (TextView) dialog.findViewById(R.id.txtCancel);

            prevMonth.setOnClickListener(this);
            nextMonth.setOnClickListener(this);
            // When the helper reports 90 or more days, both arrows are hidden and the opening
            // month is the only page. Otherwise only the forward arrow is shown at first.
            if (Utility.noOfDaysLeftInCurrentMonth() >= 90) {
                prevMonth.setVisibility(View.GONE);
                nextMonth.setVisibility(View.GONE);
            } else {
                nextMonth.setVisibility(View.VISIBLE);
                prevMonth.setVisibility(View.GONE);
            }
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the selection from whichever adapter is current when OK is tapped,
                    // then closes the dialog; Cancel closes without calling back.
                    onClickInterface.getDate(adapter.getSelectedDateInFormat());
                    dialog.dismiss();
                }
            });
            txtCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            setGridCellAdapterToDate(activity, month, year);
            dialog.show();

        } catch (RuntimeException ex) {
            // A runtime failure during setup is only printed, and if it happens before show() no
            // dialog appears.
            ex.printStackTrace();
        }

    }

    private void setGridCellAdapterToDate(Context activity, int month, int year) {
        adapter = new GridCellAdapter(activity, month, year);
        // Calendar months are zero-based, hence month - 1; the day of month already held is kept.
        _calendar.set(year, month - 1, _calendar.get(Calendar.DAY_OF_MONTH));
        calendarView.setAdapter(adapter);
        currentMonth.setText(adapter.getMonthAsString(month - 1) + ", " + year);
    }

    /**
     * Each arrow hides itself and shows the other, so the user toggles between two adjacent
     * months.
     */
    @Override
    public void onClick(View view) {
        if (view == prevMonth) {
            prevMonth.setVisibility(View.GONE);
            nextMonth.setVisibility(View.VISIBLE);
            // Wraps January back to December: month 1 becomes 12 and year drops by one.
            if (month <= 1) {
                month = 12;
                year--;
            } else {
                month--;
            }
            adapter.updateCalender(month, year);
            currentMonth.setText(adapter.getMonthAsString(month - 1) + ", " + year);
            Log.e("prevMonth", "clicked");
        }
        if (view == nextMonth) {
            prevMonth.setVisibility(View.VISIBLE);
            nextMonth.setVisibility(View.GONE);

            // month > 11 means December, which becomes 1 with year rising by one; other months
            // just increment.
            if (month > 11) {
                month = 1;
                year++;
            } else {
                month++;
            }
            adapter.updateCalender(month,year);
            currentMonth.setText(adapter.getMonthAsString(month - 1) + ", " + year);
            Log.e("nextMonth", "clicked");
        }
    }
}
