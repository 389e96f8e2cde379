/*
 * Tests the podcast list fragment against a JSON file whose maincontent holds podcast, series and
 * speakers documents, each with a version. writeData points the system property
 * crossworld.firestore.data at one temp file per test and overwrites it. Tests either host the
 * fragment alone with open, or reach it through MainActivity with openMain. The tests then change
 * the file, call pull or awaitWatcher, and compare rows(), which reduces the list to strings. The
 * checks cover the first load into the store, grouping under series, opening a podcast, the
 * downloaded-only switch, search, refresh, version-gated updates, unknown series or speakers,
 * empty documents and a missing speakers document.
 */
package com.prinorel.crossworld.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.prinorel.crossworld.ApplicationConstants;
import com.prinorel.crossworld.MainActivity;
import com.prinorel.crossworld.PodcastPlayActivity;
import com.prinorel.crossworld.R;
import com.prinorel.crossworld.core.RealmController;
import com.prinorel.crossworld.parcelable.PodcastInfoParcelable;
import com.prinorel.crossworld.realm_model.M_Speakers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PodcastListTest {

    /**
     * Three podcasts are at version 3: p1 and p2 in series s1, and p3 in s2, dated 300, 200 and
     * 100 seconds. The expected rows list series and podcasts newest first.
     */
    private static final String PODCASTS = "'podcast':{'version':3,'data':["
            + podcast("p1", "Grace Abounds", "s1", "sp1", 300) + "," + podcast("p2", "Faith Works", "s1", "sp2", 200) + ","
            + podcast("p3", "Walking in Love", "s2", "sp1", 100) + "]}";
    /**
     * Series version 1 has two series, dated 200 and 100 seconds.
     */
    private static final String SERIES = "'series':{'version':1,'data':["
            + series("s1", "Foundations", 200) + "," + series("s2", "Love", 100) + "]}";

    private AppCompatActivity activity;
    private PodcastListFragment fragment;
    private File data;

    @Test
    public void firstLoadListsOpensSwitchesSearchesAndRefreshesSpeakers() throws Exception {
        // Speakers version 2 includes sp3, whom no podcast uses.
        open(PODCASTS + "," + SERIES + ",'speakers':{'version':2,'data':[{'id':'sp1','name':'Ann Reyes'},"
                + "{'id':'sp2','name':'Ben Cruz'},{'id':'sp3','name':'Carl Uy'}]}");
        RealmController realm = RealmController.with(activity);
        // The store is expected to hold all three podcasts and the versions 3, 2 and 1 of the
        // podcast, speaker and series documents.
        assertEquals(Arrays.asList(3, 3, 2, 1), Arrays.asList(realm.getAllPodcasts().size(), realm.getPodcastLatestVerstion(),
                realm.getSpeakersLatestVerstion(), realm.getSeriesLatestVerstion()));
        assertEquals(Arrays.asList("switch:true", "# Foundations", "Grace Abounds|Ann Reyes", "Faith Works|Ben Cruz",
                "# Love", "Walking in Love|Ann Reyes"), rows());

        // Row 3 is "Faith Works" (p2). Its click must start the player with p2's id and speaker
        // name in the parcelable.
        holder(3).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PodcastPlayActivity.class.getName(), started.getComponent().getClassName());
        PodcastInfoParcelable info = started.getParcelableExtra(ApplicationConstants.PODCAST_DETAILS);
        assertEquals(Arrays.asList("p2", "Ben Cruz"), Arrays.asList(info.getId(), info.getSpeakerName()));

        // p3 is marked downloaded. Turning the switch off is expected to show only p3, without
        // series headers.
        realm.updatePodcastDownloadedState("p3", true);
        holder(0).itemView.findViewById(R.id.sw_all).performClick();
        assertEquals(Arrays.asList("switch:false", "Walking in Love|Ann Reyes"), rows());
        holder(0).itemView.findViewById(R.id.sw_all).performClick();
        assertEquals(6, rows().size());

        // The lower-case "ben" matches the speaker "Ben Cruz". The filtered rows keep the switch
        // row and drop the headers.
        fragment.filterAdapter("ben");
        assertEquals(Arrays.asList("switch:true", "Faith Works|Ben Cruz"), rows());
        fragment.filterAdapter("");
        assertEquals(6, rows().size());

        // the server now holds a newer speakers list: a pull to refresh replaces the speakers, the podcasts stay
        writeData(PODCASTS + "," + SERIES + ",'speakers':{'version':5,'data':[{'id':'sp1','name':'Ann Santos'},"
                + "{'id':'sp2','name':'Ben Cruz'}]}");
        // The speakers document is now version 5 without sp3. After the refresh, both remaining
        // speakers are expected at v5, with sp1 renamed.
        pull();
        List<String> speakers = new ArrayList<>();
        for (M_Speakers speaker : realm.getAllSpeakers()) {
            speakers.add(speaker.getName() + " v" + speaker.getVersion());
        }
        // Names are sorted because getAllSpeakers' order is not what is being checked.
        Collections.sort(speakers);
        assertEquals(Arrays.asList("Ann Santos v5", "Ben Cruz v5"), speakers);
        assertEquals(3, realm.getAllPodcasts().size());
        // Row 2 shows Grace Abounds with the refreshed speaker name, so the list re-reads speakers
        // after the refresh.
        assertEquals("Grace Abounds|Ann Santos", rows().get(2));
    }

    @Test
    public void laterServerChangesReachTheStoreAndListOnlyWithARaisedVersion() throws Exception {
        // The series and speakers part stays the same in every later write, so only the podcast
        // document changes.
        String rest = "," + SERIES + ",'speakers':{'version':2,'data':[{'id':'sp1','name':'Ann Reyes'},{'id':'sp2','name':'Ben Cruz'}]}";
        openMain(PODCASTS + rest);
        RealmController realm = RealmController.with(activity);
        pull();
        assertEquals("Grace Abounds|Ann Reyes", rows().get(2));

        // The title changes while the version stays at 3. The stored version and the shown title
        // are expected to stay as they were.
        writeData(PODCASTS.replace("Grace Abounds", "Grace Renamed") + rest);
        awaitWatcher();
        pull();
        assertEquals(3, realm.getPodcastLatestVerstion());
        assertEquals("Grace Abounds|Ann Reyes", rows().get(2));

        // Raising the version to 4 is expected to update the store through the file change alone,
        // before any pull. The pull then shows the new title.
        writeData(PODCASTS.replace("'version':3", "'version':4").replace("Grace Abounds", "Grace Overflows") + rest);
        awaitWatcher();
        assertEquals(4, realm.getPodcastLatestVerstion());
        pull();
        assertEquals("Grace Overflows|Ann Reyes", rows().get(2));
    }

    @Test
    public void podcastsOfAnUnknownSeriesOrSpeakerStayListedAndDownloadedThroughServerUpdates() throws Exception {
        // p4 names series s9 and p5 names speaker sp9; neither is in its document.
        String talks = podcast("p1", "Grace Abounds", "s1", "sp1", 300) + "," + podcast("p4", "Hidden Talk", "s9", "sp1", 250)
                + "," + podcast("p5", "Guest Talk", "s1", "sp9", 200) + "]},'series':{'version':1,'data':["
                + series("s1", "Foundations", 200) + "]},'speakers':{'version':2,'data':[{'id':'sp1','name':'Ann Reyes'}]}";
        openMain("'podcast':{'version':3,'data':[" + talks);
        pull();
        RealmController realm = RealmController.with(activity);
        realm.updatePodcastDownloadedState("p5", true);
        // The expected rows show p5 under Foundations with an empty speaker, and p4 is not among
        // them.
        assertEquals(Arrays.asList("switch:true", "# Foundations", "Grace Abounds|Ann Reyes", "Guest Talk|"), rows());
        holder(0).itemView.findViewById(R.id.sw_all).performClick();
        assertEquals(Arrays.asList("switch:false", "Guest Talk|"), rows());
        holder(0).itemView.findViewById(R.id.sw_all).performClick();

        // The same podcasts are re-sent at version 4. p5 is expected to keep its downloaded flag
        // through the update.
        writeData("'podcast':{'version':4,'data':[" + talks);
        awaitWatcher();
        assertEquals(4, realm.getPodcastLatestVerstion());
        assertTrue(realm.getPodcastById("p5").isDownloaded());
    }

    @Test
    public void withNoSeriesOrSpeakersYetARefreshAndAShuffleOfNoDownloadsDoNothing() throws Exception {
        openMain(PODCASTS + ",'series':{'version':1,'data':[]},'speakers':{'version':2,'data':[]}");
        pull();
        // With empty series and speakers, only the switch row is listed.
        assertEquals(Arrays.asList("switch:true"), rows());
        // The switch is turned off, so nothing is downloaded. Then the view whose content
        // description is "centre" is clicked, and after 2 seconds no screen is expected to start.
        holder(0).itemView.findViewById(R.id.sw_all).performClick();
        ArrayList<View> centre = new ArrayList<>();
        activity.findViewById(R.id.space).findViewsWithText(centre, "centre", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        centre.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void missingSpeakersDocumentLeavesPlaceholdersAndStoresNothing() throws Exception {
        // No speakers document is given. The first-load toast shows, nothing is stored, and the
        // list shows 11 rows, with row 1 a placeholder.
        open(PODCASTS + "," + SERIES);
        assertEquals("Loading For the first time, Please Wait", ShadowToast.getTextOfLatestToast());
        assertFalse(RealmController.with(activity).hasPodcast());
        assertEquals(11, rows().size());
        assertEquals("", rows().get(1));
    }

    // Starts the app on the server's data and shows its Podcasts tab
    private void openMain(String maincontent) throws Exception {
        writeData(maincontent);
        // The fragment is found among MainActivity's tabs. The "goToTab" broadcast with tab 2 then
        // selects it, and idle delivers the broadcast.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (tab instanceof PodcastListFragment) {
                fragment = (PodcastListFragment) tab;
            }
        }
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("goToTab").putExtra("tab", 2));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void open(String maincontent) throws Exception {
        writeData(maincontent);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, so the activity is created with AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        fragment = new PodcastListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Writes the server's data, always to this test's one file
    private void writeData(String maincontent) throws Exception {
        // Only the first call creates the file and sets the property. Later calls overwrite the
        // same path, so the app sees changes to the file it already reads.
        if (data == null) {
            data = File.createTempFile("podcasts", ".json");
            data.deleteOnExit();
            System.setProperty("crossworld.firestore.data", data.getPath());
        }
        // The JSON is wrapped in maincontent, and single quotes become double quotes before the
        // UTF-8 write.
        Files.write(data.toPath(), ("{'maincontent':{" + maincontent + "}}").replace('\'', '"').getBytes("UTF-8"));
    }

    private void pull() throws Exception {
        // The refresh listener is held in SwipeRefreshLayout's private mListener field, so it is
        // read by reflection and its onRefresh is called directly. Five seconds of looper time
        // lets the reload finish.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(fragment.getView().findViewById(R.id.pullToRefresh))).onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    // Gives the Firestore stand-in, which looks at the data file each second, time to see a change and deliver it
    private static void awaitWatcher() throws InterruptedException {
        // The loop waits 2.5 s of real time in 100 ms steps. It idles the main looper each step,
        // so a change delivered from another thread is handled without delay.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Builds a podcast entry with single quotes. writeData later converts them to JSON double
     * quotes.
     */
    private static String podcast(String id, String title, String series, String speaker, long seconds) {
        return "{'id':'" + id + "','title':'" + title + "','seriesID':'" + series + "','speakerID':'" + speaker
                + "','mp3Url':'" + id + ".mp3','dateAdded':" + time(seconds) + ",'dateRelease':" + time(seconds) + "}";
    }

    private static String series(String id, String title, long seconds) {
        return "{'id':'" + id + "','title':'" + title + "','dateAdded':" + time(seconds) + ",'dateRelease':" + time(seconds) + "}";
    }

    private static String time(long seconds) {
        // A timestamp is written as a map of seconds and nanoseconds.
        return "{'seconds':" + seconds + ",'nanoseconds':0}";
    }

    private RecyclerView.ViewHolder holder(int position) {
        return ((RecyclerView) fragment.getView().findViewById(R.id.homeRV)).findViewHolderForAdapterPosition(position);
    }

    // Lets the next frame run, lays the whole list out and reads each row: "switch:<checked>", "# <series>", "<title>|<speaker>", "" (placeholder)
    private List<String> rows() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = fragment.getView().findViewById(R.id.homeRV);
        // The list is measured and laid out at 480 by 4000 px, so rows up to that height get view
        // holders for holder(i).
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = holder(i).itemView;
            // Rows are classed by the first of these views they contain: the switch, then the
            // series title, then the podcast title. A row with none of them is a placeholder.
            if (row.findViewById(R.id.sw_all) != null) {
                rows.add("switch:" + ((CompoundButton) row.findViewById(R.id.sw_all)).isChecked());
            } else if (row.findViewById(R.id.series_title) != null) {
                rows.add("# " + text(row, R.id.series_title));
            } else if (row.findViewById(R.id.tx_podcast_title) != null) {
                rows.add(text(row, R.id.tx_podcast_title) + "|" + text(row, R.id.tx_podcast_speaker));
            } else {
                rows.add("");
            }
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
