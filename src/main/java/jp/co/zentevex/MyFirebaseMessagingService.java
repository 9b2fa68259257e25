package jp.co.zentevex;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import collection.KeyValueMap;
import collection.SimpleKeyValueMap;

import com.google.firebase.messaging.FirebaseMessagingService;

import compat.ColorHolder;

import java.util.Map;
import java.util.Set;

import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppInfoUtil;

import messaging.HomeItem;

import notifications.AudioAttributesHelper;
import notifications.ChannelCreator;
import notifications.LongTextStyle;
import notifications.NotificationBuilder;
import notifications.NotificationManagerHelper;
import notifications.SideChannelDispatcher;
import notifications.SideChannelNotification;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Nothing is done when the service reports that pending messages were dropped.
     */
    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onDeletedMessages() {
    }

    /**
     * Builds and posts one notification; nothing is shown when the push preference is off or the
     * permission check fails.
     */
    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(HomeItem homeItem) {
        homeItem.bundle.getString("from");
        KeyValueMap data = (KeyValueMap) homeItem.getData();
        for (String key : (Set<String>) data.keySet()) {
            data.getOrDefault(key, null);
        }
        // The preference counts as on when it has never been stored.
        if (AppInfoUtil.getBoolean(this, "key_push_notification_receive", true)) {
            // This channel id must match the channel created below, or the notification targets a
            // channel that does not exist.
            NotificationBuilder builder = new NotificationBuilder(getApplicationContext(), "channel_default");
            String url = "";
            // A non-empty data payload wins, and the notification payload is then ignored even if
            // the data holds no title or body.
            if (((SimpleKeyValueMap) homeItem.getData()).size > 0) {
                for (Map.Entry entry : (Set<Map.Entry>) ((KeyValueMap) homeItem.getData()).entrySet()) {
                    String key = (String) entry.getKey();
                    // Values are cast to String. Only "url", "body" and "title" are used, and
                    // other keys are skipped.
                    String value = (String) entry.getValue();
                    switch (key) {
                        case "url":
                            url = value;
                            break;
                        case "body": {
                            builder.text = NotificationBuilder.limitLength(value);
                            LongTextStyle style = new LongTextStyle();
                            style.bigText = NotificationBuilder.limitLength(value);
                            builder.setStyle(style);
                            break;
                        }
                        case "title":
                            builder.title = NotificationBuilder.limitLength(value);
                            break;
                    }
                }
            } else if (homeItem.getNotification() != null) {
                builder.title = NotificationBuilder.limitLength(homeItem.getNotification().title);
                builder.text = NotificationBuilder.limitLength(homeItem.getNotification().body);
                LongTextStyle style = new LongTextStyle();
                style.bigText = NotificationBuilder.limitLength(homeItem.getNotification().body);
                builder.setStyle(style);
            }
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.setFlags(77594624);
            intent.setAction("FCM");
            // url stays "" unless the data payload has a "url" entry, so notification-only
            // messages always carry an empty url.
            intent.putExtra("url", url);
            // PendingIntent identity ignores extras, so every notification here maps to the same
            // PendingIntent. The flags decide whether the newest url replaces the stored one.
            builder.contentIntent = PendingIntent.getActivity(this, 0, intent, 1275068416);
            Uri defaultUri = RingtoneManager.getDefaultUri(2);
            builder.notification.icon = R.mipmap.ic_launcher_foreground;
            long currentTimeMillis = System.currentTimeMillis();
            Notification notification = builder.notification;
            notification.when = currentTimeMillis;
            notification.defaults = 7;
            notification.flags |= 1;
            notification.icon = R.drawable.ic_notification;
            builder.setAutoCancel(true);
            notification = builder.notification;
            notification.sound = defaultUri;
            notification.audioStreamType = -1;
            notification.audioAttributes = AudioAttributesHelper.build(AudioAttributesHelper.setUsage(AudioAttributesHelper.setContentType(AudioAttributesHelper.createBuilder(), 4), 5));
            Context applicationContext = getApplicationContext();
            NotificationManagerHelper managerHelper = new NotificationManagerHelper(applicationContext);
            NotificationChannel notificationChannel = new NotificationChannel("channel_default", getString(R.string.notification_latest_info), 3);
            notificationChannel.setLockscreenVisibility(0);
            ChannelCreator.createChannel(managerHelper.manager, notificationChannel);
            // Anything other than 0 returns without posting. The channel above is created first
            // either way.
            if (ColorHolder.checkPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
                return;
            }
            Notification builtNotification = builder.build();
            // Notifications flagged for the side channel go through the dispatcher instead of the manager
            if (builtNotification.extras != null && builtNotification.extras.getBoolean("android.support.useSideChannel")) {
                SideChannelNotification sideChannelTask = new SideChannelNotification(applicationContext.getPackageName(), builtNotification);
                // The dispatcher is a shared static, built once under the lock with the
                // application context.
                synchronized (NotificationManagerHelper.sideChannelLock) {
                    if (NotificationManagerHelper.sideChannelDispatcher == null) {
                        NotificationManagerHelper.sideChannelDispatcher = new SideChannelDispatcher(applicationContext.getApplicationContext());
                    }
                    NotificationManagerHelper.sideChannelDispatcher.handler.obtainMessage(0, sideChannelTask).sendToTarget();
                }
                // Cancels id 1111 in the manager so that a copy posted there earlier does not
                // remain beside the side-channel one.
                managerHelper.manager.cancel(null, 1111);
                return;
            }
            // With tag null and fixed id 1111, each message replaces the previous notification, so
            // at most one is shown.
            managerHelper.manager.notify(null, 1111, builtNotification);
        }
    }
}
