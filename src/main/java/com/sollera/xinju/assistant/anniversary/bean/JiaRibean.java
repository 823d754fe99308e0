package com.sollera.xinju.assistant.anniversary.bean;

/**
 * One day of a month in the calendar view: its rest or work status and how many anniversaries and
 * schedule entries fall on it.
 */
public class JiaRibean {
    private int status;
    private int day;
    private int commemorationNum;
    private int scheduleNum;

    public int getStatus() {
        return status;
    }

    public int getDay() {
        return day;
    }

    public int getCommemorationNum() {
        return commemorationNum;
    }

    public int getScheduleNum() {
        return scheduleNum;
    }
}
