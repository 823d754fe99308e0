/*
 * Plain data holders for one calendar day: the day's description, the anniversaries that fall on
 * it, the schedule entries on it, and a reminder string. The classes have no logic, only fields
 * with getters and setters. The nested classes are static, so each one can be built without an
 * outer CalendarBean. RiChengDialog.show reads one ScheduleListBean and copies a subset of its
 * fields into intent extras. Nothing is checked or defaulted here except isJiNianRi, so a field
 * that is never set stays null for objects and 0 for ints.
 */
package com.sollera.xinju.assistant.anniversary.bean;

import java.util.List;

/**
 * Top-level container that ties one DayDescBean to the two lists for the same day. The setters
 * store the reference they are given, and the getters return that same reference, so a list
 * changed through a getter is changed inside the bean as well.
 */
public class CalendarBean {

    /**
     * Holds a single description for the day, unlike the two fields below, which are lists. It
     * stays null until setDayDesc is called.
     */
    private DayDescBean dayDesc;

    /**
     * The anniversaries listed for the day. Null and an empty list are stored as given, so callers
     * that iterate must handle both.
     */
    private List<DayOfCommemorationsBean> dayOfCommemorations;

    /**
     * A ready-made reminder text kept as a single string, next to the structured lists rather than
     * derived from them.
     */
    private String dayRemindStr;
    /**
     * The schedule entries for the day. A single element of this list is what RiChengDialog.show
     * expects when it opens the detail dialog.
     */
    private List<ScheduleListBean> scheduleList;

    public List<ScheduleListBean> getScheduleList() {
        return scheduleList;
    }

    public String getDayRemindStr() {
        return dayRemindStr;
    }

    public void setDayRemindStr(String dayRemindStr) {
        this.dayRemindStr = dayRemindStr;
    }

    public void setScheduleList(List<ScheduleListBean> scheduleList) {
        this.scheduleList = scheduleList;
    }

    public List<DayOfCommemorationsBean> getDayOfCommemorations() {
        return dayOfCommemorations;
    }

    public void setDayOfCommemorations(List<DayOfCommemorationsBean> dayOfCommemorations) {
        this.dayOfCommemorations = dayOfCommemorations;
    }

    public DayDescBean getDayDesc() {
        return dayDesc;
    }

    public void setDayDesc(DayDescBean dayDesc) {
        this.dayDesc = dayDesc;
    }

    /**
     * Describes the day itself: weekday, solar and lunar dates, holiday data, and how many
     * anniversaries and schedule entries it has.
     */
    public static class DayDescBean {
        private String animalsYear;
        private String weekday;
        private String lunarDate;
        private String solarDate;
        private String holiday;
        private String holidayDesc;
        /**
         * isRest is a String while isHoliday is an int. Callers must therefore compare isRest as
         * text and isHoliday as a number.
         */
        private String isRest;
        private String createTime;
        private String updateTime;



        /**
         * These ints default to 0 when the source leaves them out, so a stored 0 cannot be told
         * apart from a missing value.
         */
        private int searchType;
        private int id;
        private int isHoliday;
        private int dayOfMonth;



        /**
         * The count of days and the two totals are stored as given. They are not computed from, or
         * kept in step with, dayOfCommemorations or scheduleList.
         */
        private int countDownDay;
        private int commemorationNum;
        private int scheduleNum;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAnimalsYear() {
            return animalsYear;
        }

        public void setAnimalsYear(String animalsYear) {
            this.animalsYear = animalsYear;
        }

        public String getWeekday() {
            return weekday;
        }

        public void setWeekday(String weekday) {
            this.weekday = weekday;
        }

        public String getLunarDate() {
            return lunarDate;
        }

        public void setLunarDate(String lunarDate) {
            this.lunarDate = lunarDate;
        }

        public String getSolarDate() {
            return solarDate;
        }

        public void setSolarDate(String solarDate) {
            this.solarDate = solarDate;
        }

        public String getHoliday() {
            return holiday;
        }

        public void setHoliday(String holiday) {
            this.holiday = holiday;
        }

        public int getIsHoliday() {
            return isHoliday;
        }

        public void setIsHoliday(int isHoliday) {
            this.isHoliday = isHoliday;
        }

        public String getHolidayDesc() {
            return holidayDesc;
        }

        public void setHolidayDesc(String holidayDesc) {
            this.holidayDesc = holidayDesc;
        }

        public int getSearchType() {
            return searchType;
        }

        public void setSearchType(int searchType) {
            this.searchType = searchType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getIsRest() {
            return isRest;
        }

        public void setIsRest(String isRest) {
            this.isRest = isRest;
        }

        public int getCountDownDay() {
            return countDownDay;
        }

        public void setCountDownDay(int countDownDay) {
            this.countDownDay = countDownDay;
        }

        public int getDayOfMonth() {
            return dayOfMonth;
        }

        public void setDayOfMonth(int dayOfMonth) {
            this.dayOfMonth = dayOfMonth;
        }

        public int getCommemorationNum() {
            return commemorationNum;
        }

        public void setCommemorationNum(int commemorationNum) {
            this.commemorationNum = commemorationNum;
        }

        public int getScheduleNum() {
            return scheduleNum;
        }

        public void setScheduleNum(int scheduleNum) {
            this.scheduleNum = scheduleNum;
        }
    }

