package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

/**
 * Stands in for the UMeng push SDK's UHandler (see PushAgent): what a push message is handed to.
 */
public interface UHandler {
    void handleMessage(Context context, UMessage msg);
}
