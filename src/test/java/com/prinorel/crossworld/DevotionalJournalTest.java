package com.prinorel.crossworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hootsuite.nachos.NachoTextView;
import com.prinorel.crossworld.core.RealmController;
import com.prinorel.crossworld.realm_model.M_Devotional;
import com.prinorel.crossworld.realm_model.M_DevotionalGuides;

import io.realm.Realm;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DevotionalJournalTest {

    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static RealmController db() {
        return RealmController.with(RuntimeEnvironment.getApplication());
    }

    static void todaysReading(String scripture) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(new M_DevotionalGuides().setId("today").setDate(ApplicationConstants.getDateNow()).setDevocontent(scripture));
        realm.commitTransaction();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static DevotionalAddActivity open(Intent intent) {
        return Robolectric.buildActivity(DevotionalAddActivity.class, intent).setup().get();
    }

    static void leave(DevotionalAddActivity editor, String title, String message) {
        ((EditText) editor.findViewById(R.id.edtTitle)).setText(title);
        ((EditText) editor.findViewById(R.id.edtContent)).setText(message);
        shadowOf(editor).clickMenuItem(android.R.id.home);
        ShadowLooper.idleMainLooper();
    }

    private static int saved() {
        return Realm.getDefaultInstance().where(M_Devotional.class).findAll().size();
    }

    @Test
    public void journalAddsViewsEditsSharesAndDeletes() {
        todaysReading("Psalm 23");
        db().addDevotionalContent("old", "John 1", "Older", "Earlier entry", "");
        DevotionalListActivity list = Robolectric.buildActivity(DevotionalListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.homeRv);

        list.findViewById(R.id.fabAdd).performClick();
        DevotionalAddActivity editor = open(shadowOf(list).getNextStartedActivity());
        assertEquals("Psalm 23", ((EditText) editor.findViewById(R.id.edt_devoScripture)).getText().toString());
        leave(editor, "Grace", "Enough for today");
        assertTrue(editor.isFinishing());
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Grace", text(row(rv, 0), R.id.tx_title));

        // an empty message saves nothing
        list.findViewById(R.id.fabAdd).performClick();
        leave(open(shadowOf(list).getNextStartedActivity()), "No message", "");
        assertEquals(2, saved());
        assertEquals(2, rv.getAdapter().getItemCount());

        row(rv, 0).performClick();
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
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.startsWith("Scripture:\nPsalm 23\n\nTitle:\nGrace\n\nMessage:\nEdited"));

        shadowOf(editor).clickMenuItem(R.id.action_remove);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, saved());
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Older", text(row(rv, 0), R.id.tx_title));
    }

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

    @Test
    public void typedTagsAreSavedJoinedAndComeBackAsChips() {
        DevotionalAddActivity editor = open(new Intent());
        ((NachoTextView) editor.findViewById(R.id.chip_tag)).setText("a,b,c");
        leave(editor, "Tags", "Message");
        M_Devotional saved = Realm.getDefaultInstance().where(M_Devotional.class).findFirst();
        assertEquals("a,b,c", saved.getTags());

        Intent intent = new Intent().putExtra(DevotionalAddActivity.DEVO_ACTION_FROM_ACTIVITY, DevotionalAddActivity.ACTION_UPDATE)
                .putExtra(DevotionalAddActivity.DEVO_UID, saved.getId());
        editor = open(intent);
        assertEquals(Arrays.asList("a", "b", "c"), ((NachoTextView) editor.findViewById(R.id.chip_tag)).getChipValues());
    }
}
