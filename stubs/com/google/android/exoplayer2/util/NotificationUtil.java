/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.util.NotificationUtil), written for this project:
   no build with the 2.9 API is served here. Posts notifications and makes channels through NotificationManager. */
package com.google.android.exoplayer2.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.support.annotation.Nullable;

public final class NotificationUtil {

    private NotificationUtil() {
    }

    public static void createNotificationChannel(Context context, String id, int nameResourceId, int importance) {
        NotificationChannel channel = new NotificationChannel(id, context.getString(nameResourceId), importance);
        notificationManager(context).createNotificationChannel(channel);
    }

    /** Shows notification under id, or cancels what id shows when notification is null. */
    public static void setNotification(Context context, int id, @Nullable Notification notification) {
        if (notification != null) {
            notificationManager(context).notify(id, notification);
        } else {
            notificationManager(context).cancel(id);
        }
    }

    private static NotificationManager notificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
