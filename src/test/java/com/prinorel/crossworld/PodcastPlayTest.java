/*
 * Drives the podcast player screen end to end under Robolectric. Each test stores a podcast
 * through RealmController and opens PodcastPlayActivity with its PodcastInfoParcelable. It then
 * runs by hand the PodcastService and AudioDownloadService that the activity asked to start,
 * taking their intents from the application's queue of started services. A local receiver set up
 * before each test records the state numbers sent on the "Player" action. The tests compare these
 * with the player, the toolbar menu, the download cache and the stored download flag. Every helper
 * idles the main looper after acting, so posted work and broadcasts land before the next
 * assertion.
 */
package com.prinorel.crossworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.firebase.Timestamp;
import com.prinorel.crossworld.controller.C_PodcastList;
import com.prinorel.crossworld.core.DownloadUtil;
import com.prinorel.crossworld.core.RealmController;
import com.prinorel.crossworld.parcelable.PodcastInfoParcelable;
import com.prinorel.crossworld.podcast.service.AudioDownloadService;
import com.prinorel.crossworld.podcast.service.PodcastService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PodcastPlayTest {

    private Application app;
    /**
     * Download states in the order they were broadcast. A value can repeat, so the tests compare
     * only the distinct values, in first-seen order.
     */
    private final List<Integer> downloadStates = new ArrayList<>();
    /**
     * isPlaying values in broadcast order; the play/pause test reads only the latest one.
     */
    private final List<Integer> playing = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Robolectric does not track running services; the activity asks ActivityManager whether the player runs
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, PodcastService.class);
        // setServices replaces the whole list, which lets the last test empty it later so the
        // player looks stopped.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        // An intent may carry either extra or both; a missing extra adds nothing, so each list
        // only grows from broadcasts that name its key.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.hasExtra("downloadState")) {
                    downloadStates.add(intent.getIntExtra("downloadState", 0));
                }
                if (intent.hasExtra("isPlaying")) {
                    playing.add(intent.getIntExtra("isPlaying", 0));
                }
            }
        }, new IntentFilter("Player"));
    }

    @Test
    public void playsDownloadsAndRemovesAPodcast() throws Exception {
        // Four known bytes, so the cached copy can be compared byte for byte; the file: URI makes
        // the download read this local file.
        File media = File.createTempFile("talk", ".mp3");
        Files.write(media.toPath(), new byte[]{1, 2, 3, 4});
        C_PodcastList podcast = store("p1", Uri.fromFile(media).toString());

        PodcastPlayActivity activity = open(new PodcastInfoParcelable(podcast, "Ann Reyes"));
        // Must follow open, because startPlayer consumes the PodcastService intent that opening
        // the activity queued.
        ServiceController<PodcastService> service = startPlayer();
        assertEquals(Arrays.asList("Grace Abounds", "Ann Reyes"),
                Arrays.asList(text(activity, R.id.podcast_title), text(activity, R.id.podcast_speaker)));
        // A ready state together with playWhenReady means playback has actually started, not just
        // been prepared.
        assertTrue(PodcastService.player.getPlaybackState() == Player.STATE_READY && PodcastService.player.getPlayWhenReady());
        // the service's "isPlaying" broadcast hid the buffering progress
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertFalse(menu(activity).findItem(R.id.action_remove_download).isVisible());

        // choose confirms the dialog, so the activity queues an AudioDownloadService start, and
        // runDownloadService then runs it.
        choose(activity, R.id.action_download);
        runDownloadService();
        service.destroy();
        // The cache is looked up by the podcast's mp3 URL, which here is the temp file's URI.
        File cached = DownloadUtil.getCache(app).getFile(podcast.getMp3Url());
        assertTrue(Arrays.equals(new byte[]{1, 2, 3, 4}, Files.readAllBytes(cached.toPath())));
        // (distinct: every AudioDownloadService instance in the process stays a listener of the one DownloadManager)
        assertEquals(Arrays.asList(1, 2), new ArrayList<>(new LinkedHashSet<>(downloadStates)));
        assertTrue(RealmController.with(app).getPodcastById("p1").isDownloaded());

        // opened again from the stored podcast, the menu offers to remove the download
        activity = open(new PodcastInfoParcelable(RealmController.with(app).getPodcastById("p1").getPodcast(), "Ann Reyes"));
        Menu menu = menu(activity);
        assertTrue(menu.findItem(R.id.action_remove_download).isVisible());
        assertFalse(menu.findItem(R.id.action_download).isVisible());
        choose(activity, R.id.action_remove_download);
        runDownloadService();
        // Removing the download deletes the cached file and clears the stored flag.
        assertFalse(cached.exists());
        assertFalse(RealmController.with(app).getPodcastById("p1").isDownloaded());
    }

    @Test
    public void unreadableMediaFailsAndStaysNotDownloaded() throws Exception {
        // A file URI to a path that does not exist, so the download cannot read it.
        C_PodcastList podcast = store("p2", Uri.fromFile(new File("/no/such/talk.mp3")).toString());
        PodcastPlayActivity activity = open(new PodcastInfoParcelable(podcast, "Ann Reyes"));
        ServiceController<PodcastService> service = startPlayer();
        choose(activity, R.id.action_download);
        runDownloadService();
        service.destroy();
        // Here the states run 1 then 4, where a successful download gave 1 then 2.
        assertEquals(Arrays.asList(1, 4), new ArrayList<>(new LinkedHashSet<>(downloadStates)));
        assertFalse(RealmController.with(app).getPodcastById("p2").isDownloaded());
    }

    @Test
    public void playPauseButtonPausesAndResumesThePlayer() {
        // A bare relative URL is enough here, because only the play and pause controls and the
        // player's playWhenReady are checked.
        PodcastPlayActivity activity = open(new PodcastInfoParcelable(store("p3", "talk.mp3"), "Ann Reyes"));
        startPlayer();
        View playerView = activity.findViewById(R.id.playerView);
        press(playerView, "Pause");
        // Pausing broadcasts isPlaying 2 and resuming broadcasts 1.
        assertEquals(2, (int) playing.get(playing.size() - 1));
        assertFalse(PodcastService.player.getPlayWhenReady());
        press(playerView, "Play");
        assertEquals(1, (int) playing.get(playing.size() - 1));
        assertTrue(PodcastService.player.getPlayWhenReady());
    }

    @Test
    public void anotherEpisodeReleasesThePlayerAndAStoppedOrRestartedServiceDoesNotCrash() {
        open(new PodcastInfoParcelable(store("p4", "talk.mp3"), "Ann Reyes"));
        ServiceController<PodcastService> service = startPlayer();
        Player first = PodcastService.player;
        open(new PodcastInfoParcelable(store("p5", "next.mp3"), "Ann Reyes"));
        // Delivers p5's intent to the same running service as a second start with startId 2. The
        // player created for p4 must then be released to idle.
        service.withIntent(nextStarted(PodcastService.class)).startCommand(0, 2);
        assertEquals(Player.STATE_IDLE, first.getPlaybackState());

        // the service is no longer running: reopening its podcast starts it again
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(new ArrayList<ActivityManager.RunningServiceInfo>());
        open(new PodcastInfoParcelable(RealmController.with(app).getPodcastById("p5").getPodcast(), "Ann Reyes"));
        assertEquals("p5", ((PodcastInfoParcelable) nextStarted(PodcastService.class).getParcelableExtra(ApplicationConstants.PODCAST_DETAILS)).getId());

        // restarted by the system after being killed, the sticky service gets no intent
        ServiceController<PodcastService> restarted = Robolectric.buildService(PodcastService.class).create();
        // A fresh instance given a null intent must answer START_NOT_STICKY and stop itself rather
        // than fail.
        assertEquals(android.app.Service.START_NOT_STICKY, restarted.get().onStartCommand(null, 0, 1));
        assertTrue(shadowOf(restarted.get()).isStoppedBySelf());
        service.destroy();
    }

    // Presses the player's control that offers the action
    private static void press(View playerView, String action) {
        ArrayList<View> found = new ArrayList<>();
        // Matches content descriptions, so the action must equal a control's description. get(0)
        // throws when nothing matches, and only the first match is clicked.
        playerView.findViewsWithText(found, action, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        // Idling lets the service's broadcast reach the receiver before the caller reads playing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private C_PodcastList store(String id, String mp3Url) {
        // Every stored podcast gets the same title, which the first test checks on screen; both
        // timestamps are the current time.
        C_PodcastList podcast = new C_PodcastList().setId(id).setTitle("Grace Abounds").setMp3Url(mp3Url)
                .setDateAdded(new Timestamp(new Date())).setDateRelease(new Timestamp(new Date()));
        RealmController.with(app).addPodcasts(Collections.singletonList(podcast), 1);
        return podcast;
    }

    private PodcastPlayActivity open(PodcastInfoParcelable info) {
        Intent intent = new Intent(app, PodcastPlayActivity.class).putExtra(ApplicationConstants.PODCAST_DETAILS, info);
        // setup takes the activity through creation to visible, so the player view and toolbar
        // menu exist when the method returns.
        PodcastPlayActivity activity = Robolectric.buildActivity(PodcastPlayActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // Robolectric runs no service by itself: run the player service with the intent the activity started
    private ServiceController<PodcastService> startPlayer() {
        // startId 1 marks the first start; the last test later sends a second command to this same
        // controller with startId 2.
        ServiceController<PodcastService> service = Robolectric.buildService(PodcastService.class, nextStarted(PodcastService.class))
                .create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    private void runDownloadService() {
        // Like startPlayer but for the download service; the controller is not kept, so the
        // instance is never destroyed here.
        Robolectric.buildService(AudioDownloadService.class, nextStarted(AudioDownloadService.class)).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pulls started-service intents until one targets the given class. Intents for other services
     * are consumed and lost, so calls must follow the order the activity queued them in. If the
     * queue runs out, the null intent makes getComponent throw.
     */
    private Intent nextStarted(Class<?> service) {
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedService();
        } while (!intent.getComponent().getClassName().equals(service.getName()));
        return intent;
    }

    private static Menu menu(PodcastPlayActivity activity) {
        // The menu comes from the toolbar with the action_bar id, so visibility checks see the
        // items the activity set there.
        return ((Toolbar) activity.findViewById(R.id.action_bar)).getMenu();
    }

    // Taps the menu item and answers Yes in its dialog
    private static void choose(PodcastPlayActivity activity, int itemId) {
        // performIdentifierAction runs the item's handler as a tap would. The latest dialog must
        // then be an AlertDialog, or the cast fails.
        menu(activity).performIdentifierAction(itemId, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(PodcastPlayActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
