package com.sollera.xinju.uMeng;

import android.content.Intent;

import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A tap on a notification that came through a phone maker's push channel: the message goes to
 * the app's notification click handler, as a tap on a UMeng notification does.
 */
public class MfrMessageActivity extends UmengNotifyClickActivity {
    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        if (body != null) {
            try {
                PushAgent.getInstance(this).getNotificationClickHandler().handleMessage(this, new UMessage(new JSONObject(body)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        finish();
    }
}
