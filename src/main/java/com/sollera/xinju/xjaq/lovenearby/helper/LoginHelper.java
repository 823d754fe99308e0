package com.sollera.xinju.xjaq.lovenearby.helper;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sollera.xinju.mine.Bean.UserInfoBean;
import com.sollera.xinju.xjaq.lovenearby.CoreManager;
import com.sollera.xinju.xjaq.lovenearby.bean.User;

/**
 * The chat part's side of signing in and out.
 */
public class LoginHelper {
    /** The in-app broadcast that the user signed out; the chat service stops on it. */
    public static final String ACTION_LOGOUT = "com.sollera.xinju.action.LOGOUT";

    /**
     * Makes the user who signed in the chat user: a chat account that has no name yet takes the
     * user's nick name. Returns the chat user, or null when sign-in gave no chat account.
     */
    public static User setLoginUser(Context context, CoreManager coreManager, UserInfoBean user) {
        User self = coreManager.getSelf();
        if (self != null && self.getNickName().isEmpty() && user.getNickName() != null) {
            self.setNickName(user.getNickName());
        }
        return self;
    }

    public static void broadcastLogout(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_LOGOUT));
    }
}
