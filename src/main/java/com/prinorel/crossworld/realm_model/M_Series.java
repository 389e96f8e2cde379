/*
 * Realm-persisted copy of a podcast series that converts both ways with C_PodcastSeries. setSeries
 * copies fields in, turning Firebase Timestamps into java.util.Date values, and getSeries rebuilds
 * a C_PodcastSeries, wrapping the dates back in Timestamps. Setters return this for chaining.
 */
package com.prinorel.crossworld.realm_model;

import com.prinorel.crossworld.controller.C_PodcastSeries;
import com.google.firebase.Timestamp;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class M_Series extends RealmObject {
    @PrimaryKey
    private String id;
    private String title;
    private Date dateAdded;
    private Date dateRelease;
    private String description;
    private String thumbUrl;
    /**
     * Carried through both conversion methods like the other fields.
     */
    int version;

    public int getVersion() {
        return version;
    }

    public M_Series setVersion(int version) {
        this.version = version;
        return this;
    }

    public String getId() {
        return id;
    }

    public M_Series setId(String id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public M_Series setTitle(String title) {
        this.title = title;
        return this;
    }

    public Date getDateAdded() {
        return dateAdded;
    }

    public M_Series setDateAdded(Date dateAdded) {
        this.dateAdded = dateAdded;
        return this;
    }

    public Date getDateRelease() {
        return dateRelease;
    }

    public M_Series setDateRelease(Date dateRelease) {
        this.dateRelease = dateRelease;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public M_Series setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public M_Series setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
        return this;
    }

    /**
     * Leaves every field unset, primary key included; the id comes only from setId or setSeries.
     */
    public M_Series() {
    }

    /**
     * Overwrites all seven fields, id included; both date getters of the series must return
     * non-null Timestamps because toDate is called on each.
     */
    public M_Series setSeries(C_PodcastSeries series) {
        this.id = series.getId();
        this.title = series.getTitle();
        this.dateAdded = series.getDateAdded().toDate();
        this.dateRelease = series.getDateRelease().toDate();
        this.description = series.getDescription();
        this.thumbUrl = series.getThumbUrl();
        this.version = series.getVersion();
        return this;
    }

    /**
     * Returns a new object on each call, so edits to it do not reach this record; dates that went
     * through setSeries keep only millisecond precision, the finest a Date holds.
     */
    public C_PodcastSeries getSeries() {
        return new C_PodcastSeries()
                .setDateAdded(new Timestamp(this.dateAdded))
                .setDateRelease(new Timestamp(this.dateRelease))
                .setDescription(this.description)
                .setThumbUrl(this.thumbUrl)
                .setTitle(this.title)
                .setVersion(this.version)
                .setId(this.id);
    }
}
