package com.sollera.xinju.jiaju.bean;

import java.util.List;

/**
 * One page of the user's devices and the total count the server reports.
 */
public class mySheBei {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One device: its id, name and type name.
     */
    public static class RecordsBean {
        private int id;
        private String deviceName;
        private String deviceTypeName;

        public int getId() {
            return id;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceTypeName() {
            return deviceTypeName;
        }
    }
}
