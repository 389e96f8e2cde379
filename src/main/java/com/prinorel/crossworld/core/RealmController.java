/*
 * Keeps the app's local Realm database and holds every read and write it makes on podcasts,
 * series, speakers, devotional guides, notes, prayers, banners and locked apps. One shared
 * instance, created by the first with() call, opens the default Realm once, and all later callers
 * reuse it and its single open Realm. Reads return live query results or single managed objects,
 * with null when nothing matches. Each write wraps its work in one begin/commit transaction.
 * Catalogue tables carry a version number: whole lists are either swapped in wholesale or upserted
 * at a new version, and older versions are then pruned.
 */
package com.prinorel.crossworld.core;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.util.Log;

import com.prinorel.crossworld.ApplicationConstants;
import com.prinorel.crossworld.controller.C_DevotionalGuides;
import com.prinorel.crossworld.controller.C_PodcastList;
import com.prinorel.crossworld.controller.C_PodcastSeries;
import com.prinorel.crossworld.controller.C_PodcastSpeaker;
import com.prinorel.crossworld.controller.PInfo;
import com.prinorel.crossworld.pojo.JSDevoDatum;
import com.prinorel.crossworld.realm_model.M_Devotional;
import com.prinorel.crossworld.realm_model.M_DevotionalGuides;
import com.prinorel.crossworld.realm_model.M_HomepageBanner;
import com.prinorel.crossworld.realm_model.M_LockedApps;
import com.prinorel.crossworld.realm_model.M_Podcasts;
import com.prinorel.crossworld.realm_model.M_PrayerItem;
import com.prinorel.crossworld.realm_model.M_PrayerStoryItem;
import com.prinorel.crossworld.realm_model.M_ScreenUsage;
import com.prinorel.crossworld.realm_model.M_Series;
import com.prinorel.crossworld.realm_model.M_Speakers;
import com.prinorel.crossworld.realm_model.M_Thanksgiving;
import com.prinorel.crossworld.realm_model.M_WisdomNotes;
import com.prinorel.crossworld.util.C_DevoGuide;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class RealmController {

    /**
     * Shared instance filled by whichever with() overload runs first; getInstance() returns null
     * until one of them has been called.
     */
    private static RealmController instance;
    /**
     * The Realm opened on the thread that first built the controller; Realm instances are bound to
     * the thread that opened them, so callers must use this controller from that same thread.
     */
    private final Realm realm;

    /**
     * The application argument is not read; the controller always uses the default Realm
     * configuration.
     */
    public RealmController(Application application) {
        realm = Realm.getDefaultInstance();
    }

    /**
     * Lazily creates the shared instance through the fragment's activity, so the fragment must be
     * attached when this runs the first time.
     */
    public static RealmController with(Fragment fragment) {

        if (instance == null) {
            instance = new RealmController(fragment.getActivity().getApplication());
        }
        return instance;
    }

    public static RealmController with(Activity activity) {

        if (instance == null) {
            instance = new RealmController(activity.getApplication());
        }
        return instance;
    }

    public static RealmController with(Application application) {

        if (instance == null) {
            instance = new RealmController(application);
        }
        return instance;
    }

    /**
     * Does not create anything, unlike the with() overloads.
     */
    public static RealmController getInstance() {
        return instance;
    }

    public Realm getRealm() {

        return realm;
    }

    //Refresh the realm instance
    public void refresh() {

        // Brings this Realm up to the latest committed data so that reads see writes made on other
        // threads.
        realm.refresh();
    }

    //find all objects in the M_Podcasts.class
    public RealmResults<M_Podcasts> getAllPodcasts() {

        // Newest release first; the results are live and update as the table changes.
        return realm.where(M_Podcasts.class).sort("dateRelease", Sort.DESCENDING).findAll();
    }

    public RealmResults<M_Podcasts> getAllDownloadedPodcasts() {

        // Only podcasts whose isDownloaded flag is set, newest release first.
        return realm.where(M_Podcasts.class)
                .equalTo("isDownloaded", true)
                .sort("dateRelease", Sort.DESCENDING).findAll();
    }

    //query a single item with the given id
    public M_Podcasts getPodcastById(String id) {

        // Returns null when no podcast has this id.
        return realm.where(M_Podcasts.class).equalTo("id", id).findFirst();
    }
    //query a single item with the given id
    public M_Series getSeriesById(String id) {

        return realm.where(M_Series.class).equalTo("id", id).findFirst();
    }
    //query a single item with the given id
    public M_Speakers getSpeakers(String id) {

        return realm.where(M_Speakers.class).equalTo("id", id).findFirst();
    }

    //query a version
    public int getSpeakersLatestVerstion() {

        // Realm's max() returns null on an empty table, so an empty speakers table gives version
        // 0.
        Number version = realm.where(M_Speakers.class).max("version");
        return version != null ? version.intValue() : 0;
    }
    //query a version
    public int getSeriesLatestVerstion() {

        Number version = realm.where(M_Series.class).max("version");
        return version != null ? version.intValue() : 0;
    }
    //query a version, 0 if none can be read
    public int getPodcastLatestVerstion() {

        try {
            // On an empty table max() returns null and intValue() throws, which the catch turns
            // into 0; any other failure also yields 0.
            return realm.where(M_Podcasts.class).max("version").intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    //check if M_Podcasts.class is empty
    public boolean hasPodcast() {

        // limit(1) stops the query after one match, so an emptiness check does not load the whole
        // table.
        return !realm.where(M_Podcasts.class).limit(1).findAll().isEmpty();
    }

    public void getLatestPodcast() {

    }

    //replace all M_Podcasts with the given list
    public void addPodcasts(List<C_PodcastList> podcasts, int version) {

        // The delete and all the inserts share one transaction, so readers see either the old list
        // or the complete new one.
        realm.beginTransaction();

        //clear all items in the table
        realm.delete(M_Podcasts.class);

        //add all podcasts from the given list
        for (C_PodcastList podcast : podcasts) {

            realm.insertOrUpdate(new M_Podcasts().setPodcast(podcast).setVersion(version));
        }

        realm.commitTransaction();
    }

    //insert a single M_Podcasts or update the existing one
    public void insertOrUpdatePodcast(C_PodcastList podcast) {

        realm.beginTransaction();
        // The lookup runs inside the transaction, so the managed object it returns can be changed
        // by its setters.
        M_Podcasts podcasts = realm.where(M_Podcasts.class).equalTo("id", podcast.getId()).findFirst();
        if(podcasts == null) {

            realm.insert(new M_Podcasts().setPodcast(podcast).setDownloaded(false));
        } else {

            realm.insertOrUpdate(podcasts.setPodcastUpdate(podcast));
        }
        realm.commitTransaction();
    }

    /**
     * Sets or clears the downloaded flag on a stored podcast; an unknown id makes no change, but
     * the empty transaction is still committed.
     */
    public void updatePodcastDownloadedState(String id, boolean isDownloaded) {

        realm.beginTransaction();
        M_Podcasts podcasts = realm.where(M_Podcasts.class).equalTo("id", id).findFirst();
        if(podcasts != null) {

            realm.insertOrUpdate(podcasts.setDownloaded(isDownloaded));
            Log.e("PASOK SA BANGA", "DONEEEE:>>>> " + id);
        }

        realm.commitTransaction();
    }

    //find all objects in the M_Series.class
    public RealmResults<M_Series> getAllSeries() {

        // Newest release first.
        return realm.where(M_Series.class)
                .sort("dateRelease", Sort.DESCENDING)
                .findAll();
    }

    //check if M_Series.class is empty
    public boolean hasSeries() {

        return !realm.where(M_Series.class).limit(1).findAll().isEmpty();
    }

    //replace all M_Series with the given list
    public void addSeries(List<C_PodcastSeries> series, int version) {

        realm.beginTransaction();

        realm.delete(M_Series.class);
        for (C_PodcastSeries podcastSeries : series) {

            realm.insertOrUpdate(new M_Series().setSeries(podcastSeries).setVersion(version));
        }

        realm.commitTransaction();
    }

    /**
     * No version is set on this row, so later calls to deleteOutdatedSeries treat it by whatever
     * default version the model holds.
     */
    public void insertOrUpdateSeries(C_PodcastSeries podcastSeries) {

        realm.beginTransaction();
        realm.insertOrUpdate(new M_Series().setSeries(podcastSeries));
        realm.commitTransaction();
    }

    //find all objects in the M_Speakers.class
    public RealmResults<M_Speakers> getAllSpeakers() {

        // Speakers are ordered by dateAdded, not dateRelease as podcasts and series are, newest
        // first.
        return realm.where(M_Speakers.class)
                .sort("dateAdded", Sort.DESCENDING)
                .findAll();
    }

    //check if M_Speakers.class is empty
    public boolean hasSpeakers() {

        return !realm.where(M_Speakers.class).limit(1).findAll().isEmpty();
    }

    //replace all M_Speakers with the given list
    public void addSpeakers(List<C_PodcastSpeaker> speakers, int version) {

        realm.beginTransaction();

        realm.delete(M_Speakers.class);
        for (C_PodcastSpeaker podcastSpeaker : speakers) {

            realm.insertOrUpdate(new M_Speakers().setSpeaker(podcastSpeaker).setVersion(version));
        }

        realm.commitTransaction();
    }

    /**
     * Upserts without clearing the table, so series absent from the list keep their old version;
     * deleteOutdatedSeries with the same version then removes them.
     */
    public void insertOrUpdateListSeries(List<C_PodcastSeries> series, int version) {

        realm.beginTransaction();
        for (C_PodcastSeries podcastSeries : series) {

            realm.insertOrUpdate(new M_Series().setSeries(podcastSeries).setVersion(version));
        }
        realm.commitTransaction();
    }

    /**
     * Same upsert as for series: listed speakers get the new version and unlisted ones keep their
     * old one until pruned.
     */
    public void insertOrUpdateListSpeaker(List<C_PodcastSpeaker> speakers, int version) {

        realm.beginTransaction();
        for (C_PodcastSpeaker podcastSpeaker : speakers) {

            realm.insertOrUpdate(new M_Speakers().setSpeaker(podcastSpeaker).setVersion(version));
        }
        realm.commitTransaction();
    }

    /**
     * For each incoming podcast the stored row is looked up first so that its downloaded flag
     * survives the overwrite. For example, a stored podcast marked downloaded comes back at the
     * new version still marked downloaded, while a podcast seen for the first time gets false.
     */
    public void insertOrUpdateListPodcast(List<C_PodcastList> listPodcast, int version) {

        realm.beginTransaction();
        for (C_PodcastList list : listPodcast) {

            M_Podcasts stored = realm.where(M_Podcasts.class).equalTo("id", list.getId()).findFirst();
            realm.insertOrUpdate(new M_Podcasts().setPodcast(list).setVersion(version).setDownloaded(stored != null && stored.isDownloaded()));
        }
        realm.commitTransaction();
    }

    //delete a single M_Speakers
    public void deleteSpeaker(String id) {

        // Expects the id to exist: findFirst() returns null for an unknown id.
        realm.beginTransaction();
        M_Speakers speaker = realm.where(M_Speakers.class).equalTo("id", id).findFirst();
        speaker.deleteFromRealm();
        realm.commitTransaction();
    }

    //delete a single M_Podcasts
    public void deletePodcast(String id) {

        // Expects a stored podcast with this id, as deleteSpeaker does for speakers.
        realm.beginTransaction();
        M_Podcasts podcasts = realm.where(M_Podcasts.class).equalTo("id", id).findFirst();
        podcasts.deleteFromRealm();
        realm.commitTransaction();
    }

    //delete a single M_Series
    public void deleteSeries(String id) {

        realm.beginTransaction();
        M_Series series = realm.where(M_Series.class).equalTo("id", id).findFirst();
        series.deleteFromRealm();
        realm.commitTransaction();
    }

    /**
     * Replaces all guide days stored under this devotional's key with the days parsed from its
     * JSON data, in one transaction.
     */
    public void insertOrUpdateDevotional(C_DevotionalGuides devotional) {

        realm.beginTransaction();
        // Clearing the old rows for this key first means days missing from the new data do not
        // linger.
        realm.where(M_DevotionalGuides.class)
                .equalTo("key", devotional.id)
                .findAll()
                .deleteAllFromRealm();

        //parse the data from the API with Gson
        List<JSDevoDatum> jsDevoDatum = Arrays.asList(new Gson().fromJson(devotional.getData(), JSDevoDatum[].class));
        for (JSDevoDatum item : jsDevoDatum) {

            // Pads a single-digit day so that ids sort and compare alike; for example, day "7"
            // becomes "07", and with month 3 the id is the year followed by "3" and "07". The
            // month itself is not padded.
            String day = item.getDay().length()==1?"0"+item.getDay():item.getDay();
            String id = devotional.getYear() + "" + devotional.getMonth() + "" + day;
            // The unpadded day string is parsed to an int here and again for setDay, so a day that
            // is not numeric throws NumberFormatException inside the open transaction.
            Date date = ApplicationConstants.convertToDate(Integer.parseInt(item.getDay()), devotional.getMonth(), devotional.getYear());

            realm.insertOrUpdate(
                    new M_DevotionalGuides()
                            .setId(id)
                            .setDevocontent(item.getDevocontent())
                            .setKey(devotional.id)
                            .setYear(devotional.getYear())
                            .setMonth(devotional.getMonth())
                            .setDay(Integer.parseInt(item.getDay()))
                            .setDate(date)
            );
        }

        // Logs the raw JSON data before commit.
        Log.d("Crashlytics", "insertOrUpdateDevotional: " + devotional.getData());
        realm.commitTransaction();
    }

    /**
     * Upserts guide days that were built elsewhere, keeping each item's own id and key; unlike the
     * single-guide overload it deletes nothing first.
     */
    public void insertOrUpdateDevotional(List<C_DevoGuide> devotional) {

        realm.beginTransaction();

        for (C_DevoGuide item : devotional) {

            realm.insertOrUpdate(
                    new M_DevotionalGuides()
                            .setId(item.getId())
                            .setDevocontent(item.getDevocontent())
                            .setKey(item.getKey())
                            .setYear(item.getYear())
                            .setMonth(item.getMonth())
                            .setDay(item.getDay())
                            .setDate(ApplicationConstants.convertToDate(item.getDay(), item.getMonth(), item.getYear()))
            );
        }


        realm.commitTransaction();
    }

    /**
     * Removes every guide day stored under this key.
     */
    public void deleteDevotionalGuides(String key) {

        realm.beginTransaction();
        realm.where(M_DevotionalGuides.class).equalTo("key", key).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    //find all M_DevotionalGuides from today onward
    public RealmResults<M_DevotionalGuides> getAllDevotional() {

        // Keeps days whose date is on or after the value from getDateNow, earliest first.
        return realm.where(M_DevotionalGuides.class)
                .greaterThanOrEqualTo("date", ApplicationConstants.getDateNow())
                .sort("date", Sort.ASCENDING)
                .findAll();
    }

    //find the M_DevotionalGuides for today
    public M_DevotionalGuides getCurrentDevotional() {

        // Exact Date equality, so a row matches only when its stored date is the very same instant
        // that getDateNow returns.
        return realm.where(M_DevotionalGuides.class)
                .equalTo("date", ApplicationConstants.getDateNow())
                .findFirst();
    }

    //delete all series with a lower version
    public void deleteOutdatedSeries(int version) {

        realm.beginTransaction();
        realm.where(M_Series.class).lessThan("version", version).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    //delete all speakers with a lower version
    public void deleteOutdatedSpeaker(int version) {

        realm.beginTransaction();
        realm.where(M_Speakers.class).lessThan("version", version).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    //delete all podcasts with a lower version
    public void deleteOutdatedPodcast(int version) {

        realm.beginTransaction();
        realm.where(M_Podcasts.class).lessThan("version", version).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    /**
     * Creates a note under a new random UUID with empty tags and inSync false, and returns the
     * managed copy, whose fields may only be changed inside a transaction.
     */
    public M_WisdomNotes addWisdomNotes(String wisdomNotes, String authorName, String userId) {

        realm.beginTransaction();

        M_WisdomNotes notes = new M_WisdomNotes()
                .setAuthorName(authorName)
                .setUserId(userId)
                .setUid(UUID.randomUUID().toString())
                .setDateAdded(new Date())
                .setTags("")
                .setInSync(false)
                .setWisdomNotes(wisdomNotes);

        // Rebinds notes to the managed object that copyToRealmOrUpdate returns.
        notes = realm.copyToRealmOrUpdate(notes);

        realm.commitTransaction();
        return notes;
    }

    /**
     * Changes author, user and text of the note with this uid; returns null when no note has it.
     */
    public M_WisdomNotes updateWisdomNotes(String wisdomNotes, String authorName, String userId, String uid) {

        realm.beginTransaction();
        M_WisdomNotes notes = realm.where(M_WisdomNotes.class).equalTo("uid", uid).findFirst();
        if(notes != null) {

            // The found note is already managed, so these setters write straight to the database
            // inside the open transaction.
            notes.setAuthorName(authorName)
                    .setUserId(userId)
                    .setWisdomNotes(wisdomNotes);
            realm.copyToRealmOrUpdate(notes);
        }

        realm.commitTransaction();
        return notes;
    }

    public void deleteWisdomNoteById(String uid) {

        realm.beginTransaction();
        M_WisdomNotes notes = realm.where(M_WisdomNotes.class).equalTo("uid", uid).findFirst();
        if(notes != null) {

            notes.deleteFromRealm();
        }

        realm.commitTransaction();
    }

    /**
     * Clears every screen-usage record.
     */
    public void deleteAllScreenUsage() {

        realm.beginTransaction();
        realm.where(M_ScreenUsage.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    /**
     * Saves a devotional under the caller's id; an existing id is overwritten, and dateAdded is
     * reset to now.
     */
    public M_Devotional addDevotionalContent(String id, String scripture, String title, String content, String tags) {

        realm.beginTransaction();

        M_Devotional notes = new M_Devotional()
                .setId(id)
                .setContent(content)
                .setScripture(scripture)
                .setTags(tags)
                .setTitle(title)
                .setDateAdded(new Date());

        notes = realm.copyToRealmOrUpdate(notes);

        realm.commitTransaction();
        return notes;
    }

    /**
     * Keeps dateAdded and changes only content, scripture, tags and title; returns null for an
     * unknown id.
     */
    public M_Devotional updateDevotionalContent(String id, String scripture, String title, String content, String tags) {

        realm.beginTransaction();
        M_Devotional notes = realm.where(M_Devotional.class).equalTo("id", id).findFirst();
        if(notes != null) {

            notes.setContent(content)
                    .setScripture(scripture)
                    .setTags(tags)
                    .setTitle(title);
            realm.copyToRealmOrUpdate(notes);
        }

        realm.commitTransaction();
        return notes;
    }

    public void deleteDevotionalById(String id) {

        realm.beginTransaction();
        M_Devotional notes = realm.where(M_Devotional.class).equalTo("id", id).findFirst();
        if(notes != null) {

            notes.deleteFromRealm();
        }

        realm.commitTransaction();
    }

    public void deleteThanksgivingById(String id) {

        realm.beginTransaction();
        M_Thanksgiving notes = realm.where(M_Thanksgiving.class).equalTo("id", id).findFirst();
        if(notes != null) {

            notes.deleteFromRealm();
        }

        realm.commitTransaction();
    }

    /**
     * Like addDevotionalContent, an existing id is overwritten with a fresh dateAdded; emotion is
     * stored as the given int.
     */
    public M_Thanksgiving addThanksgivingContent(String id, int emotion, String title, String content, String tags, String imgUrl) {

        realm.beginTransaction();

        M_Thanksgiving notes = new M_Thanksgiving()
                .setId(id)
                .setContent(content)
                .setEmotion(emotion)
                .setTags(tags)
                .setTitle(title)
                .setImgUrl(imgUrl)
                .setDateAdded(new Date());

        notes = realm.copyToRealmOrUpdate(notes);

        realm.commitTransaction();
        return notes;
    }

    /**
     * Returns null and changes nothing when no thanksgiving entry has this id.
     */
    public M_Thanksgiving updateThanksgivingContent(String id, int emotion, String title, String content, String tags, String imgUrl) {

        realm.beginTransaction();
        M_Thanksgiving notes = realm.where(M_Thanksgiving.class).equalTo("id", id).findFirst();
        if(notes != null) {

            notes.setContent(content)
                    .setEmotion(emotion)
                    .setTags(tags)
                    .setImgUrl(imgUrl)
                    .setTitle(title);
            realm.copyToRealmOrUpdate(notes);
        }

        realm.commitTransaction();
        return notes;
    }

    /**
     * True when at least one homepage banner is stored.
     */
    public boolean hasEvent() {

        return !realm.where(M_HomepageBanner.class).limit(1).findAll().isEmpty();
    }

    //find all objects in the M_HomepageBanner.class
    public RealmResults<M_HomepageBanner> getAllEvents() {

        // Banners in ascending position order, so position decides their order on screen.
        return realm.where(M_HomepageBanner.class)
                .sort("position", Sort.ASCENDING)
                .findAll();
    }

    public M_HomepageBanner getHomepageBannerInfoById(String id) {

        return realm.where(M_HomepageBanner.class).equalTo("id", id).findFirst();
    }

    //find all objects in the M_LockedApps.class
    public RealmResults<M_LockedApps> getAllLockApps() {

        return realm.where(M_LockedApps.class).findAll();
    }


    /**
     * Saves the app's name and package name, overwriting any existing entry with the same key.
     */
    public void lockApp(PInfo info) {

        realm.beginTransaction();

        M_LockedApps lockedApp = new M_LockedApps()
                .setAppname(info.appname)
                .setPackage_name(info.pname);

        lockedApp = realm.copyToRealmOrUpdate(lockedApp);

        realm.commitTransaction();
    }

    /**
     * A null info skips the transaction entirely; an unknown package name commits an empty one.
     */
    public void unlockApp(PInfo info) {

        if(info != null) {

            realm.beginTransaction();
            // Locked apps are matched by package name, not by app name.
            M_LockedApps lockedApp = realm.where(M_LockedApps.class).equalTo("package_name", info.pname).findFirst();
            if (lockedApp != null) {
                lockedApp.deleteFromRealm();
            }
            realm.commitTransaction();
        }
    }

    /**
     * New prayers start active with a story count of zero and a dateAdded of now.
     */
    public M_PrayerItem addPrayerContent(String id, String title, String content, String tags) {

        realm.beginTransaction();

        M_PrayerItem notes = new M_PrayerItem()
                .setId(id)
                .setContent(content)
                .setTags(tags)
                .setTitle(title)
                .setActive(true)
                .setDateAdded(new Date())
                .setStoryNumber(0);

        notes = realm.copyToRealmOrUpdate(notes);

        realm.commitTransaction();
        return notes;
    }

    /**
     * Leaves active state, story count and dateAdded as they are.
     */
    public M_PrayerItem updatePrayerContent(String id, String title, String content, String tags) {

        realm.beginTransaction();
        M_PrayerItem notes = realm.where(M_PrayerItem.class).equalTo("id", id).findFirst();
        if(notes != null) {

            notes.setContent(content)
                    .setTags(tags)
                    .setTitle(title);
            realm.copyToRealmOrUpdate(notes);
        }

        realm.commitTransaction();
        return notes;
    }

    public void deletePrayerListById(String id) {

        realm.beginTransaction();
        // Deletes the prayer's stories, matched by prayerId, before the prayer itself, so no
        // stories are left pointing to a prayer that is gone.
        realm.where(M_PrayerStoryItem.class).equalTo("prayerId", id).findAll().deleteAllFromRealm();
        M_PrayerItem notes = realm.where(M_PrayerItem.class).equalTo("id", id).findFirst();
        if(notes != null) {

            notes.deleteFromRealm();
        }

        realm.commitTransaction();
    }

    /**
     * If item is managed, the setter writes straight to the database and must run inside the
     * transaction; if it is unmanaged, copyToRealmOrUpdate stores the change.
     */
    public void moveToArchive(M_PrayerItem item) {

        realm.beginTransaction();
        if(item != null) {

            realm.copyToRealmOrUpdate(item.setActive(false));
        }

        realm.commitTransaction();
    }

    /**
     * The reverse of moveToArchive: marks the prayer active again the same way.
     */
    public void moveToActive(M_PrayerItem item) {

        realm.beginTransaction();
        if(item != null) {

            realm.copyToRealmOrUpdate(item.setActive(true));
        }

        realm.commitTransaction();
    }

    /**
     * Each story gets a random UUID id and is tied to its prayer only through prayerId; the
     * prayer's story count is not changed here.
     */
    public void addPrayerStoryContent(String prayerId, String title, String content) {

        realm.beginTransaction();

        M_PrayerStoryItem notes = new M_PrayerStoryItem()
                .setId(UUID.randomUUID().toString())
                .setContent(content)
                .setPrayerId(prayerId)
                .setTitle(title)
                .setDateAdded(new Date());

        realm.copyToRealmOrUpdate(notes);

        realm.commitTransaction();
    }

    /**
     * Changes title and content only; an unknown id makes no change.
     */
    public void updatePrayerStoryContent(String id, String title, String content) {

        realm.beginTransaction();
        M_PrayerStoryItem notes = realm.where(M_PrayerStoryItem.class).equalTo("id", id).findFirst();
        if(notes != null) {

            notes.setContent(content)
                    .setTitle(title);
            realm.copyToRealmOrUpdate(notes);
        }

        realm.commitTransaction();
    }

    public void deletePrayerStoryById(String id) {

        realm.beginTransaction();
        M_PrayerStoryItem notes = realm.where(M_PrayerStoryItem.class).equalTo("id", id).findFirst();
        if(notes != null) {

            notes.deleteFromRealm();
        }

        realm.commitTransaction();
    }

    /**
     * Sets the stored story count to an exact value, such as a recount of the prayer's stories.
     */
    public void updateStoryNumber(M_PrayerItem item, int storyNumber) {

        realm.beginTransaction();
        if(item != null) {

            realm.copyToRealmOrUpdate(item.setStoryNumber(storyNumber));
        }
        realm.commitTransaction();
    }

    /**
     * The setter runs inside the transaction because item is expected to be a managed object; a
     * count of 2 becomes 3.
     */
    public void addPrayerStoryCount(M_PrayerItem item) {

        realm.beginTransaction();
        item.setStoryNumber(item.getStoryNumber() + 1);
        realm.commitTransaction();
    }

    /**
     * Takes one from the count, for example 3 becomes 2; nothing here stops it from going below
     * zero.
     */
    public void subtractPrayerStoryCount(M_PrayerItem item) {

        realm.beginTransaction();
        item.setStoryNumber(item.getStoryNumber() - 1);
        realm.commitTransaction();
    }

}
