/*
 * Drives the square feed of the home screen through Robolectric: liking and collecting a letter
 * and taking both back, filtering by a search term, blocking an author, reporting a letter,
 * deleting one's own letter, and a second search sent while the first is still loading. Each test
 * first builds its state through the letter helpers: the signed-in user from me, other writers
 * from pal, their letters from write. It then opens the home with squareShowing and finds rows by
 * the text they show. Results are read back from the backend objects and from the screen, polled
 * with waitFor because requests finish asynchronously.
 */
package com.sollera.xinju.jieyou.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sollera.xinju.R;
import com.sollera.xinju.jieyou.LetterTestSupport.Pal;
import com.sollera.xinju.jieyou.activity.JieYouHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Letters;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static com.sollera.xinju.AppTestSupport.withText;
import static com.sollera.xinju.jieyou.LetterTestSupport.complaintAbout;
import static com.sollera.xinju.jieyou.LetterTestSupport.confirm;
import static com.sollera.xinju.jieyou.LetterTestSupport.squareShowing;
import static com.sollera.xinju.jieyou.LetterTestSupport.me;
import static com.sollera.xinju.jieyou.LetterTestSupport.pal;
import static com.sollera.xinju.jieyou.LetterTestSupport.popup;
import static com.sollera.xinju.jieyou.LetterTestSupport.row;
import static com.sollera.xinju.jieyou.LetterTestSupport.shows;
import static com.sollera.xinju.jieyou.LetterTestSupport.tapInPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SquareFragmentTest {

    /**
     * Clicks the child with this id inside the given view, then idles the main looper so that work
     * the click posted to the main thread runs before the test reads the screen again.
     */
    private static void tapIn(View row, int id) {
        row.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * The decor view is the root of the whole window, so row lookups from it search every view the
     * activity shows, not only one fragment's layout.
     */
    private static View screen(JieYouHomeActivity home) {
        return home.getWindow().getDecorView();
    }

    /** Opens the action sheet of the letter that shows this text. */
    private static View sheetOf(JieYouHomeActivity home, String text) {
        // Tapping lay_jubao on the row opens the action sheet, and the sheet is read back through
        // popup().
        tapIn(row(screen(home), text), R.id.lay_jubao);
        return popup();
    }

    @Test
    public void likesAndCollectsALetterOfTheSquareAndTakesThemBack() {
        // likedBy and collectedBy are queried with an int that autoboxes to Integer, so the juId
        // string is parsed to match the values those sets are checked against.
        int me = Integer.parseInt(me("晚风").user.juId);
        Letters.Letter letter = pal("山川").write("今天的云很好看");
        JieYouHomeActivity home = squareShowing("今天的云很好看");
        View row = row(screen(home), "今天的云很好看");
        // The name on the row is the author's, 山川, not the signed-in user's.
        assertEquals("山川", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        tapIn(row, R.id.lay_dianzan);
        tapIn(row, R.id.lay_shoucang);
        // Both taps go out before this wait, which polls the backend letter until both sets hold
        // the user's id.
        waitFor(() -> letter.likedBy.contains(me) && letter.collectedBy.contains(me));
        // The row is looked up again rather than reusing row, so the count and the 已收藏 label are
        // read from whichever view now shows the letter.
        assertEquals("1", ((TextView) row(screen(home), "今天的云很好看").findViewById(R.id.tv_dianzan)).getText().toString());
        assertNotNull(withText(row(screen(home), "今天的云很好看"), "已收藏"));

        // A second tap on each control reverses it, and the wait below passes only once both sets
        // are empty again on the backend.
        tapIn(row(screen(home), "今天的云很好看"), R.id.lay_dianzan);
        tapIn(row(screen(home), "今天的云很好看"), R.id.lay_shoucang);
        waitFor(() -> letter.likedBy.isEmpty() && letter.collectedBy.isEmpty());
    }

    @Test
    public void searchShowsOnlyTheLettersThatMatch() {
        // Called only for its setup effect; the returned Pal is not needed here.
        me("晚风");
        Pal pal = pal("山川");
        pal.write("春天的花开了");
        pal.write("冬天的雪很厚");
        JieYouHomeActivity home = squareShowing("冬天的雪很厚");

        ((EditText) home.findViewById(R.id.ed_sousuo)).setText("春天");
        // Idling for one second of looper time lets any delayed work the text change posted run,
        // so the search request can go out before the wait polls the list.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> !shows(screen(home), "冬天的雪很厚"));
        // The matching letter must still be listed; hiding every letter would not pass.
        assertTrue(shows(screen(home), "春天的花开了"));
    }

    @Test
    public void blockingAnAuthorHidesTheirLettersFromTheSquare() {
        Pal me = me("晚风");
        Pal rude = pal("路人甲");
        rude.write("一封不想看的信");
        pal("山川").write("今天的云很好看");
        JieYouHomeActivity home = squareShowing("一封不想看的信");

        // On a letter by someone else, the sheet hides its delete entry (tv_shanchu).
        assertEquals(View.GONE, sheetOf(home, "一封不想看的信").findViewById(R.id.tv_shanchu).getVisibility());
        tapInPopup("拉黑此人");
        // The block needs an extra confirmation, which confirm accepts, before anything reaches
        // the backend.
        confirm();

        waitFor(() -> !shows(screen(home), "一封不想看的信"));
        // The block is recorded on the backend with the signed-in user as the blocker and the
        // author as the blocked user.
        assertTrue(backend().blacklist.blocks(me.user, rude.user));
        // The other author's letter stays, so blocking hides only the blocked author's letters.
        assertTrue(shows(screen(home), "今天的云很好看"));
    }

    @Test
    public void reportingALetterSendsTheChosenReason() {
        int me = Integer.parseInt(me("晚风").user.juId);
        Letters.Letter letter = pal("路人甲").write("买我的东西");
        JieYouHomeActivity home = squareShowing("买我的东西");

        // The sheet is opened for its effect, and the view it returns is not needed.
        sheetOf(home, "买我的东西");
        tapInPopup("举报信件");
        // The list of reasons appears in a popup after 举报信件 is tapped, so the test waits for one
        // reason label before tapping it.
        waitFor(() -> withText(popup(), "广告骚扰") != null);
        tapInPopup("广告骚扰");
        tapInPopup("确定");
        // 确定 submits the chosen reason, and confirm then accepts the last confirmation.
        confirm();

        // The thank-you toast is the screen's sign that the report went through, so the backend
        // record is read only after it shows.
        waitFor(() -> "感谢您的举报，我们会尽快处理！".equals(ShadowToast.getTextOfLatestToast()));
        Letters.Complaint complaint = complaintAbout(letter.id);
        assertEquals(me, complaint.userId);
        // Choosing 广告骚扰 must send type id 3 with the label's own text as the content.
        assertEquals(3, complaint.complaintTypeId);
        assertEquals("广告骚扰", complaint.complaintContent);
    }

    @Test
    public void onlyTheAuthorIsOfferedDeleteAndDeletingRemovesTheLetter() {
        Letters.Letter mine = me("晚风").write("我自己的信");
        JieYouHomeActivity home = squareShowing("我自己的信");

        // On the user's own letter, the sheet hides the block entry (tv_lahei) and offers 删除信件
        // instead.
        assertEquals(View.GONE, sheetOf(home, "我自己的信").findViewById(R.id.tv_lahei).getVisibility());
        tapInPopup("删除信件");
        confirm();

        // The backend flag is awaited first, then the row's removal from the feed, so the test
        // checks both the request and the screen refresh.
        waitFor(() -> mine.deleted);
        waitFor(() -> !shows(screen(home), "我自己的信"));
    }

    @Test
    public void aSearchSentWhileTheLastOneStillLoadsShowsOnlyItsOwnLetters() throws InterruptedException {
        me("晚风");
        Pal pal = pal("山川");
        pal.write("春天的花开了");
        pal.write("冬天的雪很厚");
        JieYouHomeActivity home = squareShowing("冬天的雪很厚");

        EditText search = home.findViewById(R.id.ed_sousuo);
        // Both searches are typed while the test holds the monitor of the backend object. Any
        // backend work that synchronizes on that object waits until both have been sent, so the 冬天
        // reply can arrive after 春天 was already typed.
        synchronized (backend()) {
            search.setText("冬天");
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            search.setText("春天");
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        waitFor(() -> !shows(screen(home), "冬天的雪很厚"));
        // The list has already dropped the 冬天 letter by this point. The pause and idle give a late
        // reply to the earlier search time to land, so the asserts below would catch it putting
        // the 冬天 letter back.
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(shows(screen(home), "冬天的雪很厚"));
        assertTrue(shows(screen(home), "春天的花开了"));
    }
}
