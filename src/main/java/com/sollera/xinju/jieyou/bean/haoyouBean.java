/*
 * Carries the same friend fields as friendBean, with matching getters and setters, as a separate
 * type; values pass through unchanged and nothing is checked.
 */
package com.sollera.xinju.jieyou.bean;

public class haoyouBean {

    /**
     * createTime	创建时间
     * juId	用户ID
     * picUrl	头像
     */

    private int friendsUserId;
    /**
     * xmppId is stored as given, and no format is enforced here.
     */
    private String xmppId;
    private String penName;
    private String nickName;
    private String picUrl;
    private String juId;
    private String createTime;

    /**
     * friendsUserId is a primitive int, so a record that never had it set reads as 0 rather than
     * null, unlike the String fields.
     */
    public int getFriendsUserId() {
        return friendsUserId;
    }

    public void setFriendsUserId(int friendsUserId) {
        this.friendsUserId = friendsUserId;
    }

    public String getXmppId() {
        return xmppId;
    }

    public void setXmppId(String xmppId) {
        this.xmppId = xmppId;
    }

    public String getPenName() {
        return penName;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getJuId() {
        return juId;
    }

    public void setJuId(String juId) {
        this.juId = juId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
