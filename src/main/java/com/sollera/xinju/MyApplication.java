package com.sollera.xinju;

import android.app.Application;
import android.content.Context;

import com.sollera.xinju.mode.eventbus;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * The app: gives the static stores (AccountInfo, Glide calls) their context, and registers with
 * the push service (inits()).
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    public int mUserStatus;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        inits();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * Registers with UMeng push. The device token goes to AppConfig.deviceToken and the "tuisong"
     * event (MainActivity sends it to the backend). A notification's "type" (its extra field)
     * goes, when it arrives, to AppConfig.Tstype and the "tuisongXiaoxi" event, and when it is
     * tapped, to AppConfig.Tstype1 and the "tuisongXiaoxi1" event before the app opens (MainActivity
     * opens the screen of the type).
     */
    public void inits() {
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                super.dealWithNotificationMessage(context, msg);
                AppConfig.Tstype = type(msg);
                AppConfig.TsTitle = msg.title;
                AppConfig.TsText = msg.text;
                EventBus.getDefault().post(new eventbus("tuisongXiaoxi", ""));
            }
        });
        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage msg) {
                AppConfig.Tstype1 = type(msg);
                EventBus.getDefault().post(new eventbus("tuisongXiaoxi1", ""));
                super.launchApp(context, msg);
            }
        });
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                AppConfig.deviceToken = deviceToken;
                EventBus.getDefault().post(new eventbus("tuisong", deviceToken));
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
            }
        });
    }

    /** The notification's type, "-2" (none) when it has none. */
    private static String type(UMessage msg) {
        String type = msg.extra.get("type");
        return type == null ? "-2" : type;
    }
}
