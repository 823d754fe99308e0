package com.sollera.xinju.home.bean;

import java.util.ArrayList;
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
     * One home content item: its title, its kind and its pictures; its id selects the page that
     * opens for it.
     */
    public static class RecordsDTO {
        private int id;
        private String title;
        private String type;
        private List<String> pics = new ArrayList<>();

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public List<String> getPics() {
            return pics;
        }
    }
}
