/*
 * Tests the schedule screen, which lists, adds, edits and deletes events in the phone's calendar
 * provider. Before each test, a PhoneCalendar provider is registered for the calendar authority,
 * with calendar 3 owned and one event seeded. Each test then grants or denies both calendar
 * permissions and opens the screen. It checks rows through the RecyclerView and stored events
 * through the provider's maps. Adding and editing both go through an AlertDialog holding a title
 * field and a description field.
 */
package com.sollera.xinju.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.CalendarContract;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollera.xinju.PhoneCalendar;
import com.sollera.xinju.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.sollera.xinju.AppTestSupport.click;
import static com.sollera.xinju.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RiChengListActivityTest {
    /**
     * Both permissions are granted, denied and answered together throughout.
     */
    private static final String[] CALENDAR = {Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR};
    private PhoneCalendar calendar;

    @Before
    public void phoneWithOneEvent() {
        // Registering under the calendar authority makes the CalendarContract URIs the screen uses
        // reach this provider.
        calendar = Robolectric.setupContentProvider(PhoneCalendar.class, "com.android.calendar");
        // Calendar 3 has owner access, and the added events are later asserted to carry
        // calendar_id "3".
        calendar.calendars.put(3L, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        ContentValues event = new ContentValues();
        event.put("calendar_id", "3");
        event.put("title", "体检");
        event.put("description", "空腹");
        event.put("dtstart", 1767225600000L);
        // The start and end are 3600000 ms apart, so the seeded event lasts one hour.
        event.put("dtend", 1767229200000L);
        // The seeded event becomes id 1, so the first event the screen adds is id 2, as
        // events.get(2L) assumes later.
        calendar.insert(CalendarContract.Events.CONTENT_URI, event);
    }

    private static RiChengListActivity open() {
        Activity caller = Robolectric.setupActivity(Activity.class);
        RiChengListActivity.show(caller);
        return next(caller);
    }

    private static RecyclerView list(RiChengListActivity screen) {
        // Idles first so pending adapter updates are applied before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        return screen.findViewById(R.id.rv_recyclerview1);
    }

    /** The view with this id in the row at this position, scrolled into sight. */
    private static TextView row(RiChengListActivity screen, int position, int id) {
        // A view holder exists only for laid-out rows, so the list scrolls first; the second
        // list() call idles to run that layout.
        list(screen).scrollToPosition(position);
        return list(screen).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Fills the title and description dialog and confirms it. */
    private static void answer(String title, String description) {
        // The latest AlertDialog is the one just opened by 添加 or by a row's edit control.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_title)).setText(title);
        ((EditText) dialog.findViewById(R.id.et_str)).setText(description);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the provider write and the list refresh both finish before the test checks
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsAddsEditsAndDeletesThePhonesEvents() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALENDAR);
        RiChengListActivity screen = open();
        assertEquals("title: 体检", row(screen, 0, R.id.tv_title).getText().toString());

        click(screen, "添加");
        answer("开会", "三楼");
        assertEquals(2, calendar.events.size());
        assertEquals("title: 开会", row(screen, 1, R.id.tv_title).getText().toString());
        // The added event goes to calendar 3 and gets a reminder of 10.
        assertEquals("3", calendar.events.get(2L).getAsString("calendar_id"));
        assertEquals(10, (int) calendar.reminderOf(2L));

        // Editing row 1 updates event 2 in place; the count stays at two.
        row(screen, 1, R.id.tv_xiugai).performClick();
        answer("周会", "四楼");
        assertEquals("周会", calendar.events.get(2L).getAsString("title"));
        assertEquals("description: 四楼", row(screen, 1, R.id.tv_description).getText().toString());

        // Deleting row 0 removes the seeded event, so 周会 moves up to the first row.
        row(screen, 0, R.id.tv_shanchu).performClick();
        assertEquals(1, calendar.events.size());
        assertEquals("title: 周会", row(screen, 0, R.id.tv_title).getText().toString());
    }

    @Test
    public void theListLoadsWhenCalendarAccessIsGrantedAndClosesWhenRefused() {
        RiChengListActivity granted = open();
        // Without permission the screen asks for it; the request is captured so its code can be
        // replayed.
        ShadowActivity.PermissionsRequest request = shadowOf(granted).getLastRequestedPermission();
        // Nothing is listed until access is granted.
        assertEquals(0, list(granted).getAdapter().getItemCount());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALENDAR);
        // Replaying the result as granted loads the one seeded event.
        granted.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(1, list(granted).getAdapter().getItemCount());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(CALENDAR);
        RiChengListActivity refused = open();
        request = shadowOf(refused).getLastRequestedPermission();
        refused.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // A refusal closes the screen.
        assertTrue(refused.isFinishing());
    }

    @Test
    public void describesDailyRulesWithoutWkstOrInterval() {
        ContentValues event = new ContentValues();
        event.put("calendar_id", "3");
        event.put("title", "吃药");
        event.put("dtstart", 1767225600000L);
        event.put("rrule", "FREQ=DAILY;INTERVAL=2");
        calendar.insert(CalendarContract.Events.CONTENT_URI, event);
        // The same ContentValues is reused, so the second event keeps calendar_id and dtstart, and
        // only its title and rrule change.
        event.put("title", "散步");
        event.put("rrule", "FREQ=DAILY;COUNT=5");
        calendar.insert(CalendarContract.Events.CONTENT_URI, event);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALENDAR);
        RiChengListActivity screen = open();

        // Row 0 is the seeded event, and rows 1 and 2 are the rule events in insertion order.
        assertEquals("rule String: 2天提醒一次", row(screen, 1, R.id.tv_time_rule).getText().toString());
        assertEquals("rule String: 1天提醒一次,提醒的次数为： 5", row(screen, 2, R.id.tv_time_rule).getText().toString());
    }

    @Test
    public void addsToThePhonesCalendarWhenItHasNoEventsYet() {
        // Clears the seeded event, so adding runs against a provider that has calendar 3 but no
        // events.
        calendar.events.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALENDAR);
        RiChengListActivity screen = open();

        click(screen, "添加");
        answer("开会", "三楼");
        assertEquals(1, calendar.events.size());
        assertEquals("3", calendar.events.values().iterator().next().getAsString("calendar_id"));
        assertEquals("title: 开会", row(screen, 0, R.id.tv_title).getText().toString());
    }
}
