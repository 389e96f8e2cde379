/*
 * Builds a fixed 2019 reading plan as a list of C_DevoGuide entries, one per day from 30 March
 * through 31 December. The static entry point creates an instance, asks each per-month method for
 * its entries in calendar order and concatenates the results. Each month method pairs passage text
 * with a day and month number and hands every row to a shared builder. That builder derives the
 * date, the numeric fields, a date-based id and a fresh random key. No state is kept between
 * calls, so every call rebuilds all entries from scratch.
 */
package com.prinorel.crossworld.util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;

public class Devotionals2019 {

    /**
     * The instance has no fields; the static method creates one only to reach the private month
     * methods.
     */
    public Devotionals2019() {

    }

    /**
     * Returns a new mutable list on each call, in date order because the month lists are appended
     * in calendar order and each is written in day order. Changing the returned list does not
     * affect later calls. Keys come from UUID.randomUUID, so two calls give entries with equal ids
     * but different keys; match entries across calls by id, not key.
     */
    public static List<C_DevoGuide> getAllDevotionalGuides() {
        Devotionals2019 devotionals2019 = new Devotionals2019();
        List<C_DevoGuide> list = new ArrayList<>();
        // The order of these calls is the order of the result; moving one out of sequence leaves
        // the list no longer sorted by date.
        list.addAll(devotionals2019.getAprilDevotionals());
        list.addAll(devotionals2019.getMayDevotionals());
        list.addAll(devotionals2019.getJuneDevotionals());
        list.addAll(devotionals2019.getJulyDevotionals());
        list.addAll(devotionals2019.getAugustDevotionals());
        list.addAll(devotionals2019.getSeptemberDevotionals());
        list.addAll(devotionals2019.getOctoberDevotionals());
        list.addAll(devotionals2019.getNovemberDevotionals());
        list.addAll(devotionals2019.getDecemberDevotionals());

        return list;
    }


    /**
     * Besides its 30 April rows, this list begins with two rows carrying month 3, for 30 and 31
     * March, so the plan starts before April and there is no separate March method.
     */
    private List<C_DevoGuide> getAprilDevotionals() {
        List<C_DevoGuide> devoguide = new ArrayList<>();
        // Arguments after the text are day then month, as devoguide(content, day, month) expects;
        // day 30, month 3 gives 30 March 2019 and id 2019330.
        devoguide.add(devoguide("1 Samuel 25-27", 30,3));
        devoguide.add(devoguide("1 Samuel 28-31", 31,3));
        // The builder pads single-digit days, so day 1 of month 4 gets id 2019401, not 201941.
        devoguide.add(devoguide("2 Samuel 1-3", 1,4));
        devoguide.add(devoguide("2 Samuel 4-7", 2,4));
        devoguide.add(devoguide("2 Samuel 8-11", 3,4));
        devoguide.add(devoguide("2 Samuel 12-13", 4,4));
        devoguide.add(devoguide("2 Samuel 14-16", 5,4));
        devoguide.add(devoguide("2 Samuel 17-19", 6,4));
        devoguide.add(devoguide("2 Samuel 20-22", 7,4));
        devoguide.add(devoguide("2 Samuel 23-24", 8,4));
        devoguide.add(devoguide("1 Kings 1-2", 9,4));
        devoguide.add(devoguide("1 Kings 3-5", 10,4));
        devoguide.add(devoguide("1 Kings 6-7", 11,4));
        devoguide.add(devoguide("1 Kings 8-9", 12,4));
        devoguide.add(devoguide("1 Kings 10-12", 13,4));
        devoguide.add(devoguide("1 Kings 13-15", 14,4));
        devoguide.add(devoguide("1 Kings 16-18", 15,4));
        devoguide.add(devoguide("1 Kings 19-20", 16,4));
        devoguide.add(devoguide("1 Kings 21-22", 17,4));
        devoguide.add(devoguide("2 Kings 1-3", 18,4));
        devoguide.add(devoguide("2 Kings 4-5", 19,4));
        devoguide.add(devoguide("2 Kings 6-8", 20,4));
        devoguide.add(devoguide("2 Kings 9-10", 21,4));
        devoguide.add(devoguide("2 Kings 11-13", 22,4));
        devoguide.add(devoguide("2 Kings 14-16", 23,4));
        devoguide.add(devoguide("2 Kings 17-18", 24,4));
        devoguide.add(devoguide("2 Kings 19-21", 25,4));
        devoguide.add(devoguide("2 Kings 22-23", 26,4));
        devoguide.add(devoguide("2 Kings 24-25", 27,4));
        devoguide.add(devoguide("1 Chronicles 1-2", 28,4));
        devoguide.add(devoguide("1 Chronicles 3-4", 29,4));
        devoguide.add(devoguide("1 Chronicles 5-6", 30,4));
        return devoguide;
    }

