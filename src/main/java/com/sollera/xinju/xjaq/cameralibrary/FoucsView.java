package com.sollera.xinju.xjaq.cameralibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The focus mark over the camera preview of fragment_pictrue. Only the form its layout inflates.
 */
public class FoucsView extends View {
    public FoucsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
