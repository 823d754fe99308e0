package com.sollera.xinju.xjaq.lovenearby.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The chat module's settings, kept in the app's default preferences.
 */
public class PreferenceUtils {
    public static void putBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
