package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for SmartRefreshLayout (com.scwang.smartrefresh 1.x), which no registry serves here: a
 * plain container holding the list it wraps, in the form fragment_message inflates. Nothing calls
 * its refresh members.
 */
public class SmartRefreshLayout extends FrameLayout {
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
