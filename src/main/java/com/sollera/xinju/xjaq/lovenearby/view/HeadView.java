package com.sollera.xinju.xjaq.lovenearby.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The avatar of a room (activity_room_copy's avatar_imgS). Only the form its layout inflates.
 */
public class HeadView extends ImageView {
    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
