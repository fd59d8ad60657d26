// Stand-in for the LinkedIn Mobile SDK's com.linkedin.platform.LISessionManager: authorizes only the account the host
// set (setHostAccount), else answers onAuthError. The answer is posted on the main looper.
package com.linkedin.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.linkedin.platform.errors.LIAuthError;
import com.linkedin.platform.listeners.AuthListener;
import com.linkedin.platform.utils.Scope;

public class LISessionManager {

    private static final LISessionManager instance = new LISessionManager();
    static String hostId, hostName, hostEmail;

    public static void setHostAccount(String id, String name, String email) {
        hostId = id;
        hostName = name;
        hostEmail = email;
    }

    public static LISessionManager getInstance(Context context) {
        return instance;
    }

    public void init(Activity activity, Scope scope, AuthListener callback, boolean showGoToAppStoreDialog) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (hostId == null) {
                callback.onAuthError(new LIAuthError("USER_CANCELLED"));
            } else {
                callback.onAuthSuccess();
            }
        });
    }

    /**
     * Does nothing here; in the SDK this call completes the authorization.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