    /**
     * May has 31 rows, days 1 through 31 with month 5. Dates come only from the numbers written
     * here, not from list position, so inserting or removing a row shifts nothing else.
     */
    private List<C_DevoGuide> getMayDevotionals() {
        List<C_DevoGuide> devoguide = new ArrayList<>();
        devoguide.add(devoguide("1 Chronicles 7-9", 1, 5));
        devoguide.add(devoguide("1 Chronicles 10-12", 2, 5));
        devoguide.add(devoguide("1 Chronicles 13-16", 3, 5));
        devoguide.add(devoguide("1 Chronicles 17-19", 4, 5));
        devoguide.add(devoguide("1 Chronicles 20-23", 5, 5));
        devoguide.add(devoguide("1 Chronicles 24-26", 6, 5));
        devoguide.add(devoguide("1 Chronicles 27-29", 7, 5));
        devoguide.add(devoguide("2 Chronicles 1-4", 8, 5));
        devoguide.add(devoguide("2 Chronicles 5-7", 9, 5));
        devoguide.add(devoguide("2 Chronicles 8-11", 10, 5));
        devoguide.add(devoguide("2 Chronicles 12-16", 11, 5));
        devoguide.add(devoguide("2 Chronicles 17-20", 12, 5));
        devoguide.add(devoguide("2 Chronicles 21-24", 13, 5));
        devoguide.add(devoguide("2 Chronicles 25-28", 14, 5));
        devoguide.add(devoguide("2 Chronicles 29-31", 15, 5));
        devoguide.add(devoguide("2 Chronicles 32-34", 16, 5));
        devoguide.add(devoguide("2 Chronicles 35-36", 17, 5));
        devoguide.add(devoguide("Ezra 1-4", 18, 5));
        devoguide.add(devoguide("Ezra 5-7", 19, 5));
        devoguide.add(devoguide("Ezra 8-10", 20, 5));
        devoguide.add(devoguide("Nehemiah 1-3", 21, 5));
        devoguide.add(devoguide("Nehemiah 4-7", 22, 5));
        devoguide.add(devoguide("Nehemiah 8-10", 23, 5));
        devoguide.add(devoguide("Nehemiah 11-13", 24, 5));
        devoguide.add(devoguide("Esther 1-5", 25, 5));
        devoguide.add(devoguide("Esther 6-10", 26, 5));
        devoguide.add(devoguide("Job 1-4", 27, 5));
        devoguide.add(devoguide("Job 5-8", 28, 5));
        devoguide.add(devoguide("Job 9-12", 29, 5));
        devoguide.add(devoguide("Job 13-16", 30, 5));
        devoguide.add(devoguide("Job 17-20", 31, 5));

        return devoguide;
    }

