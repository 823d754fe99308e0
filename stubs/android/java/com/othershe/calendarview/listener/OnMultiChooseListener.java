package com.othershe.calendarview.listener;

import android.view.View;

import com.othershe.calendarview.bean.DateBean;

/**
 * Stands in for the listener of com.othershe.calendarview, which no registry serves here: a day was
 * chosen (isClick true) or let go in multi-choice.
 */
public interface OnMultiChooseListener {
    void onMultiChoose(View view, DateBean date, boolean isClick);
}
