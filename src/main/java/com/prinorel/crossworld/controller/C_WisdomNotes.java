/*
 * Holds one wisdom note with its text, author name, user id, tags, the time it was added and a
 * flag telling whether it is in sync. Besides chained field setters, it can copy every field from
 * a local M_WisdomNotes record, turning that record's date into a Firestore Timestamp.
 */
package com.prinorel.crossworld.controller;

import com.prinorel.crossworld.realm_model.M_WisdomNotes;
import com.google.firebase.Timestamp;

public class C_WisdomNotes {
    /**
     * Starts false, so a freshly built note counts as not in sync until setInSync or the copy from
     * M_WisdomNotes changes it.
     */
    private boolean isInSync = false;

    private String uid;

    private String wisdomNotes;

    private String authorName;

    private String userId;

    private String tags;

    private Timestamp dateAdded;

    public C_WisdomNotes() {
    }

    public String getUid() {
        return uid;
    }

    public C_WisdomNotes setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public String getWisdomNotes() {
        return wisdomNotes;
    }

    public C_WisdomNotes setWisdomNotes(String wisdomNotes) {
        this.wisdomNotes = wisdomNotes;
        return this;
    }

    public String getAuthorName() {
        return authorName;
    }

    public C_WisdomNotes setAuthorName(String authorName) {
        this.authorName = authorName;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public C_WisdomNotes setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getTags() {
        return tags;
    }

    public C_WisdomNotes setTags(String tags) {
        this.tags = tags;
        return this;
    }

    public Timestamp getDateAdded() {
        return dateAdded;
    }

    public C_WisdomNotes setDateAdded(Timestamp dateAdded) {
        this.dateAdded = dateAdded;
        return this;
    }

    public boolean isInSync() {
        return isInSync;
    }

    public C_WisdomNotes setInSync(boolean inSync) {
        isInSync = inSync;
        return this;
    }

    /**
     * Overloads setWisdomNotes: the String version sets only the text, while this one overwrites
     * all seven fields from the record and returns this for chaining.
     */
    public C_WisdomNotes setWisdomNotes(M_WisdomNotes m_wisdomNotes) {
        this.uid = m_wisdomNotes.getUid();
        this.wisdomNotes = m_wisdomNotes.getWisdomNotes();
        this.authorName = m_wisdomNotes.getAuthorName();
        this.userId = m_wisdomNotes.getUserId();
        this.tags = m_wisdomNotes.getTags();
        // The single-argument Timestamp constructor takes a Date, so the record's date is wrapped
        // as is; a null date makes this call throw.
        this.dateAdded = new Timestamp(m_wisdomNotes.getDateAdded());
        this.isInSync = m_wisdomNotes.isInSync();
        return this;
    }
}