    /**
     * June has 30 rows. Days must stay within the month because the calendar is lenient. A day 31
     * here would give a Date of 1 July while the month field stays 6 and the id reads 2019631.
     */
    private List<C_DevoGuide> getJuneDevotionals() {
        List<C_DevoGuide> devoguide = new ArrayList<>();
        devoguide.add(devoguide("Job 21-24", 1, 6));
        devoguide.add(devoguide("Job 25-30", 2, 6));
        devoguide.add(devoguide("Job 31-34", 3, 6));
        devoguide.add(devoguide("Job 35-38", 4, 6));
        devoguide.add(devoguide("Job 39-42", 5, 6));
        devoguide.add(devoguide("Psalms 1-8", 6, 6));
        devoguide.add(devoguide("Psalms 9-17", 7, 6));
        devoguide.add(devoguide("Psalms 18-21", 8, 6));
        devoguide.add(devoguide("Psalms 22-27", 9, 6));
        devoguide.add(devoguide("Psalms 28-33", 10, 6));
        devoguide.add(devoguide("Psalms 34-37", 11, 6));
        devoguide.add(devoguide("Psalms 38-42", 12, 6));
        devoguide.add(devoguide("Psalms 43-49", 13, 6));
        devoguide.add(devoguide("Psalms 50-55", 14, 6));
        devoguide.add(devoguide("Psalms 56-61", 15, 6));
        devoguide.add(devoguide("Psalms 62-68", 16, 6));
        devoguide.add(devoguide("Psalms 69-72", 17, 6));
        devoguide.add(devoguide("Psalms 73-77", 18, 6));
        devoguide.add(devoguide("Psalms 78-80", 19, 6));
        devoguide.add(devoguide("Psalms 81-88", 20, 6));
        devoguide.add(devoguide("Psalms 89-94", 21, 6));
        devoguide.add(devoguide("Psalms 95-103", 22, 6));
        devoguide.add(devoguide("Psalms 104-106", 23, 6));
        devoguide.add(devoguide("Psalms 107-111", 24, 6));
        devoguide.add(devoguide("Psalms 112-118", 25, 6));
        devoguide.add(devoguide("Psalm 119", 26, 6));
        devoguide.add(devoguide("Psalms 120-133", 27, 6));
        devoguide.add(devoguide("Psalms 134-140", 28, 6));
        devoguide.add(devoguide("Psalms 141-150", 29, 6));
        devoguide.add(devoguide("Proverbs 1-3", 30, 6));
        return devoguide;
    }

    /**
     * July has 31 rows, days 1 through 31 with month 7.
     */
    private List<C_DevoGuide> getJulyDevotionals() {
        List<C_DevoGuide> devoguide = new ArrayList<>();
        devoguide.add(devoguide("Proverbs 4-7", 1,7));
        devoguide.add(devoguide("Proverbs 8-11", 2,7));
        devoguide.add(devoguide("Proverbs 12-14", 3,7));
        devoguide.add(devoguide("Proverbs 15-17", 4,7));
        devoguide.add(devoguide("Proverbs 18-20", 5,7));
        devoguide.add(devoguide("Proverbs 21-23", 6,7));
        devoguide.add(devoguide("Proverbs 24-26", 7,7));
        devoguide.add(devoguide("Proverbs 27-29", 8,7));
        devoguide.add(devoguide("Proverbs 30-31", 9,7));
        devoguide.add(devoguide("Ecclesiastes 1-4", 10,7));
        devoguide.add(devoguide("Ecclesiastes 5-8", 11,7));
        devoguide.add(devoguide("Ecclesiastes 9-12", 12,7));
        devoguide.add(devoguide("Song of Solomon 1-4", 13,7));
        devoguide.add(devoguide("Song of Solomon 5-8", 14,7));
        devoguide.add(devoguide("Isaiah 1-3", 15,7));
        devoguide.add(devoguide("Isaiah 4-8", 16,7));
        devoguide.add(devoguide("Isaiah 9-11", 17,7));
        devoguide.add(devoguide("Isaiah 12-14", 18,7));
        devoguide.add(devoguide("Isaiah 15-19", 19,7));
        devoguide.add(devoguide("Isaiah 20-24", 20,7));
        devoguide.add(devoguide("Isaiah 25-28", 21,7));
        devoguide.add(devoguide("Isaiah 29-31", 22,7));
        devoguide.add(devoguide("Isaiah 32-34", 23,7));
        devoguide.add(devoguide("Isaiah 35-37", 24,7));
        devoguide.add(devoguide("Isaiah 38-40", 25,7));
        devoguide.add(devoguide("Isaiah 41-43", 26,7));
        devoguide.add(devoguide("Isaiah 44-46", 27,7));
        devoguide.add(devoguide("Isaiah 47-49", 28,7));
        devoguide.add(devoguide("Isaiah 50-52", 29,7));
        devoguide.add(devoguide("Isaiah 53-56", 30,7));
        devoguide.add(devoguide("Isaiah 57-59", 31,7));
        return devoguide;
    }

