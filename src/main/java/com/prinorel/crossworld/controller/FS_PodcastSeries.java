/*
 * Maps a document holding a version number and a data list of C_PodcastSeries entries;
 * PropertyName binds each field to its document key, and setters return the object for chaining.
 */
package com.prinorel.crossworld.controller;

import com.google.firebase.firestore.PropertyName;

import java.util.List;

public class FS_PodcastSeries {

    @PropertyName("version")
    int version;
    @PropertyName("data")
    List<C_PodcastSeries> data;

    public int getVersion() {
        return version;
    }

    public FS_PodcastSeries setVersion(int version) {
        this.version = version;
        return this;
    }

    public List<C_PodcastSeries> getData() {
        return data;
    }

    public FS_PodcastSeries setData(List<C_PodcastSeries> data) {
        this.data = data;
        return this;
    }
}
