/*
 * Maps a document holding a version number and a data list of C_PodcastSpeaker entries;
 * PropertyName binds each field to its document key, and both setters return the object for
 * chaining.
 */
package com.prinorel.crossworld.controller;

import com.google.firebase.firestore.PropertyName;

import java.util.List;

public class FS_PodcastSpeaker {

    @PropertyName("version")
    int version;
    @PropertyName("data")
    List<C_PodcastSpeaker> data;

    public int getVersion() {
        return version;
    }

    public FS_PodcastSpeaker setVersion(int version) {
        this.version = version;
        return this;
    }

    public List<C_PodcastSpeaker> getData() {
        return data;
    }

    public FS_PodcastSpeaker setData(List<C_PodcastSpeaker> data) {
        this.data = data;
        return this;
    }

}
