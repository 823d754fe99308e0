package com.sollera.xinju.xjaq.lovenearby.ui.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The input bar of the group-send chat screen (viewstub_sg). Only the form its layout inflates.
 */
public class ChatBottomForSendGroup extends LinearLayout {
    public ChatBottomForSendGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
