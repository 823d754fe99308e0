/*
 * Robolectric tests of the commemoration-day tab of ScheduleActivity. Each test stores days on the
 * backend through the app's own add request, each linked to an event in the fake phone calendar.
 * It then opens the activity with type "1" and waits until the list shows that many rows. The
 * tests then drive the search box, the swipe-revealed delete and the filter dialog. Assertions
 * check the rows, the backend's stored commemorations and the phone calendar's events, and
 * closeAll shuts what was opened after each test.
 */
package com.sollera.xinju.assistant.anniversary;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollera.xinju.AppTestSupport;
import com.sollera.xinju.PhoneCalendar;
import com.sollera.xinju.R;
import com.sollera.xinju.assistant.anniversary.activity.ScheduleActivity;
import com.sollera.xinju.assistant.anniversary.fragment.AnniversaryFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import backend.Accounts;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.signedIn;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.TIME;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.addCommemoration;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.in;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.json;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.phoneEvent;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.row;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.rows;
import static com.sollera.xinju.AppTestSupport.send;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.settle;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.tab;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.tap;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.tapped;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.until;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AnniversaryFragmentTest {
    /**
     * JUnit makes a new instance for each test, so these initializers give every test a fresh
     * phone calendar provider and a signed-in user before any day is added.
     */
    private final PhoneCalendar phone = ScheduleScreens.phoneCalendar();
    private final Accounts.User user = signedIn("pass1234");
    private AnniversaryFragment list;

    @After
    public void close() {
        AppTestSupport.closeAll();
    }

    /** A commemoration day, yearly (repeat "0") or once ("1"), with its phone event. */
    private String day(String name, LocalDate date, String repeat) {
        // Each day is stored at 08:00 of its date. The same time goes to the phone event and to
        // the backend record, which names that event through calendarItemIdentifier.
        LocalDateTime time = date.atTime(8, 0);
        String event = phoneEvent(name, time);
        send(addCommemoration(json("commemorationName", name, "commemorationTime", time.format(TIME),
                "repetitionStatus", repeat, "advanceRemind", "0", "solarLunarType", "0", "calendarItemIdentifier", event,
                "isRemind", "1", "isEnableAudio", "0", "isEnableShake", "0")));
        // The event id is returned so a test can check, as a long key of phone.events, that
        // deleting the day also removed its event.
        return event;
    }

    private RecyclerView rowsView() {
        return in(list, R.id.rv_recyclerview);
    }

    private void open(int shown) {
        ScheduleActivity screen = ScheduleScreens.open("1");
        list = tab(screen, AnniversaryFragment.class);
        // until settles the main thread between checks, so the asynchronously loaded rows are
        // counted once the adapter holds them.
        until(() -> rows(rowsView()) == shown);
    }

    private String daysLeft(String name) {
        return ((TextView) row(rowsView(), name).findViewById(R.id.tv_day)).getText().toString();
    }

    @Test
    public void searchesByNameAndDeletesASwipedRow() {
        // Both days are yearly and fall 10 and 40 days ahead this year, so both are listed. Only
        // the second name contains 生日, which the search below matches.
        day("结婚纪念日", LocalDate.now().minusYears(3).plusDays(10), "0");
        String birthday = day("小明生日", LocalDate.now().minusYears(8).plusDays(40), "0");
        open(2);

        ((TextView) in(list, R.id.ed_sousuo)).setText("生日");
        // Typing in the search box filters by name, so the 2 rows drop to 1.
        until(() -> rows(rowsView()) == 1);
        View row = row(rowsView(), "小明生日");

        // The 删除 that swiping the row shows.
        tap(tapped(withText(row, "删除")));
        // The delete reaches the backend asynchronously, so the test waits for the stored count to
        // drop from 2 to 1 before checking which day survived.
        until(() -> backend().schedules.commemorationsOf(user).size() == 1);
        assertEquals("结婚纪念日", backend().schedules.commemorationsOf(user).get(0).commemorationName);
        // The birthday's phone event goes with it and the other day's stays, leaving one event.
        assertFalse(phone.events.containsKey(Long.parseLong(birthday)));
        assertEquals(1, phone.events.size());
        // The search box still holds 生日, so with its only match gone the list is empty and the
        // empty view shows.
        until(() -> rows(rowsView()) == 0);
        assertEquals(View.VISIBLE, in(list, R.id.empty).getVisibility());
    }

    @Test
    public void countsTheDaysToEachDayAndFiltersByTimeRange() {
        LocalDate today = LocalDate.now();
        // 相识 is yearly and its date this year lies 10 days back. 面试 and 搬家 happen once, 20 days
        // ahead and 5 days back.
        day("相识", today.minusYears(2).minusDays(10), "0");
        day("面试", today.plusDays(20), "1");
        day("搬家", today.minusDays(5), "1");
        open(3);

        // A yearly day gone by this year counts to next year's; a day once counts to its date.
        long toNextYear = ChronoUnit.DAYS.between(today, today.minusDays(10).plusYears(1));
        assertEquals("还剩" + toNextYear + "天", daysLeft("相识"));
        assertEquals("还剩20天", daysLeft("面试"));
        assertEquals("已过5天", daysLeft("搬家"));
        // Rows are ordered by what is left: 面试 at 20 days first, 相识 at about 355 days next, and
        // 搬家, already past, last.
        assertTrue(withText(rowsView().getChildAt(0), "面试") != null);
        assertTrue(withText(rowsView().getChildAt(2), "搬家") != null);

        // Item 1 of the filter dialog leaves only 面试, the one day ahead within that range. settle
        // lets the reload the choice starts get going before the count is awaited.
        tap(in(list, R.id.im_saixuan));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        settle();
        until(() -> rows(rowsView()) == 1);
        row(rowsView(), "面试");
    }
}
