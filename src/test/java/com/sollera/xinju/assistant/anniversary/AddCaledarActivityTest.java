/*
 * Checks creating, editing and deleting a schedule from the calendar tab of the schedule screen,
 * and the refusal of an end before the start. create opens the tab with no schedules and taps its
 * +, while edit first writes a phone event and a backend schedule for today at 14:00 and opens it
 * from the day's list. Each test then saves through the title bar's right button or deletes, waits
 * until the screen finishes, and compares the backend's schedules, the in-memory phone calendar
 * and the day list.
 */
package com.sollera.xinju.assistant.anniversary;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollera.xinju.AppTestSupport;
import com.sollera.xinju.PhoneCalendar;
import com.sollera.xinju.R;
import com.sollera.xinju.assistant.anniversary.activity.AddCaledarActivity;
import com.sollera.xinju.assistant.anniversary.activity.ScheduleActivity;
import com.sollera.xinju.assistant.anniversary.fragment.CalendarFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import backend.Accounts;
import backend.Schedules;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.find;
import static com.sollera.xinju.AppTestSupport.signedIn;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.TIME;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.addSchedule;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.in;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.json;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.millis;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.phoneEvent;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.row;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.rows;
import static com.sollera.xinju.AppTestSupport.send;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.tab;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.tap;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddCaledarActivityTest {
    /**
     * Made anew for each test; theEventGoesIntoThePhonesOwnCalendar replaces its calendars before
     * any screen opens.
     */
    private final PhoneCalendar phone = ScheduleScreens.phoneCalendar();
    private final Accounts.User user = signedIn("pass1234");
    private ScheduleActivity screen;
    private CalendarFragment calendar;

    @After
    public void close() {
        AppTestSupport.closeAll();
    }

    private RecyclerView dayList() {
        return in(calendar, R.id.rv_recyclerview1);
    }

    /**
     * Opens with the tab argument "0" and polls until the day list has this many rows and the date
     * label tv_riqi is filled, so the taps that follow happen on a loaded day.
     */
    private void openCalendar(int schedules) {
        screen = ScheduleScreens.open("0");
        calendar = tab(screen, CalendarFragment.class);
        until(() -> rows(dayList()) == schedules && !((TextView) in(calendar, R.id.tv_riqi)).getText().toString().isEmpty());
    }

    /** The + of the calendar: a new schedule on the selected day. */
    private AddCaledarActivity create() {
        openCalendar(0);
        tap(in(calendar, R.id.im_tianjia));
        return ScheduleScreens.next(screen);
    }

    /** A schedule of today, with its phone event, opened from the day's list. */
    private AddCaledarActivity edit(String event) {
        // 14:00 today puts the schedule on the day the calendar shows when it opens, which is why
        // openCalendar(1) below can wait for exactly one row.
        LocalDateTime start = LocalDate.now().atTime(14, 0);
        send(addSchedule(json("title", "周会", "startTime", start.format(TIME), "endTime", start.plusHours(1).format(TIME),
                "remarks", "", "isRemind", "1", "advanceRemind", "", "isEnableAudio", "0", "isEnableShake", "0",
                "calendarItemIdentifier", event)));
        openCalendar(1);
        tap(row(dayList(), "周会"));
        AddCaledarActivity edit = ScheduleScreens.next(screen);
        // The screen fills its fields after it opens, so the test waits until the title shows 周会
        // before changing anything.
        until(() -> text(edit, R.id.tv_biaoti).equals("周会"));
        return edit;
    }

    private static String text(AddCaledarActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Confirms the latest alert dialog, the date and time picker a time field opened, with
     * whatever value it holds.
     */
    private static void pickTime() {
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private static void save(AddCaledarActivity screen) {
        tap(screen.findViewById(R.id.mIvtitleY_right));
    }

    @Test
    public void createsAScheduleOnTheBackendAndInThePhoneCalendar() {
        AddCaledarActivity add = create();
        assertEquals("创建日程", text(add, R.id.mTvtitleY_title));
        ((TextView) add.findViewById(R.id.tv_biaoti)).setText("体检");
        ((TextView) add.findViewById(R.id.ed_beizhu)).setText("空腹");
        // Opening the end picker and confirming it unchanged accepts its default, which is read
        // back from tv_jieshuTime before saving.
        tap(add.findViewById(R.id.tv_jieshuTime));
        pickTime();
        tap(add.findViewById(R.id.sw_kaiqi));
        tap(add.findViewById(R.id.tv_tixingTime));
        // Item 1 of the reminder list is 提前10分钟, which must be stored as advanceRemind 10 and as a
        // 10-minute phone reminder.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("提前10分钟", text(add, R.id.tv_tixingTime));
        String start = text(add, R.id.tv_kaishiTime);
        String end = text(add, R.id.tv_jieshuTime);
        save(add);
        until(add::isFinishing);

        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        List<Schedules.Schedule> held = backend().schedules.schedulesOf(user);
        assertEquals(1, held.size());
        Schedules.Schedule s = held.get(0);
        assertEquals("体检", s.title);
        assertEquals("空腹", s.remarks);
        assertEquals(start, s.startTime);
        assertEquals(end, s.endTime);
        // isRemind 0 goes with the switch turned on above.
        assertEquals(0, s.isRemind);
        assertEquals(10, s.advanceRemind);
        // The schedule's identifier is the id PhoneCalendar.insert handed out for the event, so it
        // keys phone.events directly; the reminder is found by that same event id.
        ContentValues event = phone.events.get(Long.parseLong(s.calendarItemIdentifier));
        assertEquals("体检", event.getAsString(CalendarContract.Events.TITLE));
        assertEquals(millis(LocalDateTime.parse(start, TIME)), (long) event.getAsLong(CalendarContract.Events.DTSTART));
        assertEquals(Integer.valueOf(10), phone.reminderOf(Long.parseLong(s.calendarItemIdentifier)));
        // The calendar hears of it and shows it on its day.
        until(() -> rows(dayList()) == 1);
        row(dayList(), "体检");
    }

    @Test
    public void editingReplacesThePhoneEvent() {
        String old = phoneEvent("周会", LocalDate.now().atTime(14, 0));
        AddCaledarActivity edit = edit(old);
        // For a schedule opened from the day list the delete button is visible.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.tv_shanchu).getVisibility());
        ((TextView) edit.findViewById(R.id.tv_biaoti)).setText("部门周会");
        save(edit);
        until(edit::isFinishing);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Schedules.Schedule s = backend().schedules.schedulesOf(user).get(0);
        assertEquals("部门周会", s.title);
        // The edit must give a new event id, remove the old event and leave exactly one event in
        // the phone calendar.
        assertNotEquals(old, s.calendarItemIdentifier);
        assertFalse(phone.events.containsKey(Long.parseLong(old)));
        assertEquals("部门周会", phone.events.get(Long.parseLong(s.calendarItemIdentifier)).getAsString(CalendarContract.Events.TITLE));
        assertEquals(1, phone.events.size());
    }

    @Test
    public void deletingRemovesItFromTheBackendAndThePhone() {
        AddCaledarActivity edit = edit(phoneEvent("周会", LocalDate.now().atTime(14, 0)));
        tap(edit.findViewById(R.id.tv_shanchu));
        // The confirmation is an AndroidX dialog, so it is taken from ShadowDialog and cast rather
        // than read from ShadowAlertDialog.
        tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        until(edit::isFinishing);

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(backend().schedules.schedulesOf(user).isEmpty());
        // Deleting the schedule must empty both the backend list and the phone calendar, and the
        // day list must drop its row.
        assertTrue(phone.events.isEmpty());
        until(() -> rows(dayList()) == 0);
    }

    @Test
    public void anEndBeforeTheStartIsRefused() {
        AddCaledarActivity add = create();
        ((TextView) add.findViewById(R.id.tv_biaoti)).setText("体检");
        tap(add.findViewById(R.id.tv_jieshuTime));
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // DatePicker months count from 0, hence getMonthValue() - 1; yesterday puts the end before
        // the default start.
        find(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), DatePicker.class)
                .updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        pickTime();
        save(add);
        until(() -> "结束时间不能早于开始时间".equals(ShadowToast.getTextOfLatestToast()));

        // A refused save keeps the screen open and leaves the backend without schedules.
        assertFalse(add.isFinishing());
        assertTrue(backend().schedules.schedulesOf(user).isEmpty());
    }

    /** Picks this day as the end in the picker that tv_jieshuTime opens. */
    private static void pickEnd(AddCaledarActivity screen, LocalDate day) {
        tap(screen.findViewById(R.id.tv_jieshuTime));
        find(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), DatePicker.class)
                .updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        pickTime();
    }

    @Test
    public void savingAgainAfterARefusalLeavesOnePhoneEvent() {
        AddCaledarActivity add = create();
        ((TextView) add.findViewById(R.id.tv_biaoti)).setText("体检");
        // The first save is refused and the second, with the end tomorrow, succeeds; whatever the
        // first attempt did, the phone calendar must end with one event, the one the saved
        // schedule names.
        pickEnd(add, LocalDate.now().minusDays(1));
        save(add);
        until(() -> "结束时间不能早于开始时间".equals(ShadowToast.getTextOfLatestToast()));
        pickEnd(add, LocalDate.now().plusDays(1));
        save(add);
        until(add::isFinishing);

        Schedules.Schedule s = backend().schedules.schedulesOf(user).get(0);
        assertEquals(1, phone.events.size());
        assertTrue(phone.events.containsKey(Long.parseLong(s.calendarItemIdentifier)));
    }

    @Test
    public void theEventGoesIntoThePhonesOwnCalendar() {
        // Only calendar 7 with owner access is left, so the event's calendar_id must come out as
        // "7"; PhoneCalendar.query returns the calendars at or above the access level the app asks
        // for.
        phone.calendars.clear();
        phone.calendars.put(7L, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        AddCaledarActivity add = create();
        ((TextView) add.findViewById(R.id.tv_biaoti)).setText("体检");
        tap(add.findViewById(R.id.tv_jieshuTime));
        pickTime();
        save(add);
        until(add::isFinishing);

        Schedules.Schedule s = backend().schedules.schedulesOf(user).get(0);
        assertEquals("7", phone.events.get(Long.parseLong(s.calendarItemIdentifier)).getAsString(CalendarContract.Events.CALENDAR_ID));
    }
}
