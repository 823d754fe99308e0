/*
 * Checks the message screen, which groups replies and likes on my letters by date, and checks that
 * tapping a message opens its letter and marks only that message read. The backend creates the
 * messages as pals reply and like. The tests read them back from backend().messages, and groups
 * flattens the nested lists into one string per date so that whole layouts can be compared.
 */
package com.sollera.xinju.jieyou.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollera.xinju.AppConfig;
import com.sollera.xinju.R;
import com.sollera.xinju.jieyou.LetterTestSupport.Pal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import backend.Letters;
import backend.Messages;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.next;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static com.sollera.xinju.jieyou.LetterTestSupport.fromHome;
import static com.sollera.xinju.jieyou.LetterTestSupport.me;
import static com.sollera.xinju.jieyou.LetterTestSupport.pal;
import static com.sollera.xinju.jieyou.LetterTestSupport.tapRow;
import static com.sollera.xinju.jieyou.LetterTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    /** 山川, who answered this letter and then liked it. */
    private static Pal answeredAndLiked(Letters.Letter letter) {
        Pal pal = pal("山川");
        // The reply comes before the like, so the like is the newer message.
        pal.reply(letter, "见字如面", false);
        pal.like(letter);
        return pal;
    }

    /** The latest message the backend holds with this text. */
    private static Messages.Message message(String content) {
        List<Messages.Message> all = backend().messages.messages;
        // Walking from the end makes the newest match win when several messages share a text. When
        // none matches, an AssertionError names the text.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).content.equals(content)) {
                return all.get(i);
            }
        }
        throw new AssertionError("no message " + content);
    }

    /** What the screen shows, date by date: "date: message, message". */
    private static List<String> groups(NewsActivity news) {
        RecyclerView dates = news.findViewById(R.id.rv_recyclerview1);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < dates.getChildCount(); i++) {
            View group = dates.getChildAt(i);
            StringBuilder line = new StringBuilder(((TextView) group.findViewById(R.id.tv_title)).getText() + ":");
            ViewGroup list = group.findViewById(R.id.recyclerview);
            for (int j = 0; j < list.getChildCount(); j++) {
                // A date with two messages yields, for example, "2024-05-01: first, second".
                line.append(j == 0 ? " " : ", ").append(((TextView) list.getChildAt(j).findViewById(R.id.tv_context)).getText());
            }
            shown.add(line.toString());
        }
        return shown;
    }

    @Test
    public void aReplyAndALikeShowAsMessagesAndOpenTheLetter() {
        Pal me = me("晚风");
        Letters.Letter mine = me.write("我的第一封信");
        answeredAndLiked(mine);

        NewsActivity news = fromHome(R.id.tv_xiaoxi);
        waitForText(news, "山川赞了你的信件");
        // The date is formatted in the same pattern as the screen's group titles, in the default
        // time zone.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The newer like is listed before the reply.
        assertEquals(List.of(today + ": 山川赞了你的信件, 山川回复了你的信件"), groups(news));

        tapRow(news.getWindow().getDecorView(), "山川回复了你的信件");
        // The tap stores the letter's id in AppConfig before the letter screen starts.
        assertEquals(String.valueOf(mine.id), AppConfig.JIEYOUletterId);
        LetterDetailsActivity letter = next(news);
        waitForText(letter, "山川回复了你~");
        waitFor(() -> message("山川回复了你的信件").readStatus == 1);
        // The like message stays unread, so only the tapped message was marked.
        assertEquals(0, message("山川赞了你的信件").readStatus);
    }

    @Test
    public void eachDateKeepsItsOwnMessagesAndNoOneIsToldOfTheirOwnDoing() {
        Pal me = me("晚风");
        Letters.Letter mine = me.write("我的信");
        Pal pal = answeredAndLiked(mine);
        pal.like(mine);
        pal("海风").like(mine);
        me.like(mine);
        me.reply(pal.write("山川的信"), "我的回信", false);
        // Redating the reply message moves it into an older date group.
        message("山川回复了你的信件").createTime = "2024-05-01 09:30:00";

        NewsActivity news = fromHome(R.id.tv_xiaoxi);
        waitForText(news, "山川赞了你的信件");
        // Each date's list lays out again, as lists do when their rows change size, without new data
        RecyclerView dates = news.findViewById(R.id.rv_recyclerview1);
        for (int i = 0; i < dates.getChildCount(); i++) {
            // Each inner list is asked to lay out again, and the looper is idled, to check that
            // its rows stay under their own date.
            dates.getChildAt(i).findViewById(R.id.recyclerview).requestLayout();
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();

        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // 山川's likes show as one row, my like of my own letter shows none, and my reply goes to
        // 山川, not to me; the redated reply forms its own group.
        assertEquals(List.of(today + ": 海风赞了你的信件, 山川赞了你的信件", "2024-05-01: 山川回复了你的信件"), groups(news));
    }
}
