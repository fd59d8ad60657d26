// Stand-in for the Facebook SDK's com.facebook.CallbackManager (login results are delivered by the LoginManager stand-in).
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            // Never handles a result here; the SDK's manager does.
            return (requestCode, resultCode, data) -> false;
        }
    }
}
