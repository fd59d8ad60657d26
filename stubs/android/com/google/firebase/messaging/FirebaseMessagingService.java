// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessagingService: delivers nothing by
// itself; the host calls onMessageReceived as Android would on a push.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
