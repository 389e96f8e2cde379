/*
 * Drives the devotional journal end to end under Robolectric against the default Realm:
 * DevotionalListActivity's list, DevotionalAddActivity as editor and viewer, and the entries they
 * store. Shared static helpers do the setup work. They seed today's reading, open the editor from
 * the intent the list recorded, and fill the editor and leave it through the Up item. They also
 * lay out the list so a row can be read. MainActivityTest and LockAppScreenTest import these
 * helpers, and each test here first resets LocalBroadcastManager's singleton.
 */
package com.prinorel.crossworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hootsuite.nachos.NachoTextView;
import com.prinorel.crossworld.core.RealmController;
import com.prinorel.crossworld.realm_model.M_Devotional;
import com.prinorel.crossworld.realm_model.M_DevotionalGuides;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DevotionalJournalTest {

    @Before
    public void startAnew() throws Exception {
        dropReceivers();
    }

    // Each test starts the app anew: the receivers that screens left open by earlier tests registered go with it.
    static void dropReceivers() throws Exception {
        // Reflection reaches the private static field, and setting it to null makes the next
        // LocalBroadcastManager.getInstance call build a new, empty manager.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * The list is measured and laid out at a fixed 1080 by 8000 pixels so the rows these tests
     * create are bound before lookup. findViewHolderForAdapterPosition returns null for a position
     * that was not laid out, and reading itemView would then throw.
     */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A RealmController bound to the test application, used to seed entries through the same calls
     * the app makes.
     */
    static RealmController db() {
        return RealmController.with(RuntimeEnvironment.getApplication());
    }

    /**
     * Stores a guide with id "today", dated by ApplicationConstants.getDateNow(); the editor
     * prefills its scripture field from it. copyToRealmOrUpdate replaces a stored guide with the
     * same id rather than adding a second one.
     */
    static void todaysReading(String scripture) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(new M_DevotionalGuides().setId("today").setDate(ApplicationConstants.getDateNow()).setDevocontent(scripture));
        realm.commitTransaction();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so the returned editor
     * already shows its fields.
     */
    static DevotionalAddActivity open(Intent intent) {
        return Robolectric.buildActivity(DevotionalAddActivity.class, intent).setup().get();
    }

    /**
     * Leaving through the Up item is what stores the entry in these tests. Idling the main looper
     * afterwards lets work the editor posted run before the caller asserts.
     */
    static void leave(DevotionalAddActivity editor, String title, String message) {
        ((EditText) editor.findViewById(R.id.edtTitle)).setText(title);
        ((EditText) editor.findViewById(R.id.edtContent)).setText(message);
        shadowOf(editor).clickMenuItem(android.R.id.home);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Counts every M_Devotional in the default Realm, whatever the list currently shows.
     */
    private static int saved() {
        return Realm.getDefaultInstance().where(M_Devotional.class).findAll().size();
    }

    /**
     * Follows one entry through its life: created from the add button with today's reading
     * prefilled, then refused when empty, opened from its row, edited, shared and deleted. Realm
     * and the adapter are both checked at each step.
     */
    @Test
    public void journalAddsViewsEditsSharesAndDeletes() {
        todaysReading("Psalm 23");
        // The older entry gives the list a second row, so the new entry is seen to land at
        // position 0.
        db().addDevotionalContent("old", "John 1", "Older", "Earlier entry", "");
        DevotionalListActivity list = Robolectric.buildActivity(DevotionalListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.homeRv);

        list.findViewById(R.id.fabAdd).performClick();
        // The add button only records an intent in the shadow activity; the editor is built from
        // that intent by hand.
        DevotionalAddActivity editor = open(shadowOf(list).getNextStartedActivity());
        assertEquals("Psalm 23", ((EditText) editor.findViewById(R.id.edt_devoScripture)).getText().toString());
        leave(editor, "Grace", "Enough for today");
        assertTrue(editor.isFinishing());
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Grace", text(row(rv, 0), R.id.tx_title));

        // an empty message saves nothing
        list.findViewById(R.id.fabAdd).performClick();
        // A title with an empty message: both the stored count and the row count stay at 2.
        leave(open(shadowOf(list).getNextStartedActivity()), "No message", "");
        assertEquals(2, saved());
        assertEquals(2, rv.getAdapter().getItemCount());

        row(rv, 0).performClick();
        // This intent is kept so the viewer can be opened twice: once to edit, and once to share
        // and delete.
        Intent view = shadowOf(list).getNextStartedActivity();
        editor = open(view);
        assertEquals("View Devotional", text(editor.getWindow().getDecorView(), R.id.tx));
        assertEquals("Grace", ((EditText) editor.findViewById(R.id.edtTitle)).getText().toString());
        leave(editor, "Grace", "Edited");
        assertEquals(2, saved());
        assertEquals("Edited", text(row(rv, 0), R.id.tx_content));

        editor = open(view);
        shadowOf(editor).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        // The share action starts a chooser, and the text to share sits in EXTRA_TEXT of the
        // intent it wraps under EXTRA_INTENT. Only the start is compared, so whatever the app
        // appends after the message is ignored.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.startsWith("Scripture:\nPsalm 23\n\nTitle:\nGrace\n\nMessage:\nEdited"));

        // Remove asks first through an AlertDialog, and only its positive button deletes. After
        // idling, the older entry is back at position 0.
        shadowOf(editor).clickMenuItem(R.id.action_remove);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, saved());
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Older", text(row(rv, 0), R.id.tx_title));
    }

    /**
     * Matching ignores case and covers title, message and tags. "grace" finds a title, "Faith"
     * finds "FAITH" in a message, and "joy" finds one of the comma-joined tags. An empty query
     * brings all three back.
     */
    @Test
    public void searchMatchesTitleContentAndTag() {
        db().addDevotionalContent("1", "Psalm 1", "Morning Grace", "rest", "");
        db().addDevotionalContent("2", "Psalm 2", "Evening", "Walk by FAITH", "");
        db().addDevotionalContent("3", "Psalm 3", "Noon", "rest", "hope,joy");
        DevotionalListActivity list = Robolectric.buildActivity(DevotionalListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.homeRv);

        list.filterAdapter("grace");
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Morning Grace", text(row(rv, 0), R.id.tx_title));
        list.filterAdapter("Faith");
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Evening", text(row(rv, 0), R.id.tx_title));
        list.filterAdapter("joy");
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Noon", text(row(rv, 0), R.id.tx_title));
        list.filterAdapter("");
        assertEquals(3, rv.getAdapter().getItemCount());
    }

    /**
     * Chips typed as a,b,c are stored as one comma-joined string; opening that entry for update
     * splits them back into three chips.
     */
    @Test
    public void typedTagsAreSavedJoinedAndComeBackAsChips() {
        DevotionalAddActivity editor = open(new Intent());
        ((NachoTextView) editor.findViewById(R.id.chip_tag)).setText("a,b,c");
        leave(editor, "Tags", "Message");
        M_Devotional saved = Realm.getDefaultInstance().where(M_Devotional.class).findFirst();
        assertEquals("a,b,c", saved.getTags());

        // ACTION_UPDATE together with DEVO_UID makes the editor load the stored entry by its id
        // instead of starting a blank one.
        Intent intent = new Intent().putExtra(DevotionalAddActivity.DEVO_ACTION_FROM_ACTIVITY, DevotionalAddActivity.ACTION_UPDATE)
                .putExtra(DevotionalAddActivity.DEVO_UID, saved.getId());
        editor = open(intent);
        assertEquals(Arrays.asList("a", "b", "c"), ((NachoTextView) editor.findViewById(R.id.chip_tag)).getChipValues());
    }

    @Test
    public void aSearchedDevotionalShowsItsDateAndThreeTagsAndIsEditedAndDeletedInPlace() {
        // The date is changed on the managed object addDevotionalContent returns, which Realm only
        // allows inside a write transaction. Date 0 is the epoch, so this entry is the older of
        // the two.
        Realm.getDefaultInstance().beginTransaction();
        db().addDevotionalContent("old", "Psalm 1", "Morning", "rest", "a,b,c,zion").setDateAdded(new Date(0));
        Realm.getDefaultInstance().commitTransaction();
        db().addDevotionalContent("new", "Psalm 2", "Evening", "walk", "");
        DevotionalListActivity list = Robolectric.buildActivity(DevotionalListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.homeRv);
        row(rv, 1); // both rows bound unfiltered first, so that searching reuses them

        list.filterAdapter("morning");
        assertEquals(DateUtils.getRelativeTimeSpanString(0).toString(), text(row(rv, 0), R.id.tx_date));
        // Three chips: the scripture followed by the first two tags, so "c" and "zion" are not
        // shown.
        assertEquals(Arrays.asList("Psalm 1", "a", "b"), ((NachoTextView) row(rv, 0).findViewById(R.id.tx_tags)).getChipValues());
        // "zion" is a tag left off the chips, yet the search still finds the entry through it.
        list.filterAdapter("zion");
        assertEquals(1, rv.getAdapter().getItemCount());

        row(rv, 0).performClick();
        // An edit made from the filtered list shows once the filter is cleared: the untouched
        // newer entry is row 0 and the edited one is row 1.
        leave(open(shadowOf(list).getNextStartedActivity()), "Morning", "rest well");
        list.filterAdapter("");
        assertEquals("Evening", text(row(rv, 0), R.id.tx_title));
        assertEquals("rest well", text(row(rv, 1), R.id.tx_content));

        // Deleting from a filtered list has to remove the entry from the full list too, leaving
        // only Evening.
        list.filterAdapter("zion");
        row(rv, 0).performClick();
        shadowOf(open(shadowOf(list).getNextStartedActivity())).clickMenuItem(R.id.action_remove);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        list.filterAdapter("");
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Evening", text(row(rv, 0), R.id.tx_title));
    }

    /**
     * A draft carried across a rotation and then left must be stored once, not once per activity
     * instance. A draft removed through the dialog before leaving adds nothing, so the count stays
     * at 1.
     */
    @Test
    public void aNewDraftIsSavedOnceAcrossRotationAndNotWhenDeleted() {
        ActivityController<DevotionalAddActivity> editor = Robolectric.buildActivity(DevotionalAddActivity.class, new Intent()).setup();
        ((EditText) editor.get().findViewById(R.id.edtTitle)).setText("Draft");
        ((EditText) editor.get().findViewById(R.id.edtContent)).setText("Kept");
        // recreate() destroys and rebuilds the activity; the EditTexts, which have ids, keep their
        // typed text across it.
        editor.recreate();
        shadowOf(editor.get()).clickMenuItem(android.R.id.home);
        // The lifecycle is run to the end so the count includes whatever the editor does on pause,
        // stop or destroy.
        editor.pause().stop().destroy();
        assertEquals(1, saved());
        assertEquals("Draft", Realm.getDefaultInstance().where(M_Devotional.class).findFirst().getTitle());

        editor = Robolectric.buildActivity(DevotionalAddActivity.class, new Intent()).setup();
        ((EditText) editor.get().findViewById(R.id.edtTitle)).setText("Discard");
        ((EditText) editor.get().findViewById(R.id.edtContent)).setText("me");
        shadowOf(editor.get()).clickMenuItem(R.id.action_remove);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        editor.pause().stop().destroy();
        assertEquals(1, saved());
    }
}
