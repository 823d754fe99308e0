/*
 * Keeps chat messages in the chat_message table that SQLiteHelper creates, through one shared
 * instance. saveMessage writes a message as one row; getMessages reads back one owner's chat with
 * one contact.
 */
package com.sollera.xinju.xjaq.lovenearby.db.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.sollera.xinju.xjaq.lovenearby.bean.message.ChatMessage;
import com.sollera.xinju.xjaq.lovenearby.db.SQLiteHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat messages kept on the phone, for each chat user and contact.
 */
public class ChatMessageDao {
    private static final ChatMessageDao INSTANCE = new ChatMessageDao();

    public static ChatMessageDao getInstance() {
        return INSTANCE;
    }

    public void saveMessage(ChatMessage message) {
        ContentValues values = new ContentValues();
        values.put("ownerId", message.getOwnerId());
        values.put("friendId", message.getFriendId());
        values.put("content", message.getContent());
        values.put("timeSend", message.getTimeSend());
        // The booleans are kept as 1 or 0, and getMessages reads only 1 as true.
        values.put("isMySend", message.isMySend() ? 1 : 0);
        values.put("isRead", message.isRead() ? 1 : 0);
        SQLiteHelper.getDatabase().insert("chat_message", null, values);
    }

    /** The chat of this user with this contact, oldest first. */
    public List<ChatMessage> getMessages(String ownerId, String friendId) {
        List<ChatMessage> messages = new ArrayList<>();
        // ORDER BY _id gives the order of insertion, since AUTOINCREMENT ids grow, not the order
        // of timeSend; the try closes the cursor.
        try (Cursor cursor = SQLiteHelper.getDatabase().rawQuery("SELECT content, timeSend, isMySend, isRead"
                + " FROM chat_message WHERE ownerId = ? AND friendId = ? ORDER BY _id", new String[]{ownerId, friendId})) {
            while (cursor.moveToNext()) {
                // Column indexes follow the SELECT: 0 content, 1 timeSend, 2 isMySend, 3 isRead;
                // ownerId and friendId come from the arguments.
                messages.add(new ChatMessage(ownerId, friendId, cursor.getString(0), cursor.getLong(1),
                        cursor.getInt(2) == 1, cursor.getInt(3) == 1));
            }
        }
        // Empty list when no row matches.
        return messages;
    }
}
