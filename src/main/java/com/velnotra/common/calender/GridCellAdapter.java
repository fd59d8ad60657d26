/*
 * Builds the day cells of one month for an AdapterView and keeps one selected day, initially
 * tomorrow. month is one-based, and updateCalender switches to another month and redraws. Blank
 * cells pad the grid up to the first weekday, days before tomorrow are grey and cannot be tapped,
 * the selection is highlighted, and tapping any other day selects it for getSelectedDateInFormat.
 */
package com.velnotra.common.calender;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velnotra.R;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class GridCellAdapter extends BaseAdapter {

    private final Context context;
    private int month;
    private int year;
    private final Calendar firstSelectable;
    private Calendar selectedDate;

    public GridCellAdapter(Context context, int month, int year) {
        this.context = context;
        this.month = month;
        this.year = year;
        firstSelectable = Calendar.getInstance();
        firstSelectable.add(Calendar.DAY_OF_YEAR, 1);
        // Resetting the time to midnight with zero milliseconds lets day cells built from clones
        // of this calendar compare equal to the selection and order correctly against tomorrow.
        firstSelectable.set(firstSelectable.get(Calendar.YEAR), firstSelectable.get(Calendar.MONTH),
                firstSelectable.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        firstSelectable.set(Calendar.MILLISECOND, 0);
        selectedDate = (Calendar) firstSelectable.clone();
    }

    public String getSelectedDateInFormat() {
        return new SimpleDateFormat("yyyy-MM-dd").format(selectedDate.getTime());
    }

    public String getMonthAsString(int i) {
        return new DateFormatSymbols().getMonths()[i];
    }

    public void updateCalender(int month, int year) {
        this.month = month;
        this.year = year;
        notifyDataSetChanged();
    }

    private Calendar firstOfMonth() {
        Calendar calendar = (Calendar) firstSelectable.clone();
        // Cloning keeps midnight and the calendar settings that Calendar.equals compares; month -
        // 1 turns the one-based month into Calendar's zero-based month field.
        calendar.set(year, month - 1, 1);
        return calendar;
    }

    private int leadingBlanks() {
        // SUNDAY is 1, so a month starting on Sunday gets no blanks and one starting on Wednesday
        // (4) gets 3.
        return firstOfMonth().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    @Override
    public int getCount() {
        // For that Wednesday start in a 31-day month this gives 3 + 31 = 34 cells.
        return leadingBlanks() + firstOfMonth().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.calendar_day_cell, parent, false));
        // With 3 blanks, positions 0 to 2 give day 0 or less and stay empty, and position 3 gives
        // day 1.
        int day = position - leadingBlanks() + 1;
        // A recycled cell may still carry the previous listener and highlight, so both are cleared
        // before the cell is filled.
        cell.setOnClickListener(null);
        cell.setBackgroundColor(Color.TRANSPARENT);
        if (day < 1) {
            cell.setText("");
            return cell;
        }
        final Calendar date = firstOfMonth();
        date.set(Calendar.DAY_OF_MONTH, day);
        cell.setText(String.valueOf(day));
        if (date.before(firstSelectable)) {
            cell.setTextColor(Color.LTGRAY);
        } else if (date.equals(selectedDate)) {
            cell.setTextColor(Color.WHITE);
            cell.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        } else {
            cell.setTextColor(Color.BLACK);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedDate = date;
                    notifyDataSetChanged();
                }
            });
        }
        return cell;
    }
}
