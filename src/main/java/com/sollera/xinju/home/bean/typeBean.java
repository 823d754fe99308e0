package com.sollera.xinju.home.bean;

/**
 * One tile of the door check and scene forms: a check or carry item, or a weekday. id "-1" marks
 * the add tile; select is the tile's chosen state; status 1 is an item ticked off.
 */
public class typeBean {
    private String id;
    private String name;
    private boolean select;
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
