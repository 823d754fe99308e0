package com.sollera.xinju.xjaq.lovenearby.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A chat contact as the chat screen takes it (the "friend" extra): whose contact it is (ownerId),
 * the contact's chat id (userId) and names, and the state of the conversation with them. The pen
 * pal screens build one from JSON with these names.
 */
public class Friend implements Serializable {
    @SerializedName("_id")
    private int id;
    private String ownerId;
    private String userId;
    private String nickName;
    private String remarkName;
    private String content;
    private double chatRecordTimeOut;
    private int companyId;
    private long downloadTime;
    private int groupStatus;
    private int isAtMe;
    private int isDevice;
    private int offlineNoPushMsg;
    private int roomFlag;
    private long roomTalkTime;
    private int status;
    private long timeCreate;
    /** Seconds (TimeUtils.sk_time_current_time) of the last message. */
    private long timeSend;
    private long topTime;
    private int type;
    private int unReadNum;
    private int version;

    public String getOwnerId() {
        return ownerId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRemarkName() {
        return remarkName;
    }
}
