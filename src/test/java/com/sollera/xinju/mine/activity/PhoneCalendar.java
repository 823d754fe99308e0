package com.sollera.xinju.mine.activity;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The test phone's calendar provider (content://com.android.calendar): its events by id and the
 * reminders added to them.
 */
public class PhoneCalendar extends ContentProvider {
    private static final String[] COLUMNS = {"_id", "calendar_id", "title", "dtstart", "dtend", "description",
            "rrule", "rdate", "allDay", "eventLocation", "duration", "lastDate", "original_id", "maxReminders",
            "allowedReminders"};
    final Map<Long, ContentValues> events = new LinkedHashMap<>();
    final List<ContentValues> reminders = new ArrayList<>();
    private long lastId;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        events.forEach((id, event) -> {
            Object[] row = new Object[COLUMNS.length];
            row[0] = id;
            for (int i = 1; i < COLUMNS.length; i++) {
                row[i] = event.get(COLUMNS[i]);
            }
            cursor.addRow(row);
        });
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = ++lastId;
        if (uri.getPath().startsWith("/reminders")) {
            reminders.add(values);
        } else {
            events.put(id, new ContentValues(values));
        }
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues event = events.get(ContentUris.parseId(uri));
        if (event == null) {
            return 0;
        }
        event.putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return events.remove(ContentUris.parseId(uri)) == null ? 0 : 1;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
