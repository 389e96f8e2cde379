/*
 * Plays one podcast episode in a started service and keeps the notification and media session in
 * step with it. onStartCommand reads a PodcastInfoParcelable and replaces the static player with a
 * new SimpleExoPlayer that reads through DownloadUtil's cache. It also sets up a
 * PlayerNotificationManager, which moves the service to the foreground, and a MediaSessionCompat.
 * Player state changes are broadcast locally under the Player action, and a Download broadcast
 * hands the episode to AudioDownloadService and stops playback.
 */
package com.prinorel.crossworld.podcast.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import com.prinorel.crossworld.ApplicationConstants;
import com.prinorel.crossworld.PodcastPlayActivity;
import com.prinorel.crossworld.R;
import com.prinorel.crossworld.core.DownloadUtil;
import com.prinorel.crossworld.parcelable.PodcastInfoParcelable;
import com.prinorel.crossworld.podcast.manager.NotifC;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.offline.ProgressiveDownloadAction;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

public class PodcastService extends Service implements Player.EventListener {

    /**
     * Static so other classes can reach the current player; each start releases and replaces it,
     * and onDestroy sets it to null.
     */
    public static SimpleExoPlayer player;
    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only while an instance exists.
     */
    public static PodcastService podcastService;
    /**
     * Details of the episode now playing, read by the notification adapter and downloadPodcast,
     * and replaced on every start.
     */
    private PodcastInfoParcelable podcastInfo;
    private PlayerNotificationManager playerNotificationManager;
    /**
     * Extra keys that AudioDownloadService reads from its start intent.
     */
    public static String PODCAST_ID = "PodcastId";
    public static String PODCAST_NAME = "PodcastName";
    private MediaSessionCompat mediaSession;
    private long currentPosition = 0;
    /**
     * Both are assigned in onStartCommand and used by onPlayerStateChanged to publish playback
     * state to the session.
     */
    private PlaybackStateCompat.Builder mStateBuilder;
    private MediaSessionCompat mMediaSession;

    /**
     * Reads the static player, so it throws NullPointerException once onDestroy has cleared it.
     */
    public long getCurrentPosition(){
        return player.getCurrentPosition();
    }

