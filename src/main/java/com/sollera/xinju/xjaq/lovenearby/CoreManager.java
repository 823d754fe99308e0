package com.sollera.xinju.xjaq.lovenearby;

import android.content.Context;

import com.sollera.xinju.data.AccountInfo;
import com.sollera.xinju.xjaq.lovenearby.bean.User;

/**
 * The IM side of a screen: the signed-in chat user and the chat service. Every screen holds one
 * (BaseActivity.coreManager, BaseFragment.coreManager).
 */
public class CoreManager {
    private final Context mContext;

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
        return new User(userId, mContext.getSharedPreferences("userInfo", Context.MODE_PRIVATE));
    }
}
