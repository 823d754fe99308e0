/*
 * String-only holder for one holiday row: date, weekday, title, a count of days, the lunar date
 * and a holiday text, with plain getters and setters.
 */
package com.sollera.xinju.assistant.anniversary.bean;

public class JieRiBeab {
    /**
     * The fields are package-private, so code in the same package can read them without the
     * getters. Even days is text, so any arithmetic needs parsing first.
     */
    String data;
    String xingqi;
    String title;
    String days;
    String nongli;
    String jiaqi;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getXingqi() {
        return xingqi;
    }

    public void setXingqi(String xingqi) {
        this.xingqi = xingqi;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getNongli() {
        return nongli;
    }

    public void setNongli(String nongli) {
        this.nongli = nongli;
    }

    public String getJiaqi() {
        return jiaqi;
    }

    public void setJiaqi(String jiaqi) {
        this.jiaqi = jiaqi;
    }
}
