package com.othershe.calendarview.listener;

import android.view.View;

import com.othershe.calendarview.bean.DateBean;

/**
 * Stands in for the listener of com.othershe.calendarview, which no registry serves here: a day was
 * chosen in single choice.
 */
public interface OnSingleChooseListener {
    void onSingleChoose(View view, DateBean date);
}
