/*
 * Holds one podcast series: an id, title, description, thumbnail URL, the timestamps for when it
 * was added and released, and a version number. Every setter returns the object so calls can be
 * chained.
 */
package com.prinorel.crossworld.controller;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.IgnoreExtraProperties;

/**
 * IgnoreExtraProperties lets Firestore map documents that carry fields this class lacks, without
 * warnings for them.
 */
@IgnoreExtraProperties
public class C_PodcastSeries {

    //key
    private String id;
    private String title;
    private Timestamp dateAdded;
    /**
     * Both dates are Firestore Timestamps, seconds and nanoseconds since the epoch.
     */
    private Timestamp dateRelease;
    private String description;
    private String thumbUrl;
    /**
     * An int, so it reads 0 until set.
     */
    private int version;

    public int getVersion() {
        return version;
    }

    public C_PodcastSeries setVersion(int version) {
        this.version = version;
        return this;
    }

    public String getId() {
        return id;
    }

    public C_PodcastSeries setId(String id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public C_PodcastSeries setTitle(String title) {
        this.title = title;
        return this;
    }

    public Timestamp getDateAdded() {
        return dateAdded;
    }

    public C_PodcastSeries setDateAdded(Timestamp dateAdded) {
        this.dateAdded = dateAdded;
        return this;
    }

    public Timestamp getDateRelease() {
        return dateRelease;
    }

    public C_PodcastSeries setDateRelease(Timestamp dateRelease) {
        this.dateRelease = dateRelease;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public C_PodcastSeries setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public C_PodcastSeries setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
        return this;
    }
}
