package com.sollera.xinju.assistant.anniversary.bean;

/**
 * One schedule entry as loaded for editing: title, start and end time, remarks, the reminder flags
 * and minutes, and the id of its event in the phone's calendar.
 */
public class richengBean {
    private int id;
    private String title;
    private String startTime;
    private String endTime;
    private String remarks;
    private int isRemind;
    private int advanceRemind;
    private int isEnableAudio;
    private int isEnableShake;
    private String calendarItemIdentifier;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getIsRemind() {
        return isRemind;
    }

    public int getAdvanceRemind() {
        return advanceRemind;
    }

    public int getIsEnableAudio() {
        return isEnableAudio;
    }

    public int getIsEnableShake() {
        return isEnableShake;
    }

    public String getCalendarItemIdentifier() {
        return calendarItemIdentifier;
    }
}
