/*
 * Exercises the letter screen in its writing, reading and replying modes against the in-process
 * backend. It covers sending a square letter, answering one, following a sent letter's replies
 * into a thread, reporting a received reply, listing a letter's public records, and being sent to
 * the settings when there is no pen name. Letters are opened through the square or the mailbox
 * tabs of the home screen. Each send is checked by reading the last letter the backend stored, so
 * a send must finish before its letter is inspected.
 */
package com.sollera.xinju.jieyou.activity;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sollera.xinju.AppConfig;
import com.sollera.xinju.R;
import com.sollera.xinju.jieyou.LetterTestSupport.Pal;
import com.sollera.xinju.jieyou.fragment.mailBoxFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Letters;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.next;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static com.sollera.xinju.jieyou.LetterTestSupport.complaintAbout;
import static com.sollera.xinju.jieyou.LetterTestSupport.confirm;
import static com.sollera.xinju.jieyou.LetterTestSupport.home;
import static com.sollera.xinju.jieyou.LetterTestSupport.me;
import static com.sollera.xinju.jieyou.LetterTestSupport.page;
import static com.sollera.xinju.jieyou.LetterTestSupport.pal;
import static com.sollera.xinju.jieyou.LetterTestSupport.popup;
import static com.sollera.xinju.jieyou.LetterTestSupport.row;
import static com.sollera.xinju.jieyou.LetterTestSupport.shows;
import static com.sollera.xinju.jieyou.LetterTestSupport.squareShowing;
import static com.sollera.xinju.jieyou.LetterTestSupport.tap;
import static com.sollera.xinju.jieyou.LetterTestSupport.tapInPopup;
import static com.sollera.xinju.jieyou.LetterTestSupport.tapRow;
import static com.sollera.xinju.jieyou.LetterTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LetterDetailsActivityTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Types the letter's text, taps send and waits for the screen to close: the letter the backend now holds last. */
    private static Letters.Letter send(LetterDetailsActivity screen, String content) {
        type(screen, R.id.tv_context, content);
        tap(screen, R.id.mIvtitleY_right);
        // The screen closing after send is taken as the sign that the request finished.
        waitFor(screen::isFinishing);
        List<Letters.Letter> all = backend().letters.letters;
        // The backend appends letters, so the newest one is last; an empty list would throw
        // IndexOutOfBoundsException.
        return all.get(all.size() - 1);
    }

    /** Opens the mailbox on this tab and the letter of the row that shows this text. */
    private static LetterDetailsActivity openFromMailbox(int tab, String text) {
        JieYouHomeActivity home = home(3);
        View box = page(home, mailBoxFragment.class);
        ((TabLayout) box.findViewById(R.id.tablelayout)).getTabAt(tab).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        waitFor(() -> shows(box, text));
        tapRow(box, text);
        // The row tap starts the letter screen from the home activity, so next is asked of home,
        // not of the mailbox view.
        return next(home);
    }

    /** Opens the letter of the square that shows this text, as a tap on its row does. */
    private static LetterDetailsActivity openFromSquare(String text) {
        JieYouHomeActivity home = squareShowing(text);
        tapRow(home.getWindow().getDecorView(), text);
        LetterDetailsActivity reading = next(home);
        // The letter loads after the screen starts, so its content is polled before the screen is
        // returned.
        waitFor(() -> text(reading, R.id.tv_context).equals(text));
        return reading;
    }

    @Test
    public void writesALetterToTheSquareWithThePenNameAndPaper() {
        Pal me = me("晚风");
        // Paper 2 becomes the ruled paper URL asserted on the sent letter.
        backend().letters.pen(me.user).paperId = 2;
        JieYouHomeActivity home = home(2);
        waitFor(() -> AppConfig.JIEYOUNAME.equals("晚风"));
        tap(home, R.id.mIvtitleY_right);
        LetterDetailsActivity write = next(home);

        // Sending with empty content only shows a toast and stores no letter.
        tap(write, R.id.mIvtitleY_right);
        assertEquals("请填写信件内容", ShadowToast.getTextOfLatestToast());
        assertTrue(backend().letters.letters.isEmpty());

        type(write, R.id.tv_title, "远方的你");
        Letters.Letter letter = send(write, "见字如面");

        // A new square letter carries letterType "0", while the reply in the next test carries
        // "1". The title field's text is stored as toUser.
        assertEquals("0", letter.letterType);
        assertEquals("见字如面", letter.letterContent);
        assertEquals("远方的你", letter.toUser);
        assertEquals("晚风", letter.penName);
        assertEquals(AppConfig.BASE_URL + "files/papers/ruled.png", letter.writingPaperUrl);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readsALetterOfTheSquareAndAnswersItsAuthor() {
        me("晚风");
        Pal pal = pal("山川");
        Letters.Letter letter = pal.write("今天的云很好看");
        LetterDetailsActivity reading = openFromSquare("今天的云很好看");
        assertEquals("山川的信", text(reading, R.id.mTvtitleY_title));

        // Tapping 回信 closes the reading screen and opens a reply screen with the author's pen name
        // filled in.
        tap(reading, R.id.tv_huixin);
        waitFor(reading::isFinishing);
        LetterDetailsActivity reply = next(reading);
        assertEquals("回信", text(reply, R.id.mTvtitleY_title));
        assertEquals("山川", text(reply, R.id.tv_title));
        // A first reply may show itself in the letter's records
        waitFor(() -> reply.findViewById(R.id.lay_xianshi).getVisibility() == View.VISIBLE);
        // Choosing danxuan2 gives the answer openStatus 1, as asserted below.
        tap(reply, R.id.danxuan2);
        assertTrue(((RadioButton) reply.findViewById(R.id.danxuan2)).isChecked());
        Letters.Letter answer = send(reply, "谢谢你的信");

        assertEquals("1", answer.letterType);
        assertEquals("谢谢你的信", answer.letterContent);
        // The answer points to the original through replyId, and to its author through toUserId, a
        // number compared as text with the juId.
        assertEquals(letter.id, answer.replyId);
        assertEquals(pal.user.juId, String.valueOf(answer.toUserId));
        assertEquals(1, answer.openStatus);
        assertEquals("晚风", answer.penName);
    }

    @Test
    public void mySentLetterShowsItsRepliesAndEachOpensTheThreadBetweenUs() {
        Pal me = me("晚风");
        Letters.Letter mine = me.write("我写给广场的信");
        Letters.Letter answer = pal("山川").reply(mine, "山川给我的回信", false);
        LetterDetailsActivity sent = openFromMailbox(2, "我写给广场的信");

        waitForText(sent, "您收到了1封回信哦");
        View replyRow = row(sent.getWindow().getDecorView(), "山川回复了你~");
        // The reply's tv_dian view is visible before the reply is opened; opening it sets
        // readStatus to 1 further down.
        assertEquals(View.VISIBLE, replyRow.findViewById(R.id.tv_dian).getVisibility());
        replyRow.performClick();
        // performClick posts its work, and idling the main looper runs it before the next screen
        // is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        LetterDetailsActivity thread = next(sent);
        waitFor(() -> text(thread, R.id.tv_context).equals("山川给我的回信"));
        assertEquals(1, answer.readStatus);

        tap(thread, R.id.mIvtitleY_right_text);
        // The title's right text opens a popup of the letter's records, and picking one opens it
        // in a further letter screen.
        tapInPopup("山川给我的回信");
        LetterDetailsActivity record = next(thread);
        waitFor(() -> text(record, R.id.tv_context).equals("山川给我的回信"));
    }

    @Test
    public void aReceivedReplyCanBeReported() {
        Pal me = me("晚风");
        Letters.Letter answer = pal("路人甲").reply(me.write("我写给广场的信"), "难听的话", false);
        LetterDetailsActivity received = openFromMailbox(0, "难听的话");
        waitFor(() -> text(received, R.id.tv_context).equals("难听的话"));

        tap(received, R.id.lay_jubao);
        waitFor(() -> shows(popup(), "人身攻击"));
        tapInPopup("人身攻击");
        tapInPopup("确定");
        // A complaint is stored only after the reason, the popup's 确定 and the confirm dialog, in
        // that order.
        confirm();

        waitFor(() -> complaintAbout(answer.id) != null);
        // The 人身攻击 reason is stored as complaint type 4.
        assertEquals(4, complaintAbout(answer.id).complaintTypeId);
    }

    @Test
    public void theRecordsOfASquareLetterListOnlyItsPublicReplies() {
        me("晚风");
        Letters.Letter letter = pal("山川").write("今天的云很好看");
        pal("小河").reply(letter, "公开的回信", true);
        // A reply made with true is public and one made with false is private.
        pal("小树").reply(letter, "私下的回信", false);
        LetterDetailsActivity reading = openFromSquare("今天的云很好看");

        tap(reading, R.id.mIvtitleY_right_text);
        waitFor(() -> shows(popup(), "公开的回信"));
        // This runs after the public reply is already showing, so the popup has loaded and the
        // private reply's absence is meaningful.
        assertFalse(shows(popup(), "私下的回信"));
        tapInPopup("公开的回信");
        LetterDetailsActivity record = next(reading);
        waitFor(() -> text(record, R.id.tv_context).equals("公开的回信"));
    }

    @Test
    public void withoutAPenNameTheWriterIsSentToTheSettings() {
        me("");
        Activity caller = Robolectric.setupActivity(Activity.class);
        LetterDetailsActivity.show(caller, "-1", "");
        LetterDetailsActivity write = next(caller);

        // With an empty pen name the letter screen shows 请创建笔名 and starts the settings screen
        // itself.
        waitFor(() -> "请创建笔名".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(next(write) instanceof SetingActivity);
    }
}
