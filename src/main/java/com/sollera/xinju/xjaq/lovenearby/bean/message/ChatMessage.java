package com.sollera.xinju.xjaq.lovenearby.bean.message;

/**
 * One message of a chat as the phone keeps it: whose phone-side chat it belongs to (ownerId, the
 * signed-in chat user), the contact (friendId), the text, when it was sent (seconds), whether the
 * owner sent it, and whether the owner has seen it.
 */
public class ChatMessage {
    private final String ownerId;
    private final String friendId;
    private final String content;
    private final long timeSend;
    private final boolean mySend;
    private final boolean read;

    public ChatMessage(String ownerId, String friendId, String content, long timeSend, boolean mySend, boolean read) {
        this.ownerId = ownerId;
        this.friendId = friendId;
        this.content = content;
        this.timeSend = timeSend;
        this.mySend = mySend;
        this.read = read;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getFriendId() {
        return friendId;
    }

    public String getContent() {
        return content;
    }

    public long getTimeSend() {
        return timeSend;
    }

    public boolean isMySend() {
        return mySend;
    }

    public boolean isRead() {
        return read;
    }
}