    /**
     * One anniversary entry. It carries reminder settings (isRemind, advanceRemind, audio and
     * shake flags) of the same shape as ScheduleListBean, plus a solar or lunar type and the next
     * reminder time.
     */
    public static class DayOfCommemorationsBean {
        private int id;
        private int userId;

        private String commemorationName;
        private String commemorationTime;
        /**
         * An int code for solar or lunar dating. The values it takes are not checked here.
         */
        private int solarLunarType;
        private String nextReminderTime;
        private int repetitionStatus;

        private int isRemind;
        private int advanceRemind;
        private int isEnableAudio;
        private int isEnableShake;
        private String createTime;

        private int countDownDay;
        private String weekday;
        private String lunarDate;
        private int isCommemorate;
        /**
         * Kept as a String here, whereas the dialog parses the schedule entry's identifier with
         * Integer.parseInt before deleting it from the device calendar.
         */
        private String calendarItemIdentifier;
        public String getCalendarItemIdentifier() {
            return calendarItemIdentifier;
        }

        public void setCalendarItemIdentifier(String calendarItemIdentifier) {
            this.calendarItemIdentifier = calendarItemIdentifier;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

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

        public int getSolarLunarType() {
            return solarLunarType;
        }

        public void setSolarLunarType(int solarLunarType) {
            this.solarLunarType = solarLunarType;
        }

        public String getNextReminderTime() {
            return nextReminderTime;
        }

        public void setNextReminderTime(String nextReminderTime) {
            this.nextReminderTime = nextReminderTime;
        }

        public int getRepetitionStatus() {
            return repetitionStatus;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getWeekday() {
            return weekday;
        }

        public void setWeekday(String weekday) {
            this.weekday = weekday;
        }

        public String getLunarDate() {
            return lunarDate;
        }

        public void setLunarDate(String lunarDate) {
            this.lunarDate = lunarDate;
        }

        public int getCountDownDay() {
            return countDownDay;
        }

        public void setCountDownDay(int countDownDay) {
            this.countDownDay = countDownDay;
        }

        public int getIsCommemorate() {
            return isCommemorate;
        }

        public void setIsCommemorate(int isCommemorate) {
            this.isCommemorate = isCommemorate;
        }
    }

    /**
     * One schedule entry. RiChengDialog.show turns title, start and end times, remarks,
     * advanceRemind, the three reminder flags, id and calendarItemIdentifier into string extras.
     * The other fields are not carried into the dialog.
     */
    public static class ScheduleListBean {
        /**
         * Passed to the dialog as bean value + "", so a null identifier arrives as the text
         * "null". Parsing that text in the delete handler fails and the exception is caught, so
         * only the server delete runs.
         */
        private String calendarItemIdentifier;
        public String getCalendarItemIdentifier() {
            return calendarItemIdentifier;
        }

        public void setCalendarItemIdentifier(String calendarItemIdentifier) {
            this.calendarItemIdentifier = calendarItemIdentifier;
        }

        private int id;
        private int userId;

        private String title;
        /**
         * The dialog keeps characters 10 to 15 of each of these strings. For a value shaped like
         * "YYYY-MM-DD HH:mm:ss" that is " HH:mm". A null value, or one shorter than 16 characters,
         * makes the dialog's onCreate throw.
         */
        private String startTime;
        private String endTime;

        /**
         * 0 on, 1 off, as the server's flags go (isEnableAudio and isEnableShake too). When isRemind
         * is not 0, the dialog sets neither the sound or vibration switches nor the reminder text.
         */
        private int isRemind;
        /**
         * Minutes before the start time. RiChengDialog.mtime labels 0, 10, 30, 60, 1440, 2880 and
         * 4320; any other value gives an empty label.
         */
        private int advanceRemind;
        private int isEnableAudio;
        private int isEnableShake;
        private String remarks;
        private int pid;
        private String createTime;
        /**
         * The only field with a non-zero start value: a new instance reports 2 until setJiNianRi
         * is called.
         */
        private int isJiNianRi = 2;

        /**
         * An int ordering key, stored as given. Nothing in this class sorts by it.
         */
        private int sort;
        private String weekday;
        private int dayOfMonth;
        private String solarDate;
        private int countDownDay;

        /**
         * Returns an int despite the "is" prefix, and pairs with setJiNianRi rather than with a
         * get/set pair.
         */
        public int isJiNianRi() {
            return isJiNianRi;
        }

        public void setJiNianRi(int jiNianRi) {
            isJiNianRi = jiNianRi;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getWeekday() {
            return weekday;
        }

        public void setWeekday(String weekday) {
            this.weekday = weekday;
        }

        public int getDayOfMonth() {
            return dayOfMonth;
        }

        public void setDayOfMonth(int dayOfMonth) {
            this.dayOfMonth = dayOfMonth;
        }

        public String getSolarDate() {
            return solarDate;
        }

        public void setSolarDate(String solarDate) {
            this.solarDate = solarDate;
        }

        public int getCountDownDay() {
            return countDownDay;
        }

        public void setCountDownDay(int countDownDay) {
            this.countDownDay = countDownDay;
        }
    }
}