    /**
     * August has 31 rows with month 8, still a single digit, so ids here are seven characters, for
     * example 2019801.
     */
    private List<C_DevoGuide> getAugustDevotionals() {
        List<C_DevoGuide> devoguide = new ArrayList<>();
        devoguide.add(devoguide("Isaiah 60-63", 1, 8));
        devoguide.add(devoguide("Isaiah 64-66", 2,8));
        devoguide.add(devoguide("Jeremiah 1-3", 3,8));
        devoguide.add(devoguide("Jeremiah 4-5", 4,8));
        devoguide.add(devoguide("Jeremiah 6-8", 5,8));
        devoguide.add(devoguide("Jeremiah 9-11", 6,8));
        devoguide.add(devoguide("Jeremiah 12-14", 7,8));
        devoguide.add(devoguide("Jeremiah 15-17", 8,8));
        devoguide.add(devoguide("Jeremiah 18-21", 9,8));
        devoguide.add(devoguide("Jeremiah 22-24", 10,8));
        devoguide.add(devoguide("Jeremiah 25-27", 11,8));
        devoguide.add(devoguide("Jeremiah 28-30", 12,8));
        devoguide.add(devoguide("Jeremiah 31-32", 13,8));
        devoguide.add(devoguide("Jeremiah 33-36", 14,8));
        devoguide.add(devoguide("Jeremiah 37-39", 15,8));
        devoguide.add(devoguide("Jeremiah 40-43", 16,8));
        devoguide.add(devoguide("Jeremiah 44-46", 17,8));
        devoguide.add(devoguide("Jeremiah 47-48", 18,8));
        devoguide.add(devoguide("Jeremiah 49", 19,8));
        devoguide.add(devoguide("Jeremiah 50", 20,8));
        devoguide.add(devoguide("Jeremiah 51-52", 21,8));
        devoguide.add(devoguide("Lamentations 1-2", 22,8));
        devoguide.add(devoguide("Lamentations 3-5", 23,8));
        devoguide.add(devoguide("Ezekiel 1-4", 24,8));
        devoguide.add(devoguide("Ezekiel 5-8", 25,8));
        devoguide.add(devoguide("Ezekiel 9-12", 26,8));
        devoguide.add(devoguide("Ezekiel 13-15", 27,8));
        devoguide.add(devoguide("Ezekiel 16-17", 28,8));
        devoguide.add(devoguide("Ezekiel 18-20", 29,8));
        devoguide.add(devoguide("Ezekiel 21-22", 30,8));
        devoguide.add(devoguide("Ezekiel 23-24", 31,8));

        return devoguide;
    }

