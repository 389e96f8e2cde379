/*
 * Realm-persisted podcast episode that converts to and from C_PodcastList: setPodcast copies every
 * field except the downloaded flag from a C_PodcastList, setPodcastUpdate does the same but leaves
 * the id untouched, and getPodcast builds a new C_PodcastList from the stored values. Dates are
 * kept as java.util.Date here and as Firebase Timestamp objects on the C_PodcastList side,
 * converted in each direction. The isDownloaded flag is set only through setDownloaded, so copying
 * from a C_PodcastList again keeps it.
 */
package com.prinorel.crossworld.realm_model;

import com.prinorel.crossworld.controller.C_PodcastList;
import com.google.firebase.Timestamp;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class M_Podcasts extends RealmObject{

    @PrimaryKey private String id;
    private String title;
    private Date dateAdded;
    private Date dateRelease;
    private String description;
    private String imgUrl;
    private String mp3Url;
    private String seriesID;
    private String speakerID;
    /**
     * Local flag: neither setPodcast nor setPodcastUpdate writes it, so a refresh from a
     * C_PodcastList preserves it, while getPodcast passes it out.
     */
    private boolean isDownloaded;
    /**
     * Copied from the C_PodcastList's version by both copy methods; stays 0 until set.
     */
    int version;

    public M_Podcasts() {
    }


    public int getVersion() {
        return version;
    }

    public M_Podcasts setVersion(int version) {
        this.version = version;
        return this;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public M_Podcasts setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
        return this;
    }

    public String getId() {
        return id;
    }

    public M_Podcasts setId(String id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public M_Podcasts setTitle(String title) {
        this.title = title;
        return this;
    }

    public Date getDateAdded() {
        return dateAdded;
    }

    public M_Podcasts setDateAdded(Date dateAdded) {
        this.dateAdded = dateAdded;
        return this;
    }

    public Date getDateRelease() {
        return dateRelease;
    }

    public M_Podcasts setDateRelease(Date dateRelease) {
        this.dateRelease = dateRelease;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public M_Podcasts setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public M_Podcasts setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public String getMp3Url() {
        return mp3Url;
    }

    public M_Podcasts setMp3Url(String mp3Url) {
        this.mp3Url = mp3Url;
        return this;
    }

    public String getSeriesID() {
        return seriesID;
    }

    public M_Podcasts setSeriesID(String seriesID) {
        this.seriesID = seriesID;
        return this;
    }

    public String getSpeakerID() {
        return speakerID;
    }

    public M_Podcasts setSpeakerID(String speakerID) {
        this.speakerID = speakerID;
        return this;
    }

    /**
     * Meant for a new, unmanaged object because it also sets the id, and Realm rejects changing
     * the primary key of an object that is already stored.
     */
    public M_Podcasts setPodcast(C_PodcastList podcast){
        this.id = podcast.getId();
        this.title = podcast.getTitle();
        // getDateAdded() and getDateRelease() must return non-null Timestamps, since toDate() is
        // called on them directly.
        this.dateAdded = podcast.getDateAdded().toDate();
        this.dateRelease = podcast.getDateRelease().toDate();
        this.description = podcast.getDescription();
        this.imgUrl = podcast.getImgUrl();
        this.mp3Url = podcast.getMp3Url();
        this.seriesID = podcast.getSeriesID();
        this.speakerID = podcast.getSpeakerID();
        this.version = podcast.getVersion();
        return this;
    }
    /**
     * Skips the id so it can be applied to an object already stored under that id, inside a write
     * transaction, refreshing all its other copied fields.
     */
    public M_Podcasts setPodcastUpdate(C_PodcastList podcast){
        this.title = podcast.getTitle();
        this.dateAdded = podcast.getDateAdded().toDate();
        this.dateRelease = podcast.getDateRelease().toDate();
        this.description = podcast.getDescription();
        this.imgUrl = podcast.getImgUrl();
        this.mp3Url = podcast.getMp3Url();
        this.seriesID = podcast.getSeriesID();
        this.speakerID = podcast.getSpeakerID();
        this.version = podcast.getVersion();
        return this;
    }
    public C_PodcastList getPodcast(){
        // Each Date is wrapped back into a Firebase Timestamp, the reverse of the toDate() calls
        // in the copy methods.
        return new C_PodcastList().
                setDateAdded(new Timestamp(this.dateAdded)).
                setDateRelease(new Timestamp(this.dateRelease)).
                setDescription(this.description).
                setImgUrl(this.imgUrl).
                setMp3Url(this.mp3Url).
                setSeriesID(this.seriesID).
                setSpeakerID(this.speakerID).
                setTitle(this.title).
                setDownloaded(this.isDownloaded).
                setId(this.id).
                setVersion(this.version);
    }
}
