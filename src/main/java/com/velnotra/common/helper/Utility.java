/*
 * Small helpers for hiding the soft keyboard, counting the days left in this month and formatting
 * a number to two decimals.
 */
package com.velnotra.common.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Calendar;

public class Utility {

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static int noOfDaysLeftInCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        // On the 12th of a 30-day month this gives 18; on the last day it gives 0.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static String formatDecimalByString(Double value) {
        // Uses the default locale, so the separator may be a comma; 3.14159 becomes 3.14.
        return String.format("%.2f", value);
    }
}
