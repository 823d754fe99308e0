package com.sollera.xinju.xjaq.cameralibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The capture controls of fragment_pictrue. Only the form its layout inflates.
 */
public class CaptureLayoutPictrue extends FrameLayout {
    public CaptureLayoutPictrue(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
