package com.sollera.xinju.xjaq.lovenearby.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The message list of the group-send chat screen (viewstub_sg). Only the form its layout inflates.
 */
public class ChatContentView extends ListView {
    public ChatContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
