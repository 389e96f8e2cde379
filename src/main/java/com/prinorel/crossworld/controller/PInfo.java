/*
 * Holds one app entry's name, package name, version name and code, icon and a locked flag in
 * public fields.
 */
package com.prinorel.crossworld.controller;

import android.graphics.drawable.Drawable;

public class PInfo {
    public String appname = "";
    public String pname = "";
    public String versionName = "";
    public int versionCode = 0;
    public Drawable icon;
    public boolean isLocked;

    public String getAppName() {
        return appname;
    }


}
