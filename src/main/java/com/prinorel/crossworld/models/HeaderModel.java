/*
 * Makes the abstract PodcastSeriesModel instantiable, adding nothing beyond its id constructor.
 */
package com.prinorel.crossworld.models;

public class HeaderModel extends PodcastSeriesModel {
    public HeaderModel(String id) {
        super(id);
    }
}
