/*
 * Exercises RealmController against the Robolectric application. The first test expects month
 * documents to be stored as dated devotional guides, with only today's and later guides listed.
 * The second test expects a prayer's stories to go with the prayer, versioned speakers and
 * podcasts to be pruned by version, and download flags to be tracked. The static helpers build the
 * controller objects that the store methods take.
 */
package com.prinorel.crossworld.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.Timestamp;
import com.prinorel.crossworld.ApplicationConstants;
import com.prinorel.crossworld.controller.C_DevotionalGuides;
import com.prinorel.crossworld.controller.C_PodcastList;
import com.prinorel.crossworld.controller.C_PodcastSpeaker;
import com.prinorel.crossworld.realm_model.M_DevotionalGuides;
import com.prinorel.crossworld.realm_model.M_PrayerItem;
import com.prinorel.crossworld.realm_model.M_PrayerStoryItem;
import com.prinorel.crossworld.realm_model.M_Speakers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class RealmControllerTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own controller from
     * RealmController.with on the Robolectric application.
     */
    private final RealmController db = RealmController.with(RuntimeEnvironment.getApplication());

    @Test
    public void monthDocumentsBecomeDatedGuidesFromTodayOn() {
        Calendar today = Calendar.getInstance();
        Calendar lastMonth = Calendar.getInstance();
        // Last month's document holds day 5. That day is always before today, so the guide must be
        // stored with a date but left out of the listing.
        lastMonth.add(Calendar.MONTH, -1);
        db.insertOrUpdateDevotional(month("prev", lastMonth, "[{'day':'5','devocontent':'Genesis 1'}]"));
        // The entry uses today's day of the month, so getCurrentDevotional is expected to return
        // it.
        db.insertOrUpdateDevotional(month("now", today, "[{'day':'" + today.get(Calendar.DAY_OF_MONTH) + "','devocontent':'Psalm 23'}]"));

        assertEquals("Psalm 23", db.getCurrentDevotional().getDevocontent());
        assertEquals(ApplicationConstants.getDateNow(), db.getAllDevotional().get(0).getDate());
        assertEquals(1, db.getAllDevotional().size());
        // Calendar months are zero-based, so the month is shifted by one before it is passed to
        // convertToDate. For example, January (0) is passed as 1.
        Date fifth = ApplicationConstants.convertToDate(5, lastMonth.get(Calendar.MONTH) + 1, lastMonth.get(Calendar.YEAR));
        // The hidden guide is found by the key given through withId, and it still carries its
        // computed date.
        assertEquals(fifth, db.getRealm().where(M_DevotionalGuides.class).equalTo("key", "prev").findFirst().getDate());
    }

    @Test
    public void prayersStoriesVersionsAndDownloads() {
        db.addPrayerContent("p1", "Healing", "for mom", "");
        db.addPrayerContent("p2", "Work", "a new job", "");
        db.addPrayerStoryContent("p1", "Day 1", "better");
        db.addPrayerStoryContent("p2", "Day 1", "interview");
        // The check below expects p1's story to be deleted along with p1, leaving only p2's story.
        db.deletePrayerListById("p1");
        assertEquals(1, db.getRealm().where(M_PrayerItem.class).findAll().size());
        assertEquals("p2", db.getRealm().where(M_PrayerStoryItem.class).findFirst().getPrayerId());
        assertEquals(1, db.getRealm().where(M_PrayerStoryItem.class).findAll().size());

        db.insertOrUpdateListSpeaker(Arrays.asList(speaker("s1"), speaker("s2")), 1);
        db.insertOrUpdateListSpeaker(Arrays.asList(speaker("s2")), 2);
        // s1 carried only version 1 and s2 was re-sent at version 2, so pruning at 2 is expected
        // to leave s2 alone.
        db.deleteOutdatedSpeaker(2);
        assertEquals("s2", db.getRealm().where(M_Speakers.class).findFirst().getId());
        assertEquals(1, db.getAllSpeakers().size());

        db.insertOrUpdateListPodcast(Arrays.asList(podcast("a"), podcast("b")), 1);
        db.updatePodcastDownloadedState("b", true);
        assertEquals(1, db.getAllDownloadedPodcasts().size());
        assertEquals("b", db.getAllDownloadedPodcasts().get(0).getId());
        db.insertOrUpdateListPodcast(Arrays.asList(podcast("a")), 2);
        // Podcast "a" was re-sent at version 2, so it survives the prune. Podcast "b" is expected
        // to go even though it was marked downloaded.
        db.deleteOutdatedPodcast(2);
        assertEquals(1, db.getAllPodcasts().size());
        assertTrue(db.getPodcastById("a") != null);
    }

    private static C_DevotionalGuides month(String id, Calendar calendar, String data) {
        // The month is shifted to one-based. Single quotes become double quotes so the day list is
        // valid JSON.
        return new C_DevotionalGuides().setYear(calendar.get(Calendar.YEAR)).setMonth(calendar.get(Calendar.MONTH) + 1)
                .setData(data.replace('\'', '"')).withId(id);
    }

    private static C_PodcastSpeaker speaker(String id) {
        return new C_PodcastSpeaker().setId(id).setName(id);
    }

    private static C_PodcastList podcast(String id) {
        Timestamp now = new Timestamp(new Date());
        return new C_PodcastList().setId(id).setTitle(id).setDateAdded(now).setDateRelease(now);
    }
}
