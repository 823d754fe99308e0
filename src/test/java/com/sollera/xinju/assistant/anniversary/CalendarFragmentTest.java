/*
 * Robolectric tests of the calendar tab of ScheduleActivity, opened with type "0". Each test first
 * calls scheduleOn, which sets up the phone calendar, signs in and stores one schedule, so phone
 * and user are set only after it. The tests then wait for the selected day's list and the month
 * cells. They open a schedule's detail screen with a long press and edit or delete from there. One
 * test pages the month view to a holiday month to check its marks, names and lunar date.
 */
package com.sollera.xinju.assistant.anniversary;

import android.app.Activity;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.sollera.xinju.AppTestSupport;
import com.sollera.xinju.PhoneCalendar;
import com.sollera.xinju.R;
import com.sollera.xinju.assistant.anniversary.activity.AddCaledarActivity;
import com.sollera.xinju.assistant.anniversary.activity.ScheduleActivity;
import com.sollera.xinju.assistant.anniversary.dialog.RiChengDialog;
import com.sollera.xinju.assistant.anniversary.fragment.CalendarFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;

import backend.Accounts;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.signedIn;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.TIME;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.addSchedule;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.in;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.json;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.phoneEvent;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.row;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.rows;
import static com.sollera.xinju.AppTestSupport.send;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.tab;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.tap;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.until;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {
    /**
     * These stay null until scheduleOn runs, and every test calls it before anything else.
     */
    private PhoneCalendar phone;
    private Accounts.User user;
    private CalendarFragment calendar;

    @After
    public void close() {
        AppTestSupport.closeAll();
    }

    /** A signed-in user with a schedule from 09:30 to 10:30 of this day, reminded 30 minutes before with sound. */
    private String scheduleOn(LocalDate day, String title) {
        // The provider and sign-in are made here, before the add request is sent and before the
        // activity opens.
        phone = ScheduleScreens.phoneCalendar();
        user = signedIn("pass1234");
        LocalDateTime start = day.atTime(9, 30);
        String event = phoneEvent(title, start);
        // The detail shows these flags as they are set here: isEnableAudio "0" turns the sound
        // switch on, isEnableShake "1" leaves vibration off, and advanceRemind 30 reads 提前30分钟.
        send(addSchedule(json("title", title, "startTime", start.format(TIME), "endTime", start.plusHours(1).format(TIME),
                "remarks", "带病历", "isRemind", "0", "advanceRemind", "30", "isEnableAudio", "0", "isEnableShake", "1",
                "calendarItemIdentifier", event)));
        return event;
    }

    private ScheduleActivity openCalendar() {
        ScheduleActivity screen = ScheduleScreens.open("0");
        calendar = tab(screen, CalendarFragment.class);
        return screen;
    }

    private RecyclerView dayList() {
        return in(calendar, R.id.rv_recyclerview1);
    }

    /** The day's cell of the month view: its number, then its marks. */
    private String cell(int day) {
        CalendarView month = in(calendar, R.id.calendarView);
        // A marked day is drawn as its number, a newline and its marks, so "7\n" finds a cell like
        // "7\n休". A day with no mark, such as 8, is found by its number alone.
        TextView cell = withText(month, day + "\n");
        return cell != null ? cell.getText().toString() : withText(month, String.valueOf(day)).getText().toString();
    }

    @Test
    public void showsTheDaysSchedulesAndTheirDetail() {
        scheduleOn(LocalDate.now(), "看牙医");
        ScheduleActivity screen = openCalendar();

        // The schedule is on today, the day the calendar selects when it opens, so the day's list
        // shows one row.
        until(() -> rows(dayList()) == 1);
        View row = row(dayList(), "看牙医");
        // Times before noon carry the 上午 prefix: the 09:30 start and the 10:30 end one hour later.
        assertEquals("上午09:30", ((TextView) row.findViewById(R.id.mTvriliitem_start)).getText().toString());
        assertEquals("上午10:30", ((TextView) row.findViewById(R.id.mTvriliitem_end)).getText().toString());
        // The ● mark on today's cell appears only after the month's schedules load, so it is
        // waited for.
        until(() -> cell(LocalDate.now().getDayOfMonth()).endsWith("●"));

        row.performLongClick();
        // The long press starts RiChengDialog as an activity, and next creates it and keeps it to
        // be closed after the test.
        Activity detail = ScheduleScreens.next(screen);
        assertTrue(detail instanceof RiChengDialog);
        assertEquals("看牙医", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("备注 带病历", ((TextView) detail.findViewById(R.id.tv_beizhu)).getText().toString());
        assertEquals("提前30分钟", ((TextView) detail.findViewById(R.id.tv_tixingTime)).getText().toString());
        assertTrue(((Switch) detail.findViewById(R.id.sw_shengyin)).isChecked());
        assertFalse(((Switch) detail.findViewById(R.id.sw_zhendong)).isChecked());

        // Tapping edit finishes the detail and starts AddCaledarActivity in edit mode, whose title
        // field fills once its data has loaded.
        tap(detail.findViewById(R.id.lay_bianji));
        assertTrue(detail.isFinishing());
        AddCaledarActivity edit = ScheduleScreens.next(detail);
        until(() -> "看牙医".equals(((TextView) edit.findViewById(R.id.tv_biaoti)).getText().toString()));
        assertEquals("编辑日程", ((TextView) edit.findViewById(R.id.mTvtitleY_title)).getText().toString());
    }

    @Test
    public void deletingFromTheDetailRemovesItEverywhereAndTheDayReloads() {
        scheduleOn(LocalDate.now(), "看牙医");
        ScheduleActivity screen = openCalendar();
        until(() -> rows(dayList()) == 1);
        row(dayList(), "看牙医").performLongClick();
        Activity detail = ScheduleScreens.next(screen);

        // Deleting removes the backend record and the phone event, shows a toast and finishes the
        // detail.
        tap(detail.findViewById(R.id.lay_shanchu));
        until(detail::isFinishing);

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(backend().schedules.schedulesOf(user).isEmpty());
        assertTrue(phone.events.isEmpty());
        // The selected day's list reloads to empty, and tv_kong, the empty note, shows.
        until(() -> rows(dayList()) == 0);
        assertEquals(View.VISIBLE, in(calendar, R.id.tv_kong).getVisibility());
    }

    @Test
    public void marksDaysOffWorkingWeekendsAndBusyDaysAndNamesTheHoliday() {
        // The schedule sits on a fixed holiday date, so today's list starts empty unless the run
        // falls on that day.
        scheduleOn(LocalDate.of(2026, 10, 1), "回老家");
        ScheduleActivity screen = openCalendar();
        until(() -> rows(dayList()) == 0);

        // Page to October 2026, whose days off and working weekends the seed holds, without
        // waiting for the months passed over.
        YearMonth shown = YearMonth.now();
        YearMonth october = YearMonth.of(2026, 10);
        while (!shown.equals(october)) {
            boolean back = shown.isAfter(october);
            in(calendar, back ? R.id.im_up : R.id.im_down).performClick();
            shown = back ? shown.minusMonths(1) : shown.plusMonths(1);
        }
        // Paging selects the new month's first day, which tv_riqi shows as a date.
        until(() -> "2026-10-01".equals(((TextView) in(calendar, R.id.tv_riqi)).getText().toString()));
        assertEquals("2026年10月", ((TextView) in(calendar, R.id.title)).getText().toString());
        // For example, 1 October is a day off holding the schedule, shown as "1\n休●". 7 October is
        // only off, 8 October has no mark, and Saturday 10 October is a working day marked 班.
        until(() -> cell(1).equals("1\n休●"));
        assertEquals("7\n休", cell(7));
        assertEquals("8", cell(8));
        assertEquals("10\n班", cell(10));

        // The first day is selected: its holiday, lunar date and schedule.
        assertEquals("国庆节", ((TextView) in(calendar, R.id.tv_title)).getText().toString());
        assertTrue(((TextView) in(calendar, R.id.tv_jiaqi)).getText().toString().endsWith("农历 八月廿一(国庆节)"));
        assertEquals("星期四", ((TextView) in(calendar, R.id.tv_xingqi)).getText().toString());
        // The selected day's list holds both the stored schedule and the holiday as rows.
        row(dayList(), "回老家");
        row(dayList(), "国庆节");
    }
}
