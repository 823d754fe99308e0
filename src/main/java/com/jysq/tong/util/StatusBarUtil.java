/*
 * Resolves a colour resource through ContextCompat and sets it as the colour of the activity
 * window's status bar.
 */
package com.jysq.tong.util;

import android.app.Activity;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Colours the status bar of a screen.
 */
public class StatusBarUtil {
    public static void setStatusBarColor(Activity activity, @ColorRes int colorId) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }
}
