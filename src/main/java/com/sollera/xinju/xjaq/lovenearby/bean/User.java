package com.sollera.xinju.xjaq.lovenearby.bean;

import android.content.SharedPreferences;

/**
 * A chat user: the chat account id and password, and the name other chat users see. The
 * signed-in user (CoreManager.getSelf()) is kept in the app's preferences, and a change of its
 * name is kept there too.
 */
public class User {
    private final String userId;
    private final String password;
    private String nickName;
    private final SharedPreferences keptIn;

    public User(String userId, String password, SharedPreferences keptIn) {
        this.userId = userId;
        this.password = password;
        this.keptIn = keptIn;
        nickName = keptIn.getString(nickNameKey(userId), "");
    }

    /** The preference that keeps the name of this chat account. */
    private static String nickNameKey(String userId) {
        return "key_chatNickName_" + userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getPassword() {
        return password;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        keptIn.edit().putString(nickNameKey(userId), nickName).apply();
    }
}
