/*
 * Checks the mailbox page of the home screen. Its four tabs list, in order, replies the user
 * received, replies the user wrote, letters the user wrote, and letters the user collected. The
 * tests also cover loading a second page by scrolling to the end and a tab chosen while the
 * previous one is still loading. State is built with the letter helpers, the home is opened with
 * home(3), the mailbox view is found with page, and rows are matched by their text.
 */
package com.sollera.xinju.jieyou.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sollera.xinju.R;
import com.sollera.xinju.jieyou.LetterTestSupport.Pal;
import com.sollera.xinju.jieyou.activity.JieYouHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Letters;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static com.sollera.xinju.jieyou.LetterTestSupport.home;
import static com.sollera.xinju.jieyou.LetterTestSupport.me;
import static com.sollera.xinju.jieyou.LetterTestSupport.page;
import static com.sollera.xinju.jieyou.LetterTestSupport.pal;
import static com.sollera.xinju.jieyou.LetterTestSupport.row;
import static com.sollera.xinju.jieyou.LetterTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class mailBoxFragmentTest {

    /**
     * Selects the tab at index, idles the main looper so the selection listener runs, then waits
     * until the expected text appears in the page.
     */
    private static void showTab(View box, int index, String expected) {
        ((TabLayout) box.findViewById(R.id.tablelayout)).getTabAt(index).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        waitFor(() -> shows(box, expected));
    }

    @Test
    public void listsReceivedRepliedSentAndCollectedLetters() {
        Pal me = me("晚风");
        Pal pal = pal("山川");
        Letters.Letter mine = me.write("我写给广场的信");
        Letters.Letter his = pal.write("山川写给广场的信");
        pal.reply(mine, "山川给我的回信", false);
        me.reply(his, "我给山川的回信", false);
        // The collection is added straight to the backend letter's set rather than through the
        // screen, so the fourth tab has one collected letter to list.
        his.collectedBy.add(Integer.parseInt(me.user.juId));
        JieYouHomeActivity home = home(3);
        // Opening with home(3) must land the pager on item 1, which is the page this test reads.
        assertEquals(1, ((ViewPager) home.findViewById(R.id.vp_viewPager)).getCurrentItem());
        View box = page(home, mailBoxFragment.class);

        waitFor(() -> shows(box, "山川给我的回信"));
        // The received reply's row shows its tv_dian view.
        assertEquals(View.VISIBLE, row(box, "山川给我的回信").findViewById(R.id.tv_dian).getVisibility());
        // The first tab lists only received replies, so the reply the user wrote is absent.
        assertFalse(shows(box, "我给山川的回信"));

        showTab(box, 1, "我给山川的回信");
        // Each assertFalse after a switch checks that the previous tab's rows were replaced, not
        // added to.
        assertFalse(shows(box, "山川给我的回信"));
        showTab(box, 2, "我写给广场的信");
        assertFalse(shows(box, "山川写给广场的信"));
        showTab(box, 3, "山川写给广场的信");
        assertFalse(shows(box, "我写给广场的信"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageAndThenStops() {
        Pal me = me("晚风");
        Pal pal = pal("山川");
        Letters.Letter mine = me.write("我写给广场的信");
        // Twelve replies to one letter, numbered 1 to 12, are more than the first load shows.
        for (int i = 1; i <= 12; i++) {
            pal.reply(mine, "第" + i + "封回信", false);
        }
        JieYouHomeActivity home = home(3);
        View box = page(home, mailBoxFragment.class);
        waitFor(() -> shows(box, "第3封回信"));
        // The first load includes 第3封 but not 第2封. With twelve replies, that fits a first page of
        // ten taken newest first (12 down to 3), leaving 2 and 1 for the next page.
        assertFalse(shows(box, "第2封回信"));

        NestedScrollView scroll = box.findViewById(R.id.scrollLayout);
        // The content's height minus the viewport's height is the largest scroll offset, so this
        // scrolls to the very end and starts the next load.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        waitFor(() -> shows(box, "第1封回信"));

        waitFor(() -> box.findViewById(R.id.lay_loading).getVisibility() == View.GONE);
        // After the last page has loaded, the loading row is hidden and the no-more row is shown.
        assertEquals(View.VISIBLE, box.findViewById(R.id.lay_no_more).getVisibility());
    }

    @Test
    public void aTabChosenWhileTheLastOneStillLoadsShowsOnlyItsOwnLetters() throws InterruptedException {
        Pal me = me("晚风");
        Pal pal = pal("山川");
        Letters.Letter mine = me.write("我写给广场的信");
        pal.reply(mine, "山川给我的回信", false);
        // The pal writes a letter and the user replies to it in one step, giving the second tab a
        // row.
        me.reply(pal.write("山川写给广场的信"), "我给山川的回信", false);
        View box = page(home(3), mailBoxFragment.class);
        waitFor(() -> shows(box, "山川给我的回信"));

        TabLayout tabs = box.findViewById(R.id.tablelayout);
        // Both tab changes happen while the test holds the backend object's monitor. Backend work
        // that synchronizes on it waits, so the reply for tab 1 can come back after tab 2 is
        // selected.
        synchronized (backend()) {
            tabs.getTabAt(1).select();
            tabs.getTabAt(2).select();
        }
        waitFor(() -> shows(box, "我写给广场的信") && !shows(box, "山川给我的回信"));
        // The sleep and idle let any late tab 1 reply land before the final check that its row did
        // not come back.
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(shows(box, "我给山川的回信"));
    }
}
