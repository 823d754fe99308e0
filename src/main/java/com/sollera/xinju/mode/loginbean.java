/*
 * Holds a login result as three strings, token, xmppUserId and xmppPwd, each with a getter and a
 * setter.
 */
package com.sollera.xinju.mode;

public class loginbean {
    /**
     * Each field stays null until its setter runs.
     */
    private String xmppPwd;
    private String xmppUserId;
    private String token;

    public String getXmppPwd() {
        return xmppPwd;
    }

    public void setXmppPwd(String xmppPwd) {
        this.xmppPwd = xmppPwd;
    }

    public String getXmppUserId() {
        return xmppUserId;
    }

    public void setXmppUserId(String xmppUserId) {
        this.xmppUserId = xmppUserId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
