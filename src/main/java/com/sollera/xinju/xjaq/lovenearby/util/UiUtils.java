package com.sollera.xinju.xjaq.lovenearby.util;

import android.view.View;
import android.widget.TextView;

/**
 * Small view helpers of the chat part.
 */
public class UiUtils {

    /** Shows an unread count on its badge: hidden at 0, "99+" above 99. */
    public static void updateNum(TextView numTv, int unReadNum) {
        if (unReadNum < 1) {
            numTv.setText("");
            numTv.setVisibility(View.GONE);
        } else {
            numTv.setText(unReadNum > 99 ? "99+" : String.valueOf(unReadNum));
            numTv.setVisibility(View.VISIBLE);
        }
    }
}
