// Stand-in for the LinkedIn Mobile SDK's com.linkedin.platform.APIHelper: any GET answers the signed-in (host-set)
// account as {id, firstName, lastName, emailAddress}, posted on the main looper.
package com.linkedin.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.linkedin.platform.listeners.ApiListener;
import com.linkedin.platform.listeners.ApiResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class APIHelper {

    private static final APIHelper instance = new APIHelper();

    public static APIHelper getInstance(Context context) {
        return instance;
    }

    /**
     * url is ignored and onApiError never fires; the LinkedIn SDK sends a GET to url.
     */
    public void getRequest(Context context, String url, ApiListener apiListener) {
        String name = LISessionManager.hostName == null ? "" : LISessionManager.hostName;
        int space = name.indexOf(' ');
        JSONObject profile = new JSONObject();
        try {
            profile.put("id", LISessionManager.hostId);
            profile.put("firstName", space < 0 ? name : name.substring(0, space));
            profile.put("lastName", space < 0 ? "" : name.substring(space + 1));
            profile.put("emailAddress", LISessionManager.hostEmail);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> apiListener.onApiSuccess(new ApiResponse(profile)));
    }
}
