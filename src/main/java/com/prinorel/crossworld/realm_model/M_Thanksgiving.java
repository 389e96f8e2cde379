/*
 * Realm-persisted thanksgiving entry, keyed by a string id, holding a title, content, tags, an
 * image URL, an integer emotion value and the date it was added. Unlike the other records in this
 * package it has no conversion to or from a controller type. Its setters return this, so an entry
 * can be built in one chained call.
 */
package com.prinorel.crossworld.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class M_Thanksgiving extends RealmObject {
    @PrimaryKey
    String id;

    String title;
    String content;
    String tags;
    String imgUrl;
    int emotion;

    Date dateAdded;

    /**
     * Assigns no id, so callers must supply the primary key through setId.
     */
    public M_Thanksgiving() {
    }

    public String getId() {
        return id;
    }

    public M_Thanksgiving setId(String id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public M_Thanksgiving setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content;
    }

    public M_Thanksgiving setContent(String content) {
        this.content = content;
        return this;
    }

    public Date getDateAdded() {
        return dateAdded;
    }

    public M_Thanksgiving setDateAdded(Date dateAdded) {
        this.dateAdded = dateAdded;
        return this;
    }

    public String getTags() {
        return tags;
    }

    public M_Thanksgiving setTags(String tags) {
        this.tags = tags;
        return this;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public M_Thanksgiving setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public int getEmotion() {
        return emotion;
    }

    public M_Thanksgiving setEmotion(int emotion) {
        this.emotion = emotion;
        return this;
    }
}
