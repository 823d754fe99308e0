package com.sollera.xinju.xjaq.lovenearby;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.sollera.xinju.data.AccountInfo;
import com.sollera.xinju.xjaq.lovenearby.bean.ConfigBean;
import com.sollera.xinju.xjaq.lovenearby.bean.User;
import com.sollera.xinju.xjaq.lovenearby.bean.message.ChatMessage;
import com.sollera.xinju.xjaq.lovenearby.sp.UserSp;
import com.sollera.xinju.xjaq.lovenearby.xmpp.CoreService;

/**
 * The IM side of a screen: the signed-in chat user and the chat service. Every screen holds one
 * (BaseActivity.coreManager, BaseFragment.coreManager).
 */
public class CoreManager {
    private final Context mContext;
    private ServiceConnection connection;
    private CoreService service;

    public CoreManager(Context context) {
        mContext = context;
    }

    /**
     * The chat user signed in on this phone: the chat account that sign-in stored (AccountInfo),
     * kept in the app's preferences; null when no chat account is signed in.
     */
    public User getSelf() {
        String userId = AccountInfo.getXmppUserID();
        if (userId.isEmpty()) {
            return null;
        }
        return new User(userId, AccountInfo.getXmppPwd(), mContext.getSharedPreferences("userInfo", Context.MODE_PRIVATE));
    }

    /** Keeps the chat settings of this sign-in; the chat service signs in with them. */
    public void saveConfigBean(ConfigBean configBean) {
        UserSp.getInstance(mContext).saveConfig(configBean);
    }

    /** The chat settings sign-in saved, or, before any, those of XmppAppConfig. */
    public ConfigBean getConfig() {
        ConfigBean config = UserSp.getInstance(mContext).getConfig();
        if (config == null) {
            config = new ConfigBean();
            config.setAddress("");
            config.setXMPPDomain(XmppAppConfig.XMPPHost);
            config.setApiUrl(XmppAppConfig.BASE_URL);
        }
        return config;
    }

    /** Binds this screen to the chat service once it runs (MainActivity starts it); destroy() lets it go. */
    public void bindService() {
        if (connection != null) {
            return;
        }
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = binder instanceof CoreService.CoreServiceBinder
                        ? ((CoreService.CoreServiceBinder) binder).getService() : null;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }
        };
        mContext.bindService(new Intent(mContext, CoreService.class), connection, 0);
    }

    /** Sends a text to a contact through the bound chat service: the message kept, or null when the chat is not connected. */
    public ChatMessage sendChatMessage(String toUserId, String content) {
        return service == null ? null : service.sendChatMessage(toUserId, content);
    }

    /** Signs the chat user out: stops the chat service, which closes its connection. */
    public void logout() {
        mContext.stopService(new Intent(mContext, CoreService.class));
    }

    /** Lets the chat service go when the screen closes. */
    public void destroy() {
        if (connection != null) {
            mContext.unbindService(connection);
            connection = null;
            service = null;
        }
    }
}
