// Stand-in for the Facebook SDK's com.facebook.login.LoginManager: signs in only the account the host set
// (setHostAccount); with none set the login is cancelled. The result is posted on the main looper.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {

    private static final LoginManager instance = new LoginManager();
    private static String hostId, hostName, hostEmail;
    private FacebookCallback<LoginResult> callback;

    public static void setHostAccount(String id, String name, String email) {
        hostId = id;
        hostName = name;
        hostEmail = email;
    }

    public static LoginManager getInstance() {
        return instance;
    }

    public void setLoginBehavior(LoginBehavior loginBehavior) {
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (hostId == null) {
                callback.onCancel();
            } else {
                callback.onSuccess(new LoginResult(new AccessToken(hostId, hostName, hostEmail)));
            }
        });
    }

    /**
     * The callback manager is ignored here; the SDK delivers results through its onActivityResult.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }
}
