/*
 * Runs podcast audio downloads as an ExoPlayer DownloadService and reports on them. PodcastService
 * starts it with an add-action intent whose data is the UTF-8 text id::title. That data is decoded
 * here for notification titles, and for the id given to RealmController when a download completes.
 * Each task change is also broadcast locally under the Player action and gets its own completed or
 * failed notification.
 */
package com.prinorel.crossworld.podcast.service;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.prinorel.crossworld.ApplicationConstants;
import com.prinorel.crossworld.R;
import com.prinorel.crossworld.core.DownloadUtil;
import com.prinorel.crossworld.core.RealmController;
import com.prinorel.crossworld.podcast.manager.NotifC;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadManager.TaskState;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.Scheduler;
import com.google.android.exoplayer2.ui.DownloadNotificationUtil;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.google.android.exoplayer2.util.Util;

public class AudioDownloadService extends DownloadService implements
        DownloadManager.Listener {

    String title;
    String id;

    public AudioDownloadService() {
        // Foreground notification id 2 on the download channel, refreshed every 1000 ms through
        // getForegroundNotification.
        super(NotifC.DOWNLOAD_NOTIFICATION_ID, 1000L, NotifC.DOWNLOAD_CHANNEL_ID, R.string.download_channel_name);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The base class handles the download action first; the null check is needed because
        // START_STICKY lets the system restart the service with a null intent.
        super.onStartCommand(intent, flags, startId);
        if (intent != null) {
            title = intent.getStringExtra(PodcastService.PODCAST_NAME);
            id = intent.getStringExtra(PodcastService.PODCAST_ID);
            Log.e("CHECKING ONLY", "onStartCommand: NOT NULL");
        }
        return START_STICKY;
    }

    @Override
    @Nullable
    protected Scheduler getScheduler() {
        return null;
    }

    @Override
    protected DownloadManager getDownloadManager() {
        // Adds this service as listener each time the manager is fetched, which connects
        // onTaskStateChanged to task updates; getForegroundNotification also fetches it for the
        // task count.
        DownloadManager downloadManager = DownloadUtil.getDownloadManager(/* context= */this);
        downloadManager.addListener(this);
        return downloadManager;
    }

    @Override
    public void onInitialized(DownloadManager downloadManager) {
    }

    public static void startNow(Context context, Intent intent, boolean foreground) {
        if (foreground) {
            Util.startForegroundService(context, intent);
        } else {
            context.startService(intent);
        }    }

    @Override
    public void onIdle(DownloadManager downloadManager) {
    }

    @Override
    protected Notification getForegroundNotification(TaskState[] taskStates) {
        // Joins every task's title with commas and sums their percentages; tasks A at 40 and B at
        // 60 with a download count of 2 give the text "A, B(50.0%)".
        String podcastTitles = "";
        float taskAverage = 0;
        for (int i = 0;i<taskStates.length;i++){
            if (i==0){
                podcastTitles = ApplicationConstants.getTitleFromUTF(Util.fromUtf8Bytes(taskStates[i].action.data));
            }
            else {
                podcastTitles += ", " + ApplicationConstants.getTitleFromUTF(Util.fromUtf8Bytes(taskStates[i].action.data));

            }
            taskAverage+=taskStates[i].downloadPercentage;
        }

        // The sum is divided by the manager's download count, not by taskStates.length; when the
        // count is zero the division is skipped, since 0f/0 would give NaN.
        int size = getDownloadManager().getDownloadCount();
        if (size > 0){
            taskAverage = taskAverage/size;
        }
        return  DownloadNotificationUtil.buildProgressNotification(
                /* context= */ this,
                R.drawable.ic_file_download_white_24dp,
                NotifC.DOWNLOAD_CHANNEL_ID,
                /* contentIntent= */ null,
                podcastTitles + "(" + round(taskAverage) +  "%)",
                taskStates);
    }
    // Rounds to two decimal places.
    public static double round(float value) {
        // Scales by 100 and rounds to a long: 33.3333f becomes 3333.33, rounds to 3333, and
        // returns 33.33.
        long factor = (long) Math.pow(10, 2);
        long tmp = Math.round((double) value * factor);
        return (double) tmp / factor;
    }

    @Override
    public void onTaskStateChanged(DownloadManager downloadManager, TaskState taskState) {
        Log.d("sender", "Broadcasting message Download" + taskState.state);

        // Every state change, removals included, is broadcast locally under the Player action with
        // the state in downloadState, before any notification work.
        Intent intent = new Intent("Player");
        // add data
        intent.putExtra("downloadState", taskState.state);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        // Removal tasks end here, so they neither post nor clear a per-task notification.
        if (taskState.action.isRemoveAction){
            return;
        }
        Notification notification = null;
        if (taskState.state == TaskState.STATE_COMPLETED) {
            // Assumes that task.action.type is ACTION_TYPE_DOWNLOAD.
            notification =
                    DownloadNotificationUtil.buildDownloadCompletedNotification(
                            /* context= */ this,
                            R.drawable.ic_file_download_white_24dp,
                            NotifC.DOWNLOAD_CHANNEL_ID,
                            /* contentIntent= */ null,
                            ApplicationConstants.getTitleFromUTF(Util.fromUtf8Bytes(taskState.action.data)));

            // Marks the podcast downloaded in Realm, using the id decoded from the action data, so
            // the stored flag follows a completed download.
            RealmController.with(getApplication()).updatePodcastDownloadedState(ApplicationConstants.getIDFromUTF(Util.fromUtf8Bytes(taskState.action.data)), true);
        } else if (taskState.state == TaskState.STATE_FAILED) {
            // Assumes that task.action.type is  ACTION_TYPE_DOWNLOAD.
            notification =
                    DownloadNotificationUtil.buildDownloadFailedNotification(
                            /* context= */ this,
                            R.drawable.ic_file_download_white_24dp,
                            NotifC.DOWNLOAD_CHANNEL_ID,
                            /* contentIntent= */ null,
                            ApplicationConstants.getTitleFromUTF(Util.fromUtf8Bytes(taskState.action.data)));

        }

        // The per-task id is taskId + 3, so task 0 gets 3, clear of ids 1 and 2 in NotifC; a null
        // notification, left for any state other than completed or failed, cancels that id.
        NotificationUtil.setNotification(this, taskState.taskId + 3, notification);
    }
}
