package com.sollera.xinju.assistant.anniversary.bean;

import java.util.List;

/**
 * One page of the schedule list.
 */
public class QuanRiChengBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One schedule entry: its id, title and the days left until it.
     */
    public static class RecordsBean {
        private int id;
        private String title;
        private int countDownDay;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getCountDownDay() {
            return countDownDay;
        }
    }
}
