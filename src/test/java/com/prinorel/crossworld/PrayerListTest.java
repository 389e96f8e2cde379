/*
 * Exercises the prayer list and the prayer editor together under Robolectric. Each test seeds
 * prayers with the shared db() helper, opens PrayerListActivity, and starts PrayerAddActivity by
 * hand from the intent that the list or a row click queued. Editor actions are checked in two
 * places: in the list's RecyclerView rows, which must update without being reopened, and in the
 * default Realm. These actions are saving on the home button, adding, editing and deleting stories
 * through a dialog, archiving and removing. Each test assigns list and rv before it calls open,
 * and the static dialog helpers act on the latest dialog Robolectric recorded.
 */
package com.prinorel.crossworld;

import static com.prinorel.crossworld.DevotionalJournalTest.db;
import static com.prinorel.crossworld.DevotionalJournalTest.row;
import static com.prinorel.crossworld.DevotionalJournalTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.prinorel.crossworld.realm_model.M_PrayerItem;
import com.prinorel.crossworld.realm_model.M_PrayerStoryItem;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PrayerListTest {

    @Before
    public void startAnew() throws Exception {
        // Reuses DevotionalJournalTest's dropReceivers before every test instead of keeping its
        // own preparation.
        DevotionalJournalTest.dropReceivers();
    }

    private PrayerListActivity list;
    private RecyclerView rv;

    /**
     * The position counts rows of the adapter as it stands, filtered or not. The row click must
     * queue an editor intent, and getNextStartedActivity consumes it.
     */
    private PrayerAddActivity open(int position) {
        row(rv, position).performClick();
        return Robolectric.buildActivity(PrayerAddActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /**
     * Only the first match is clicked, and get(0) throws when none match. The flags choose between
     * matching visible text and matching content descriptions.
     */
    static void click(View space, String text, int flags) {
        ArrayList<View> found = new ArrayList<>();
        space.findViewsWithText(found, text, flags);
        found.get(0).performClick();
    }

    /**
     * The same dialog serves both adding and editing a story, so this fills whichever one is on
     * top. Idling lets the list row's story counter refresh.
     */
    static void story(String title, String content) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tx_title)).setText(title);
        ((EditText) dialog.findViewById(R.id.tx_content)).setText(content);
        dialog.findViewById(R.id.updateBtn).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The latest dialog must be an AlertDialog with a positive button, or the cast or click fails.
     */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void prayersWithStoriesMoveBetweenTabsAndAreSearched() {
        // One existing prayer, so the saved new one makes two rows.
        db().addPrayerContent("p0", "Provision", "for the rent", "");
        list = Robolectric.buildActivity(PrayerListActivity.class).setup().get();
        rv = list.findViewById(R.id.homeRv);
        View space = list.findViewById(R.id.space);

        // The control described as centre must start the editor, whose intent is read on the next
        // line.
        click(space, "centre", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        PrayerAddActivity editor = Robolectric.buildActivity(PrayerAddActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) editor.findViewById(R.id.edtTitle)).setText("Healing");
        ((EditText) editor.findViewById(R.id.edtContent)).setText("for mom");
        // The home button saves the new prayer; the new prayer then takes row 0.
        shadowOf(editor).clickMenuItem(android.R.id.home);
        ShadowLooper.idleMainLooper();
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Healing", text(row(rv, 0), R.id.tx_title));

        // "heal" is lower case yet matches "Healing", so the expected single row means the filter
        // ignores case. Clearing it brings both rows back.
        list.filterAdapter("heal");
        assertEquals(1, rv.getAdapter().getItemCount());
        list.filterAdapter("");
        assertEquals(2, rv.getAdapter().getItemCount());

        editor = open(0);
        RecyclerView stories = editor.findViewById(R.id.rvPrayerStory);
        shadowOf(editor).clickMenuItem(R.id.action_add_story);
        story("Doctor", "good news");
        // The row text is singular for one story and plural for two, as the next check shows.
        assertEquals("1 story available", text(row(rv, 0), R.id.tx_stories));
        shadowOf(editor).clickMenuItem(R.id.action_add_story);
        story("Surgery", "went well");
        assertEquals("2 stories available", text(row(rv, 0), R.id.tx_stories));
        assertEquals(2, stories.getAdapter().getItemCount());

        // Clicking a story reopens the dialog to edit it. The Realm count of 1 shows that the edit
        // replaced the story rather than adding one.
        row(stories, 0).performClick();
        story("Answered", "praise God");
        assertEquals("Answered", text(row(stories, 0), R.id.tx_title));
        assertEquals(1, Realm.getDefaultInstance().where(M_PrayerStoryItem.class).equalTo("title", "Answered").findAll().size());
        row(stories, 0).performClick();
        // Deleting a story takes two steps: the dialog's delete button, then the confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        confirm();
        assertEquals("1 story available", text(row(rv, 0), R.id.tx_stories));
        assertEquals(1, stories.getAdapter().getItemCount());
        assertEquals(0, Realm.getDefaultInstance().where(M_PrayerStoryItem.class).equalTo("title", "Answered").findAll().size());

        // Archiving moves the prayer out of the active tab. Archiving it again from the archived
        // tab sends it back, leaving that tab empty.
        shadowOf(editor).clickMenuItem(R.id.action_archive);
        confirm();
        assertEquals(1, rv.getAdapter().getItemCount());
        click(space, "Archived", View.FIND_VIEWS_WITH_TEXT);
        assertEquals("Healing", text(row(rv, 0), R.id.tx_title));
        shadowOf(open(0)).clickMenuItem(R.id.action_archive);
        confirm();
        assertEquals(0, rv.getAdapter().getItemCount());
        click(space, "Active", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Healing", text(row(rv, 0), R.id.tx_title));

        shadowOf(open(0)).clickMenuItem(R.id.action_remove);
        confirm();
        assertEquals(1, rv.getAdapter().getItemCount());
        // Removing a prayer also removes its stories from Realm; p0 had none, so no story rows
        // remain.
        assertEquals(0, Realm.getDefaultInstance().where(M_PrayerStoryItem.class).findAll().size());
    }

    @Test
    public void aSearchedPrayerIsEditedAndDeletedInPlace() {
        // The date change on the returned object is made inside an open write transaction. The
        // epoch date makes p0 older than p1, which is why Healing is row 0 once the filter is
        // cleared.
        Realm.getDefaultInstance().beginTransaction();
        db().addPrayerContent("p0", "Provision", "for the rent", "").setDateAdded(new Date(0));
        Realm.getDefaultInstance().commitTransaction();
        db().addPrayerContent("p1", "Healing", "for mom", "");
        list = Robolectric.buildActivity(PrayerListActivity.class).setup().get();
        rv = list.findViewById(R.id.homeRv);

        // With the filter on, row 0 is p0. The checks after clearing it prove that the edit, and
        // later the delete, reached p0 and not the first row of the full list.
        list.filterAdapter("rent");
        PrayerAddActivity editor = open(0);
        ((EditText) editor.findViewById(R.id.edtContent)).setText("for the rent and food");
        shadowOf(editor).clickMenuItem(android.R.id.home);
        ShadowLooper.idleMainLooper();
        list.filterAdapter("");
        assertEquals("Healing", text(row(rv, 0), R.id.tx_title));
        assertEquals("for the rent and food", text(row(rv, 1), R.id.tx_content));

        list.filterAdapter("rent");
        shadowOf(open(0)).clickMenuItem(R.id.action_remove);
        confirm();
        list.filterAdapter("");
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Healing", text(row(rv, 0), R.id.tx_title));
    }

    @Test
    public void aNewPrayerIsSavedOnceAcrossRotationAndNotWhenDeletedAndAClosedListHearsNothing() {
        // A list taken to destroyed before anything is saved. Its adapter must stay empty, showing
        // that a destroyed list takes no later updates.
        ActivityController<PrayerListActivity> closed = Robolectric.buildActivity(PrayerListActivity.class).setup();
        closed.pause().stop().destroy();
        list = Robolectric.buildActivity(PrayerListActivity.class).setup().get();
        rv = list.findViewById(R.id.homeRv);

        ActivityController<PrayerAddActivity> editor = Robolectric.buildActivity(PrayerAddActivity.class, new Intent()).setup();
        ((EditText) editor.get().findViewById(R.id.edtTitle)).setText("Healing");
        ((EditText) editor.get().findViewById(R.id.edtContent)).setText("for mom");
        // recreate rebuilds the editor as a rotation would. A single Realm row afterwards proves
        // that the prayer was not saved twice.
        editor.recreate();
        shadowOf(editor.get()).clickMenuItem(android.R.id.home);
        ShadowLooper.idleMainLooper();
        // Destroying after the home-button save must not add another row.
        editor.pause().stop().destroy();
        assertEquals(1, Realm.getDefaultInstance().where(M_PrayerItem.class).findAll().size());
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) closed.get().findViewById(R.id.homeRv)).getAdapter().getItemCount());

        editor = Robolectric.buildActivity(PrayerAddActivity.class, new Intent()).setup();
        ((EditText) editor.get().findViewById(R.id.edtTitle)).setText("Discard");
        ((EditText) editor.get().findViewById(R.id.edtContent)).setText("me");
        // Removing a new prayer that was never saved leaves the count at 1, so it is stored
        // neither on removal nor on destroy.
        shadowOf(editor.get()).clickMenuItem(R.id.action_remove);
        confirm();
        editor.pause().stop().destroy();
        assertEquals(1, Realm.getDefaultInstance().where(M_PrayerItem.class).findAll().size());
    }
}
