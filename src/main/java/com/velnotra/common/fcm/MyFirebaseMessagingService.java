/*
 * Handles incoming Firebase Cloud Messaging messages and turns them into local notifications.
 * onMessageReceived reads the data payload. A message whose NotificationId is "3" is stored as a
 * chat row through DataBaseHelper, announced with a local "refresh_chat" broadcast, and shown
 * through inboxTypeNotification unless ConversationActivity is on top of an unlocked screen. "2"
 * is ignored, and any other data message, like any notification-only message, goes to
 * sendNotification. sendNotification picks its launch screen from the build flavor and the saved
 * login flag. Plain notifications reuse id 0 and chat notifications use id 121, so each new one
 * replaces the last of its kind.
 */
package com.velnotra.common.fcm;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.velnotra.R;
import com.velnotra.common.database.DataBaseHelper;
import com.velnotra.common.requestresponse.ConstIntent;
import com.velnotra.common.utility.LogUtil;
import com.velnotra.common.utility.PrefUtil;
import com.velnotra.mvp.common.login.LoginActivity;
import com.velnotra.mvp.event_managers.event_mngr_navigation.EventManagerNavigationActivity;
import com.velnotra.mvp.users.chat_conversession.ChatMessage;
import com.velnotra.mvp.users.chat_conversession.ConversationActivity;
import com.velnotra.mvp.users.dashboard.MainActivity;
import com.velnotra.mvp.users.location.LocationActivity;
import com.velnotra.softoccasions.BuildConfig;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    private NotificationUtils notificationUtils;

    DataBaseHelper dataBaseHelper;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // A fresh helper is built on every message and overwrites the field, so the field only
        // ever holds the helper of the latest message.
        dataBaseHelper = new DataBaseHelper(getApplicationContext());

        Map<String, String> data = remoteMessage.getData();

        Log.e("data", "" + remoteMessage.getData());

        // Data messages are acted on only when they carry a "body" key; one without it falls
        // through to the notification-payload branch below.
        if (data != null && data.containsKey("body")) {

            // Comparing from the literal side means a missing NotificationId gives false instead
            // of throwing, so such a message reaches the final else and shows a plain
            // notification.
            if ("3".equals(data.get("NotificationId"))) {

                /*
                Add to Conversation Table
                 */

                Calendar c = Calendar.getInstance();
                System.out.println("Current time => " + c.getTime());

                // HH is the 24-hour field while a appends an AM/PM marker, so an afternoon time
                // comes out like 14:07:09 PM; the default locale supplies the month name and the
                // marker.
                SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yy HH:mm:ss a");
                String formattedDate = df.format(c.getTime());

                ChatMessage chatMessage = new ChatMessage();
                chatMessage.setChat_id(data.get("ChatId"));
                chatMessage.setMessage(data.get("body"));

                // The payload's MessageDateTime is preferred; the locally formatted time is only a
                // fallback when the payload lacks it.
                if (data.containsKey("MessageDateTime")) {
                    chatMessage.setMessage_time(data.get("MessageDateTime"));

                    LogUtil.e("Inside MyFirebaseMessagingService " + data.get("MessageDateTime"));
                } else {
                    chatMessage.setMessage_time(formattedDate);
                    LogUtil.e("Inside MyFirebaseMessagingService formattedDate" + formattedDate);

                }

                // The flavor sets the direction: every flavor other than "Users" stores the row as
                // 1 to 2, and the "Users" flavor stores it as 2 to 1.
                if (!BuildConfig.FLAVOR.equals("Users")) {
                    chatMessage.setFromUser(1);
                    chatMessage.setToUser(2);
                } else {
                    chatMessage.setFromUser(2);
                    chatMessage.setToUser(1);
                }

                chatMessage.setUser_id(data.get("UserId"));
                chatMessage.setEvent_manager_id(data.get("EventManagerId"));

                // An incoming message starts unread and undeleted on both sides.
                chatMessage.setReadByEventManager(0);
                chatMessage.setReadByUser(0);
                chatMessage.setDeletedByEventManager(0);
                chatMessage.setDeletedByUser(0);

                // The service id is always stored as "0"; the row is tied to the payload's
                // EventId, which inboxTypeNotification later parses as an int.
                chatMessage.setService_id("0");
                chatMessage.setEvent_id(data.get("EventId"));

                // The row is written before the broadcast goes out, so a receiver that reloads
                // from the database on "refresh_chat" would already find it.
                dataBaseHelper.addConversation(chatMessage);

                // LocalBroadcastManager delivers only within this process, to receivers registered
                // for the "refresh_chat" action.
                Intent intent = new Intent("refresh_chat");
                intent.putExtra("message", data.get("body"));
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

                KeyguardManager myKM = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);

                boolean isLocked;
                // True while the keyguard blocks input; in that case a notification is posted even
                // if the chat screen is on top.
                if (myKM.inKeyguardRestrictedInputMode()) {

                    isLocked = true;
                } else {
                    isLocked = false;
                }

                try {
                    ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                    // Only the top task is requested, and its topActivity tells whether the chat
                    // screen is showing.
                    List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
                    ComponentName cn = taskInfo.get(0).topActivity;

                    if (cn.getClassName() != null) {
                        // The notification is skipped only when ConversationActivity is on top and
                        // the screen is unlocked; every other case posts it.
                        if (cn.getClassName().equals(ConversationActivity.class.getName()) && !isLocked) {
                            LogUtil.e("In Chat activity ");

                        } else {
                            inboxTypeNotification(chatMessage);
                            LogUtil.e("Not In Chat activity ");
                        }
                    }
                } catch (Exception exp) {
                    // Any failure in the task lookup or in building the notification, such as an
                    // EventId that Integer.parseInt rejects, is printed and dropped; the database
                    // row and broadcast have already happened by then.
                    exp.printStackTrace();
                }


            } else if ("2".equals(data.get("NotificationId"))) {

            } else {
                // Reached for any NotificationId other than "3" and "2", including none at all.
                sendNotification(data.get("body"));
            }


        } else if (remoteMessage.getNotification() != null) {

            // Notification-only messages, and data messages without "body", use the notification's
            // own body text.
            sendNotification(remoteMessage.getNotification().getBody());
        }
    }

    /**
     * Posts a plain big-text notification whose tap target depends on flavor and login. In
     * "Users", it opens MainActivity when logged in and LocationActivity otherwise. In
     * "EventManager", it opens EventManagerNavigationActivity or LoginActivity. Any other flavor
     * opens MainActivity.
     */
    private void sendNotification(String message) {
        Intent intent;

        if (BuildConfig.FLAVOR.equals("Users")) {

            // The login flag defaults to false, so a missing preference counts as logged out.
            if (PrefUtil.getBoolean(this, ConstIntent.KEY_IS_USER_LOGGED_IN, false)) {
                intent = new Intent(this, MainActivity.class);
            } else {
                intent = new Intent(this, LocationActivity.class);
            }

        } else if (BuildConfig.FLAVOR.equals("EventManager")) {

            if (PrefUtil.getBoolean(this, ConstIntent.KEY_IS_USER_LOGGED_IN, false)) {
                intent = new Intent(this, EventManagerNavigationActivity.class);
            } else {
                intent = new Intent(this, LoginActivity.class);
            }

        } else {
            intent = new Intent(this, MainActivity.class);
        }

        // CLEAR_TOP brings an existing instance of the target forward by finishing the activities
        // above it, rather than stacking a duplicate.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_ONE_SHOT makes this pending intent usable only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.app_icon)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentTitle(getString(R.string.app_name)) //set title
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Fixed id 0 makes each new plain notification replace the previous one instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Builds a chat notification that opens ConversationActivity for the message's event, user and
     * event manager, with the message text as content.
     */
    public void inboxTypeNotification(ChatMessage chatMessage) {

        Intent resultIntent = new Intent(this, ConversationActivity.class);

        LogUtil.e("getEvent_id" + chatMessage.getEvent_id());
        // EventId is parsed to an int and sent under the service-id key; a null or non-numeric id
        // throws NumberFormatException here, which the caller's catch absorbs, so nothing is
        // posted.
        resultIntent.putExtra(ConstIntent.KEY_SERVICE_ID, Integer.parseInt(chatMessage.getEvent_id()));
        resultIntent.putExtra(ConstIntent.KEY_USER_ID, chatMessage.getUser_id());
        resultIntent.putExtra(ConstIntent.KEY_EVENT_MANAGER_ID, chatMessage.getEvent_manager_id());
        resultIntent.putExtra(ConstIntent.KEY_NAME, "");

        // NEW_TASK and CLEAR_TASK start the conversation in a fresh task, discarding any
        // activities already in that task.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // With the same request code 0 and FLAG_UPDATE_CURRENT, each new chat notification
        // rewrites the extras of the existing pending intent, so a tap opens the latest message's
        // conversation.
        PendingIntent piResult = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(R.drawable.app_icon)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setContentTitle("You have a new message.")
                .setContentText(chatMessage.getMessage())
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(piResult);


        // Prepare inbox style
        Notification notification = new Notification.InboxStyle(
                builder).build();

        // Get instance of Notification Manager
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(
                Context.NOTIFICATION_SERVICE);

        // Post a notification
        mNotificationManager.notify(121, notification);

    }
}
