package com.sollera.xinju.xjaq.lovenearby.luo.camfilter.widget;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * The camera preview surface of fragment_pictrue. Only the form its layout inflates.
 */
public class LuoGLCameraView extends GLSurfaceView {
    public LuoGLCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
