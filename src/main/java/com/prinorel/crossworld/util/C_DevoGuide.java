/*
 * Holds one day's reading entry: a calendar Date alongside separate day, month and year numbers,
 * the passage text, an id and a key. Each setter returns the same object, so an entry can be
 * filled in one chained expression.
 */
package com.prinorel.crossworld.util;

import java.util.Date;

public class C_DevoGuide {

  /**
   * Nothing in this class keeps date in step with day, month and year, so whoever sets these
   * fields must derive them from the same values.
   */
  Date date;
  int day;
  int month;
  int year;
  String devocontent;
  String key;
  String id;

  public C_DevoGuide() {
  }

  public String getId() {
    return id;
  }

  public C_DevoGuide setId(String id) {
    this.id = id;
    return this;
  }

  public int getYear() {
    return year;
  }

  public C_DevoGuide setYear(int year) {
    this.year = year;
    return this;
  }

  public int getDay() {
    return day;
  }

  public C_DevoGuide setDay(int day) {
    this.day = day;
    return this;
  }

  public int getMonth()
  {
    return month;
  }

  public C_DevoGuide setMonth(int month)
  {
    this.month = month;
    return this;
  }

  public Date getDate()
  {
    return date;
  }

  public C_DevoGuide setDate(Date date)
  {
    this.date = date;
    return this;
  }

  public String getDevocontent()
  {
    return devocontent;
  }

  public C_DevoGuide setDevocontent(String devocontent)
  {
    this.devocontent = devocontent;
    return this;
  }

  public String getKey()
  {
    return key;
  }

  public C_DevoGuide setKey(String key) {
    this.key = key;
    return this;
  }
}
