package com.sollera.xinju;

import android.app.Application;
import android.content.Context;

/**
 * The app: gives the static stores (AccountInfo, Glide calls) their context.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    public int mUserStatus;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }
}
