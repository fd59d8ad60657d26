// Stand-in for Google Sign-In's com.google.android.gms.auth.api.signin.GoogleSignIn: the sign-in result is the account
// the host set (setHostAccount); with none set, or a result without data, the sign-in failed (cancelled).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignIn {

    private static String hostId, hostName, hostEmail;

    public static void setHostAccount(String id, String name, String email) {
        hostId = id;
        hostName = name;
        hostEmail = email;
    }

    /**
     * Options are ignored here; Google Sign-In honours them.
     */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return new Task<>(hostId == null || data == null ? null : new GoogleSignInAccount(hostId, hostName, hostEmail));
    }
}
