package com.sollera.xinju.uitl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Moments of the phone's calendar as text.
 */
public class MyTimeUtils {
    /** Milliseconds in this pattern, e.g. "yyyy-MM-dd HH:mm:ss". */
    public static String getTimeString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
