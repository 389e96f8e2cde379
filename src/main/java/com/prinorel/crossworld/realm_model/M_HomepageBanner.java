/*
 * Realm-persisted homepage banner keyed by id, carrying two title and two detail strings, an image
 * reference, a link, an int position and an int version; all setters return this so a banner can
 * be built in one chain.
 */
package com.prinorel.crossworld.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class M_HomepageBanner extends RealmObject{

    /**
     * Primary key; inserting another banner with an existing id fails unless it is written with an
     * update call such as copyToRealmOrUpdate.
     */
    @PrimaryKey String id;
    String title;
    String secondtitle;
    String details;
    String seconddetails;
    /**
     * img and link are stored exactly as given; nothing here checks their format.
     */
    String img;
    String link;
    /**
     * position and version are plain ints that stay 0 until set; no ordering or version comparison
     * happens in this class.
     */
    int position;
    int version;

    public String getLink() {
        return link;
    }

    public M_HomepageBanner setLink(String link) {
        this.link = link;
        return this;
    }

    public String getId() {
        return id;
    }

    public M_HomepageBanner setId(String id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public M_HomepageBanner setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getSecondtitle() {
        return secondtitle;
    }

    public M_HomepageBanner setSecondtitle(String secondtitle) {
        this.secondtitle = secondtitle;
        return this;
    }

    public String getDetails() {
        return details;
    }

    public M_HomepageBanner setDetails(String details) {
        this.details = details;
        return this;
    }

    public String getSeconddetails() {
        return seconddetails;
    }

    public M_HomepageBanner setSeconddetails(String seconddetails) {
        this.seconddetails = seconddetails;
        return this;
    }

    public String getImg() {
        return img;
    }

    public M_HomepageBanner setImg(String img) {
        this.img = img;
        return this;
    }

    public int getPosition() {
        return position;
    }

    public M_HomepageBanner setPosition(int position) {
        this.position = position;
        return this;
    }

    public int getVersion() {
        return version;
    }

    public M_HomepageBanner setVersion(int version) {
        this.version = version;
        return this;
    }
}
