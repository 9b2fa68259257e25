/*
 * Turns each incoming push message into one local notification that opens MainActivity, unless the
 * stored preference read first says not to receive them. The text comes from the message's data
 * map when that map has entries, and otherwise from its notification payload. A "url" data entry
 * is passed to the activity as an extra. The channel is registered on every message before the
 * notification permission is checked, and nothing is posted while that permission is not granted.
 */
package jp.co.zentevex;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Set;

import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppInfoUtil;


public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onDeletedMessages() {
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(RemoteMessage homeItem) {
        homeItem.getFrom();
        Map<String, String> data = homeItem.getData();
        for (String key : (Set<String>) data.keySet()) {
            data.get(key);
        }
        // The preference defaults to true, so a device that never stored the setting still gets
        // notifications.
        if (AppInfoUtil.getBoolean(this, "key_push_notification_receive", true)) {
            // This channel id must match the one registered further down.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "channel_default");
            String url = "";
            // Data entries win: when the map is non-empty, the notification payload is ignored
            // even if present. Keys other than url, body and title are skipped, and a missing
            // title or body leaves that field unset. Example: data {title: "Sale", body: "Today
            // only"} gives title "Sale", collapsed and expanded text "Today only", and url "".
            if (homeItem.getData().size() > 0) {
                for (Map.Entry entry : (Set<Map.Entry>) (Set) homeItem.getData().entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    switch (key) {
                        case "url":
                            url = value;
                            break;
                        case "body": {
                            builder.setContentText(value);
                            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                            style.bigText(value);
                            builder.setStyle(style);
                            break;
                        }
                        case "title":
                            builder.setContentTitle(value);
                            break;
                    }
                }
            } else if (homeItem.getNotification() != null) {
                builder.setContentTitle(homeItem.getNotification().getTitle());
                builder.setContentText(homeItem.getNotification().getBody());
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.bigText(homeItem.getNotification().getBody());
                builder.setStyle(style);
            }
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.setFlags(77594624);
            intent.setAction("FCM");
            // The extra is always set, and it holds "" when no "url" entry arrived.
            intent.putExtra("url", url);
            builder.setContentIntent(PendingIntent.getActivity(this, 0, intent, 1275068416));
            Uri defaultUri = RingtoneManager.getDefaultUri(2);
            builder.setSmallIcon(R.mipmap.ic_launcher_foreground);
            long currentTimeMillis = System.currentTimeMillis();
            builder.setWhen(currentTimeMillis);
            builder.setDefaults(7);
            builder.setSmallIcon(R.drawable.ic_notification);
            builder.setAutoCancel(true);
            builder.setSound(defaultUri);
            Context applicationContext = getApplicationContext();
            NotificationManagerCompat managerHelper = NotificationManagerCompat.from(applicationContext);
            NotificationChannel notificationChannel = new NotificationChannel("channel_default", getString(R.string.notification_latest_info), 3);
            notificationChannel.setLockscreenVisibility(0);
            // Registering an id that already exists updates that channel rather than adding a
            // second one.
            managerHelper.createNotificationChannel(notificationChannel);
            // Without the granted permission the method returns here, after the channel exists but
            // before anything is built or posted.
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
                return;
            }
            Notification builtNotification = builder.build();
            // With tag null and fixed id 1111, each message replaces the previous notification, so
            // at most one is shown.
            // NotificationManagerCompat hands notifications flagged for the side channel to its
            // dispatcher itself.
            managerHelper.notify(null, 1111, builtNotification);
        }
    }
}
