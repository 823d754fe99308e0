package com.sollera.xinju;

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
 * The phone's calendar provider (content://com.android.calendar) as the tests register it: its
 * calendars, its events by id and the reminders added to them, kept in memory.
 */
public class PhoneCalendar extends ContentProvider {
    private static final String[] COLUMNS = {"_id", "calendar_id", "title", "dtstart", "dtend", "description",
            "rrule", "rdate", "allDay", "eventLocation", "duration", "lastDate", "original_id", "maxReminders",
            "allowedReminders"};
    /** The calendars by id, each with the access the app has to it (Calendars.CAL_ACCESS_*). */
    public final Map<Long, Integer> calendars = new LinkedHashMap<>();
    public final Map<Long, ContentValues> events = new LinkedHashMap<>();
    public final Map<Long, ContentValues> reminders = new LinkedHashMap<>();
    private long lastId;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uri.getPath().startsWith("/calendars")) {
            // The app asks for the calendars of at least the access level its one argument names.
            MatrixCursor calendarRows = new MatrixCursor(new String[]{"_id", CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL});
            calendars.forEach((id, access) -> {
                if (selectionArgs == null || access >= Integer.parseInt(selectionArgs[0])) {
                    calendarRows.addRow(new Object[]{id, access});
                }
            });
            return calendarRows;
        }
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
        (uri.getPath().startsWith("/reminders") ? reminders : events).put(id, new ContentValues(values));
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
        long id = ContentUris.parseId(uri);
        reminders.values().removeIf(r -> r.getAsLong(CalendarContract.Reminders.EVENT_ID) == id);
        return events.remove(id) == null ? 0 : 1;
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
