package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;

/**
 * Stands in for the UMeng push SDK's PushAgent (com.umeng.umsdk:push 6.0.1, with
 * com.umeng.umsdk:common 9.5.2). Both are served, but neither can run here: the push AAR loads
 * native libraries built for Android devices (its ACCS channel's network stack), needs the utdid
 * library that its POM does not name, and registers through Alibaba's push servers; the common
 * jar (UMConfigure, which the push SDK is set up through) fails the JVM's bytecode verifier
 * ("Expecting a stackmap frame"). This stand-in does the SDK's part on the phone: register() gives
 * the app a device token (made once, kept in the app's preferences "umeng_push") through the
 * callback on the main thread, and a message and a tap on its notification go to the handlers the
 * app sets (UmengMessageHandler, UmengNotificationClickHandler); what the push server sends is
 * handed to getMessageHandler().handleMessage.
 */
public class PushAgent {
    private static PushAgent instance;

    private final Context context;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            byte[] bytes = new byte[33];
            new SecureRandom().nextBytes(bytes);
            token = android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP | android.util.Base64.URL_SAFE);
            prefs.edit().putString("device_token", token).apply();
        }
        String deviceToken = token;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(deviceToken));
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }
}