    /**
     * September has 30 rows, days 1 through 30 with month 9; the last id is 2019930.
     */
    private List<C_DevoGuide> getSeptemberDevotionals() {
        List<C_DevoGuide> devoguide = new ArrayList<>();
        devoguide.add(devoguide("Ezekiel 25-27", 1, 9));
        devoguide.add(devoguide("Ezekiel 28-30", 2,9));
        devoguide.add(devoguide("Ezekiel 31-32", 3,9));
        devoguide.add(devoguide("Ezekiel 33-35", 4,9));
        devoguide.add(devoguide("Ezekiel 36-38", 5,9));
        devoguide.add(devoguide("Ezekiel 39-40", 6,9));
        devoguide.add(devoguide("Ezekiel 41-43", 7,9));
        devoguide.add(devoguide("Ezekiel 44-46", 8,9));
        devoguide.add(devoguide("Ezekiel 47-48", 9,9));
        devoguide.add(devoguide("Daniel 1-3", 10,9));
        devoguide.add(devoguide("Daniel 4-5", 11,9));
        devoguide.add(devoguide("Daniel 6-8", 12,9));
        devoguide.add(devoguide("Daniel 9-12", 13,9));
        devoguide.add(devoguide("Hosea 1-4", 14,9));
        devoguide.add(devoguide("Hosea 5-9", 15,9));
        devoguide.add(devoguide("Hosea 10-14", 16,9));
        devoguide.add(devoguide("Joel 1-3", 17,9));
        devoguide.add(devoguide("Amos 1-4", 18,9));
        devoguide.add(devoguide("Amos 5-9", 19,9));
        devoguide.add(devoguide("Obadiah 1", 20,9));
        devoguide.add(devoguide("Jonah 1-4", 21,9));
        devoguide.add(devoguide("Micah 1-4", 22,9));
        devoguide.add(devoguide("Micah 5-7", 23,9));
        devoguide.add(devoguide("Nahum 1-3", 24,9));
        devoguide.add(devoguide("Habakkuk 1-3", 25,9));
        devoguide.add(devoguide("Zephaniah 1-3", 26,9));
        devoguide.add(devoguide("Haggai 1-2", 27,9));
        devoguide.add(devoguide("Zechariah 1-5", 28,9));
        devoguide.add(devoguide("Zechariah 6-10", 29,9));
        devoguide.add(devoguide("Zechariah 11-14", 30,9));
        return devoguide;
    }

    /**
     * From October on, the month has two digits, so day 1, month 10 gives id 20191001, eight
     * characters. Compared as plain strings, 2019930 sorts after 20191001, so ids do not sort by
     * date as text.
     */
    private List<C_DevoGuide> getOctoberDevotionals() {
        List<C_DevoGuide> devoguide = new ArrayList<>();
        devoguide.add(devoguide("Malachi 1-4", 1, 10));
        devoguide.add(devoguide("Matthew 1-4", 2,10));
        devoguide.add(devoguide("Matthew 5-6", 3,10));
        devoguide.add(devoguide("Matthew 7-9", 4,10));
        devoguide.add(devoguide("Matthew 10-11", 5,10));
        devoguide.add(devoguide("Matthew 12-13", 6,10));
        devoguide.add(devoguide("Matthew 14-17", 7,10));
        devoguide.add(devoguide("Matthew 18-20", 8,10));
        devoguide.add(devoguide("Matthew 21-22", 9,10));
        devoguide.add(devoguide("Matthew 23-24", 10,10));
        devoguide.add(devoguide("Matthew 25-26", 11,10));
        devoguide.add(devoguide("Matthew 27-28", 12,10));
        devoguide.add(devoguide("Mark 1-3", 13,10));
        devoguide.add(devoguide("Mark 4-5", 14,10));
        devoguide.add(devoguide("Mark 6-7", 15,10));
        devoguide.add(devoguide("Mark 8-9", 16,10));
        devoguide.add(devoguide("Mark 10-11", 17,10));
        devoguide.add(devoguide("Mark 12-13", 18,10));
        devoguide.add(devoguide("Mark 14", 19,10));
        devoguide.add(devoguide("Mark 15-16", 20,10));
        devoguide.add(devoguide("Luke 1-2", 21,10));
        devoguide.add(devoguide("Luke 3-4", 22,10));
        devoguide.add(devoguide("Luke 5-6", 23,10));
        devoguide.add(devoguide("Luke 7-8", 24,10));
        devoguide.add(devoguide("Luke 9-10", 25,10));
        devoguide.add(devoguide("Luke 11-12", 26,10));
        devoguide.add(devoguide("Luke 13-15", 27,10));
        devoguide.add(devoguide("Luke 16-18", 28,10));
        devoguide.add(devoguide("Luke 19-20", 29,10));
        devoguide.add(devoguide("Luke 21-22", 30,10));
        devoguide.add(devoguide("Luke 23-24", 31,10));

        return devoguide;
    }

