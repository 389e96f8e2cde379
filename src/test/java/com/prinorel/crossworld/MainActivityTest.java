/*
 * Tests MainActivity's home and tabs under Robolectric, with the data file chosen through the
 * crossworld.firestore.data system property. It checks switching tabs by local broadcast, and
 * through the bar after a rotation. It checks that the home's counts and prayer list catch up with
 * entries changed while the home was stopped. It also checks that a past month's readings stay out
 * of today's list. Helpers open a screen from a home view while stopping the main one, bring the
 * main one back, and find fragments and views by type.
 */
package com.prinorel.crossworld;

import static com.prinorel.crossworld.DevotionalJournalTest.leave;
import static com.prinorel.crossworld.DevotionalJournalTest.open;
import static com.prinorel.crossworld.DevotionalJournalTest.row;
import static com.prinorel.crossworld.DevotionalJournalTest.text;
import static com.prinorel.crossworld.PrayerListTest.confirm;
import static com.prinorel.crossworld.PrayerListTest.story;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prinorel.crossworld.adapters.ADPrayerStory;
import com.prinorel.crossworld.fragments.DevotionalGuideListFragment;
import com.prinorel.crossworld.fragments.EventsListFragment;
import com.prinorel.crossworld.fragments.PodcastListFragment;
import com.prinorel.crossworld.realm_model.M_DevotionalGuides;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Resetting LocalBroadcastManager keeps receivers left from an earlier test's activities away
     * from this test's broadcasts.
     */
    @Before
    public void startAnew() throws Exception {
        DevotionalJournalTest.dropReceivers();
    }

    /**
     * Holds the data files written by the readings test; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void goToTabShowsThePodcastsAndASearchNarrowsThem() {
        // The property is set before the activity is built, so its first load reads this sample
        // file.
        System.setProperty("crossworld.firestore.data", "stubs/firestore-sample.json");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment home = fragment(activity, EventsListFragment.class);
        Fragment podcasts = fragment(activity, PodcastListFragment.class);
        assertTrue(home.isVisible());
        assertFalse(podcasts.isVisible());

        // A goToTab broadcast with tab 2 hides the home and shows the podcast list.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("goToTab").putExtra("tab", 2));
        ShadowLooper.idleMainLooper();
        assertFalse(home.isVisible());
        assertTrue(podcasts.isVisible());
        assertTrue(texts(podcasts.getView()).containsAll(java.util.Arrays.asList("Faith That Works", "Taming the Tongue")));

        // The search item is clicked to expand it, and the SearchView inside the action bar is
        // then found by type. setQuery with false does not submit, so the list must narrow as the
        // text changes.
        activity.findViewById(R.id.action_search).performClick();
        views(activity.findViewById(R.id.action_bar), SearchView.class).get(0).setQuery("tongue", false);
        ShadowLooper.idleMainLooper();
        List<String> shown = texts(podcasts.getView());
        assertTrue(shown.contains("Taming the Tongue"));
        assertFalse(shown.contains("Faith That Works"));
    }

    /**
     * After picking Readings and rotating, picking Podcasts must leave exactly one visible
     * fragment, the podcast list.
     */
    @Test
    public void afterARotationTheBarStillShowsOneTabAtATime() {
        System.setProperty("crossworld.firestore.data", "stubs/firestore-sample.json");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        PrayerListTest.click(main.get().findViewById(R.id.space), "Readings", View.FIND_VIEWS_WITH_TEXT);
        ShadowLooper.idleMainLooper();
        main.recreate();
        ShadowLooper.idleMainLooper();
        PrayerListTest.click(main.get().findViewById(R.id.space), "Podcasts", View.FIND_VIEWS_WITH_TEXT);
        ShadowLooper.idleMainLooper();
        List<Fragment> shown = new ArrayList<>();
        for (Fragment tab : main.get().getSupportFragmentManager().getFragments()) {
            if (tab.isVisible()) {
                shown.add(tab);
            }
        }
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof PodcastListFragment);
    }

    /**
     * While MainActivity is stopped, entries are added and deleted in other screens. After each
     * return, its counts and prayer list must show the new state.
     */
    @Test
    public void homeFollowsEntriesAddedAndDeletedWhileItIsStopped() {
        System.setProperty("crossworld.firestore.data", "stubs/firestore-sample.json");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        View home = fragment(main.get(), EventsListFragment.class).getView();

        DevotionalListActivity devotionals = away(main, R.id.clk_devotionals, DevotionalListActivity.class);
        for (String title : new String[]{"Grace", "Mercy"}) {
            devotionals.findViewById(R.id.fabAdd).performClick();
            leave(open(shadowOf(devotionals).getNextStartedActivity()), title, "Enough for today");
        }
        back(main);
        assertEquals("2", text(home, R.id.dy_tx_devotionalCount));
        devotionals = away(main, R.id.clk_devotionals, DevotionalListActivity.class);
        row((RecyclerView) devotionals.findViewById(R.id.homeRv), 0).performClick();
        shadowOf(open(shadowOf(devotionals).getNextStartedActivity())).clickMenuItem(R.id.action_remove);
        confirm();
        back(main);
        assertEquals("1", text(home, R.id.dy_tx_devotionalCount));

        addTwoNotes(main, R.id.clk_thanksgiving, ThanksgivingListActivity.class);
        addTwoNotes(main, R.id.clk_wisdom_notes, WisdomNotesActivity.class);
        assertEquals("2", text(home, R.id.dy_tx_thanksgivingCount));
        assertEquals("2", text(home, R.id.dy_tx_wisdomNoteCount));

        PrayerListActivity prayers = away(main, R.id.btn_prayer, PrayerListActivity.class);
        // The prayer screen's add control has no id used here; it is found by its content
        // description "centre".
        PrayerListTest.click(prayers.findViewById(R.id.space), "centre", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        PrayerAddActivity editor = Robolectric.buildActivity(PrayerAddActivity.class, shadowOf(prayers).getNextStartedActivity()).setup().get();
        ((EditText) editor.findViewById(R.id.edtTitle)).setText("Healing");
        ((EditText) editor.findViewById(R.id.edtContent)).setText("for mom");
        shadowOf(editor).clickMenuItem(android.R.id.home);
        back(main);
        // The home's prayer list is a FlexibleAdapter of ADPrayerStory items and must hold just
        // the new prayer.
        FlexibleAdapter<?> shown = (FlexibleAdapter<?>) ((RecyclerView) home.findViewById(R.id.recyclerview)).getAdapter();
        assertEquals(1, shown.getItemCount());
        assertEquals("Healing", ((ADPrayerStory) shown.getItem(0)).getTitle());
        main.pause().stop().destroy();
    }

    /**
     * Two data files are tried: one whose only reading is dated last month, and an empty one.
     * Either way the readings list and the home's guide text stay empty.
     */
    @Test
    public void withNoReadingFromTodayOnTheReadingsListStaysEmpty() throws Exception {
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        JsonObject month = new JsonObject();
        month.addProperty("year", lastMonth.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so 1 is added to write a 1-based month. In March,
        // lastMonth is February, Calendar.MONTH gives 1 and the file says 2. In January, add(-1)
        // rolls back to December of the year before, which is why the year is also taken from
        // lastMonth.
        month.addProperty("month", lastMonth.get(Calendar.MONTH) + 1);
        // "data" holds a JSON array encoded as a string, with a day and a devocontent for each
        // entry.
        month.addProperty("data", "[{\"day\":\"1\",\"devocontent\":\"Genesis 1-3;\"}]");
        JsonObject devotionals = new JsonObject();
        devotionals.add("past", month);
        JsonObject past = new JsonObject();
        past.add("devotionals", devotionals);

        // Each pass writes its file, points the property at it and builds a fresh MainActivity,
        // which loads that file.
        for (String data : new String[]{past.toString(), "{}"}) {
            File file = tmp.newFile();
            Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
            System.setProperty("crossworld.firestore.data", file.getPath());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ShadowLooper.idleMainLooper();
            View readings = fragment(activity, DevotionalGuideListFragment.class).getView();
            assertEquals(0, ((RecyclerView) readings.findViewById(R.id.homeRV)).getAdapter().getItemCount());
            assertEquals("", text(fragment(activity, EventsListFragment.class).getView(), R.id.dy_tx_devotional_guide));
        }
        // the past month was fetched and stored all the same
        assertEquals(1, Realm.getDefaultInstance().where(M_DevotionalGuides.class).findAll().size());
    }

    // From the home, opens the screen behind a view, and stops the main screen while that one is in front
    private static <T extends Activity> T away(ActivityController<MainActivity> main, int id, Class<T> screen) {
        // Main is paused and stopped only after the new screen is set up, and the caller gets that
        // screen to drive.
        main.get().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        T opened = Robolectric.buildActivity(screen, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        main.pause().stop();
        return opened;
    }

    /**
     * Adds two notes through the screen behind the given home card, filling and leaving each
     * editor with PrayerListTest.story, then returns home.
     */
    private static void addTwoNotes(ActivityController<MainActivity> main, int card, Class<? extends Activity> screen) {
        Activity notes = away(main, card, screen);
        for (String title : new String[]{"First", "Second"}) {
            notes.findViewById(R.id.fabAdd).performClick();
            story(title, "Answered prayer");
        }
        back(main);
    }

    /**
     * Idles first so work posted by the screens just left runs. Main is then restarted and
     * resumed, and idled again so work it posts on returning is done before the caller asserts.
     */
    private static void back(ActivityController<MainActivity> main) {
        ShadowLooper.idleMainLooper();
        main.restart().resume();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the first fragment of the given type the support manager holds, and fails with the
     * type as message if there is none.
     */
    private static Fragment fragment(MainActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(type);
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        for (TextView textView : views(view, TextView.class)) {
            texts.add(textView.getText().toString());
        }
        return texts;
    }

    /**
     * Collects matching views depth-first. A matching view is not searched further, so children of
     * a matching group are never added.
     */
    private static <T> List<T> views(View view, Class<T> type) {
        List<T> views = new ArrayList<>();
        if (type.isInstance(view)) {
            views.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return views;
    }
}
