package com.sollera.xinju.mode;

/**
 * Result of a code login: the token and the chat account's id and password.
 */
public class loginCodeBean {
    private String token;
    private String xmppUserId;
    private String xmppPwd;

    public String getToken() {
        return token;
    }

    public String getXmppUserId() {
        return xmppUserId;
    }

    public String getXmppPwd() {
        return xmppPwd;
    }
}
