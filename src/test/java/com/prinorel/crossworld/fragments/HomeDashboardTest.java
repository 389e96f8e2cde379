/*
 * Drives the home dashboard, EventsListFragment, under Robolectric. The data comes from a JSON
 * file named by the system property crossworld.firestore.data, and setUp seeds the Realm store.
 * One test checks the counts, cards, prayer list and stored event banners, and what each card or
 * banner opens. Another checks that stored banners still show when the events document is absent
 * or the file does not exist. The third adds, edits and deletes entries in the list screens and
 * expects the home counts, read from setUp's view, to follow. Each interaction is followed by
 * idle, which runs the main-looper work that updates the views.
 */
package com.prinorel.crossworld.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.Timestamp;
import com.prinorel.crossworld.BannerMoreInfoActivity;
import com.prinorel.crossworld.DevotionalListActivity;
import com.prinorel.crossworld.MainActivity;
import com.prinorel.crossworld.PrayerListActivity;
import com.prinorel.crossworld.R;
import com.prinorel.crossworld.ThanksgivingListActivity;
import com.prinorel.crossworld.WisdomNotesActivity;
import com.prinorel.crossworld.adapters.ADDevotionalItem;
import com.prinorel.crossworld.adapters.ADPrayerStory;
import com.prinorel.crossworld.controller.C_PodcastList;
import com.prinorel.crossworld.controller.C_PodcastSpeaker;
import com.prinorel.crossworld.core.RealmController;
import com.prinorel.crossworld.realm_model.M_HomepageBanner;
import com.prinorel.crossworld.realm_model.M_WisdomNotes;
import com.prinorel.crossworld.util.C_DevoGuide;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ActivityController<AppCompatActivity> homeController;
    private AppCompatActivity home;
    private View view;
    private RealmController realm;

    @Before
    public void setUp() throws Exception {
        // The events document has version 4 and two banners at positions 1 and 2. The first test
        // expects ev-xmas to be stored second.
        File data = tmp.newFile("firestore.json");
        Files.write(data.toPath(), ("{\"maincontent\": {\"events\": {\"version\": 4, \"data\": ["
                + "{\"id\": \"ev-camp\", \"position\": \"1\", \"title\": \"Youth Camp\", \"secondtitle\": \"Dec 27-30\","
                + " \"details\": \"Four days of worship.\", \"seconddetails\": \"\", \"img\": \"https://example.org/camp.jpg\","
                + " \"link\": \"https://example.org/camp\"},"
                + "{\"id\": \"ev-xmas\", \"position\": \"2\", \"title\": \"Christmas Service\", \"secondtitle\": \"Dec 20, 4 PM\","
                + " \"details\": \"A family service.\", \"seconddetails\": \"\", \"img\": \"https://example.org/xmas.jpg\","
                + " \"link\": \"https://example.org/xmas\"}]}}}").getBytes(StandardCharsets.UTF_8));
        // The data path is set before any screen is built, so the home fragment's load reads this
        // file.
        System.setProperty("crossworld.firestore.data", data.getPath());
        // the home's AsyncTask runs at once; its Firestore listener and onPostExecute still go through the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        // The seed gives two devotionals, one thanksgiving, one wisdom note, one speaker, two
        // podcasts, guides for today and tomorrow, and one active and one archived prayer. These
        // produce the counts 2, 1 and 1 and the single prayer row asserted later.
        realm = RealmController.with(RuntimeEnvironment.getApplication());
        realm.addDevotionalContent("d1", "John 3:16", "Loved", "God so loved", "");
        realm.addDevotionalContent("d2", "Psalm 23", "Shepherd", "I shall not want", "");
        realm.addThanksgivingContent("t1", 3, "New job", "Thank You Lord", "", "");
        realm.addWisdomNotes("Pride goes before destruction.", "Solomon", "");
        realm.addSpeakers(Collections.singletonList(new C_PodcastSpeaker().setId("spk").setName("Ptr. Ruiz")), 1);
        // p-new is dated 1 day ago and p-old 5 days ago. The podcast card is expected to show the
        // newer one, "Faith That Works".
        realm.addPodcasts(Arrays.asList(podcast("p-old", "Old Sermon", 5), podcast("p-new", "Faith That Works", 1)), 1);
        Calendar today = Calendar.getInstance();
        // Only today's guide, "Hosea 12-14;", is expected on the devotional card. Tomorrow's guide
        // shows that later guides are stored but not chosen.
        realm.insertOrUpdateDevotional(Arrays.asList(
                guide("today", today, "Hosea 12-14;"),
                guide("tomorrow", shift(today, 1), "Joel 1-3;")));
        realm.addPrayerContent("pr1", "Healing for Mom", "Restore her", "");
        // The prayer returned by addPrayerContent is archived straight away, so the home prayer
        // list is expected to hold only pr1.
        realm.moveToArchive(realm.addPrayerContent("pr2", "Old exam", "Pass it", ""));

        // A plain AppCompatActivity hosts the fragment. commitNow creates the fragment's view at
        // once, so it can be looked up after idle.
        homeController = Robolectric.buildActivity(AppCompatActivity.class).setup();
        home = homeController.get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EventsListFragment()).commitNow();
        idle();
        // scrollView2 is the root for every later home lookup, including those in the third test
        // after other screens open.
        view = home.findViewById(R.id.scrollView2);
    }

    @After
    public void tearDown() {
        homeController.pause().stop().destroy();
    }

    @Test
    public void homeShowsStoreAndBanners_andCardsOpenTheirScreens() {
        assertEquals("2", text(view, R.id.dy_tx_devotionalCount));
        assertEquals("1", text(view, R.id.dy_tx_thanksgivingCount));
        assertEquals("1", text(view, R.id.dy_tx_wisdomNoteCount));
        // The podcast card joins the title and the speaker name as "title\n-speaker".
        assertEquals("Faith That Works\n-Ptr. Ruiz", text(view, R.id.dy_tx_podcast_title));
        assertEquals("Hosea 12-14;", text(view, R.id.dy_tx_devotional_guide));
        assertEquals("Pride goes before destruction.", text(view, R.id.dy_wisdom_content));
        assertEquals("Solomon", text(view, R.id.dy_wisdom_author));
        // The reference question's text is not fixed here, so the test only requires it to be
        // non-empty.
        assertFalse(text(view, R.id.dy_tx_ref_question).isEmpty());
        FlexibleAdapter<?> prayers = (FlexibleAdapter<?>) ((RecyclerView) view.findViewById(R.id.recyclerview)).getAdapter();
        assertEquals(1, prayers.getItemCount());
        assertEquals("Healing for Mom", ((ADPrayerStory) prayers.getItem(0)).getTitle());

        // banners of maincontent/events: stored, and shown in place of the placeholder slide
        List<M_HomepageBanner> banners = realm.getAllEvents();
        assertEquals(2, banners.size());
        assertEquals("ev-xmas", banners.get(1).getId());
        // The slider's first child is its ViewPager. Two pages means the two stored banners
        // replaced the placeholder slide.
        ViewPager pager = (ViewPager) ((ViewGroup) view.findViewById(R.id.imageSlider)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        // The pager jumps without animation, and idle then lets the second page's views be built
        // before they are searched.
        pager.setCurrentItem(1, false);
        idle();
        ArrayList<View> found = new ArrayList<>();
        // The page is found by its title text, and the click goes to that text view's parent.
        pager.findViewsWithText(found, "Christmas Service", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        // The banner's intent is used to build BannerMoreInfoActivity. That checks the title,
        // secondtitle and details reached the screen as title, sub-info and description.
        Intent banner = shadowOf(home).getNextStartedActivity();
        assertEquals(BannerMoreInfoActivity.class.getName(), banner.getComponent().getClassName());
        BannerMoreInfoActivity info = Robolectric.buildActivity(BannerMoreInfoActivity.class, banner).setup().get();
        assertEquals("Christmas Service", text(info.findViewById(R.id.main_content), R.id.txTitle));
        assertEquals("Dec 20, 4 PM", text(info.findViewById(R.id.main_content), R.id.txSubInfo));
        assertEquals("A family service.", text(info.findViewById(R.id.main_content), R.id.txDesc));
        // The more-info button is expected to send ACTION_VIEW with the banner's link as its data.
        info.findViewById(R.id.btn_moreInfo).performClick();
        Intent link = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.org/xmas", link.getDataString());

        // cards: screens, or a "goToTab" broadcast for the tabs of the main screen
        assertEquals(DevotionalListActivity.class.getName(), click(R.id.clk_devotionals));
        assertEquals(ThanksgivingListActivity.class.getName(), click(R.id.clk_thanksgiving));
        assertEquals(WisdomNotesActivity.class.getName(), click(R.id.clk_wisdom_notes));
        assertEquals(WisdomNotesActivity.class.getName(), click(R.id.clk_wisdom_notes2));
        assertEquals(PrayerListActivity.class.getName(), click(R.id.btn_prayer));
        final List<Integer> tabs = new ArrayList<>();
        LocalBroadcastManager.getInstance(home).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing "tab" extra would be recorded as -1, so the later list check would
                // catch it.
                tabs.add(intent.getIntExtra("tab", -1));
            }
        }, new IntentFilter("goToTab"));
        // These cards start no screen. Each sends a broadcast instead, so tabs must record 2 for
        // podcasts and then 1 for readings.
        assertNull(click(R.id.clk_podcast));
        assertNull(click(R.id.clk_card_readings));
        assertEquals(Arrays.asList(2, 1), tabs);
    }

    @Test
    public void storedBannersShowWhenTheEventsDocumentIsMissingOrTheFetchFails() throws Exception {
        // Case one: maincontent has no events document. Case two: the path names a file that is
        // never created.
        File noEvents = tmp.newFile("no-events.json");
        Files.write(noEvents.toPath(), "{\"maincontent\": {}}".getBytes(StandardCharsets.UTF_8));
        // setUp has already stored the two banners. A full MainActivity built on either data
        // source is expected to show them from the store.
        for (File data : new File[]{noEvents, new File(tmp.getRoot(), "offline.json")}) {
            System.setProperty("crossworld.firestore.data", data.getPath());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle();
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                if (tab instanceof EventsListFragment) {
                    ViewGroup slider = tab.getView().findViewById(R.id.imageSlider);
                    assertEquals(2, ((ViewPager) slider.getChildAt(0)).getAdapter().getCount());
                }
            }
        }
    }

    @Test
    public void entriesAddedInTheirScreensRaiseHomeCounts_emptyNoteNotSaved() {
        // The thanksgiving count is read from setUp's home view while this screen is open. A rise
        // from 1 to 2 means the home picked up the new entry.
        ThanksgivingListActivity thanks = Robolectric.buildActivity(ThanksgivingListActivity.class).setup().get();
        thanks.findViewById(R.id.fabAdd).performClick();
        submit("Answered prayer", "Dad is home");
        assertEquals("2", text(view, R.id.dy_tx_thanksgivingCount));
        RecyclerView rows = thanks.findViewById(R.id.homeRv);
        assertEquals("Answered prayer", ((ADDevotionalItem) ((FlexibleAdapter<?>) rows.getAdapter()).getItem(0)).getTitle());
        // a row opens it for editing; its delete, confirmed, removes it
        idle();
        // A row click opens the edit dialog. Its delete button opens an AlertDialog, whose
        // positive button confirms the delete.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("1", text(view, R.id.dy_tx_thanksgivingCount));
        assertEquals(1, rows.getAdapter().getItemCount());

        WisdomNotesActivity wisdom = Robolectric.buildActivity(WisdomNotesActivity.class).setup().get();
        wisdom.findViewById(R.id.fabAdd).performClick();
        // An empty content field is expected to keep the dialog open and save nothing, so the
        // wisdom count stays 1.
        Dialog dialog = submit("James", "");
        assertTrue(dialog.isShowing());
        assertEquals("1", text(view, R.id.dy_tx_wisdomNoteCount));
        // The same dialog is filled again with content. It is then expected to close, and the
        // count goes to 2.
        submit("James", "Be quick to listen, slow to speak.");
        assertFalse(dialog.isShowing());
        assertEquals("2", text(view, R.id.dy_tx_wisdomNoteCount));
        // editing keeps the count and changes the note
        RecyclerView notes = wisdom.findViewById(R.id.homeRv);
        idle();
        // The first row opens the edit dialog for that note. Saving is expected to replace the
        // note's text, keeping the count at 2 and leaving exactly one stored note with the new
        // text.
        notes.findViewHolderForAdapterPosition(0).itemView.performClick();
        submit("James", "Be slow to anger.");
        assertEquals("2", text(view, R.id.dy_tx_wisdomNoteCount));
        assertEquals(1, realm.getRealm().where(M_WisdomNotes.class).equalTo("wisdomNotes", "Be slow to anger.").findAll().size());
    }

    private static C_PodcastList podcast(String id, String title, int daysAgo) {
        // A day is 86,400,000 ms, and the long literal keeps the product in long arithmetic. For
        // example, 5 days ago is now minus 432,000,000 ms.
        Timestamp date = new Timestamp(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
        return new C_PodcastList().setId(id).setTitle(title).setDateAdded(date).setDateRelease(date)
                .setImgUrl("https://example.org/" + id + ".jpg").setSpeakerID("spk");
    }

    private static C_DevoGuide guide(String id, Calendar day, String content) {
        // The month is shifted to one-based, and both guides share key "k".
        return new C_DevoGuide().setId(id).setKey("k").setDevocontent(content).setDay(day.get(Calendar.DAY_OF_MONTH))
                .setMonth(day.get(Calendar.MONTH) + 1).setYear(day.get(Calendar.YEAR));
    }

    private static Calendar shift(Calendar day, int days) {
        // The calendar is cloned so the caller's calendar is not moved by add.
        Calendar next = (Calendar) day.clone();
        next.add(Calendar.DAY_OF_MONTH, days);
        return next;
    }

    // fills the open add/edit dialog and presses its save button
    private Dialog submit(String title, String content) {
        // The latest dialog is the one the previous click opened. Returning it lets callers check
        // whether it stayed open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tx_title)).setText(title);
        ((EditText) dialog.findViewById(R.id.tx_content)).setText(content);
        dialog.findViewById(R.id.updateBtn).performClick();
        idle();
        return dialog;
    }

    // clicks a home view; returns the class of the screen it started, or null
    private String click(int id) {
        view.findViewById(id).performClick();
        idle();
        // getNextStartedActivity removes the intent it returns, so each call sees only the screen
        // started by this click.
        Intent started = shadowOf(home).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs every main-looper task due within the next 100 ms, including posted view updates
        // and broadcasts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
