package com.sollera.xinju.xjaq.lovenearby.db.dao;

import android.content.ContentValues;
import android.database.DatabaseUtils;

import com.sollera.xinju.xjaq.lovenearby.db.SQLiteHelper;

/**
 * A chat user's contacts as the kept messages tell them: how many of their messages the user has
 * not seen yet, and the marking of a contact's messages as seen.
 */
public class FriendDao {
    private static final FriendDao INSTANCE = new FriendDao();

    public static FriendDao getInstance() {
        return INSTANCE;
    }

    /** The messages from all contacts that this chat user has not seen yet. */
    public int getMsgUnReadNumTotal(String userId) {
        return (int) DatabaseUtils.longForQuery(SQLiteHelper.getDatabase(),
                "SELECT COUNT(*) FROM chat_message WHERE ownerId = ? AND isRead = 0", new String[]{userId});
    }

    /** Marks the messages of this contact as seen by this chat user. */
    public void markUserMessageRead(String ownerId, String friendId) {
        ContentValues values = new ContentValues();
        values.put("isRead", 1);
        SQLiteHelper.getDatabase().update("chat_message", values, "ownerId = ? AND friendId = ? AND isRead = 0",
                new String[]{ownerId, friendId});
    }
}
