package com.sollera.xinju.assistant.anniversary;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The phone's calendar provider (com.android.calendar) as the tests register it: its events and
 * their reminders, kept in memory.
 */
public class PhoneCalendar extends ContentProvider {
    public final Map<Long, ContentValues> events = new LinkedHashMap<>();
    public final Map<Long, ContentValues> reminders = new LinkedHashMap<>();
    private long lastId;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{CalendarContract.Events._ID, CalendarContract.Events.CALENDAR_ID});
        for (Map.Entry<Long, ContentValues> event : events.entrySet()) {
            cursor.addRow(new Object[]{event.getKey(), event.getValue().get(CalendarContract.Events.CALENDAR_ID)});
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = ++lastId;
        (uri.getPath().startsWith("/reminders") ? reminders : events).put(id, new ContentValues(values));
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        long id = ContentUris.parseId(uri);
        reminders.values().removeIf(r -> r.getAsLong(CalendarContract.Reminders.EVENT_ID) == id);
        return events.remove(id) == null ? 0 : 1;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** The reminder of an event, in minutes before it, or null. */
    public Integer reminderOf(long eventId) {
        for (ContentValues r : reminders.values()) {
            if (r.getAsLong(CalendarContract.Reminders.EVENT_ID) == eventId) {
                return r.getAsInteger(CalendarContract.Reminders.MINUTES);
            }
        }
        return null;
    }
}
