/*
 * Tests the lock screen opened with the app's own package name. The screen is prefilled from
 * stored data: today's reading, a wisdom note's author, a question, and only the prayers that are
 * not archived. Its unlock button refuses to leave until the devotional message is filled in.
 * Seeding Realm and reading rows reuse DevotionalJournalTest's helpers.
 */
package com.prinorel.crossworld;

import static com.prinorel.crossworld.DevotionalJournalTest.db;
import static com.prinorel.crossworld.DevotionalJournalTest.row;
import static com.prinorel.crossworld.DevotionalJournalTest.text;
import static com.prinorel.crossworld.DevotionalJournalTest.todaysReading;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.prinorel.crossworld.realm_model.M_Devotional;
import com.prinorel.crossworld.realm_model.M_PrayerItem;
import com.prinorel.crossworld.realm_model.M_Thanksgiving;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LockAppScreenTest {

    private static void type(View screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    @Test
    public void unlockSavesTheDevotionalAndThanksgivingOnlyWhenTheDevotionalIsFilled() {
        todaysReading("John 3:16");
        Realm realm = Realm.getDefaultInstance();
        db().addWisdomNotes("Fear of the Lord is the beginning of wisdom", "Solomon", "u1");
        db().addPrayerContent("p1", "Healing", "for mom", "");
        db().addPrayerContent("p2", "Job", "answered", "");
        // Archiving p2 leaves p1 as the only active prayer, which the list's single row must show.
        db().moveToArchive(realm.where(M_PrayerItem.class).equalTo("id", "p2").findFirst());

        Intent intent = new Intent().putExtra("packageName", RuntimeEnvironment.getApplication().getPackageName());
        LockAppScreenActivity lock = Robolectric.buildActivity(LockAppScreenActivity.class, intent).setup().get();
        View screen = lock.getWindow().getDecorView();
        assertEquals("John 3:16", text(screen, R.id.edt_devoScripture));
        assertEquals("Solomon", text(screen, R.id.dy_wisdom_author));
        assertFalse(text(screen, R.id.dy_tx_ref_question).isEmpty());
        RecyclerView prayers = lock.findViewById(R.id.rvPrayers);
        assertEquals(1, prayers.getAdapter().getItemCount());
        assertEquals("Healing", text(row(prayers, 0), R.id.tx_title));

        // Only a title is typed at first. Unlocking is refused with a toast, nothing is stored and
        // the screen stays open.
        type(screen, R.id.edtDevoTitle, "Loved");
        lock.findViewById(R.id.btn_unlock).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Please fill out devotional field", ShadowToast.getTextOfLatestToast());
        assertEquals(0, realm.where(M_Devotional.class).findAll().size());
        assertFalse(lock.isFinishing());

        type(screen, R.id.edtDevoContent, "God so loved the world");
        type(screen, R.id.edtThanksContent, "a new day");
        // With a message and thanks filled in, unlock stores the devotional under the prefilled
        // scripture and typed title. It also stores a thanksgiving titled "Untitled", since no
        // thanksgiving title was typed, and finishes the screen.
        lock.findViewById(R.id.btn_unlock).performClick();
        ShadowLooper.idleMainLooper();
        M_Devotional devotional = realm.where(M_Devotional.class).findFirst();
        assertEquals("John 3:16", devotional.getScripture());
        assertEquals("Loved", devotional.getTitle());
        assertEquals("Untitled", realm.where(M_Thanksgiving.class).findFirst().getTitle());
        assertTrue(lock.isFinishing());
    }
}
