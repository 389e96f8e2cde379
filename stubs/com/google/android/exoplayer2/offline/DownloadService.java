/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.offline.DownloadService), written for this project:
   no build with the 2.9 API is served here. Hands each action it is started with to its DownloadManager, which does
   the work at once; shows the subclass's foreground notification while a task runs, and stops when idle. */
package com.google.android.exoplayer2.offline;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.google.android.exoplayer2.offline.DownloadManager.TaskState;
import com.google.android.exoplayer2.scheduler.Scheduler;
import com.google.android.exoplayer2.util.NotificationUtil;

public abstract class DownloadService extends Service {

    private static final String KEY_DOWNLOAD_ACTION = "download_action";
    private static final String KEY_FOREGROUND = "foreground";

    private final int foregroundNotificationId;
    @Nullable private final String channelId;
    private final int channelName;
    private final DownloadManager.Listener taskListener = new TaskListener();
    private DownloadManager downloadManager;
    private boolean startedInForeground;

    /**
     * foregroundNotificationUpdateInterval: ExoPlayer refreshes the progress notification this often; here a task
     * runs to its end at once, so the notification is shown once per task.
     */
    protected DownloadService(int foregroundNotificationId, long foregroundNotificationUpdateInterval,
                              @Nullable String channelId, int channelName) {
        this.foregroundNotificationId = foregroundNotificationId;
        this.channelId = channelId;
        this.channelName = channelName;
    }

    /** An Intent that starts clazz to carry out action; foreground: it is started with startForegroundService. */
    public static Intent buildAddActionIntent(Context context, Class<? extends DownloadService> clazz,
                                              ProgressiveDownloadAction action, boolean foreground) {
        return new Intent(context, clazz)
                .putExtra(KEY_DOWNLOAD_ACTION, action.toBundle())
                .putExtra(KEY_FOREGROUND, foreground);
    }

    protected abstract DownloadManager getDownloadManager();

    /** ExoPlayer uses it to restart downloads when the device allows; this stand-in never waits, so never asks. */
    @Nullable
    protected abstract Scheduler getScheduler();

    protected abstract Notification getForegroundNotification(TaskState[] taskStates);

    @Override
    public void onCreate() {
        super.onCreate();
        if (channelId != null) {
            NotificationUtil.createNotificationChannel(this, channelId, channelName, NotificationManager.IMPORTANCE_LOW);
        }
        downloadManager = getDownloadManager();
        downloadManager.addListener(taskListener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(KEY_DOWNLOAD_ACTION)) {
            startedInForeground = intent.getBooleanExtra(KEY_FOREGROUND, false);
            downloadManager.handleAction(
                    ProgressiveDownloadAction.fromBundle(intent.getBundleExtra(KEY_DOWNLOAD_ACTION)));
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        downloadManager.removeListener(taskListener);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private final class TaskListener implements DownloadManager.Listener {

        @Override
        public void onInitialized(DownloadManager manager) {
        }

        @Override
        public void onTaskStateChanged(DownloadManager manager, TaskState taskState) {
            // A service started with startForegroundService must go to the foreground.
            if (startedInForeground && taskState.state == TaskState.STATE_STARTED) {
                startForeground(foregroundNotificationId, getForegroundNotification(manager.getAllTaskStates()));
            }
        }

        @Override
        public void onIdle(DownloadManager manager) {
            if (startedInForeground) {
                stopForeground(true);
            }
            stopSelf();
        }
    }
}
