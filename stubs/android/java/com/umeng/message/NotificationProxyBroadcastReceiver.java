package com.umeng.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the UMeng push SDK's NotificationProxyBroadcastReceiver (see PushAgent): a tap on
 * a push notification comes here, and goes on to the app's notification click handler.
 */
public class NotificationProxyBroadcastReceiver extends BroadcastReceiver {
    static final String EXTRA_BODY = "body";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            UMessage msg = new UMessage(new JSONObject(intent.getStringExtra(EXTRA_BODY)));
            PushAgent.getInstance(context).getNotificationClickHandler().handleMessage(context, msg);
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
    }
}
