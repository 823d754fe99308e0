/*
 * Checks adding and editing an anniversary from the list tab of the schedule screen. Each test
 * fills the add screen, saves, waits until that screen finishes, and then compares three things:
 * what the backend holds for the user, the event and reminder the app wrote into the in-memory
 * phone calendar, and the rows of the list. The edit test first writes a phone event and a backend
 * record itself, so the list opens with one row and the record points at an existing event id.
 */
package com.sollera.xinju.assistant.anniversary;

import android.content.ContentValues;
import android.provider.CalendarContract;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollera.xinju.AppTestSupport;
import com.sollera.xinju.PhoneCalendar;
import com.sollera.xinju.R;
import com.sollera.xinju.assistant.anniversary.activity.AddAnniversaryActivity;
import com.sollera.xinju.assistant.anniversary.activity.ScheduleActivity;
import com.sollera.xinju.assistant.anniversary.fragment.AnniversaryFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalDateTime;

import backend.Accounts;
import backend.Schedules;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.signedIn;
import static com.sollera.xinju.AppTestSupport.withText;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.TIME;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.addCommemoration;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.in;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.json;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.millis;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.phoneEvent;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.row;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.rows;
import static com.sollera.xinju.AppTestSupport.send;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.tab;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.tap;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.tapped;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddAnniversaryActivityTest {
    /**
     * Field initialisers run for each test, so every test starts with its own phone calendar and a
     * newly signed-in user before any screen opens.
     */
    private final PhoneCalendar phone = ScheduleScreens.phoneCalendar();
    private final Accounts.User user = signedIn("pass1234");
    private ScheduleActivity screen;
    private AnniversaryFragment list;

    @After
    public void close() {
        AppTestSupport.closeAll();
    }

    private RecyclerView rowsView() {
        return in(list, R.id.rv_recyclerview);
    }

    /**
     * Opens the schedule screen with the tab argument "1" and polls until the anniversary list
     * shows exactly this many rows before the test taps anything.
     */
    private void open(int shown) {
        screen = ScheduleScreens.open("1");
        list = tab(screen, AnniversaryFragment.class);
        until(() -> rows(rowsView()) == shown);
    }

    private static String text(AddAnniversaryActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void addsAYearlyDayWithItsReminder() {
        open(0);
        tap(in(list, R.id.im_tianjia));
        AddAnniversaryActivity add = ScheduleScreens.next(screen);
        assertEquals("新增纪念日", text(add, R.id.mTvtitleY_title));
        ((TextView) add.findViewById(R.id.ed_jinianri)).setText("妈妈生日");
        String date = text(add, R.id.tv_riqi);
        // Taps the yearly-repeat choice, then the reminder switch, then the reminder time; item 4
        // of the dialog that opens gives the 1440 minutes asserted below.
        tap(add.findViewById(R.id.tv_nianchongfu));
        tap(add.findViewById(R.id.sw_kaiqi));
        tap(add.findViewById(R.id.tv_tixingTime));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        tap(add.findViewById(R.id.tv_xiayibu));
        until(add::isFinishing);

        // The backend gets the choices made above: repetitionStatus 0 for the yearly choice and
        // isRemind 0 for the switch turned on.
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        Schedules.Commemoration day = backend().schedules.commemorationsOf(user).get(0);
        assertEquals("妈妈生日", day.commemorationName);
        assertEquals(date, day.commemorationTime);
        assertEquals(0, day.repetitionStatus);
        assertEquals(0, day.isRemind);
        assertEquals(1440, day.advanceRemind);
        // calendarItemIdentifier is the id the phone calendar returned on insert, so it keys
        // phone.events; DTSTART must equal the date shown on the screen, read with TIME and
        // converted by millis.
        long event = Long.parseLong(day.calendarItemIdentifier);
        ContentValues values = phone.events.get(event);
        assertEquals("妈妈生日", values.getAsString(CalendarContract.Events.TITLE));
        assertEquals(millis(LocalDateTime.parse(date, TIME)), (long) values.getAsLong(CalendarContract.Events.DTSTART));
        assertEquals(Integer.valueOf(1440), phone.reminderOf(event));
        // The list hears of it: today is the day.
        until(() -> rows(rowsView()) == 1);
        assertEquals("今天", ((TextView) row(rowsView(), "妈妈生日").findViewById(R.id.tv_day)).getText().toString());
    }

    @Test
    public void editingAYearlyDayKeepsItYearlyAndReplacesThePhoneEvent() {
        // Thirty years back and three days ahead in the year, so the stored date is in the past
        // while its yearly day is still to come.
        LocalDateTime time = LocalDate.now().minusYears(30).plusDays(3).atTime(8, 0);
        String old = phoneEvent("爸爸生日", time);
        // Sent straight to the backend rather than added through the screen, so the list opens
        // with this one row.
        send(addCommemoration(json("commemorationName", "爸爸生日", "commemorationTime", time.format(TIME),
                "repetitionStatus", "0", "advanceRemind", "0", "solarLunarType", "0", "calendarItemIdentifier", old,
                "isRemind", "1", "isEnableAudio", "0", "isEnableShake", "0")));
        open(1);
        // Tapping the row's title opens the same add screen in edit mode, titled 修改纪念日 and filled
        // with the stored date.
        tap(tapped(row(rowsView(), "爸爸生日").findViewById(R.id.tv_title)));
        AddAnniversaryActivity edit = ScheduleScreens.next(screen);
        assertEquals("修改纪念日", text(edit, R.id.mTvtitleY_title));
        assertEquals(time.format(TIME), text(edit, R.id.tv_riqi));

        ((TextView) edit.findViewById(R.id.ed_jinianri)).setText("老爸生日");
        tap(edit.findViewById(R.id.tv_xiayibu));
        until(edit::isFinishing);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Schedules.Commemoration day = backend().schedules.commemorationsOf(user).get(0);
        assertEquals("老爸生日", day.commemorationName);
        assertEquals(0, day.repetitionStatus);
        // Saving an edit deletes the old phone event and inserts a new one, so the old id is gone,
        // the new identifier points at the renamed event and the yearly repetition is kept.
        assertFalse(phone.events.containsKey(Long.parseLong(old)));
        assertEquals("老爸生日", phone.events.get(Long.parseLong(day.calendarItemIdentifier)).getAsString(CalendarContract.Events.TITLE));
        until(() -> withText(rowsView(), "老爸生日") != null);
    }
}