    /**
     * November has 30 rows, days 1 through 30 with month 11.
     */
    private List<C_DevoGuide> getNovemberDevotionals() {
        List<C_DevoGuide> devoguide = new ArrayList<>();
        devoguide.add(devoguide("John 1-2", 1, 11));
        devoguide.add(devoguide("John 3-4", 2,11));
        devoguide.add(devoguide("John 5-6", 3,11));
        devoguide.add(devoguide("John 7-8", 4,11));
        devoguide.add(devoguide("John 9-10", 5,11));
        devoguide.add(devoguide("John 11-12", 6,11));
        devoguide.add(devoguide("John 13-15", 7,11));
        devoguide.add(devoguide("John 16-17", 8,11));
        devoguide.add(devoguide("John 18-19", 9,11));
        devoguide.add(devoguide("John 20-21", 10,11));
        devoguide.add(devoguide("Acts 1-3", 11,11));
        devoguide.add(devoguide("Acts 4-5", 12,11));
        devoguide.add(devoguide("Acts 6-7", 13,11));
        devoguide.add(devoguide("Acts 8-9", 14,11));
        devoguide.add(devoguide("Acts 10-11", 15,11));
        devoguide.add(devoguide("Acts 12-13", 16,11));
        devoguide.add(devoguide("Acts 14-15", 17,11));
        devoguide.add(devoguide("Acts 16-17", 18,11));
        devoguide.add(devoguide("Acts 18-19", 19,11));
        devoguide.add(devoguide("Acts 20-21", 20,11));
        devoguide.add(devoguide("Acts 22-23", 21,11));
        devoguide.add(devoguide("Acts 24-26", 22,11));
        devoguide.add(devoguide("Acts 27-28", 23,11));
        devoguide.add(devoguide("Romans 1-3", 24,11));
        devoguide.add(devoguide("Romans 4-7", 25,11));
        devoguide.add(devoguide("Romans 8-10", 26,11));
        devoguide.add(devoguide("Romans 11-14", 27,11));
        devoguide.add(devoguide("Romans 15-16", 28,11));
        devoguide.add(devoguide("1 Corinthians 1-4", 29,11));
        devoguide.add(devoguide("1 Corinthians 5-9", 30,11));
        return devoguide;
    }

