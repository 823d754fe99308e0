/*
 * Drives MainActivity under Robolectric against the local backend replacement. Each test signs a
 * user in through Screens and opens the main screen, then taps tabs by their labels and checks the
 * title, the fragment shown or the screen started next. Changes that come from network answers,
 * such as the unread marks, the update popup and sign-out, are awaited with waitFor, because those
 * answers arrive on later passes of the main looper.
 */
package com.sollera.xinju;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sollera.xinju.assistant.anniversary.activity.ScheduleActivity;
import com.sollera.xinju.assistant.door.activity.DoorActivity;
import com.sollera.xinju.assistant.fragment.AssistantFragment;
import com.sollera.xinju.data.AccountInfo;
import com.sollera.xinju.home.HomeFragment;
import com.sollera.xinju.jiaju.JiaJuActivity;
import com.sollera.xinju.jieyou.activity.JieYouHomeActivity;
import com.sollera.xinju.jieyou.activity.NewsActivity;
import com.sollera.xinju.login.LoginActivity;
import com.sollera.xinju.mine.MineFragment;
import com.sollera.xinju.mode.eventbus;
import com.sollera.xinju.net.NetWorkManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import backend.Accounts;
import backend.Letters;
import backend.Messages;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static com.sollera.xinju.Screens.started;
import static com.sollera.xinju.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs after every test. A System property stays set for the rest of the JVM, so it is cleared
     * here, and closing the kept screens unsubscribes them from EventBus before the next test
     * posts its events.
     */
    @After
    public void close() {
        System.clearProperty("backend.appVersion");
        AppTestSupport.closeAll();
    }

    private static String title(MainActivity main) {
        // The title bar's text, which follows the selected tab.
        return ((TextView) main.findViewById(R.id.mTvtitleY_title)).getText().toString();
    }

    private static boolean showing(MainActivity main, Class<? extends Fragment> tab) {
        // Looks only at the first fragment of that class. A tab that was never added and a tab
        // that is added but hidden both give false, for example HomeFragment after tapping 小助手.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return !f.isHidden();
            }
        }
        return false;
    }

    @Test
    public void theTabsShowTheirPagesAndTheBellOpensTheMessages() {
        Screens.user();
        MainActivity main = Screens.main();
        assertEquals("首页", title(main));
        assertTrue(showing(main, HomeFragment.class));

        tap(main, "小助手");
        assertEquals("小助手", title(main));
        assertTrue(showing(main, AssistantFragment.class));
        assertFalse(showing(main, HomeFragment.class));

        tap(main, "我的");
        assertTrue(showing(main, MineFragment.class));
        // On the 我的 tab the whole top bar is gone, not only its title.
        assertEquals(View.GONE, main.findViewById(R.id.mLnmain_top).getVisibility());

        tap(main, "界友");
        // 界友 does not switch tabs; it starts JieYouHomeActivity with type 2.
        assertEquals(2, started(main, JieYouHomeActivity.class).getIntExtra("type", 0));

        tap(main, "首页");
        assertTrue(showing(main, HomeFragment.class));
        // The right-hand title icon is the bell, and tapping it opens NewsActivity.
        tap(main.findViewById(R.id.mIvtitleY_right));
        started(main, NewsActivity.class);

        // A first back press only shows the tip and leaves the screen open.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再次按下退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void theAssistantTabOpensTheDoorCheckSchedulesAnniversariesAndDevices() {
        Screens.user();
        MainActivity main = Screens.main();
        tap(main, "小助手");

        tap(main, "出门检查");
        started(main, DoorActivity.class);
        tap(main, "日程");
        assertEquals("0", started(main, ScheduleActivity.class).getStringExtra("type"));
        tap(main, "纪念日");
        assertEquals("1", started(main, ScheduleActivity.class).getStringExtra("type"));
        tap(main, "我的设备");
        started(main, JiaJuActivity.class);
    }

    @Test
    public void unreadMessagesAndLettersAreMarkedOnTheBellAndThe界友Tab() {
        Accounts.User user = Screens.user();
        int me = Integer.parseInt(user.juId);
        Messages.Message message = new Messages.Message();
        message.id = "m" + me;
        message.userId = me;
        message.content = "有人回复了你的信";
        message.createTime = "2024-05-18 10:00:00";
        Letters.Letter reply = new Letters.Letter();
        reply.letterType = "1";
        reply.toUserId = me;
        reply.letterContent = "你好";
        // Both records are added under the backend's lock before the main screen opens, so its
        // first requests already see them.
        synchronized (backend()) {
            backend().messages.messages.add(message);
            backend().letters.letters.add(reply);
        }

        MainActivity main = Screens.main();
        TextView dot = main.findViewById(R.id.tv_dian);
        TextView letters = main.findViewById(R.id.tv_num);
        // Both marks come from network answers, so the test waits for them; tv_num counts the one
        // unread letter as "1".
        waitFor(() -> dot.getVisibility() == View.VISIBLE && letters.getVisibility() == View.VISIBLE);
        assertEquals("1", letters.getText().toString());

        // The test changes the very object held in the backend's list, so the next fetch sees the
        // message as read; getxinxi asks again and the dot goes away.
        message.readStatus = 1;
        main.getxinxi();
        waitFor(() -> dot.getVisibility() == View.GONE);
    }

    @Test
    public void aNewerVersionOffersItsDownload() {
        // Set before the main screen opens, so that screen's version check gets this answer;
        // close() clears it again.
        System.setProperty("backend.appVersion", "166,0");
        Screens.user();
        MainActivity main = Screens.main();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow update = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("a forced update cannot be put off",
                View.GONE, update.getContentView().findViewById(R.id.lay_guanbi).getVisibility());

        // Tapping tv_gengxin starts an ACTION_VIEW intent for the apk URL and dismisses the popup;
        // the file name carries the 166 set above.
        tap(update.getContentView().findViewById(R.id.tv_gengxin));
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getData().toString().endsWith("/download/xinju-166.apk"));
        assertFalse(update.isShowing());
    }

    @Test
    public void signingOutReturnsToLoginAndTheSessionEnds() {
        Screens.user();
        // Kept before signing out, so the test can check afterwards that the backend no longer
        // accepts it.
        String token = AccountInfo.getToken();
        MainActivity main = Screens.main();
        tap(main, "我的");
        tap(main, "退出登录");
        // Sign-out goes through the network, so the test waits for the screen to finish.
        waitFor(main::isFinishing);

        started(main, LoginActivity.class);
        assertEquals("", AccountInfo.getToken());
        // The token is cleared on the phone, and the old token now gets code 401 from the backend.
        assertEquals("401", NetWorkManager.getRequest()
                .GetUserInfo(Collections.singletonMap("token", token)).blockingFirst().getCode());
    }

    @Test
    public void anExpiredSessionReturnsToLoginWithATip() {
        Screens.user();
        MainActivity main = Screens.main();
        // The expiry event is posted directly rather than produced by a request, and the screen is
        // checked right after the post, with no waiting.
        EventBus.getDefault().post(new eventbus("loginovertimg", ""));

        assertTrue(main.isFinishing());
        started(main, LoginActivity.class);
        assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", AccountInfo.getToken());
    }
}
