/*
 * Realm-persisted record of an app, keyed by its package name with a display name beside it; the
 * setters return this for chaining.
 */
package com.prinorel.crossworld.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class M_LockedApps extends RealmObject{

    @PrimaryKey String package_name;
    private String appname;

    /**
     * Realm needs a public no-argument constructor to create instances of the model.
     */
    public M_LockedApps() {
    }

    public String getPackage_name() {
        return package_name;
    }

    public M_LockedApps setPackage_name(String package_name) {
        this.package_name = package_name;
        return this;
    }

    public String getAppname() {
        return appname;
    }

    public M_LockedApps setAppname(String appname) {
        this.appname = appname;
        return this;
    }
}
