package com.sollera.xinju.jieyou.bean;

/**
 * One reason for reporting a letter: its id and name. select is a screen-side flag for the chosen
 * reason.
 */
public class leixingType {
    private int id;
    private String typeName;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
