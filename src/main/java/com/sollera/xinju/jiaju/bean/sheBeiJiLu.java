package com.sollera.xinju.jiaju.bean;

import java.util.List;

/**
 * One page of a device's records and the total count the server reports.
 */
public class sheBeiJiLu {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One device record: its text and when it was made.
     */
    public static class RecordsBean {
        private String content;
        private String createTime;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
