package com.sollera.xinju.xjaq.lovenearby;

import com.sollera.xinju.AppConfig;

/**
 * The chat part's settings: the one setting for the chat (XMPP) server, and the backend it asks.
 * The chat server's host is also its chat domain (the part of a chat id after the @).
 */
public class XmppAppConfig {
    /** The chat server: the replacement that stubs/backend starts listens here on this machine. */
    public static String XMPPHost = "127.0.0.1";
    public static int XMPPPort = 19080;
    /** The backend of the chat part: the app's own backend. */
    public static String BASE_URL = AppConfig.BASE_URL;
}
