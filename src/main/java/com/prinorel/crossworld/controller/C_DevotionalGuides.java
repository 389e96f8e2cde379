/*
 * Holds a devotional data string together with the month and year it belongs to, building on
 * Model. Each setter returns the same object so calls can be chained.
 */
package com.prinorel.crossworld.controller;

import com.prinorel.crossworld.models.Model;

public class C_DevotionalGuides extends Model {

    private String data;

    private int month;

    private int year;

    public String getData() {
        return data;
    }

    public C_DevotionalGuides setData(String data) {
        this.data = data;
        return this;
    }

    public int getMonth() {
        return month;
    }

    public C_DevotionalGuides setMonth(int month) {
        this.month = month;
        return this;
    }

    public int getYear() {
        return year;
    }

    public C_DevotionalGuides setYear(int year) {
        this.year = year;
        return this;
    }
}
