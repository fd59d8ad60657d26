/*
 * Builds and shows the app's shared alert dialogs: a plain message, a no-network prompt with
 * retry, a message that closes the activity, and a prompt leading to the login screen. Each call
 * creates a new dialog and shows it at once; nothing is kept between calls.
 */
package com.velnotra.common.utility;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.velnotra.R;
import com.velnotra.common.listener.OnClickInterface;
import com.velnotra.mvp.common.login.LoginActivity;

public class AlertDialogManager {

    /**
     * OK has no listener and simply closes the dialog.
     */
    public static void showMessage(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Cannot be dismissed by back or an outside touch; Retry runs onClickInterface.onClick, and
     * Cancel closes the dialog without calling it.
     */
    public static void alertInternetError(Context context, final OnClickInterface onClickInterface) {
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.internet_error))
                .setCancelable(false)
                .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onClickInterface.onClick();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * Not cancellable, so the user can only leave through OK, which finishes the given activity.
     */
    public static void showMessageToFinish(String message, final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .show();
    }

    /**
     * Cancellable; Login starts LoginActivity on top of the given activity without finishing it.
     */
    public static void showAlertLogin(String message, final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("Login", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
