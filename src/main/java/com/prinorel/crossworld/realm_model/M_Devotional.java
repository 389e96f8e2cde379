/*
 * Realm-persisted devotional entry: an id-keyed row holding title, content, scripture, tags and
 * the date it was added, with setters that return the object so several fields can be set in one
 * chained expression.
 */
package com.prinorel.crossworld.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class M_Devotional extends RealmObject {
    /**
     * Realm primary key: a second object with the same id cannot be inserted as new, and an update
     * call such as copyToRealmOrUpdate replaces the stored row instead.
     */
    @PrimaryKey String id;
    String title;
    String content;
    String scripture;
    Date dateAdded;
    String tags;

    public String getId() {
        return id;
    }

    public M_Devotional setId(String id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public M_Devotional setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content;
    }

    public M_Devotional setContent(String content) {
        this.content = content;
        return this;
    }

    public String getScripture() {
        return scripture;
    }

    public M_Devotional setScripture(String scripture) {
        this.scripture = scripture;
        return this;
    }

    public Date getDateAdded() {
        return dateAdded;
    }

    public M_Devotional setDateAdded(Date dateAdded) {
        this.dateAdded = dateAdded;
        return this;
    }

    public String getTags() {
        return tags;
    }

    public M_Devotional setTags(String tags) {
        this.tags = tags;
        return this;
    }
}
