package com.sollera.xinju.xjaq.lovenearby.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The root container of the quick-send preview and the group-send chat screens. Only the form
 * their layouts inflate.
 */
public class MyLinearLayout extends LinearLayout {
    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
