/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.ui.PlayerNotificationManager), written for this project:
   no build with the 2.9 API is served here. Shows the playing media's notification while a player is set. */
package com.google.android.exoplayer2.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.media.app.NotificationCompat.MediaStyle;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.NotificationUtil;

public class PlayerNotificationManager {

    public interface MediaDescriptionAdapter {

        String getCurrentContentTitle(Player player);

        @Nullable
        PendingIntent createCurrentContentIntent(Player player);

        @Nullable
        String getCurrentContentText(Player player);

        @Nullable
        Bitmap getCurrentLargeIcon(Player player, BitmapCallback callback);
    }

    public interface NotificationListener {

        void onNotificationStarted(int notificationId, Notification notification);

        void onNotificationCancelled(int notificationId);
    }

    /** Named in MediaDescriptionAdapter.getCurrentLargeIcon; no icon is loaded later here, so the adapter gets null. */
    public static final class BitmapCallback {

        private BitmapCallback() {
        }
    }

    private final Context context;
    private final String channelId;
    private final int notificationId;
    private final MediaDescriptionAdapter mediaDescriptionAdapter;
    @Nullable private NotificationListener notificationListener;
    @Nullable private Player player;
    private boolean colorized;
    @Nullable private MediaSessionCompat.Token mediaSessionToken;

    private PlayerNotificationManager(Context context, String channelId, int notificationId,
                                      MediaDescriptionAdapter mediaDescriptionAdapter) {
        this.context = context;
        this.channelId = channelId;
        this.notificationId = notificationId;
        this.mediaDescriptionAdapter = mediaDescriptionAdapter;
    }

    public static PlayerNotificationManager createWithNotificationChannel(Context context, String channelId,
                                                                          int channelName, int notificationId,
                                                                          MediaDescriptionAdapter mediaDescriptionAdapter) {
        NotificationUtil.createNotificationChannel(context, channelId, channelName, NotificationManager.IMPORTANCE_LOW);
        return new PlayerNotificationManager(context, channelId, notificationId, mediaDescriptionAdapter);
    }

    public void setNotificationListener(NotificationListener notificationListener) {
        this.notificationListener = notificationListener;
    }

    /** A player posts the notification (onNotificationStarted); null cancels it (onNotificationCancelled). */
    public void setPlayer(@Nullable Player player) {
        Player previous = this.player;
        this.player = player;
        // Nothing is added as a listener to the player, so the notification is rebuilt only by
        // setPlayer, setColorized and setMediaSessionToken; ExoPlayer's manager listens to the
        // player and updates the notification on each change.
        if (player != null) {
            Notification notification = postNotification();
            if (previous == null && notificationListener != null) {
                notificationListener.onNotificationStarted(notificationId, notification);
            }
        } else if (previous != null) {
            NotificationUtil.setNotification(context, notificationId, null);
            if (notificationListener != null) {
                notificationListener.onNotificationCancelled(notificationId);
            }
        }
    }

    /** The notification has no fast-forward button here, so the increment has nothing to act on. */
    public void setFastForwardIncrementMs(long fastForwardMs) {
    }

    /** The notification has no rewind button here, so the increment has nothing to act on. */
    public void setRewindIncrementMs(long rewindMs) {
    }

    public void setColorized(boolean colorized) {
        this.colorized = colorized;
        if (player != null) {
            postNotification();
        }
    }

    public void setMediaSessionToken(MediaSessionCompat.Token token) {
        this.mediaSessionToken = token;
        if (player != null) {
            postNotification();
        }
    }

    private Notification postNotification() {
        // This notification carries no action buttons and uses the platform play icon as its small
        // icon, unlike ExoPlayer, which adds play/pause and other actions and uses its own small
        // icon.
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(mediaDescriptionAdapter.getCurrentContentTitle(player))
                .setContentText(mediaDescriptionAdapter.getCurrentContentText(player))
                .setLargeIcon(mediaDescriptionAdapter.getCurrentLargeIcon(player, null))
                .setContentIntent(mediaDescriptionAdapter.createCurrentContentIntent(player))
                .setColorized(colorized)
                .setStyle(new MediaStyle().setMediaSession(mediaSessionToken))
                .build();
        NotificationUtil.setNotification(context, notificationId, notification);
        return notification;
    }
}
