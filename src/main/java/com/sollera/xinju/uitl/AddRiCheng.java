/*
 * Adds, updates and deletes events in the device calendar through the Android calendar content
 * provider. addCalender finds a writable calendar with getCalendarId, inserts the event, then can
 * add a reminder row keyed by the new event id. updateCalender and deleteCalender take that id
 * back and address the event under CalendarContract.Events.CONTENT_URI. initUrl fills the shared
 * static insert URI and must run before the insert, which addCalender does itself.
 */
package com.sollera.xinju.uitl;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import java.util.TimeZone;

public class AddRiCheng {
    /**
     * Stays empty until initUrl runs; addCalender reads it right after calling initUrl.
     */
    public static String CALANDER_EVENT_URL = "";

    private static void initUrl() {
        // Build.VERSION.SDK is the API level as a string; level 8 and above get the
        // com.android.calendar authority, lower levels the older calendar one.
        if (Integer.parseInt(Build.VERSION.SDK) >= 8) {
            CALANDER_EVENT_URL = "content://com.android.calendar/events";
        } else {
            CALANDER_EVENT_URL = "content://calendar/events";
        }
    }

    /**
     * The id of the first calendar that takes new events (contributor access or more), or an empty
     * string when the phone has none.
     */
    public static String getCalendarId(Context context) {
        // The selection keeps only calendars whose access level is at least
        // CAL_ACCESS_CONTRIBUTOR, so read-only calendars are skipped; the level goes in as a
        // string argument.
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null,
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + ">=?", new String[]{CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR + ""}, null);
        String calId = "";
        if (cursor != null && cursor.getCount() > 0) {
            // Only the first row is read; with several writable calendars, the provider's default
            // row order decides which one receives events.
            cursor.moveToFirst();
            calId = cursor.getString(cursor.getColumnIndex(CalendarContract.Calendars._ID)); //获取到账户id
        }
        if (cursor != null) {
            cursor.close();
        }
        return calId;
    }

    /**
     * Returns the new event id as a string, or an empty string when the phone has no calendar that
     * takes new events (nothing is inserted then) or when a reminder is requested without
     * WRITE_CALENDAR (the event is already inserted then).
     */
    public static String addCalender(Context context, String title, String describe, boolean isRemind, int ramindBefore, long begin, long end) {
        initUrl();
        ContentResolver resolver = context.getContentResolver();
        String calId = getCalendarId(context);
        if (calId.equals("")) {
            return "";
        }
        ContentValues eventValues = new ContentValues();
        eventValues.put(CalendarContract.Events.TITLE, title); //插入通知栏显示的标题
        eventValues.put(CalendarContract.Events.DESCRIPTION, describe);//插入事件内容
        eventValues.put(CalendarContract.Events.CALENDAR_ID, calId);//通知提醒 到那个Calendar(id)
        eventValues.put(CalendarContract.Events.DTSTART, begin); //开始时间
        eventValues.put(CalendarContract.Events.DTEND, end); //结束时间
        eventValues.put(CalendarContract.Events.HAS_ALARM, 0);//是否需要闹钟提醒
        eventValues.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID()); //获取当前系统时区ID
        Uri url = resolver.insert(Uri.parse(CALANDER_EVENT_URL), eventValues);
        // The insert returns the new row's URI ending in its numeric id, e.g. .../events/42 gives
        // 42, which keys the reminder and is returned to the caller for later update or delete.
        long id = Long.parseLong(url.getLastPathSegment()); // 获取生成的事件id
        if (isRemind) {  //判断是否需要提醒
            ContentValues values = new ContentValues();
            // MINUTES is how long before DTSTART the alert fires, e.g. 30 with a 9:00 start alerts
            // at 8:30.
            values.put(CalendarContract.Reminders.MINUTES, ramindBefore);
            values.put(CalendarContract.Reminders.EVENT_ID, id);
            values.put(CalendarContract.Reminders.EVENT_ID, id);
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            ContentResolver cr = context.getContentResolver();
            int calendarPermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR);
            // The permission is checked only here, after the event row exists, so without it the
            // event stays but has no reminder.
            if (calendarPermission != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            cr.insert(CalendarContract.Reminders.CONTENT_URI, values);
        }
        Log.e("纪念日会日程添加成功id==",id+"");
        return id + "";
    }

    /**
     * Only title, description, start and end change; the calendar, time zone and any reminder stay
     * as inserted. The logged row count is 0 when no event has this id.
     */
    public static void updateCalender(Context context, long id, String title, String describe, int ramindBefore, long begin, long end) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.TITLE, title);  //插入通知栏显示的标题
        values.put(CalendarContract.Events.DESCRIPTION, describe);//插入事件内容
        values.put(CalendarContract.Events.DTSTART, begin);  //开始时间
        values.put(CalendarContract.Events.DTEND, end);  //结束时间
        Uri itemToUpdate = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id);
        int rows = context.getContentResolver().update(itemToUpdate, values, null, null);
        Log.e("纪念日会日程修改状态==",rows+"");
    }

    /**
     * The id arrives as an int, so an id from addCalender must be parsed to fit that range; the
     * logged count is 0 when nothing matched.
     */
    public static void deleteCalender(Context context, int eventID) {
        Uri deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventID);
        int rows = context.getContentResolver().delete(deleteUri, null, null);
        Log.e("纪念日会日程删除状态==",rows+"");
    }
}
