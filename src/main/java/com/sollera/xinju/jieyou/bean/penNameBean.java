/*
 * Groups three optional strings, a paper URL, a photo URL and a pen name, as a plain holder whose
 * accessors store and return values unchanged.
 */
package com.sollera.xinju.jieyou.bean;

public class penNameBean {

    /**
     * paperUrl	否		纸条url
     * picUrl	否		照片url
     * penName	否		笔名
     */
    private String paperUrl;
    private String picUrl;
    private String penName;

    public String getPaperUrl() {
        return paperUrl;
    }

    public void setPaperUrl(String paperUrl) {
        this.paperUrl = paperUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPenName() {
        return penName;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }
}
