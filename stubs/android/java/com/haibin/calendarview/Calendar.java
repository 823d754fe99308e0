package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the day of com.haibin.calendarview, which no registry serves here: a date and the
 * mark that a month view shows on it (a word in a colour, and with yuan a dot).
 */
public class Calendar {
    int year;
    int month;
    int day;
    int schemeColor;
    String scheme = "";
    boolean yuan;
    private final List<Scheme> schemes = new ArrayList<>();

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /** Also marks the day with a dot in the scheme colour. */
    public void setYuan(boolean yuan) {
        this.yuan = yuan;
    }

    public void addScheme(Scheme scheme) {
        schemes.add(scheme);
    }

    /** The key of the day in a map of marks: yyyyMMdd. */
    @Override
    public String toString() {
        return String.format(java.util.Locale.US, "%04d%02d%02d", year, month, day);
    }

    /** One more mark of a day. */
    public static class Scheme {
    }
}
