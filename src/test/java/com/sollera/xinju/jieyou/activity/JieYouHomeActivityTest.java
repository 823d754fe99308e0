/*
 * Checks the home screen: the square page it shows first, the pen name and paper URL it copies
 * into AppConfig after loading, the write and settings buttons in its title bar, and the sort
 * popup that reorders the square. squareShowing opens the home screen and waits until a given
 * letter's text is on the square before the checks run.
 */
package com.sollera.xinju.jieyou.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sollera.xinju.AppConfig;
import com.sollera.xinju.R;
import com.sollera.xinju.jieyou.LetterTestSupport;
import com.sollera.xinju.jieyou.LetterTestSupport.Pal;
import com.sollera.xinju.jieyou.fragment.SquareFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.next;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static com.sollera.xinju.jieyou.LetterTestSupport.squareShowing;
import static com.sollera.xinju.jieyou.LetterTestSupport.me;
import static com.sollera.xinju.jieyou.LetterTestSupport.pal;
import static com.sollera.xinju.jieyou.LetterTestSupport.tap;
import static com.sollera.xinju.jieyou.LetterTestSupport.tapInPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JieYouHomeActivityTest {

    /** The letter text of the first row of the square. */
    private static String firstLetter(JieYouHomeActivity home) {
        RecyclerView square = LetterTestSupport.page(home, SquareFragment.class).findViewById(R.id.rv_recyclerview1);
        // findViewByPosition returns null while position 0 has no view laid out, so an empty
        // string is returned and the waitFor callers keep polling.
        View row = square.getLayoutManager().findViewByPosition(0);
        return row == null ? "" : ((TextView) row.findViewById(R.id.tv_context)).getText().toString();
    }

    @Test
    public void showsTheSquareAndOpensWriteAndSettings() {
        Pal me = me("晚风");
        // Pen paper 2 maps to the ruled paper image asserted below.
        backend().letters.pen(me.user).paperId = 2;
        pal("山川").write("今天的云很好看");
        JieYouHomeActivity home = squareShowing("今天的云很好看");

        assertEquals(0, ((ViewPager) home.findViewById(R.id.vp_viewPager)).getCurrentItem());
        // The pen name reaches AppConfig only after the home screen's request returns, hence the
        // poll.
        waitFor(() -> AppConfig.JIEYOUNAME.equals("晚风"));
        assertEquals(AppConfig.BASE_URL + "files/papers/ruled.png", AppConfig.JIEYOUXINZHI);

        tap(home, R.id.mIvtitleY_right);
        LetterDetailsActivity write = next(home);
        assertEquals("写信", ((TextView) write.findViewById(R.id.mTvtitleY_title)).getText().toString());
        assertEquals("晚风", ((TextView) write.findViewById(R.id.tv_name)).getText().toString());

        tap(home, R.id.mIvtitleY_right1);
        // next returns the activity the home screen started last, here the one opened by the
        // second title button.
        assertTrue(next(home) instanceof SetingActivity);
    }

    @Test
    public void theSortChoiceReordersTheSquare() {
        me("晚风");
        Pal pal = pal("山川");
        pal.write("第一封信");
        pal.write("第二封信");
        JieYouHomeActivity home = squareShowing("第二封信");
        // With the default order the earlier letter comes first: 第一封信 was written before 第二封信.
        assertEquals("第一封信", firstLetter(home));

        tap(home, R.id.tv_paixu);
        // The choice takes effect only after 确定 in the same popup.
        tapInPopup("按时间降序");
        tapInPopup("确定");

        // After 按时间降序 the later letter leads.
        waitFor(() -> firstLetter(home).equals("第二封信"));
    }
}
