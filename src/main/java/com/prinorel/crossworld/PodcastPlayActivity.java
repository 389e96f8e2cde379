/*
 * Shows one podcast's details and attaches the ExoPlayer owned by PodcastService to an on-screen
 * player view, and it also offers download and removal of the offline audio. onCreate reads the
 * podcast from the launching intent and fills the views in setupView. initializeService then
 * either starts a fresh PodcastService for this podcast or, when that service already plays it,
 * borrows its player through initializePlayer and syncs the spinner through checkListener. After
 * that, local "Player" broadcasts drive the buffering spinner, the time bar colour and the
 * download menu items through integer extras.
 */
package com.prinorel.crossworld;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prinorel.crossworld.core.RealmController;
import com.prinorel.crossworld.parcelable.PodcastInfoParcelable;
import com.prinorel.crossworld.podcast.service.AudioDownloadService;
import com.prinorel.crossworld.podcast.service.PodcastService;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.ProgressiveDownloadAction;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;

public class PodcastPlayActivity extends AppCompatActivity{

    private static final String CHANNEL_ID = "media_playback_channel";

    ///...Class Constants 
    public static final String EXTRA_INDEX = "EXTRA_INDEX";
    /**
     * INDEX, POSITION and BITMAP go on the intent that starts PodcastService in initializeService;
     * SHUFFLE and FROMNOTIFICATION are read from this activity's own intent in onCreate.
     */
    public static final String EXTRA_POSITION = "POSITION";
    public static final String EXTRA_BITMAP = "BITMAP";
    public static final String EXTRA_SHUFFLE = "SHUFFLE";
    public static final String EXTRA_FROM_NOTIFICATION = "FROMNOTIFICATION";
    /////////////////////

    /////...Local Variables
    private MediaSessionCompat.Token token;
    /**
     * Set by playerIsBuffering and cleared by playerIsPlaying, so it reflects the state last shown
     * by the spinner.
     */
    private boolean isBuffering = true;
    private boolean isUserInteracting = false;
    /**
     * Millisecond position handed to seekTo; it falls back to 0 for a shuffle start or when the
     * service is playing another podcast.
     */
    private long position = 0;
    private boolean isFromShuffle = false;
    private boolean isFromNotification = false;
    /**
     * Mirrors podcastInfo's downloaded flag (1 means downloaded) and picks which of the two
     * download menu items is shown.
     */
    private boolean isDownloaded = false;
    /**
     * Forwarded unchanged to PodcastService as EXTRA_BITMAP.
     */
    private Bitmap bitmapImg;

    private PlayerNotificationManager playerNotificationManager;
    //////////////////////

    private FirebaseAnalytics mFirebaseAnalytics;

    ///...Exoplayer Variables
    private PlayerView mPlayerView;
    /**
     * Never built here: it is taken from the running PodcastService, so the activity shares the
     * service's player instead of owning one.
     */
    private SimpleExoPlayer mExoPlayer;
    //////////////////////

    ///...Other Variables
    PodcastInfoParcelable podcastInfo;

