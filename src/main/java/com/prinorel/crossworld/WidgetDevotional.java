package com.prinorel.crossworld;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.prinorel.crossworld.broadcasts.AlarmManagerBroadcastReceiver;

import java.util.Calendar;

/**
 * Home-screen widget showing today's Bible reading; AlarmManagerBroadcastReceiver fills in its views.
 */
public class WidgetDevotional extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The alarm and the cancel in onDisabled build the same Intent with request code 0, so
        // both resolve to the same PendingIntent.
        Intent update = new Intent(context, AlarmManagerBroadcastReceiver.class);
        // today's reading at once
        context.sendBroadcast(update);

        // then again every day from the next midnight, so that the widget turns with the day
        Calendar midnight = Calendar.getInstance();
        midnight.setTime(ApplicationConstants.getDateNow());
        // One day after ApplicationConstants.getDateNow(). The first repeat fires then, and every
        // INTERVAL_DAY after that.
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Setting the alarm again for the same PendingIntent replaces the old one, so repeated
        // onUpdate calls do not stack alarms.
        alarmManager.setRepeating(AlarmManager.RTC, midnight.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
                PendingIntent.getBroadcast(context, 0, update, 0));
    }

    // the last widget is removed: no more daily updates
    @Override
    public void onDisabled(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmManagerBroadcastReceiver.class), 0));
    }
}
