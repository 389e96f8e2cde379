/*
 * Serializable series record whose identity is its id alone: equals and hashCode both use only id,
 * while title and subtitle are set through chained setters.
 */
package com.prinorel.crossworld.models;

import java.io.Serializable;

public abstract class PodcastSeriesModel implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable while the class layout stays
     * compatible.
     */
    private static final long serialVersionUID = -7385882749119849060L;

    private String id;
    private String title;
    private String subtitle;

    public  PodcastSeriesModel(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        // Instances of any subclass with equal ids compare equal; a null id throws
        // NullPointerException here and in hashCode.
        if (o instanceof PodcastSeriesModel) {
            PodcastSeriesModel otherItem = (PodcastSeriesModel) o;
            return this.id.equals(otherItem.id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public String getId() {
        return id;
    }

    public PodcastSeriesModel setId(String id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public PodcastSeriesModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public PodcastSeriesModel setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    @Override
    public String toString() {
        return "id=" + id + ", title=" + title;
    }
}