    /**
     * December has 31 rows and ends the plan on 31 December.
     */
    private List<C_DevoGuide> getDecemberDevotionals() {
        List<C_DevoGuide> devoguide = new ArrayList<>();
        devoguide.add(devoguide("1 Corinthians 10-13", 1, 12));
        devoguide.add(devoguide("1 Corinthians 14-16", 2,12));
        devoguide.add(devoguide("2 Corinthians 1-4", 3,12));
        devoguide.add(devoguide("2 Corinthians 5-9", 4,12));
        devoguide.add(devoguide("2 Corinthians 10-13", 5,12));
        devoguide.add(devoguide("Galatians 1-3", 6,12));
        devoguide.add(devoguide("Galatians 4-6", 7,12));
        devoguide.add(devoguide("Ephesians 1-3", 8,12));
        devoguide.add(devoguide("Ephesians 4-6", 9,12));
        devoguide.add(devoguide("Philippians 1-4", 10,12));
        devoguide.add(devoguide("Colossians 1-4", 11,12));
        devoguide.add(devoguide("1 Thessalonians 1-5", 12,12));
        devoguide.add(devoguide("2 Thessalonians 1-3", 13,12));
        devoguide.add(devoguide("1 Timothy 1-6", 14,12));
        devoguide.add(devoguide("2 Timothy 1-4", 15,12));
        // Content may hold several passages separated by a semicolon and a newline. The text is
        // stored exactly as given, so whatever shows it receives embedded line breaks.
        devoguide.add(devoguide("Philemon 1;\nTitus 1-3", 16,12));
        devoguide.add(devoguide("Hebrews 1-4", 17,12));
        devoguide.add(devoguide("Hebrews 5-8", 18,12));
        devoguide.add(devoguide("Hebrews 9-10", 19,12));
        devoguide.add(devoguide("Hebrews 11-13", 20,12));
        devoguide.add(devoguide("James 1-5", 21,12));
        devoguide.add(devoguide("1 Peter 1-5;\n2 Peter 1-3", 22,12));
        devoguide.add(devoguide("1 John 1-5", 23,12));
        // Three passages share this day, joined by two newline characters.
        devoguide.add(devoguide("2 John 1;\n3 John 1;\nJude 1", 24,12));
        devoguide.add(devoguide("Revelation 1-3", 25,12));
        devoguide.add(devoguide("Revelation 4-7", 26,12));
        devoguide.add(devoguide("Revelation 8-11", 27,12));
        devoguide.add(devoguide("Revelation 12-14", 28,12));
        devoguide.add(devoguide("Revelation 15-17", 29,12));
        devoguide.add(devoguide("Revelation 18-19", 30,12));
        devoguide.add(devoguide("Revelation 20-22", 31,12));
        return devoguide;
    }

    /**
     * Builds one entry from passage text plus day and month, with the year fixed at 2019 in both
     * the numeric field and the computed date. The id is "2019", then the month unpadded, then the
     * day padded to two digits: day 5, month 4 gives 2019405, and day 25, month 12 gives 20191225.
     * Because the day part is always two digits for days 1 to 31, an id splits back into month and
     * day unambiguously. The key is a new random UUID on every call.
     */
    private C_DevoGuide devoguide(String content, int day, int month) {
        // Every setter returns this same new object, so the chain fills all fields of one entry.
        // The date and the day, month and year numbers all come from the same arguments, so they
        // agree unless the day overflows the month.
        return new C_DevoGuide()
                .setDate(getDateByDayMonth(day, month))
                .setDay(day)
                .setMonth(month)
                .setYear(2019)
                .setId("2019"
                        + month
                        + ""
                        + ((String.valueOf(day).length()) == 1
                        ? "0" + String.valueOf(day)
                        :  String.valueOf(day)))
                .setDevocontent(content)
                .setKey(UUID.randomUUID().toString());
    }


    /**
     * Returns the start of the given day in 2019, at midnight in the JVM's default time zone,
     * because new GregorianCalendar() uses the default zone. The same day and month therefore give
     * different instants on machines with different zone settings.
     */
    private Date getDateByDayMonth(int dayOfMonth, int month) {
        // A fresh calendar starts at the current moment and is lenient by default, so out-of-range
        // fields roll over instead of throwing; day 31 with month 6 becomes 1 July.
        Calendar calendar = new GregorianCalendar();
        // Calendar months count from zero, so month 4 becomes 3 for April; without the minus one
        // every date would land a month late. This call sets hours, minutes and seconds but leaves
        // milliseconds from the current time untouched.
        calendar.set(2019, month - 1, dayOfMonth, 0, 0, 0);
        // Zeroing milliseconds makes two dates built for the same day equal; otherwise each would
        // carry the millisecond at which its calendar was created.
        calendar.set(Calendar.MILLISECOND, 0);
        // getTime resolves the fields set above, applying any leniency rollover, and returns the
        // resulting instant as a Date.
        return calendar.getTime();
    }
}
