/*
 * Shows Snackbars from the given view: a fixed press-back-again hint for the short duration, and
 * any message for the long one.
 */
package com.velnotra.common.utility;

import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackNotify {

    public static void showSnakeBarForBackPress(View view) {
        Snackbar.make(view, "Please press back again to exit", Snackbar.LENGTH_SHORT).show();
    }

    public static void showMessage(String message, View view) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }
}
