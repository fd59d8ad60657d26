/*
 * Routes to a start screen without showing any layout. Logged-in event managers go to
 * EventManagerNavigationActivity and everyone else goes to MainActivity, then this activity
 * finishes.
 */
package com.velnotra.mvp.users.location;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.event_managers.event_mngr_navigation.EventManagerNavigationActivity;
import com.velnotra.mvp.users.dashboard.MainActivity;

public class LocationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing preferences default to logged out, which routes to MainActivity.
        if (PrefUtil.getBoolean(this, ConstIntent.KEY_IS_USER_LOGGED_IN, false)
                && PrefUtil.getInt(this, ConstIntent.KEY_USER_TYPE, 0) == ConstIntent.KEY_EVENT_MANAGER) {
            startActivity(new Intent(this, EventManagerNavigationActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Finishing removes this activity from the back stack, so Back does not return to it.
        finish();
    }
}
