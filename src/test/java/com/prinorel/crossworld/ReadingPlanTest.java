/*
 * Checks the monthly reading plan from server data to the screen. serve writes month documents to
 * a JSON file and names the file in a system property. The tests then show the readings list in
 * DevotionalGuideListFragment, pull to refresh inside MainActivity and close it, or fill Realm
 * directly and drive the home-screen widget with its daily alarm. Expected texts come from the
 * same helpers, key, reading and document, so each day's reading is derived from its date and can
 * be compared with the views. The today, tomorrow and nextMonth fields are fixed when the test
 * instance is built.
 */
package com.prinorel.crossworld;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinorel.crossworld.controller.C_DevotionalGuides;
import com.prinorel.crossworld.core.RealmController;
import com.prinorel.crossworld.fragments.DevotionalGuideListFragment;
import com.prinorel.crossworld.realm_model.M_DevotionalGuides;

import io.realm.Realm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReadingPlanTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // today at midnight, tomorrow, and a day of next month (the plan runs on from this month into the next)
    private final Calendar today = day(0);
    private final Calendar tomorrow = day(1);
    private final Calendar nextMonth = day(0);

    {
        // The day is pinned to 1 before the month is added. Only nextMonth's year, month and
        // number of days are used, as key and document show.
        nextMonth.set(Calendar.DAY_OF_MONTH, 1);
        nextMonth.add(Calendar.MONTH, 1);
    }

    @Test
    public void readingsListStartsWithTodayAndTheNextDaysFollow() throws Exception {
        serve(folder.newFile("firestore.json"), today, nextMonth);

        // A bare AppCompatActivity hosts the fragment alone, and commitNow attaches it before the
        // looper is idled.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new DevotionalGuideListFragment()).commitNow();
        ShadowLooper.idleMainLooper();

        RecyclerView list = activity.findViewById(R.id.homeRV);
        // Example: today is the 28th of a 30-day month and next month has 31 days. Then left is 2
        // and the list must hold 1 + 2 + 31 = 34 rows: today's header, two later days and all of
        // next month.
        int left = today.getActualMaximum(Calendar.DAY_OF_MONTH) - today.get(Calendar.DAY_OF_MONTH);
        assertEquals(1 + left + nextMonth.getActualMaximum(Calendar.DAY_OF_MONTH), list.getAdapter().getItemCount());
        // Measuring and laying out at a fixed size makes the RecyclerView create and bind rows;
        // before that, getChildAt finds no children.
        list.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(1920, EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View header = list.getChildAt(0);
        assertEquals(ApplicationConstants.generateTitle(today.getTime()), text(header, R.id.txReadings));
        assertEquals(reading(today), text(header, R.id.txDevoContent));
        // When today ends its month, tomorrow falls in next month, and row 1 must still show it.
        View next = list.getChildAt(1);
        assertEquals(String.valueOf(tomorrow.get(Calendar.DAY_OF_MONTH)), text(next, R.id.txDayNumber));
        assertEquals(ApplicationConstants.getDayNameByDate(tomorrow.getTime()), text(next, R.id.txDayTitle));
        assertEquals(ApplicationConstants.getMonthNameByDate(tomorrow.getTime()), text(next, R.id.txDayMonth));
        assertEquals(reading(tomorrow), text(next, R.id.txDevoContent));
    }

    @Test
    public void readingsLeftAfterAPullHearNoLaterServerChange() throws Exception {
        File file = folder.newFile("firestore.json");
        serve(file, today);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        for (Fragment tab : main.get().getSupportFragmentManager().getFragments()) {
            if (tab instanceof DevotionalGuideListFragment) {
                // SwipeRefreshLayout keeps its listener in the private field mListener. Reading it
                // by reflection and calling onRefresh runs a pull without a touch gesture.
                Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
                pull.setAccessible(true);
                ((SwipeRefreshLayout.OnRefreshListener) pull.get(tab.getView().findViewById(R.id.pullToRefresh))).onRefresh();
            }
        }
        // Advances the main looper's clock five seconds, so delayed work from the refresh runs
        // before the screen closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        main.pause().stop().destroy();

        // the server adds next month; with the readings gone nothing should take it in
        serve(file, today, nextMonth);
        // About 2.5 seconds of real time, idling between sleeps, so anything still listening has
        // time to take in the change and post it to the main thread.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // Only this month's days may be stored, for example 30 in a 30-day month; taking in the
        // change would add next month's days.
        assertEquals(today.getActualMaximum(Calendar.DAY_OF_MONTH), Realm.getDefaultInstance().where(M_DevotionalGuides.class).findAll().size());
    }

    @Test
    @Config(shadows = WidgetService.class)
    public void widgetShowsTodaysReadingAndIsUpdatedDaily() {
        Application application = RuntimeEnvironment.getApplication();
        RealmController realm = RealmController.with(application);
        for (Calendar month : new Calendar[]{today, nextMonth}) {
            // Year, 1-based month, the data string and the key are built the same way serve builds
            // them, so the stored rows match the served ones.
            realm.insertOrUpdateDevotional(new C_DevotionalGuides()
                    .setYear(month.get(Calendar.YEAR))
                    .setMonth(month.get(Calendar.MONTH) + 1)
                    .setData(document(month).get("data").getAsString())
                    .<C_DevotionalGuides>withId(key(month)));
        }

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(application));
        // Creating the widget runs its provider, and idling lets the update land before its views
        // are read.
        int widget = widgets.createWidget(WidgetDevotional.class, R.layout.widget_devotional);
        ShadowLooper.idleMainLooper();
        assertEquals(ApplicationConstants.generateTitle(today.getTime()), text(widgets.getViewFor(widget), R.id.txReadings));
        assertEquals(reading(today), text(widgets.getViewFor(widget), R.id.txDevoContent));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) application.getSystemService(AlarmManager.class));
        // Exactly one alarm must exist, set for tomorrow's time and then repeating daily, as the
        // next checks require.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm daily = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC, daily.getType());
        assertEquals(tomorrow.getTimeInMillis(), daily.getTriggerAtMs());
        assertEquals(AlarmManager.INTERVAL_DAY, daily.getIntervalMs());

        // a month removed on the server takes only its own readings with it
        realm.deleteDevotionalGuides(key(today));
        assertNull(realm.getCurrentDevotional());
        assertEquals(nextMonth.getActualMaximum(Calendar.DAY_OF_MONTH), realm.getAllDevotional().size());

        // Firing the alarm refreshes the widget. With no reading left for today, it shows "No Data
        // Found".
        alarms.fireAlarm(daily);
        ShadowLooper.idleMainLooper();
        assertEquals("No Data Found", text(widgets.getViewFor(widget), R.id.txReadings));
    }

    /** The system's widget service: an update for a provider goes to each of its widgets. */
    @Implements(AppWidgetManager.class)
    public static class WidgetService extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            // Finds the provider's widget ids and passes them to the id-based overload, so an
            // update sent by component name reaches the widget created in the test.
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    // writes the server's data file, holding the plans of the given months, and points the Firestore stand-in at it
    private static void serve(File file, Calendar... months) throws Exception {
        // Builds {"devotionals": {key: document, ...}}, one entry per month given.
        JsonObject devotionals = new JsonObject();
        for (Calendar month : months) {
            devotionals.add(key(month), document(month));
        }
        JsonObject server = new JsonObject();
        server.add("devotionals", devotionals);
        try (Writer writer = new FileWriter(file)) {
            writer.write(server.toString());
        }
        // The property is global to the test JVM; a later serve call on the same file rewrites the
        // data it points to.
        System.setProperty("crossworld.firestore.data", file.getPath());
    }

    private static Calendar day(int fromToday) {
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls over month and year, so day(1) on the last day of a month lands on
        // the 1st of the next.
        day.setTime(ApplicationConstants.getDateNow());
        day.add(Calendar.DAY_OF_MONTH, fromToday);
        return day;
    }

    private static String key(Calendar month) {
        // Calendar months count from 0, so adding 1 makes the suffix 1-based; the twelfth month
        // ends in -12.
        return month.get(Calendar.YEAR) + "-" + (month.get(Calendar.MONTH) + 1);
    }

    private static String reading(Calendar day) {
        // Example: day 5 of Calendar month index 2 reads "Reading of 5/3".
        return "Reading of " + day.get(Calendar.DAY_OF_MONTH) + "/" + (day.get(Calendar.MONTH) + 1);
    }

    // a month's plan as the server holds it: year, month, and data, a JSON array of {day, devocontent}
    private static JsonObject document(Calendar month) {
        // Works on a clone, so the caller's calendar, such as the shared today field, keeps its
        // day.
        Calendar day = (Calendar) month.clone();
        JsonArray data = new JsonArray();
        // One entry per day of the month, for example 28 or 29 for February.
        for (int d = 1; d <= month.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            day.set(Calendar.DAY_OF_MONTH, d);
            JsonObject reading = new JsonObject();
            reading.addProperty("day", String.valueOf(d));
            reading.addProperty("devocontent", reading(day));
            data.add(reading);
        }
        JsonObject document = new JsonObject();
        document.addProperty("year", month.get(Calendar.YEAR));
        document.addProperty("month", month.get(Calendar.MONTH) + 1);
        // The array is stored as a JSON string inside the document, not as a nested array, and
        // each day number is a string too.
        document.addProperty("data", data.toString());
        return document;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
