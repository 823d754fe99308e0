package com.sollera.xinju.mine.Bean;

import java.util.List;

/**
 * One page of the user's blacklist and the total count the server reports.
 */
public class heiMingdanbean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One blocked user: id, pen name and picture address.
     */
    public static class RecordsBean {
        private int userId;
        private String penName;
        private String picUrl;

        public int getUserId() {
            return userId;
        }

        public String getPenName() {
            return penName;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }
}
