package com.sollera.xinju.xjaq.lovenearby.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame of the full-screen image preview.
 */
public class DragFrameLayout extends FrameLayout {
    public DragFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
