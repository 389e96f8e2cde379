/*
 * Carries one event entry: an id, a title and details each with a second variant, an image
 * reference, a position string, a link and a version number. Every setter except setLink returns
 * the object so calls can be chained; setLink returns nothing.
 */
package com.prinorel.crossworld.controller;

public class C_Events {

    /**
     * The public no-argument constructor lets reflective mappers, such as Firestore when it fills
     * FS_Events.data, create instances.
     */
    public C_Events(){}

    String link;
    String id;
    String title;
    String secondtitle;
    String details;
    String seconddetails;
    String img;
    String position;
    /**
     * Stored as an int, so it reads 0 until set.
     */
    int version;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }


    public String getId() {
        return id;
    }

    public C_Events setId(String id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public C_Events setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getSecondtitle() {
        return secondtitle;
    }

    public C_Events setSecondtitle(String secondtitle) {
        this.secondtitle = secondtitle;
        return this;
    }

    public String getDetails() {
        return details;
    }

    public C_Events setDetails(String details) {
        this.details = details;
        return this;
    }

    public String getSeconddetails() {
        return seconddetails;
    }

    public C_Events setSeconddetails(String seconddetails) {
        this.seconddetails = seconddetails;
        return this;
    }

    public String getImg() {
        return img;
    }

    public C_Events setImg(String img) {
        this.img = img;
        return this;
    }

    public String getPosition() {
        return position;
    }

    public C_Events setPosition(String position) {
        this.position = position;
        return this;
    }

    public int getVersion() {
        return version;
    }

    public C_Events setVersion(int version) {
        this.version = version;
        return this;
    }
}
