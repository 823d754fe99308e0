package com.othershe.calendarview.listener;

/**
 * Stands in for the listener of com.othershe.calendarview, which no registry serves here: the grid
 * moved to another month, given as {year, month (1-12)}.
 */
public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}
