package com.othershe.calendarview.listener;

import android.view.View;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;

/**
 * Stands in for the cell adapter of com.othershe.calendarview, which no registry serves here: finds
 * in a day's cell the text of the solar day and the text under it.
 */
public interface CalendarViewAdapter {
    TextView[] convertView(View view, DateBean date);
}
