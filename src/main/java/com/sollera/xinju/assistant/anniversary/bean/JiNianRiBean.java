/*
 * Carries the anniversary data for one list page and for a single record. The outer class holds a
 * page of records and the server's total. The nested RecordsBean holds one anniversary: the list
 * adapter reads its name, date and countdown, and the edit screen receives the whole record.
 * Several record fields have a setter but no getter here, so this class only lets them be written.
 */
package com.sollera.xinju.assistant.anniversary.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the anniversary list: the anniversaries on this page and the total count the server
 * reports.
 */
public class JiNianRiBean {
    /**
     * Has no setter and nothing in this class assigns it, so getRecords returns whatever filled it
     * in, or null if nothing ever did.
     */
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One anniversary: name, date, reminder settings, the days left until it and the id of its
     * event in the phone's calendar. It is Serializable because it travels as the "bean" extra to
     * the edit screen.
     */
    public static class RecordsBean implements Serializable {
        /**
         * Every field is an int or a String, so default serialization covers the whole record; a
         * field whose type is not Serializable would make writing the "bean" extra fail.
         */
        private int id;
        private int userId;
        private String commemorationName;
        /**
         * ChaosAdapter shows only its first ten characters, so the date has to lead the string.
         */
        private String commemorationTime;
        private int solarLunarType;
        private String nextReminderTime;
        private int repetitionStatus;
        private int isRemind;
        private int advanceRemind;
        private int isEnableAudio;
        private int isEnableShake;
        private String createTime;
        /**
         * Days until the anniversary comes round: ChaosAdapter shows a positive value as days
         * left, zero as today and a negative value as days gone by.
         */
        private int countDownDay;
        private String weekday;
        private String lunarDate;
        private int isCommemorate;
        private String calendarItemIdentifier;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Written here but never read by this class, like the other setter-only fields; it still
         * travels with the record when serialized.
         */
        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getCommemorationName() {
            return commemorationName;
        }

        public void setCommemorationName(String commemorationName) {
            this.commemorationName = commemorationName;
        }

        public String getCommemorationTime() {
            return commemorationTime;
        }

        public void setCommemorationTime(String commemorationTime) {
            this.commemorationTime = commemorationTime;
        }

        public void setSolarLunarType(int solarLunarType) {
            this.solarLunarType = solarLunarType;
        }

        public void setNextReminderTime(String nextReminderTime) {
            this.nextReminderTime = nextReminderTime;
        }

        public void setRepetitionStatus(int repetitionStatus) {
            this.repetitionStatus = repetitionStatus;
        }

        public int getIsRemind() {
            return isRemind;
        }

        public void setIsRemind(int isRemind) {
            this.isRemind = isRemind;
        }

        public int getAdvanceRemind() {
            return advanceRemind;
        }

        public void setAdvanceRemind(int advanceRemind) {
            this.advanceRemind = advanceRemind;
        }

        public int getIsEnableAudio() {
            return isEnableAudio;
        }

        public void setIsEnableAudio(int isEnableAudio) {
            this.isEnableAudio = isEnableAudio;
        }

        public int getIsEnableShake() {
            return isEnableShake;
        }

        public void setIsEnableShake(int isEnableShake) {
            this.isEnableShake = isEnableShake;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCountDownDay(int countDownDay) {
            this.countDownDay = countDownDay;
        }

        public void setWeekday(String weekday) {
            this.weekday = weekday;
        }

        public void setLunarDate(String lunarDate) {
            this.lunarDate = lunarDate;
        }

        public void setIsCommemorate(int isCommemorate) {
            this.isCommemorate = isCommemorate;
        }

        public String getCalendarItemIdentifier() {
            return calendarItemIdentifier;
        }

        public void setCalendarItemIdentifier(String calendarItemIdentifier) {
            this.calendarItemIdentifier = calendarItemIdentifier;
        }

        public int getCountDownDay() {
            return countDownDay;
        }

        public int getRepetitionStatus() {
            return repetitionStatus;
        }
    }
}
