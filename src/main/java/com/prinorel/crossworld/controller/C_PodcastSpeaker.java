/*
 * Holds one podcast speaker: id, name, description, image URL, the time added, a male flag and a
 * version number. Its setters return the object so calls can be chained.
 */
package com.prinorel.crossworld.controller;

public class C_PodcastSpeaker {
    /**
     * Fields are package-private, so other classes in the controller package can read and write
     * them directly without the accessors.
     */
    String id;
    int version;
    String name;
    String description;
    String imgUrl;
    /**
     * dateAdded is a plain long, unlike the Timestamp used by C_PodcastList and C_PodcastSeries.
     */
    long dateAdded;
    boolean isMale;

    public String getId() {
        return id;
    }

    public C_PodcastSpeaker setId(String id) {
        this.id = id;
        return this;
    }

    public int getVersion() {
        return version;
    }

    public C_PodcastSpeaker setVersion(int version) {
        this.version = version;
        return this;
    }

    public String getName() {
        return name;
    }

    public C_PodcastSpeaker setName(String name) {
        this.name = name;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public C_PodcastSpeaker setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public C_PodcastSpeaker setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public C_PodcastSpeaker setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
        return this;
    }

    public boolean isMale() {
        return isMale;
    }

    public C_PodcastSpeaker setMale(boolean male) {
        isMale = male;
        return this;
    }
}
