package com.sollera.xinju.uitl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the screens show them and as the backend takes them.
 */
public class TimeUtils {

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Milliseconds, as text, to "yyyy-MM-dd". */
    public static String getStrTime(String millis) {
        return format("yyyy-MM-dd", new Date(Long.parseLong(millis)));
    }

    /** The date heading of the door check. */
    public static String getStrTimeData(Date date) {
        return format("yyyy年MM月dd日", date);
    }

    /** "yyyy-MM-dd HH:mm:ss" to epoch seconds, as text. */
    public static String getTime(String time) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime() / 1000);
        } catch (ParseException e) {
            throw new IllegalArgumentException(time, e);
        }
    }

    public static String get_Time(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", new Date(millis));
    }

    /** The time of day. */
    public static String get_Time1(long millis) {
        return format("HH:mm:ss", new Date(millis));
    }

    public static String get_Time2(long millis) {
        return format("yyyy-MM-dd", new Date(millis));
    }
}
