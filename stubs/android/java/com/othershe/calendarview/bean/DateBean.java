package com.othershe.calendarview.bean;

/**
 * Stands in for the day of com.othershe.calendarview, which no registry serves here: the solar date
 * of a day of the grid and its type.
 */
public class DateBean {
    private final int[] solar;
    private final int type;

    public DateBean(int[] solar, int type) {
        this.solar = solar;
        this.type = type;
    }

    /** {year, month (1-12), day}. */
    public int[] getSolar() {
        return solar;
    }

    /** 0 a day of the month before, 1 of the month shown, 2 of the month after. */
    public int getType() {
        return type;
    }
}
