/*
 * Maps a document holding a version number and a data list of C_PodcastList episodes; PropertyName
 * binds each field to its document key, and setters return the object for chaining.
 */
package com.prinorel.crossworld.controller;

import com.google.firebase.firestore.PropertyName;

import java.util.List;

public class FS_PodcastList {

    @PropertyName("version")
    int version;
    @PropertyName("data")
    List<C_PodcastList> data;

    public int getVersion() {
        return version;
    }

    public FS_PodcastList setVersion(int version) {
        this.version = version;
        return this;
    }

    public List<C_PodcastList> getData() {
        return data;
    }

    public FS_PodcastList setData(List<C_PodcastList> data) {
        this.data = data;
        return this;
    }
}
