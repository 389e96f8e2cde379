/* Stand-in for Firebase Analytics (com.google.firebase.analytics), written for this project: the analytics
   service is not rebuilt here, so this only lets the app's logEvent calls run and records nothing (no-op). */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
    }
}
