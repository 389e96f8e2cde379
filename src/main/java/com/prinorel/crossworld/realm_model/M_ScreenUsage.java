/*
 * Stores one Realm-persisted record of screen usage, keyed by a string id: a package name, a Date
 * and an elapsed-time count. Every setter returns the same instance, so a record can be filled in
 * one chained expression.
 */
package com.prinorel.crossworld.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

public class M_ScreenUsage extends RealmObject {

    @PrimaryKey
    private String id;
    private String packageName;
    private Date dateRange;
    private long elapsedTime;

    /**
     * Gives each new object a random UUID string as its primary key, so callers need not set one;
     * a later setId call replaces it.
     */
    public M_ScreenUsage() {
        setId(UUID.randomUUID().toString());
    }

    public String getId() {
        return id;
    }

    public M_ScreenUsage setId(String id) {
        this.id = id;
        return this;
    }

    public String getPackageName() {
        return packageName;
    }

    public M_ScreenUsage setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public Date getDateRange() {
        return dateRange;
    }

    public M_ScreenUsage setDateRange(Date dateRange) {
        this.dateRange = dateRange;
        return this;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    public M_ScreenUsage setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
        return this;
    }
}
