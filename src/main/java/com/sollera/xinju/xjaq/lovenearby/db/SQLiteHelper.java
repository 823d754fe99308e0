package com.sollera.xinju.xjaq.lovenearby.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sollera.xinju.MyApplication;

/**
 * The chat part's database on the phone: the chat messages of each chat user signed in here
 * (chat_message), and the likes of their posts that reached the phone (my_zan).
 */
public class SQLiteHelper extends SQLiteOpenHelper {
    private static SQLiteHelper instance;
    private final Context context;

    private SQLiteHelper(Context context) {
        super(context, "chat.db", null, 1);
        this.context = context;
    }

    /** The database of the running app (one helper for each application object). */
    public static synchronized SQLiteDatabase getDatabase() {
        Context app = MyApplication.getInstance();
        if (instance == null || instance.context != app) {
            instance = new SQLiteHelper(app);
        }
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE chat_message (_id INTEGER PRIMARY KEY AUTOINCREMENT, ownerId TEXT NOT NULL,"
                + " friendId TEXT NOT NULL, content TEXT NOT NULL, timeSend INTEGER NOT NULL,"
                + " isMySend INTEGER NOT NULL, isRead INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX chat_message_owner ON chat_message (ownerId, friendId)");
        db.execSQL("CREATE TABLE my_zan (_id INTEGER PRIMARY KEY AUTOINCREMENT, ownerId TEXT NOT NULL,"
                + " fromUserId TEXT NOT NULL, timeSend INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
