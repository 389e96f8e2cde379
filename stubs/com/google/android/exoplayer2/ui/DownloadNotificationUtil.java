/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.ui.DownloadNotificationUtil), written for this project:
   no build with the 2.9 API is served here. Builds the download notifications with NotificationCompat. */
package com.google.android.exoplayer2.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.google.android.exoplayer2.offline.DownloadManager.TaskState;

public final class DownloadNotificationUtil {

    private DownloadNotificationUtil() {
    }

    /** An ongoing notification whose bar shows the mean progress of the downloads among taskStates. */
    public static Notification buildProgressNotification(Context context, int smallIcon, String channelId,
                                                         @Nullable PendingIntent contentIntent,
                                                         @Nullable String message, TaskState[] taskStates) {
        // Every task that is not a remove action counts here, in any state and with its percentage
        // as it stands; ExoPlayer counts only started or completed tasks and leaves unknown
        // percentages out of the mean.
        float percentageSum = 0;
        int downloads = 0;
        for (TaskState taskState : taskStates) {
            if (!taskState.action.isRemoveAction) {
                percentageSum += taskState.downloadPercentage;
                downloads++;
            }
        }
        int progress = downloads == 0 ? 0 : (int) (percentageSum / downloads);
        // The title is always the fixed English "Downloading" here, whereas ExoPlayer takes it
        // from its string resources and shows a removing title when only removals are running.
        return newBuilder(context, smallIcon, channelId, contentIntent, "Downloading", message)
                .setProgress(100, progress, downloads == 0)
                .setOngoing(true)
                .build();
    }

    public static Notification buildDownloadCompletedNotification(Context context, int smallIcon, String channelId,
                                                                  @Nullable PendingIntent contentIntent,
                                                                  @Nullable String message) {
        return newBuilder(context, smallIcon, channelId, contentIntent, "Download completed", message).build();
    }

    public static Notification buildDownloadFailedNotification(Context context, int smallIcon, String channelId,
                                                               @Nullable PendingIntent contentIntent,
                                                               @Nullable String message) {
        return newBuilder(context, smallIcon, channelId, contentIntent, "Download failed", message).build();
    }

    private static NotificationCompat.Builder newBuilder(Context context, int smallIcon, String channelId,
                                                         @Nullable PendingIntent contentIntent, String title,
                                                         @Nullable String message) {
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIcon)
                .setContentIntent(contentIntent)
                .setContentTitle(title)
                .setContentText(message);
    }
}
