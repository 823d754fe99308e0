package com.sollera.xinju.home.bean;

/**
 * One entry of the user's library of check or carry items: its id and name.
 */
public class XieDaiBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }
}