    @BindView(R.id.podcastImg) ImageView podcastImg;
    @BindView(R.id.podcast_title) TextView podcastTitle;
    @BindView(R.id.podcast_speaker) TextView podcastSpeaker;
    @BindView(R.id.podcast_date) TextView podcastDate;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.exo_progress) DefaultTimeBar exo_progress;

    /**
     * Self reference set in onCreate, used as the Context for the already-downloaded toast.
     */
    public PodcastPlayActivity podcastPlayActivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        podcastPlayActivity = this;
        setContentView(R.layout.activity_podcast_play);
        // Binding must follow setContentView because the views are looked up in the window's
        // content.
        ButterKnife.bind(this);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Intent intent = getIntent();

        Toolbar toolbar = findViewById(R.id.action_bar);
        setSupportActionBar(toolbar);
        setTitle(null);
        toolbar.setNavigationIcon(R.drawable.ic_action_navigation_arrow_back);

        if(intent != null){
            podcastInfo = intent.getParcelableExtra(ApplicationConstants.PODCAST_DETAILS);
            // The stored flag is an int, and only the value 1 counts as downloaded.
            isDownloaded = podcastInfo.isDownloaded() == 1 ? true :false;
            isFromShuffle = intent.getBooleanExtra(EXTRA_SHUFFLE, false);
            isFromNotification = intent.getBooleanExtra(EXTRA_FROM_NOTIFICATION, false);
            bitmapImg = intent.getParcelableExtra(ApplicationConstants.PODCAST_BITMAP);

            String uid = podcastInfo.getId();
            // Each transition name pairs a tag with the podcast id, so shared-element transitions
            // can match title and image per podcast; the setter exists only from Lollipop on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                podcastTitle.setTransitionName(ApplicationConstants.PODCAST_TAG_TITLE + uid);
                podcastImg.setTransitionName(ApplicationConstants.PODCAST_TAG_IMG + uid);
            }
            setupView();
        }else{
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_player, menu);

        // Exactly one of the two items is visible; invalidateOptionsMenu re-runs this method after
        // a download completes.
        if(isDownloaded){
            menu.findItem(R.id.action_download).setVisible(false);
            menu.findItem(R.id.action_remove_download).setVisible(true);
        }else{
            menu.findItem(R.id.action_download).setVisible(true);
            menu.findItem(R.id.action_remove_download).setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // supportFinishAfterTransition plays the reverse shared-element transition before closing.
        if (item.getItemId() == android.R.id.home) {
            //Go Back;
            supportFinishAfterTransition();
        }
        else if(item.getItemId() == R.id.action_download){
            downloadPodcast();
        }else if(item.getItemId() == R.id.action_remove_download){
            removeToCache();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks for confirmation. On yes, it queues a remove action for the audio, marks the podcast
     * not downloaded in Realm and locally, restores the plain time bar colour and closes the
     * screen.
     */
    private void removeToCache(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Delete Offline Data?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The content data joins id and title, e.g. id "42" and title "Intro" give
                        // "42::Intro".
                        String contentName = podcastInfo.getId()+"::"+podcastInfo.getTitle();
                        ProgressiveDownloadAction action = new ProgressiveDownloadAction(
                                ApplicationConstants.getMEDIA_URI(podcastInfo.getMp3Url()),
                                /* isRemoveAction= */ true,
                                Util.getUtf8Bytes(contentName),
                                /* customCacheKey= */ null);

                        Intent intent = AudioDownloadService.buildAddActionIntent(
                                getApplication(),
                                AudioDownloadService.class,
                                action,
                                /* foreground= */ true);
                        // The intent built above already carries the remove action, so the service
                        // starts with that action queued.
                        AudioDownloadService.startNow(getApplication(), intent,true);

                        RealmController.with(getApplication()).updatePodcastDownloadedState(podcastInfo.getId(), false);

                        podcastInfo.setDownloaded(0);
                        isDownloaded = false;
                        // Undoes the accent colour that setupViewDownloaded applies to downloaded
                        // podcasts.
                        exo_progress.setUnplayedColor(getResources().getColor(R.color.colorBGContrastMinus));
                        finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * A podcast already flagged as downloaded only gets a toast. Otherwise, after confirmation, a
     * local "Download" broadcast is sent, the download is logged to analytics and the screen
     * closes.
     */
    private void downloadPodcast(){
        if(podcastInfo.isDownloaded() == 1){
            Toast.makeText(podcastPlayActivity, "Podcast Already Downloaded", Toast.LENGTH_SHORT).show();
        }else{
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Download this Podcast? The player will stop after you click yes, please restart the player to play again, Thanks!")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Log.d("sender", "Broadcasting message");
                            Intent intent = new Intent("Download");
                            intent.putExtra("downloadPodcast", "Download" );
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                            addDownloadToAnalytics();
                            finish();
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog dialog = builder.create();
            dialog.show();
        }

    }

    /**
     * Only ever sets the accent colour; nothing here resets it. The true argument is used when a
     * completed-download broadcast arrives before podcastInfo would otherwise show it.
     */
    private void setupViewDownloaded(boolean forceToDownload){
        if(podcastInfo.isDownloaded() == 1|| forceToDownload){
            exo_progress.setUnplayedColor(getResources().getColor(R.color.colorAccent));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setupView(){
        podcastTitle.setText(podcastInfo.getTitle());
        podcastSpeaker.setText(podcastInfo.getSpeakerName());

        String imgUrl = podcastInfo.getImgUrl();
        // A release date of -1 means none, so formatDate receives null.
        Date releaseDate = podcastInfo.getDateRelease() != -1 ? new Date(podcastInfo.getDateRelease()) : null;
        podcastDate.setText(ApplicationConstants.formatDate(releaseDate));
        // Loads the image at 300x300, center-cropped, with the placeholder shown until it arrives.
        RequestOptions cropOptions = new RequestOptions().override(300, 300).centerCrop().placeholder(R.drawable.placeholder);

        imgUrl = ApplicationConstants.getMEDIA_URL(imgUrl);
        Glide.with(this).load(imgUrl).apply(cropOptions).into(podcastImg);

        mPlayerView = findViewById(R.id.playerView);
        mPlayerView.setDefaultArtwork(BitmapFactory.decodeResource(getResources(), R.drawable.placeholder));
        // Runs last because it needs both mPlayerView and podcastInfo to be ready.
        initializeService();

    }
    private void addPlayToAnalytics(){
        Bundle bundle = new Bundle();
        bundle.putString("podcast_name", podcastInfo.getTitle());
        mFirebaseAnalytics.logEvent("podcast_play", bundle);
    }
    private void addDownloadToAnalytics(){
        Bundle bundle = new Bundle();
        bundle.putString("podcast_name", podcastInfo.getTitle());
        mFirebaseAnalytics.logEvent("podcast_download", bundle);
    }

    /**
     * The null guard makes this run once per activity, so repeated "message" broadcasts do not
     * re-seek. Example: the service plays podcast A at 90000 ms and this screen opens B without
     * shuffle; position first becomes 90000, then is reset to 0 because the current uid is A.
     */
    private void initializePlayer(){
        if(mExoPlayer == null){
            if(isMyServiceRunning(PodcastService.class)){
                mExoPlayer = PodcastService.podcastService.getExoPlayer();
            }

            mPlayerView.setPlayer(mExoPlayer);

            mPlayerView.showController();
            // A zero timeout keeps the controller from hiding itself, so the controls stay on
            // screen.
            mPlayerView.setControllerShowTimeoutMs(0);
            mPlayerView.setShutterBackgroundColor(getResources().getColor(android.R.color.transparent));

            if(isFromShuffle){
                position = 0;
            }else{
                position = PodcastService.podcastService.getCurrentPosition();
            }
            if(!ApplicationConstants.getCurrentUidPlaying().equals(podcastInfo.getId())){
                position = 0;
            }
            mExoPlayer.seekTo(position);
        }
    }


    @Override
    protected void onDestroy() {
        // Removes the receiver that initializeService registers.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        releasePlayer();
    }

    private void releasePlayer(){
    }

    private void stopPodcastService(){
        // Stops the service only when it is found running.
        if(isMyServiceRunning(PodcastService.class)){
            Intent intent = new Intent(this,PodcastService.class);
            stopService(intent);
        }
    }

    /**
     * Compares fully qualified class names against every running service the ActivityManager
     * reports; the MAX_VALUE limit asks for all of them.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void initializeService(){
        // A new service is started when another podcast is current or no service runs. It starts
        // at index 0 and position 0, and only this path logs a play event. On Android O and later,
        // startForegroundService is used for the start.
        if(!ApplicationConstants.getCurrentUidPlaying().equals(podcastInfo.getId()) || !isMyServiceRunning(PodcastService.class)){
            position = 0;
            stopPodcastService();

            Intent intent = new Intent(this, PodcastService.class);
            intent.putExtra(ApplicationConstants.PODCAST_DETAILS, podcastInfo);
            intent.putExtra(EXTRA_INDEX, 0);
            intent.putExtra(EXTRA_POSITION, 0);
            intent.putExtra(EXTRA_BITMAP, bitmapImg);
            if (Util.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
            addPlayToAnalytics();
        }else{
            // The service already plays this podcast, so the screen attaches to its player and
            // matches the spinner to its current state.
            initializePlayer();
            checkListener();
        }

        // Registered on both paths. For a freshly started service, the first broadcast that
        // carries a "message" extra is what attaches the player.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter("Player"));
    }

    private void checkListener(){
        if(mExoPlayer.getPlaybackState() == Player.STATE_BUFFERING){
            playerIsBuffering();
        }else{
            // Counts as playing only when the player is ready and set to play; a paused but ready
            // player yields false.
            boolean isPlaying = mExoPlayer.getPlaybackState() == Player.STATE_READY && mExoPlayer.getPlayWhenReady();
            playerIsPlaying(isPlaying);

        }
    }

    private void playerIsBuffering(){
        progressBar.setVisibility(View.VISIBLE);
        isBuffering = true;
    }

    /**
     * Both branches hide the spinner, but only actual playback applies the downloaded colour, and
     * then only if podcastInfo is already flagged.
     */
    private void playerIsPlaying(boolean isPlaying){
        isBuffering = false;
        if(isPlaying){
            setupViewDownloaded(false);
            progressBar.setVisibility(View.GONE);
        }else{
            progressBar.setVisibility(View.GONE);
        }
    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any non-null "message" triggers the attach; after the first one, initializePlayer
            // does nothing.
            String message = intent.getStringExtra("message");
            if(message != null){
                initializePlayer();
            }

            int playerState = intent.getIntExtra("isPlaying", 0);
            // State codes: 1 playing, 2 not playing, 3 buffering. The value 0, a missing extra or
            // any other value changes nothing.
            switch (playerState){
                case 0:
                    break;
                case 1:
                    playerIsPlaying(true);
                    break;
                case 2:
                    playerIsPlaying(false);
                    break;
                case 3:
                    playerIsBuffering();
                    break;
            }

            // 10 means no download state was sent
            int downloadState = intent.getIntExtra("downloadState", 10);
            if(downloadState != 10){
                // Other download states are ignored. A completed one flags the podcast, colours
                // the bar and swaps the menu to the remove item.
                if(downloadState == DownloadManager.TaskState.STATE_COMPLETED){
                    podcastInfo.setDownloaded(1);
                    setupViewDownloaded(true);
                    isDownloaded = true;
                    invalidateOptionsMenu();
                }
            }
        }
    };
    ///////////////////////////
}
