package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stands in for the UMeng push SDK's UmengNotifyClickActivity (see PushAgent): the screen a phone
 * maker's push channel opens for a tap on its notification. The message comes with the intent
 * (extra "body": the message's JSON) and is handed to onMessage, which the app overrides.
 */
public class UmengNotifyClickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onMessage(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onMessage(intent);
    }

    public void onMessage(Intent intent) {
    }
}
