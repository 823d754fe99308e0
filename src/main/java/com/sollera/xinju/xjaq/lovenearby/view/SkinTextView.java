package com.sollera.xinju.xjaq.lovenearby.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text of a title bar (activity_quick_send_preview, fragment_message). Only the form their
 * layouts inflate.
 */
public class SkinTextView extends TextView {
    public SkinTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
