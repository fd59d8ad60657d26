/*
 * Shows and hides one app-wide blocking wait dialog held in a static field.
 */
package com.velnotra.common.helper;

import android.app.ProgressDialog;
import android.content.Context;

public class Progress {

    private static ProgressDialog progressDialog;

    public static void start(Context context) {
        // Closing any existing dialog first keeps only one on screen; clearing the field lets stop
        // be called repeatedly without effect.
        stop();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void stop() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        progressDialog = null;
    }
}
