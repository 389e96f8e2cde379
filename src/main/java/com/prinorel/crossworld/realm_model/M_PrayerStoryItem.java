/*
 * Realm-persisted story entry keyed by its own id, with title, content and the date added, tied to
 * a prayer through the prayerId string; setters return this for chaining.
 */
package com.prinorel.crossworld.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class M_PrayerStoryItem extends RealmObject{
    @PrimaryKey String id;
    /**
     * prayerId is a plain string, not a Realm link, so nothing here checks that a prayer with that
     * id exists or removes this row when that prayer is deleted.
     */
    String prayerId;
    String title;
    String content;
    Date dateAdded;

    public M_PrayerStoryItem() {
    }

    public String getId() {
        return id;
    }

    public M_PrayerStoryItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getPrayerId() {
        return prayerId;
    }

    public M_PrayerStoryItem setPrayerId(String prayerId) {
        this.prayerId = prayerId;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public M_PrayerStoryItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content;
    }

    public M_PrayerStoryItem setContent(String content) {
        this.content = content;
        return this;
    }

    public Date getDateAdded() {
        return dateAdded;
    }

    public M_PrayerStoryItem setDateAdded(Date dateAdded) {
        this.dateAdded = dateAdded;
        return this;
    }
}
