package com.sollera.xinju.xjaq.lovenearby.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An icon of a title bar (activity_quick_send_preview, fragment_message). Only the form their
 * layouts inflate.
 */
public class SkinImageView extends ImageView {
    public SkinImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
