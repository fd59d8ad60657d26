// Stand-in for the Facebook SDK's com.facebook.GraphRequest: /me answers the signed-in account's id, name and email.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private static boolean hostFails;
    private final AccessToken token;
    private final GraphJSONObjectCallback callback;

    private GraphRequest(AccessToken token, GraphJSONObjectCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    /** The host makes /me fail (as on a network error): the callback then gets no object. */
    public static void setHostFails(boolean fails) {
        hostFails = fails;
    }

    /**
     * Ignored in this stub; in the SDK the fields parameter picks what /me returns.
     */
    public void setParameters(Bundle parameters) {
    }

    public void executeAsync() {
        JSONObject me = new JSONObject();
        try {
            me.put("id", token.id);
            me.put("name", token.name);
            if (token.email != null && token.email.length() > 0) {
                me.put("email", token.email);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(hostFails ? null : me, new GraphResponse()));
    }
}
