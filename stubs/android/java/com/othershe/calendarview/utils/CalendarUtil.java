package com.othershe.calendarview.utils;

import java.util.Calendar;

/**
 * Stands in for the date helpers of com.othershe.calendarview, which no registry serves here, with
 * the members the schedule calendar and the calendar view call.
 */
public class CalendarUtil {

    /** Now, as {year, month (1-12), day, hour, minute}. */
    public static int[] getCurrentDate() {
        Calendar now = Calendar.getInstance();
        return new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)};
    }

    /** "2026.12" or "2026.12.07" (months and days with or without a leading 0) as {2026, 12[, 7]}. */
    public static int[] strToArray(String date) {
        String[] parts = date.split("\\.");
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Integer.parseInt(parts[i].trim());
        }
        return values;
    }
}
