/*
 * Keeps the signed-in account's token, XMPP credentials, juId, two flags and a user info string in
 * a private SharedPreferences file named "userInfo". The string credentials are also cached in
 * static fields. Every public method first calls init, which opens the preferences once. Setters
 * update the cache and then write with apply. String getters return the cache and reload from
 * preferences only while it is empty. The flags and the user info string are not cached and are
 * read on each call.
 */
package com.sollera.xinju.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.sollera.xinju.MyApplication;
import com.sollera.xinju.mine.Bean.UserInfoBean;
import com.sollera.xinju.uitl.ToolUtil;
import com.jysq.tong.util.LogUtils;

public class AccountInfo {
    private static SharedPreferences mSharedPreferences;
    private static String token = "";
    private static final String KEY_token = "key_token";

    private static String juId = "";
    private static final String KEY_juId = "key_juId";

    private static String xmppUserId = "";
    private static final String KEY_xmppUserId = "key_xmppUserId";

    private static String xmppPwd = "";
    private static final String KEY_xmppPwd = "key_xmppPwd";
    private static final String IS_Fist = "is_first_start";
    private static final String MAIN_per = "main_per";//主页权限
    private static final String USERINFO = "userinfo";

    /**
     * Double-checked locking, so only the first caller creates the preferences handle. It relies
     * on the application instance already existing when any accessor runs.
     */
    private static void init() {
        if (mSharedPreferences == null) {
            synchronized (AccountInfo.class) {
                if (mSharedPreferences == null) {
                    mSharedPreferences = MyApplication.getInstance()
                            .getSharedPreferences("userInfo", Context.MODE_PRIVATE);
                }
            }
        }
    }

    /**
     * 设置和保存自己的token
     */
    public static void setToken(String token, String xmppUserId, String xmppPwd) {
        init();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // The cache is updated before the asynchronous apply, so getters see the new values at
        // once, even before the disk write finishes.
        AccountInfo.token = token;
        AccountInfo.xmppUserId = xmppUserId;
        AccountInfo.xmppPwd = xmppPwd;
        editor.putString(KEY_token, token);
        editor.putString(KEY_xmppUserId, xmppUserId);
        editor.putString(KEY_xmppPwd, xmppPwd);
        editor.apply();
    }

    /**
     * 获取自己的token
     */
    public static String getToken() {
        init();
        // An empty or null cache counts as not loaded. A token stored as "" is therefore re-read
        // on every call and comes back as "".
        if (TextUtils.isEmpty(token)) {
            token = mSharedPreferences.getString(KEY_token, "");
        }
        return token;
    }

    /**
     * 设置和保存自己的juId
     */
    public static void setJuId(String juId) {
        init();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        AccountInfo.juId = juId;
        editor.putString(KEY_juId, juId);
        editor.apply();
    }

    /**
     * 获取自己的juId
     */
    public static String getJuId() {
        init();
        // isEmpty also covers null passed to setJuId, which falls back to the stored value or "".
        if (TextUtils.isEmpty(juId)) {
            juId = mSharedPreferences.getString(KEY_juId, "");
            if (TextUtils.isEmpty(juId)) {
                return "";
            }
        }
        return juId;
    }

    public static String getXmppUserID() {
        init();
        if (TextUtils.isEmpty(xmppUserId)) {
            // Loaded lazily like the token. An empty result is returned as "" and is retried on
            // the next call.
            xmppUserId = mSharedPreferences.getString(KEY_xmppUserId, "");
            LogUtils.e("TEST token", xmppUserId);
        }
        return xmppUserId;
    }

    public static String getXmppPwd() {
        init();
        if (TextUtils.isEmpty(xmppPwd)) {
            xmppPwd = mSharedPreferences.getString(KEY_xmppPwd, "");
        }
        return xmppPwd;
    }

    public static void setIsfirst(boolean isfirst) {
        init();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // Read back by getIsfirst. The flag stays true until this is called with false.
        editor.putBoolean(IS_Fist, isfirst);
        editor.apply();
    }

    public static boolean getIsfirst() {
        init();
        // Defaults to true when the key was never written, so a fresh install reports a first
        // start.
        return mSharedPreferences.getBoolean(IS_Fist, true);
    }

    public static void setIsMAIN_per(boolean mainPer) {
        init();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(MAIN_per, mainPer);
        editor.apply();
    }

    public static boolean getMAIN_per() {
        init();
        // Also defaults to true, so main-page permission counts as granted until
        // setIsMAIN_per(false) is stored.
        return mSharedPreferences.getBoolean(MAIN_per, true);
    }

    public static void setUserinfo(String info) {
        init();
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(USERINFO, info);
        editor.apply();
    }

    public static UserInfoBean getUserInfoBean() {
        init();
        UserInfoBean userInfoBean = null;
        try {
            String user = mSharedPreferences.getString(USERINFO, "");
            // An empty stored string is passed to stringToBean as null instead of "".
            if (user.equals(""))
                user = null;
            // Any exception from reading or converting is caught, and the method then returns
            // null.
            userInfoBean = ToolUtil.stringToBean(user, UserInfoBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userInfoBean;
    }
    public static String getUserInfoBeanStr() {
        init();
        String userInfoBean = "";
        try {
            // Returns the raw stored text, or "" when nothing was saved.
            userInfoBean = mSharedPreferences.getString(USERINFO, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userInfoBean;
    }
}
