package com.sollera.xinju.xjaq.lovenearby.db.dao;

import android.database.DatabaseUtils;

import com.sollera.xinju.xjaq.lovenearby.db.SQLiteHelper;

/**
 * The likes of a chat user's posts that reached the phone.
 */
public class MyZanDao {
    private static final MyZanDao INSTANCE = new MyZanDao();

    public static MyZanDao getInstance() {
        return INSTANCE;
    }

    public int getZanSize(String userId) {
        return (int) DatabaseUtils.longForQuery(SQLiteHelper.getDatabase(),
                "SELECT COUNT(*) FROM my_zan WHERE ownerId = ?", new String[]{userId});
    }
}
