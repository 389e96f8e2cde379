/*
 * Realm-persisted devotional guide row keyed by id, storing its text in devocontent alongside a
 * Date, separate day, month and year integers and a key string; every setter returns this for
 * chaining.
 */
package com.prinorel.crossworld.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class M_DevotionalGuides extends RealmObject {
    @PrimaryKey String id;
    /**
     * The Date and the three int fields are set through separate setters and nothing here derives
     * one from the other, so callers must keep them in agreement themselves.
     */
    Date date;
    int day;
    int month;
    int year;
    /**
     * key is an ordinary stored field, separate from the id primary key.
     */
    String key;
    String devocontent;

    public String getKey() {
        return key;
    }

    public M_DevotionalGuides setKey(String key) {
        this.key = key;
        return this;
    }

    public Date getDate() {
        return date;
    }

    public M_DevotionalGuides setDate(Date date) {
        this.date = date;
        return this;
    }

    public String getId() {
        return id;
    }

    public M_DevotionalGuides setId(String id) {
        this.id = id;
        return this;
    }

    public int getYear() {
        return year;
    }

    public M_DevotionalGuides setYear(int year) {
        this.year = year;
        return this;
    }

    public int getDay() {
        return day;
    }

    public M_DevotionalGuides setDay(int day) {
        this.day = day;
        return this;
    }

    public int getMonth() {
        return month;
    }

    public M_DevotionalGuides setMonth(int month) {
        this.month = month;
        return this;
    }

    public String getDevocontent() {
        return devocontent;
    }

    public M_DevotionalGuides setDevocontent(String devocontent) {
        this.devocontent = devocontent;
        return this;
    }
}
