/*
 * Realm-persisted prayer item keyed by id with title, content, tags, an active flag, the date
 * added and an int storyNumber; the setters return this so fields can be set in one chain.
 */
package com.prinorel.crossworld.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class M_PrayerItem extends RealmObject {
    @PrimaryKey String id;
    String title;
    String content;
    /**
     * active is false until setActive(true) is called.
     */
    boolean active;
    String tags;
    Date dateAdded;
    int storyNumber;
    /**
     * The no-argument constructor Realm uses sets storyNumber to 0, the same value an int field
     * defaults to, so a new item starts at 0 until setStoryNumber is called.
     */
    public M_PrayerItem() {
        storyNumber = 0;
    }

    public int getStoryNumber() {
        return storyNumber;
    }

    public M_PrayerItem setStoryNumber(int storyNumber) {
        this.storyNumber = storyNumber;
        return this;
    }

    public String getId() {
        return id;
    }

    public M_PrayerItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public M_PrayerItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content;
    }

    public M_PrayerItem setContent(String content) {
        this.content = content;
        return this;
    }

    public boolean isActive() {
        return active;
    }

    public M_PrayerItem setActive(boolean active) {
        this.active = active;
        return this;
    }

    public String getTags() {
        return tags;
    }

    public M_PrayerItem setTags(String tags) {
        this.tags = tags;
        return this;
    }

    public Date getDateAdded() {
        return dateAdded;
    }

    public M_PrayerItem setDateAdded(Date dateAdded) {
        this.dateAdded = dateAdded;
        return this;
    }
}
