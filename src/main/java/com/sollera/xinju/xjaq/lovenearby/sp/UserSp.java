package com.sollera.xinju.xjaq.lovenearby.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.sollera.xinju.xjaq.lovenearby.bean.ConfigBean;

/**
 * What the chat part keeps of the user's sign-in on this phone: the chat settings that sign-in
 * saved. Signing out clears it.
 */
public class UserSp {
    private static final String KEY_CONFIG = "key_configBean";
    private final SharedPreferences preferences;

    private UserSp(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("login_user_info", Context.MODE_PRIVATE);
    }

    public static UserSp getInstance(Context context) {
        return new UserSp(context);
    }

    public void saveConfig(ConfigBean config) {
        preferences.edit().putString(KEY_CONFIG, new Gson().toJson(config)).apply();
    }

    /** The chat settings of this sign-in, or null when none are kept. */
    public ConfigBean getConfig() {
        String json = preferences.getString(KEY_CONFIG, "");
        return json.isEmpty() ? null : new Gson().fromJson(json, ConfigBean.class);
    }

    public void clearUserInfo() {
        preferences.edit().clear().apply();
    }
}
