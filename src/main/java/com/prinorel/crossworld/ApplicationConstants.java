/*
 * Holds the Intent extra keys and view-tag prefixes the screens share, builds midnight Dates from
 * day, month and year, and formats them in English. It also resolves stored media paths against
 * the media base address and splits download data into id and title at a separator. One
 * process-wide string holds the id of the item now playing, read and written through a static
 * getter and setter.
 */
package com.prinorel.crossworld;

import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Keys, media paths and date helpers shared by the screens.
 */

public class ApplicationConstants {

    public static final String PODCAST_DETAILS = "PODCAST_DETAILS";
    public static final String PODCAST_BITMAP = "PODCAST_BITMAP";
    public static final String PODCAST_TAG_TITLE = "podcast_title_";
    public static final String PODCAST_TAG_IMG = "podcast_img_";
    public static final String PODCAST_TAG_PLAY = "podcast_play_";
    public static final String STAV = "STAV";

    // where the media paths stored with the podcasts live
    private static final String MEDIA_URL = "https://crossworld.ph/media/";
    /**
     * Both parsers split at the first occurrence of this separator, so a title may contain it but
     * an id may not.
     */
    private static final String UTF_SEPARATOR = "::";

    /**
     * Starts as the empty string rather than null; whatever is set later, including null, is
     * returned as is.
     */
    private static String currentUidPlaying = "";

    // today at 00:00:00.000
    public static Date getDateNow() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is 0-based, hence the +1, which convertToDate undoes; rebuilding the date
        // through convertToDate also drops the time of day.
        return convertToDate(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
    }

    // month is 1-based
    public static Date convertToDate(int day, int month, int year) {
        Calendar calendar = Calendar.getInstance();
        // clear() wipes every field, so the result is midnight in the default time zone; without
        // it the current hours, minutes and seconds would remain.
        calendar.clear();
        // Calendar is lenient by default, so out-of-range values roll over: day 32 of month 1
        // becomes day 1 of month 2.
        calendar.set(year, month - 1, day);
        return calendar.getTime();
    }

    public static String generateTitle(Date date) {
        return "Today's Reading, " + new SimpleDateFormat("MMMM d", Locale.ENGLISH).format(date);
    }

    public static String getDayByDate(Date date) {
        return new SimpleDateFormat("d", Locale.ENGLISH).format(date);
    }

    public static String getDayNameByDate(Date date) {
        return new SimpleDateFormat("EEE", Locale.ENGLISH).format(date).toUpperCase(Locale.ENGLISH);
    }

    public static String getMonthNameByDate(Date date) {
        return new SimpleDateFormat("MMM", Locale.ENGLISH).format(date).toUpperCase(Locale.ENGLISH);
    }

    public static String formatDate(Date date) {
        // A null date gives an empty string instead of throwing.
        return date == null ? "" : new SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH).format(date);
    }

    // a stored media path, or an absolute URL that passes through
    public static String getMEDIA_URL(String path) {
        // Null and anything with a scheme, such as http: or content:, pass through unchanged; both
        // "/audio/a.mp3" and "audio/a.mp3" become the base plus "audio/a.mp3", since one leading
        // slash is dropped so the base's trailing slash isn't doubled.
        if (path == null || Uri.parse(path).getScheme() != null) {
            return path;
        }
        return MEDIA_URL + (path.startsWith("/") ? path.substring(1) : path);
    }

    public static Uri getMEDIA_URI(String path) {
        return Uri.parse(getMEDIA_URL(path));
    }

    // the download data is id + "::" + title
    public static String getTitleFromUTF(String data) {
        // Takes everything after the first separator, so "42::Psalm 23" gives "Psalm 23"; with no
        // separator indexOf is -1 and the result is data minus its first character.
        return data.substring(data.indexOf(UTF_SEPARATOR) + UTF_SEPARATOR.length());
    }

    public static String getIDFromUTF(String data) {
        // Takes everything before the first separator, "42" in the example above; with no
        // separator substring(0, -1) throws StringIndexOutOfBoundsException.
        return data.substring(0, data.indexOf(UTF_SEPARATOR));
    }

    public static String getCurrentUidPlaying() {
        return currentUidPlaying;
    }

    public static void setCurrentUidPlaying(String uid) {
        currentUidPlaying = uid;
    }
}
