package com.sollera.xinju.xjaq.lovenearby.util;

/**
 * The chat's clock.
 */
public class TimeUtils {

    /** Now, in seconds since 1970, as the chat stamps its messages. */
    public static long sk_time_current_time() {
        return System.currentTimeMillis() / 1000;
    }
}
