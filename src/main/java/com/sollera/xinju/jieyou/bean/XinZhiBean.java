package com.sollera.xinju.jieyou.bean;

import java.util.List;

/**
 * Whole response of the letter-paper list: the result code and the papers in data.
 */
public class XinZhiBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One letter paper: its id and picture address. select is a screen-side flag for the chosen
     * paper.
     */
    public static class DataBean {
        private int id;
        private String picUrl;
        private boolean select;

        public int getId() {
            return id;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
