/*
 * Holds one calendar event as strings, each with a plain getter and setter and no checks, so a
 * field stays null until set and accepts any value, null included. The start, end and duration are
 * strings too, so whoever fills the object decides their format.
 */
package com.sollera.xinju.mine.Bean;

/**
 * One event of the phone's calendar as the schedule list shows it: the provider's values and the
 * start, end and repeat rule put into words.
 */
public class CalendarEvent {
    private String calendar_id;
    private String title;
    private String dtstart;
    private String dtend;
    private String duration;
    private String rrule;
    /**
     * Set on its own: nothing here derives it from rrule or updates it when rrule changes.
     */
    private String ruleString;
    private String description;
    /**
     * startTime and endTime are kept apart from dtstart and dtend, so a caller that changes one
     * must set the matching one too.
     */
    private String startTime;
    private String endTime;

    public String getCalendar_id() {
        return calendar_id;
    }

    public void setCalendar_id(String calendar_id) {
        this.calendar_id = calendar_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDtstart() {
        return dtstart;
    }

    public void setDtstart(String dtstart) {
        this.dtstart = dtstart;
    }

    public String getDtend() {
        return dtend;
    }

    public void setDtend(String dtend) {
        this.dtend = dtend;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getRrule() {
        return rrule;
    }

    public void setRrule(String rrule) {
        this.rrule = rrule;
    }

    public String getRuleString() {
        return ruleString;
    }

    public void setRuleString(String ruleString) {
        this.ruleString = ruleString;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