    public SimpleExoPlayer getExoPlayer() {


        return player;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients start this service and cannot bind to it.
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        podcastService = this;


    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as after a sticky restart, or a missing extra stops the service at once;
        // START_NOT_STICKY keeps the system from recreating it for this call.
        podcastInfo = intent != null ? intent.getParcelableExtra(ApplicationConstants.PODCAST_DETAILS) : null;
        if (podcastInfo == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // Releasing the old player first means a second start replaces the playing episode instead
        // of leaving two players.
        if (player != null) {
            player.release();
        }
        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector());
        ApplicationConstants.setCurrentUidPlaying(podcastInfo.getId());
        String mediaUrl = podcastInfo.getMp3Url();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, "crossworld"));

        // CacheDataSourceFactory serves data found in DownloadUtil's cache and fetches the rest
        // through the default factory, so the same URL can play from cache or network.
        CacheDataSourceFactory cacheDataSourceFactory =
        new CacheDataSourceFactory(
                DownloadUtil.getCache(getApplicationContext()),
                dataSourceFactory);

        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();
        concatenatingMediaSource.addMediaSource(new ExtractorMediaSource
                .Factory(cacheDataSourceFactory)
                .createMediaSource(ApplicationConstants.getMEDIA_URI(mediaUrl)));

        // Playback starts as soon as the source is ready; the listener connects
        // onPlayerStateChanged.
        player.prepare(concatenatingMediaSource);
        player.setPlayWhenReady(true);
        player.addListener(this);

        // Inside the anonymous adapter, this refers to the adapter, so the service is captured
        // here for building intents.
        PodcastService context = this;

        playerNotificationManager = PlayerNotificationManager.createWithNotificationChannel(this, NotifC.PLAYBACK_CHANNEL_ID, R.string.playback_channel_name, NotifC.PLAYBACK_NOTIFICATION_ID,
                new PlayerNotificationManager.MediaDescriptionAdapter() {
                    @Override
                    public String getCurrentContentTitle(Player player) {
                        return podcastInfo.getTitle();
                    }

                    @Override
                    public @Nullable
                    PendingIntent createCurrentContentIntent(Player player) {
                        // Tapping the notification reopens PodcastPlayActivity with the episode,
                        // the current position and a from-notification flag; FLAG_UPDATE_CURRENT
                        // refreshes the extras of an existing request-code-0 intent.
                        Intent intent = new Intent(context, PodcastPlayActivity.class);
                        intent.putExtra(ApplicationConstants.PODCAST_DETAILS, podcastInfo);
                        intent.putExtra(PodcastPlayActivity.EXTRA_POSITION, player.getCurrentPosition());
                        intent.putExtra(PodcastPlayActivity.EXTRA_FROM_NOTIFICATION, true);
                        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    }

                    @Override
                    public @Nullable
                    String getCurrentContentText(Player player) {
                        return podcastInfo.getSpeakerName();
                    }

                    @Override
                    public @Nullable
                    Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {

                        // Uses the bitmap passed in this start's intent; when that extra is absent
                        // the result is null.
                        return intent.getParcelableExtra(PodcastPlayActivity.EXTRA_BITMAP);
                    }

                });

        // onStartCommand can run many times, so any earlier session is released before a new one
        // is made.
        if (mMediaSession != null) {
            mMediaSession.release();
        }
        mMediaSession = new MediaSessionCompat(this, this.getClass().getSimpleName());
        mMediaSession.setFlags(
                MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                        MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        mMediaSession.setMediaButtonReceiver(null);
        mStateBuilder = new PlaybackStateCompat.Builder()
                .setActions(
                        PlaybackStateCompat.ACTION_PLAY |
                                PlaybackStateCompat.ACTION_PAUSE |
                                PlaybackStateCompat.ACTION_PLAY_PAUSE |
                                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                                PlaybackStateCompat.ACTION_REWIND |
                                PlaybackStateCompat.ACTION_FAST_FORWARD);
        mMediaSession.setPlaybackState(mStateBuilder.build());

        mMediaSession.setCallback(new MySessionCallback());
        mMediaSession.setActive(true);



        // Posting the notification moves the service to the foreground with it; dismissing it
        // stops the service, and onDestroy then releases the player.
        playerNotificationManager.setNotificationListener(new PlayerNotificationManager.NotificationListener() {
            @Override
            public void onNotificationStarted(int notificationId, Notification notification) {
                startForeground(notificationId, notification);
            }

            @Override
            public void onNotificationCancelled(int notificationId) {
                stopSelf();
            }
        });

        playerNotificationManager.setPlayer(player);
        playerNotificationManager.setFastForwardIncrementMs(3000);
        playerNotificationManager.setRewindIncrementMs(3000);
        playerNotificationManager.setColorized(true);
        playerNotificationManager.setMediaSessionToken(mMediaSession.getSessionToken());

        // Resumes at the position passed by the caller, or at 0 when none is given.
        long position = intent.getLongExtra(PodcastPlayActivity.EXTRA_POSITION, 0);
        player.seekTo(position);
        sendBroadcastMessage();


        // Unregistering first keeps repeated starts from registering the receiver twice; on the
        // first start it has no effect.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                new IntentFilter("Download"));
        // START_STICKY asks the system to recreate the service after it is killed, then with a
        // null intent, which the check above handles.
        return START_STICKY;

    }
    private void sendBroadcastMessage() {
        Log.d("sender", "Broadcasting message");
        // Sent once per successful start, under the same Player action as the state codes and
        // download states.
        Intent intent = new Intent("Player");
        // add data
        intent.putExtra("message", "This is my message!");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void sendIsPlaying(int isPlaying) {
        // Codes sent under isPlaying are 1 playing, 2 paused and 3 buffering, as chosen in
        // onPlayerStateChanged.
        Intent intent = new Intent("Player");
        // add data
        intent.putExtra("isPlaying", isPlaying);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    public void onDestroy() {
        super.onDestroy();
        // The player is detached from the notification manager before release, and the static
        // fields are cleared afterward, so getExoPlayer then returns null.
        if (playerNotificationManager != null) {
            playerNotificationManager.setPlayer(null);
        }
        if (player != null) {
            player.release();
            player = null;
        }
        if (mMediaSession != null) {
            mMediaSession.release();
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        ApplicationConstants.setCurrentUidPlaying("");
        podcastService = null;
    }

    // Handles download requests broadcast on the "Download" action.
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a non-null downloadPodcast extra triggers a download; its text is not otherwise
            // read.
            String message = intent.getStringExtra("downloadPodcast");
            if(message != null){
                downloadPodcast();
            }
        }
    };

    private void downloadPodcast(){
        // Builds a non-removal progressive download for the episode URL with data id::title in
        // UTF-8; for id x7 and title Faith the bytes spell x7::Faith, which AudioDownloadService
        // decodes.
        ProgressiveDownloadAction action =
                new ProgressiveDownloadAction(ApplicationConstants.getMEDIA_URI(podcastInfo.getMp3Url()), false,
                        Util.getUtf8Bytes(podcastInfo.getId() + "::"+ podcastInfo.getTitle()), null);
        // Starts AudioDownloadService in the foreground with the add-action intent, then stops
        // this service, which ends playback through onDestroy.
        AudioDownloadService.startNow(this, AudioDownloadService.buildAddActionIntent(this, AudioDownloadService.class,
                action, true), true);
        stopSelf();
    }

    /**
     * Maps session transport controls to the player: play and pause toggle playWhenReady, and
     * skip-to-previous restarts the episode at position 0.
     */
    private class MySessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onPlay() {
            player.setPlayWhenReady(true);
        }

        @Override
        public void onPause() {
            player.setPlayWhenReady(false);
        }

        @Override
        public void onSkipToPrevious() {
            player.seekTo(0);
        }

    }

    @Override
    public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Ready and playing maps to STATE_PLAYING and code 1, ready but paused to STATE_PAUSED and
        // code 2, and buffering to STATE_BUFFERING and code 3; pausing a loaded episode arrives as
        // STATE_READY with playWhenReady false.
        if ((playbackState == Player.STATE_READY) && playWhenReady){
            mStateBuilder.setState(PlaybackStateCompat.STATE_PLAYING,
                    player.getCurrentPosition(), 1f);
            Log.d("onPlayerStateChanged:", "PLAYING");
            sendIsPlaying(1);

        }else if(playbackState == Player.STATE_READY){
            mStateBuilder.setState(PlaybackStateCompat.STATE_PAUSED,
                    player.getCurrentPosition(), 1f);
            Log.d("onPlayerStateChanged:", "PAUSED");
            sendIsPlaying(2);

        }else if (playbackState == Player.STATE_BUFFERING){
            mStateBuilder.setState(PlaybackStateCompat.STATE_BUFFERING,
                    player.getCurrentPosition(), 1f);
            sendIsPlaying(3);

        }
        // Idle and ended states leave the builder unchanged, so the last published state is set
        // again.
        mMediaSession.setPlaybackState(mStateBuilder.build());
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }
}
