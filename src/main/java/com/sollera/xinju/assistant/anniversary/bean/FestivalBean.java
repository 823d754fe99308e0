package com.sollera.xinju.assistant.anniversary.bean;

import java.util.List;

/**
 * One page of the festival list: the festivals on this page and the total count the server reports.
 */
public class FestivalBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One festival: its solar and lunar date, weekday, name, holiday text and the days left until
     * it.
     */
    public static class RecordsBean {
        private String solarDate;
        private String weekday;
        private String holiday;
        private String lunarDate;
        private String holidayDesc;
        private int countDownDay;

        public String getSolarDate() {
            return solarDate;
        }

        public String getWeekday() {
            return weekday;
        }

        public String getHoliday() {
            return holiday;
        }

        public String getLunarDate() {
            return lunarDate;
        }

        public String getHolidayDesc() {
            return holidayDesc;
        }

        public int getCountDownDay() {
            return countDownDay;
        }
    }
}
