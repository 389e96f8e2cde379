/*
 * Holds one podcast episode: its title, description, release and add timestamps, image and audio
 * URLs, the ids of its series and speaker, and a version number. The Firestore Timestamp fields
 * and the Exclude marker tie it to Firestore mapping. Every setter returns the object so calls can
 * be chained.
 */
package com.prinorel.crossworld.controller;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.Exclude;

public class C_PodcastList {

    //key
    private String id;
    /**
     * Marked with Firestore's Exclude annotation; the flag is read and written through
     * isDownloaded and setDownloaded.
     */
    @Exclude
    private boolean isDownloaded;
    private String title;
    /**
     * Firestore Timestamps keep seconds plus nanoseconds, unlike the plain long dateAdded in
     * C_PodcastSpeaker.
     */
    private Timestamp dateAdded;
    private Timestamp dateRelease;
    private String description;
    private String imgUrl;
    private String mp3Url;
    private String seriesID;
    private String speakerID;
    /**
     * An int, so it reads 0 until set.
     */
    private int version;

    public int getVersion() {
        return version;
    }

    public C_PodcastList setVersion(int version) {
        this.version = version;
        return this;
    }

    public String getId() {
        return id;
    }

    public C_PodcastList setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Under the bean naming convention, the isDownloaded and setDownloaded pair exposes the
     * property as "downloaded".
     */
    public boolean isDownloaded() {
        return isDownloaded;
    }

    public C_PodcastList setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public C_PodcastList setTitle(String title) {
        this.title = title;
        return this;
    }

    public Timestamp getDateAdded() {
        return dateAdded;
    }

    public C_PodcastList setDateAdded(Timestamp dateAdded) {
        this.dateAdded = dateAdded;
        return this;
    }

    public Timestamp getDateRelease() {
        return dateRelease;
    }

    public C_PodcastList setDateRelease(Timestamp dateRelease) {
        this.dateRelease = dateRelease;
        return this;

    }

    public String getDescription() {
        return description;
    }

    public C_PodcastList setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public C_PodcastList setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public String getMp3Url() {
        return mp3Url;
    }

    public C_PodcastList setMp3Url(String mp3Url) {
        this.mp3Url = mp3Url;
        return this;
    }

    public String getSeriesID() {
        return seriesID;
    }

    public C_PodcastList setSeriesID(String seriesID) {
        this.seriesID = seriesID;
        return this;
    }

    public String getSpeakerID() {
        return speakerID;
    }

    public C_PodcastList setSpeakerID(String speakerID) {
        this.speakerID = speakerID;
        return this;
    }
}
