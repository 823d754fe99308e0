package com.sollera.xinju.xjaq.lovenearby;

import android.content.Context;

/**
 * The IM side of a screen: the signed-in chat user and the chat service. Every screen holds one
 * (BaseActivity.coreManager, BaseFragment.coreManager).
 */
public class CoreManager {
    private final Context mContext;

    public CoreManager(Context context) {
        mContext = context;
    }
}
