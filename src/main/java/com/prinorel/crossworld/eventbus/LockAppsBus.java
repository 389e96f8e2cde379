/*
 * Mutable event payload pairing a package name with an added flag; both stay null and false until
 * their setters are called.
 */
package com.prinorel.crossworld.eventbus;

public class LockAppsBus {
    boolean added;
    String packagename;

    public LockAppsBus() {
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }
}
