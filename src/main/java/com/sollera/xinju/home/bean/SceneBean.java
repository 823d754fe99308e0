package com.sollera.xinju.home.bean;

import java.util.List;

/**
 * One page of the user's leave-home scenes and the total count the server reports.
 */
public class SceneBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One scene: its id and name. select is a screen-side flag for the chosen scene.
     */
    public static class RecordsBean {
        private int id;
        private String sceneName;
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSceneName() {
            return sceneName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
