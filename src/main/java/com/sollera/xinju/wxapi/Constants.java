package com.sollera.xinju.wxapi;

/**
 * The app's WeChat settings.
 */
public class Constants {
    /** The WeChat app id the app is registered with; a pay request brings the one it is for. */
    public static String APP_ID = "";
}
