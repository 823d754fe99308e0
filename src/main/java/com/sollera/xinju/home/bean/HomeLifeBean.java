package com.sollera.xinju.home.bean;

import java.util.List;

/**
 * One page of the home content list: the items on this page and the total count the server reports.
 */
public class HomeLifeBean {
    private List<RecordsDTO> records;
    private int total;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One home content item; its id selects the page that opens for it.
     */
    public static class RecordsDTO {
        private int id;

        public int getId() {
            return id;
        }
    }
}
