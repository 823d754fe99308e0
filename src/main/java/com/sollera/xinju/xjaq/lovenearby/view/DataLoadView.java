package com.sollera.xinju.xjaq.lovenearby.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The loading-state area of a screen (activity_add_muc_file's load). Only the form its layout
 * inflates.
 */
public class DataLoadView extends FrameLayout {
    public DataLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
