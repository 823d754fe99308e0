/*
 * Robolectric tests of the blacklist screen, run against the in-process test backend. Each test
 * signs a user in and blocks fresh accounts through the backend. It then opens the screen from a
 * bare caller activity. Because the list arrives asynchronously, each test waits on the adapter's
 * item count before it acts. One test checks the row order and removal through a row's remove
 * control. The other checks that rows load ten at a time and that the no-more footer appears once
 * every row is shown.
 */
package com.sollera.xinju.mine.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sollera.xinju.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Accounts;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.newMobile;
import static com.sollera.xinju.AppTestSupport.next;
import static com.sollera.xinju.AppTestSupport.signedIn;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static com.sollera.xinju.AppTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HeiMingdanActivityTest {

    /**
     * A plain Activity serves as the caller, show launches the screen from it, and next returns
     * the HeiMingdanActivity that was started.
     */
    private static HeiMingdanActivity open() {
        Activity caller = Robolectric.setupActivity(Activity.class);
        HeiMingdanActivity.show(caller);
        return next(caller);
    }

    /**
     * Creates a new account under a new mobile, and the user blocks it under the given pen name.
     * The blocked account is returned so the test can query the backend's block relation
     * afterwards.
     */
    private static Accounts.User block(Accounts.User user, String penName) {
        Accounts.User victim = backend().accounts.create(newMobile(), "pass1234");
        backend().blacklist.block(user, victim, penName);
        return victim;
    }

    /**
     * Counts adapter items rather than laid-out children, so the count holds even for rows that
     * are not on screen.
     */
    private static int rows(HeiMingdanActivity screen) {
        return ((RecyclerView) screen.findViewById(R.id.rv_recyclerview1)).getAdapter().getItemCount();
    }

    @Test
    public void listsTheBlockedUsersAndRemovesOne() {
        Accounts.User user = signedIn("pass1234");
        Accounts.User older = block(user, "远方的信");
        Accounts.User newer = block(user, "山月");
        HeiMingdanActivity screen = open();
        waitFor(() -> rows(screen) == 2);

        RecyclerView list = screen.findViewById(R.id.rv_recyclerview1);
        // 山月 was blocked second but sits in the first row, so the newest block is listed first.
        assertEquals("山月", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        list.getChildAt(0).findViewById(R.id.lay_yichu).performClick();
        waitFor(() -> rows(screen) == 1);

        assertNotNull(withText(list, "远方的信"));
        // Only the clicked row's block is lifted; the other account stays blocked.
        assertFalse(backend().blacklist.blocks(user, newer));
        assertTrue(backend().blacklist.blocks(user, older));
    }

    @Test
    public void theNextPageLoadsAtTheBottomUntilAllAreShown() {
        Accounts.User user = signedIn("pass1234");
        // Twelve blocks give a first page of ten and leave two for the second page.
        for (int i = 0; i < 12; i++) {
            block(user, "笔友" + i);
        }
        HeiMingdanActivity screen = open();
        waitFor(() -> rows(screen) == 10);
        View noMore = screen.findViewById(R.id.lay_no_more);
        // The footer stays hidden while more pages remain.
        assertEquals(View.GONE, noMore.getVisibility());

        NestedScrollView scroll = screen.findViewById(R.id.scrollLayout);
        // Scrolling by content height minus viewport height lands exactly on the bottom, which is
        // what loads the next page. For example, content of 2000 and a viewport of 800 gives
        // scrollTo(0, 1200).
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        waitFor(() -> rows(screen) == 12);
        // Once all 12 rows are shown, the footer becomes visible.
        assertEquals(View.VISIBLE, noMore.getVisibility());
    }
}
