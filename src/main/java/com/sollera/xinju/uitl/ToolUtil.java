package com.sollera.xinju.uitl;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;

/**
 * Small helpers shared by the screens: tips, input rules and JSON conversion of beans.
 */
public class ToolUtil {
    private static final Gson gson = new Gson();

    public static void showTip(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** A password is 8 to 18 letters and digits, with at least one of each. */
    public static boolean isPassword(String password) {
        return password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,18}$");
    }

    public static String beanToString(Object bean) {
        return gson.toJson(bean);
    }

    public static <T> T stringToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /** A mainland mobile number: 11 digits, starting with 1 and a digit from 3 to 9. */
    public static boolean checkMobileNumber(String mobile) {
        return mobile.matches("^1[3-9]\\d{9}$");
    }
}
