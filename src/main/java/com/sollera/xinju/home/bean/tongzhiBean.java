package com.sollera.xinju.home.bean;

/**
 * Whole response of an unread-count request: the result code and the count itself in data.
 */
public class tongzhiBean {
    private String code;
    private int data;

    public String getCode() {
        return code;
    }

    public int getData() {
        return data;
    }
}
