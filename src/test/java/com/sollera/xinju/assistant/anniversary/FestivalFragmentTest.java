/*
 * Robolectric tests of the festival tab of ScheduleActivity. openAYear signs in, opens the
 * activity, switches to the festival tab, waits for its first load and picks filter item 4, after
 * which the first page of 10 rows shows. The tests scroll to the bottom to load the next page,
 * search by name, and change the range while a page is still loading. They check rows against
 * dates worked out here, or against the result of the same list request the app makes.
 */
package com.sollera.xinju.assistant.anniversary;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sollera.xinju.AppTestSupport;
import com.sollera.xinju.R;
import com.sollera.xinju.assistant.anniversary.activity.ScheduleActivity;
import com.sollera.xinju.assistant.anniversary.bean.FestivalBean;
import com.sollera.xinju.assistant.anniversary.fragment.FestivalFragment;
import com.sollera.xinju.net.NetWorkManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.sollera.xinju.AppTestSupport.signedIn;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.in;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.rows;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.settle;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.tab;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.tap;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FestivalFragmentTest {
    private FestivalFragment festivals;

    @After
    public void close() {
        AppTestSupport.closeAll();
    }

    private RecyclerView list() {
        return in(festivals, R.id.rv_recyclerview1);
    }

    /** The festival tab, showing the festivals of the coming year. */
    private void openAYear() {
        // The tab must finish its first load before the filter icon is tapped. Item 4 then reloads
        // the list, so callers wait for the 10 rows of its first page.
        signedIn("pass1234");
        ScheduleActivity screen = ScheduleScreens.open("1");
        tap(screen.findViewById(R.id.lay_jieri));
        festivals = tab(screen, FestivalFragment.class);
        until(() -> rows(list()) > 0);
        tap(in(festivals, R.id.im_saixuan));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
    }

    @Test
    public void pagesThroughTheFestivalsOfAYear() {
        openAYear();
        until(() -> rows(list()) == 10);

        NestedScrollView scroll = in(festivals, R.id.scrollLayout);
        // Scrolling the outer NestedScrollView to its very end, content height minus view height,
        // is what asks for the next page, so the rows grow past 10.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        until(() -> rows(list()) > 10);
    }

    @Test
    public void findsAFestivalByNameWithItsDateAndTheDaysLeft() {
        openAYear();
        until(() -> rows(list()) == 10);
        ((TextView) in(festivals, R.id.ed_sousuo)).setText("国庆");
        until(() -> rows(list()) == 1);

        LocalDate today = LocalDate.now();
        // The festival's next date is 1 October this year, or next year once this year's has
        // passed. Today itself counts and reads 今天.
        LocalDate day = LocalDate.of(today.getYear(), 10, 1);
        if (day.isBefore(today)) {
            day = day.plusYears(1);
        }
        View row = list().getChildAt(0);
        assertEquals("国庆节", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(day.toString(), ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        // For example, a date 20 days ahead reads 还剩20天.
        long left = ChronoUnit.DAYS.between(today, day);
        assertEquals(left == 0 ? "今天" : "还剩" + left + "天", ((TextView) row.findViewById(R.id.tv_day)).getText().toString());
    }

    @Test
    public void aNewRangeWhileTheNextPageLoadsShowsOnlyThatRange() {
        openAYear();
        until(() -> rows(list()) == 10);
        // This is the first-page query, 10 rows and no name, that item 2's range is expected to
        // send. It is fetched directly and blockingFirst waits for its titles.
        Map<String, String> query = new HashMap<>();
        query.put("num", "3");
        query.put("name", "");
        query.put("pageNum", "1");
        query.put("pageSize", "10");
        List<String> expected = new ArrayList<>();
        for (FestivalBean.RecordsBean f : NetWorkManager.getRequest().getJiRiList(NetWorkManager.getToken(), query)
                .blockingFirst().getData().getRecords()) {
            expected.add(f.getHoliday());
        }

        NestedScrollView scroll = in(festivals, R.id.scrollLayout);
        // Scrolling starts loading the year range's next page, and the range is changed before
        // that page comes back.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        // 三个月内, picked before the next page has come.
        in(festivals, R.id.im_saixuan).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        // Once the loading view is gone, the list must hold only the new range's first page, with
        // no later page of the year appended.
        until(() -> in(festivals, R.id.lay_loading).getVisibility() == View.GONE);

        List<String> shown = new ArrayList<>();
        // Each row is scrolled into view and laid out before its holder is read, because
        // RecyclerView binds only rows on screen.
        for (int i = 0; i < rows(list()); i++) {
            list().scrollToPosition(i);
            settle();
            shown.add(((TextView) list().findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_title)).getText().toString());
        }
        assertEquals(expected, shown);
    }
}
