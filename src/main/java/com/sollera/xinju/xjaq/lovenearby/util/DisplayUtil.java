package com.sollera.xinju.xjaq.lovenearby.util;

import android.content.Context;

/**
 * Converts sizes given in dp to pixels of this screen.
 */
public class DisplayUtil {
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
