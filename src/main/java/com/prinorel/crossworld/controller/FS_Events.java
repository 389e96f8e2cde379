/*
 * Maps a document with a version number and a data list of C_Events; PropertyName ties both fields
 * to those document keys.
 */
package com.prinorel.crossworld.controller;

import com.google.firebase.firestore.PropertyName;

import java.util.List;

public class FS_Events {

    @PropertyName("version")
    int version;

    @PropertyName("data")
    List<C_Events> data;

    public int getVersion() {
        return version;
    }

    public FS_Events setVersion(int version) {
        this.version = version;
        return this;
    }

    public List<C_Events> getData() {
        return data;
    }

    public FS_Events setData(List<C_Events> data) {
        this.data = data;
        return this;
    }
}
