/*
 * Realm-persisted wisdom note, keyed by uid, with its author, user id, tags, date and a sync flag.
 * It is filled either field by field through chained setters or all at once from a C_WisdomNotes,
 * whose Firebase Timestamp date is turned into a java.util.Date. No method converts back the other
 * way.
 */
package com.prinorel.crossworld.realm_model;

import com.prinorel.crossworld.controller.C_WisdomNotes;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class M_WisdomNotes extends RealmObject {
    @PrimaryKey
    private String uid;
    private String wisdomNotes;
    private String authorName;
    private String userId;
    private String tags;
    private Date dateAdded;
    /**
     * Starts false in the constructor and is otherwise set by setInSync or copied from
     * C_WisdomNotes.
     */
    private boolean isInSync;

    public M_WisdomNotes() {
        this.isInSync = false;
    }

    public String getUid() {
        return uid;
    }

    public M_WisdomNotes setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public String getWisdomNotes() {
        return wisdomNotes;
    }

    public M_WisdomNotes setWisdomNotes(String wisdomNotes) {
        this.wisdomNotes = wisdomNotes;
        return this;
    }

    public String getAuthorName() {
        return authorName;
    }

    public M_WisdomNotes setAuthorName(String authorName) {
        this.authorName = authorName;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public M_WisdomNotes setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getTags() {
        return tags;
    }

    public M_WisdomNotes setTags(String tags) {
        this.tags = tags;
        return this;
    }

    public Date getDateAdded() {
        return dateAdded;
    }

    public M_WisdomNotes setDateAdded(Date dateAdded) {
        this.dateAdded = dateAdded;
        return this;
    }

    public boolean isInSync() {
        return isInSync;
    }

    public M_WisdomNotes setInSync(boolean inSync) {
        isInSync = inSync;
        return this;
    }

    /**
     * Overloads the String setter by parameter type. It replaces every field, including uid and
     * the sync flag, so the constructor's false default is overwritten. notes.getDateAdded() must
     * not be null, since toDate is called on it.
     */
    public M_WisdomNotes setWisdomNotes(C_WisdomNotes notes) {
        this.uid = notes.getUid();
        this.wisdomNotes = notes.getWisdomNotes();
        this.authorName = notes.getAuthorName();
        this.userId = notes.getUserId();
        this.tags = notes.getTags();
        this.dateAdded = notes.getDateAdded().toDate();
        this.isInSync = notes.isInSync();
        return this;
    }

}
