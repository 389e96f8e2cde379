/*
 * Realm-persisted copy of a podcast speaker that converts to and from C_PodcastSpeaker. setSpeaker
 * copies each field in, and getSpeaker builds a new C_PodcastSpeaker from the stored values. Both
 * directions carry the same seven fields, so a round trip preserves them. Setters return this for
 * chaining.
 */
package com.prinorel.crossworld.realm_model;

import com.prinorel.crossworld.controller.C_PodcastSpeaker;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class M_Speakers extends RealmObject {

    @PrimaryKey
    String id;

    String name;
    String description;
    String imgUrl;
    /**
     * Held as a long, so it passes between this class and C_PodcastSpeaker with no conversion,
     * unlike the Date fields of the series record.
     */
    long dateAdded;
    boolean isMale;
    int version;

    /**
     * Leaves the id unset; it is filled by setId or setSpeaker.
     */
    public M_Speakers() { }

    public int getVersion() {
        return version;
    }

    public M_Speakers setVersion(int version) {
        this.version = version;
        return this;
    }

    public String getId() {
        return id;
    }

    public M_Speakers setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public M_Speakers setName(String name) {
        this.name = name;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public M_Speakers setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public M_Speakers setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public M_Speakers setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
        return this;
    }

    public boolean isMale() {
        return isMale;
    }

    public M_Speakers setMale(boolean male) {
        isMale = male;
        return this;
    }

    /**
     * Replaces every stored field, primary key included, with the speaker's values.
     */
    public M_Speakers setSpeaker(C_PodcastSpeaker speaker) {
        this.id = speaker.getId();
        this.name = speaker.getName();
        this.description = speaker.getDescription();
        this.imgUrl = speaker.getImgUrl();
        this.dateAdded = speaker.getDateAdded();
        this.isMale = speaker.isMale();
        this.version = speaker.getVersion();
        return this;
    }

    /**
     * Builds a fresh object on each call, so edits to the result do not change this record.
     */
    public C_PodcastSpeaker getSpeaker() {
        return new C_PodcastSpeaker()
                .setDateAdded(this.dateAdded)
                .setDescription(this.description)
                .setName(this.name)
                .setImgUrl(this.imgUrl)
                .setMale(this.isMale)
                .setVersion(this.version)
                .setId(this.id);
    }
}
