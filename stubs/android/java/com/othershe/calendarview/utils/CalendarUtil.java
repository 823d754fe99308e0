package com.othershe.calendarview.utils;

import java.util.Calendar;

/**
 * Stands in for the date helpers of com.othershe.calendarview, which no registry serves here, with
 * the member the schedule calendar calls.
 */
public class CalendarUtil {

    /** Now, as {year, month (1-12), day, hour, minute}. */
    public static int[] getCurrentDate() {
        Calendar now = Calendar.getInstance();
        return new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)};
    }
}
