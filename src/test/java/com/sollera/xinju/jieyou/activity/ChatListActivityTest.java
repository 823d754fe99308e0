/*
 * Drives the pen-pal list, a pen pal's profile and the screens the profile opens, against the
 * in-process backend seeded through LetterTestSupport pals. Each test seeds letters, replies and
 * likes first, then opens screens from the home screen or through a static show call. Screens load
 * their data asynchronously, so each check polls with waitFor or waitForText instead of asserting
 * straight away. The last test holds the backend object's monitor while it creates and destroys
 * the profile, so any backend code synchronized on that object waits until the profile is gone.
 */
package com.sollera.xinju.jieyou.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollera.xinju.R;
import com.sollera.xinju.jieyou.LetterTestSupport.Pal;
import com.sollera.xinju.xjaq.lovenearby.bean.Friend;
import com.sollera.xinju.xjaq.lovenearby.ui.message.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Letters;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.next;
import static com.sollera.xinju.AppTestSupport.nextController;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static com.sollera.xinju.jieyou.LetterTestSupport.fromHome;
import static com.sollera.xinju.jieyou.LetterTestSupport.me;
import static com.sollera.xinju.jieyou.LetterTestSupport.pal;
import static com.sollera.xinju.jieyou.LetterTestSupport.tap;
import static com.sollera.xinju.jieyou.LetterTestSupport.tapRow;
import static com.sollera.xinju.jieyou.LetterTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatListActivityTest {

    /**
     * Casts the view to TextView, so an unknown id fails with NullPointerException and a view of
     * another type fails with ClassCastException.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aPenPalOpensTheirProfileTheirLettersAndTheChat() {
        Pal me = me("晚风");
        Pal pal = pal("山川");
        // The nickname differs from the pen name, so the profile's name field and nickname field
        // can be told apart below.
        pal.user.nickName = "老山";
        Letters.Letter theirs = pal.write("山川的第一封信");
        // My reply to their letter is what makes the two users pen pals; the second test shows
        // that likes alone do not.
        me.reply(theirs, "你好，山川", false);

        ChatListActivity penPals = fromHome(R.id.tv_biyou);
        waitForText(penPals, "山川");
        tapRow(penPals.getWindow().getDecorView(), "山川");

        FriendDetailsActivity profile = next(penPals);
        // The profile fetches its details after it starts, so the name is polled before the other
        // fields are read.
        waitFor(() -> text(profile, R.id.tv_name).equals("山川"));
        assertEquals("昵称：老山", text(profile, R.id.tv_nicheng));
        assertEquals("聚ID：" + pal.user.juId, text(profile, R.id.tv_juid));

        tap(profile, R.id.lay_xinjian);
        FriendXinJianListActivity letters = next(profile);
        waitForText(letters, "山川的第一封信");
        tapRow(letters.getWindow().getDecorView(), "山川的第一封信");
        // Robolectric only records the started intent and creates no reading screen, so the
        // profile is still there for the tap further down.
        Intent read = shadowOf(letters).getNextStartedActivity();
        // The letter list passes type "5" and the letter's id as a string when it opens a letter.
        assertEquals("5", read.getStringExtra("type"));
        assertEquals(String.valueOf(theirs.id), read.getStringExtra("letterId"));

        tap(profile, R.id.lay_fasong);
        Intent chat = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // Only the type of the friend extra is checked, not its fields.
        assertTrue(chat.getSerializableExtra("friend") instanceof Friend);
    }

    @Test
    public void onlyUsersWhoExchangedRepliesArePenPals() {
        Pal me = me("晚风");
        Letters.Letter mine = me.write("我的信");
        Pal wrote = pal("来信人");
        wrote.reply(mine, "给晚风的回信", false);
        Pal answered = pal("收信人");
        me.reply(answered.write("收信人的信"), "晚风的回信", false);
        Pal liked = pal("点赞人");
        liked.like(mine);
        me.like(liked.write("点赞人的信"));
        Pal other = pal("旁人");
        other.reply(answered.write("收信人的第二封信"), "旁人的回信", false);

        ChatListActivity penPals = fromHome(R.id.tv_biyou);
        waitForText(penPals, "收信人");
        RecyclerView list = penPals.findViewById(R.id.rv_recyclerview1);
        List<String> names = new ArrayList<>();
        // Only the rows the RecyclerView has laid out as children are read, in their on-screen
        // order.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        // Two of the four pals remain, in the order their replies were made.
        assertEquals(List.of("来信人", "收信人"), names);

        // The profile of a user who only exchanged likes ends in the 笔友不存在 toast instead of
        // details.
        FriendDetailsActivity.show(penPals, liked.user.juId);
        next(penPals);
        waitFor(() -> "笔友不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aProfileClosedBeforeItsDetailsArriveTakesNoLateAnswer() throws InterruptedException {
        Pal me = me("晚风");
        Pal pal = pal("山川");
        me.reply(pal.write("山川的第一封信"), "你好，山川", false);
        // A plain Activity serves as the caller so the profile can be started without the home
        // screen.
        Activity caller = Robolectric.setupActivity(Activity.class);
        FriendDetailsActivity.show(caller, pal.user.juId);
        ActivityController<FriendDetailsActivity> profile;
        synchronized (backend()) {
            profile = nextController(caller);
            // The profile is created and destroyed while the monitor is held, so nothing
            // synchronized on the backend runs in between.
            profile.pause().stop().destroy();
        }
        // The sleep leaves time for the backend's answer to arrive after the destroy. Idling the
        // main looper then runs any callback that answer posted.
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The name is still empty, so no late answer was applied to the destroyed screen.
        assertEquals("", text(profile.get(), R.id.tv_name));
    }
}
