package com.prinorel.crossworld.core;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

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
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

import java.util.Date;
import java.util.Locale;

/**
 *
 * base class that maintains global application state.
 * @implSpec inherits from android.app.Application
 * @see android.app.Application
 */

public class MyApplication extends Application {

    /**
     * Null until onCreate runs, and null again after onTerminate, so getApplication() can return
     * null outside that window.
     */
    private static MyApplication application;

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize Realm
        Realm.init(this);

        // Create a new config
        RealmConfiguration configuration = new RealmConfiguration.Builder()
                .name(Realm.DEFAULT_REALM_NAME)
                .schemaVersion(15)
                .migration(new CrossworldMigration())
                .build();
        // Every default Realm instance opens with this configuration. The schemaVersion of 15 must
        // equal the version reached after the last migration step below.
        Realm.setDefaultConfiguration(configuration);
        application = this;
        // Firestore accepts settings only before the instance is first used, so they are applied
        // at startup. Snapshots then return timestamps as Timestamp values.
        FirebaseFirestore.getInstance().setFirestoreSettings(new FirebaseFirestoreSettings.Builder()
                .setTimestampsInSnapshotsEnabled(true)
                .build());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so classes in secondary dex files can be loaded by the
        // time Realm and Firebase start.
        MultiDex.install(this);
    }

    // returns the running application instance.
    public static MyApplication getApplication() {
        return application;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        application = null;
    }

    /**
     * Upgrades an on-disk schema one version at a time, from the stored version to the version in
     * the configuration.
     */
    private class CrossworldMigration implements RealmMigration{
        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            RealmSchema schema = realm.getSchema();

            // Each step bumps oldVersion so the blocks after it run in order. A database at v3
            // runs steps 3 through 14 in one call. New steps belong at the end, keyed on the next
            // version, and the schemaVersion in onCreate must be raised to match.
            if (oldVersion ==  0) {
                // Schema entries are looked up by getSimpleName, so renaming a model class changes
                // which entry is found. Rows that already exist get false for the new boolean
                // column.
                schema.get(M_Podcasts.class.getSimpleName())
                        .addField("isDownloaded", boolean.class);
                oldVersion++;
            }

            if (oldVersion ==  1) {
                schema.create(M_DevotionalGuides.class.getSimpleName())
                        .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("year", int.class)
                        .addField("day", int.class)
                        .addField("month", int.class)
                        .addField("date", Date.class)
                        .addField("devocontent", String.class);
                oldVersion++;
            }

            if (oldVersion ==  2) {
                schema.get(M_DevotionalGuides.class.getSimpleName())
                        .addField("key", String.class);
                oldVersion++;
            }

            if (oldVersion ==  3) {
                schema.get(M_Podcasts.class.getSimpleName())
                        .addField("version", int.class);
                schema.get(M_Series.class.getSimpleName())
                        .addField("version", int.class);
                schema.get(M_Speakers.class.getSimpleName())
                        .addField("version", int.class);

                oldVersion++;
            }

            if (oldVersion ==  4) {
                schema.create(M_WisdomNotes.class.getSimpleName())
                        .addField("uid", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("wisdomNotes", String.class)
                        .addField("authorName", String.class)
                        .addField("userId", String.class)
                        .addField("tags", String.class)
                        .addField("dateAdded", Date.class)
                        .addField("isInSync", boolean.class);

                oldVersion++;
            }

            if (oldVersion ==  5) {
                schema.create(M_ScreenUsage.class.getSimpleName())
                        .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("packageName", String.class)
                        .addField("dateRange", Date.class)
                        .addField("elapsedTime", long.class);
                oldVersion++;
            }

            if (oldVersion ==  6) {
                schema.create(M_Devotional.class.getSimpleName())
                        .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("title", String.class)
                        .addField("content", String.class)
                        .addField("scripture", String.class)
                        .addField("tags", String.class)
                        .addField("dateAdded", Date.class);
                oldVersion++;
            }

            if (oldVersion ==  7) {
                schema.create(M_Thanksgiving.class.getSimpleName())
                        .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("title", String.class)
                        .addField("content", String.class)
                        .addField("emotion", int.class)
                        .addField("imgUrl", String.class)
                        .addField("tags", String.class)
                        .addField("dateAdded", Date.class);
                oldVersion++;
            }

            // Removing and re-adding imgUrl recreates the column. Any stored values are dropped,
            // and existing rows read null.
            if (oldVersion ==  8) {
                schema.get(M_Thanksgiving.class.getSimpleName())
                        .removeField("imgUrl")
                        .addField("imgUrl", String.class);
                oldVersion++;
            }

            if (oldVersion ==  9) {
                schema.create(M_HomepageBanner.class.getSimpleName())
                        .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("title", String.class)
                        .addField("secondtitle", String.class)
                        .addField("details", String.class)
                        .addField("seconddetails", String.class)
                        .addField("img", String.class)
                        .addField("position", int.class)
                        .addField("version", int.class);
                oldVersion++;
            }

            if (oldVersion ==  10) {
                schema.get(M_HomepageBanner.class.getSimpleName())
                        .addField("link", String.class);
                oldVersion++;
            }

            if (oldVersion ==  11) {
                schema.create(M_LockedApps.class.getSimpleName())
                        .addField("package_name", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("appname", String.class);
                oldVersion++;
            }

            if (oldVersion ==  12) {
                schema.create(M_PrayerItem.class.getSimpleName())
                        .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("title", String.class)
                        .addField("content", String.class)
                        .addField("active", boolean.class)
                        .addField("tags", String.class)
                        .addField("dateAdded", Date.class);

                oldVersion++;
            }

            if (oldVersion ==  13) {
                schema.create(M_PrayerStoryItem.class.getSimpleName())
                        .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("prayerId", String.class)
                        .addField("title", String.class)
                        .addField("content", String.class)
                        .addField("dateAdded", Date.class);

                oldVersion++;
            }

            if (oldVersion ==  14) {
                // Existing prayer rows start with storyNumber 0.
                schema.get(M_PrayerItem.class.getSimpleName())
                        .addField("storyNumber", int.class);
                oldVersion++;
            }

            // Catches a schemaVersion raised without a matching step. For example, 16 with no step
            // for 15 leaves oldVersion at 15, and opening the Realm fails here.
            if (oldVersion < newVersion) {
                // Locale.US keeps the version numbers in ASCII digits whatever the device locale.
                throw new IllegalStateException(String.format(Locale.US, "Migration missing from v%d to v%d", oldVersion, newVersion));
            }
        }
    }
}
