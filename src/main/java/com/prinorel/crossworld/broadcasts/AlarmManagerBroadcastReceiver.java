/*
 * Refreshes the devotional home-screen widget with today's entry whenever this broadcast arrives.
 * It holds a partial wake lock for the whole update and looks up the local Realm record whose date
 * equals the current date. It then fills the widget text, or a fallback message, and pushes the
 * views to the WidgetDevotional provider.
 */
package com.prinorel.crossworld.broadcasts;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.widget.RemoteViews;

import com.prinorel.crossworld.ApplicationConstants;
import com.prinorel.crossworld.R;
import com.prinorel.crossworld.WidgetDevotional;
import com.prinorel.crossworld.realm_model.M_DevotionalGuides;

import io.realm.Realm;

public class AlarmManagerBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "TimeChange:");
        // The lock is acquired without a timeout, so the CPU stays awake until the release at the
        // end runs.
        wl.acquire();

        RemoteViews widget = new RemoteViews(context.getPackageName(), R.layout.widget_devotional);
        Realm realm = Realm.getDefaultInstance();
        // findFirst returns null when no guide matches today's date, which selects the fallback
        // text below.
        M_DevotionalGuides guide = realm.where(M_DevotionalGuides.class).equalTo("date", ApplicationConstants.getDateNow()).findFirst();
        if (guide != null) {
            widget.setTextViewText(R.id.txReadings, ApplicationConstants.generateTitle(guide.getDate()));
            widget.setTextViewText(R.id.txDevoContent, guide.getDevocontent());
        } else {
            widget.setTextViewText(R.id.txReadings, "No Data Found");
            widget.setTextViewText(R.id.txDevoContent, "Please Check your network status or wait for an update");
        }
        // Closed only after the guide's values are copied into the views, because Realm objects
        // are readable only while their instance is open.
        realm.close();
        ComponentName cn = new ComponentName(context, WidgetDevotional.class);
        // Updating by ComponentName replaces the views of every widget instance of this provider.
        AppWidgetManager.getInstance(context).updateAppWidget(cn, widget);

        wl.release();
    }
}
