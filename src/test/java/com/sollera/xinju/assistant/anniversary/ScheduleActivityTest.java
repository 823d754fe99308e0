/*
 * Checks that ScheduleActivity opens on the pager page its type argument names, that the title
 * tabs switch pages and move the underline, and that the back icon finishes it.
 */
package com.sollera.xinju.assistant.anniversary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sollera.xinju.AppTestSupport;
import com.sollera.xinju.R;
import com.sollera.xinju.assistant.anniversary.activity.ScheduleActivity;
import com.sollera.xinju.assistant.anniversary.fragment.FestivalFragment;
import com.sollera.xinju.uitl.NoScrollViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.sollera.xinju.AppTestSupport.signedIn;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.in;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.rows;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.tab;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.tap;
import static com.sollera.xinju.assistant.anniversary.ScheduleScreens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ScheduleActivityTest {

    @After
    public void close() {
        AppTestSupport.closeAll();
    }

    @Test
    public void opensOnTheTabItsCallerAsksForAndSwitchesByTheTitles() {
        signedIn("pass1234");
        ScheduleActivity screen = ScheduleScreens.open("1");
        NoScrollViewPager pager = screen.findViewById(R.id.vp_viewPager);

        // Type "1" opens page 1, whose underline view2 shows while view1 stays invisible.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view2).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.view1).getVisibility());

        // lay_jieri moves to page 2, the festival tab, whose list loads asynchronously and is
        // waited for.
        tap(screen.findViewById(R.id.lay_jieri));
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view3).getVisibility());
        RecyclerView festivals = in(tab(screen, FestivalFragment.class), R.id.rv_recyclerview1);
        until(() -> rows(festivals) > 0);

        // lay_rili returns to page 0, and the back icon then finishes the activity.
        tap(screen.findViewById(R.id.lay_rili));
        assertEquals(0, pager.getCurrentItem());
        tap(screen.findViewById(R.id.mIvann_back));
        assertTrue(screen.isFinishing());
    }
}
