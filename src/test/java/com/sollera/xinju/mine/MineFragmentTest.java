/*
 * Tests the mine tab of the main screen: it shows the profile and a new-version mark, its rows
 * open their screens and web pages, and MineFragment.show opens the main screen on this tab. The
 * backend's reported version comes from the backend.appVersion system property, which close clears
 * after each test. Screens.user and Screens.main set up a signed-in user and the main screen, and
 * started checks the intent each tap produced.
 */
package com.sollera.xinju.mine;

import android.app.Activity;
import android.view.View;

import com.sollera.xinju.AppTestSupport;
import com.sollera.xinju.AppConfig;
import com.sollera.xinju.MainActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.Screens;
import com.sollera.xinju.jieyou.JieYouWebActivity;
import com.sollera.xinju.mine.activity.AboutActivity;
import com.sollera.xinju.mine.activity.FeedBackActivity;
import com.sollera.xinju.mine.activity.HeiMingdanActivity;
import com.sollera.xinju.mine.activity.RiChengListActivity;
import com.sollera.xinju.mine.activity.UserInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.Accounts;

import static com.sollera.xinju.AppTestSupport.waitFor;
import static com.sollera.xinju.Screens.next;
import static com.sollera.xinju.Screens.started;
import static com.sollera.xinju.Screens.tap;
import static com.sollera.xinju.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @After
    public void close() {
        // The property is cleared so a version set by one test does not reach the next.
        System.clearProperty("backend.appVersion");
        AppTestSupport.closeAll();
    }

    @Test
    public void theMineTabShowsTheProfileAndMarksANewVersion() {
        // The backend reports version 166, which the tab must mark as 有新版本.
        System.setProperty("backend.appVersion", "166");
        Accounts.User user = Screens.user();
        // The nickname is changed on the backend user before the main screen opens, so the tab
        // must show the backend value.
        user.nickName = "小安";
        MainActivity main = Screens.main();
        tap(main, "我的");

        waitFor(() -> text(main, R.id.mTvmine_username).equals("小安"));
        assertEquals("聚id：" + user.juId, text(main, R.id.mTvmine_userJuId));
        waitFor(() -> text(main, R.id.mLnmine_Vcode).equals("有新版本"));
        // tv_num is shown alongside the new-version label.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_num).getVisibility());
    }

    @Test
    public void theRowsOpenTheirScreensAndPages() {
        Screens.user();
        MainActivity main = Screens.main();
        tap(main, "我的");
        // LinkedHashMap keeps insertion order, so the rows are tapped in the order listed.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("我的日程", RiChengListActivity.class);
        screens.put("黑名单", HeiMingdanActivity.class);
        screens.put("反馈建议", FeedBackActivity.class);
        screens.put("关于我们", AboutActivity.class);
        screens.forEach((label, screen) -> {
            tap(main, label);
            started(main, screen);
        });
        // The profile row is tapped through its view, and it opens UserInfoActivity.
        tap(main.findViewById(R.id.mLnmine_userinfo));
        started(main, UserInfoActivity.class);

        Map<String, String> pages = new LinkedHashMap<>();
        pages.put("我的保险", AppConfig.BAOXIAN);
        pages.put("我的订单", AppConfig.MYDingDan);
        pages.put("开票管理", AppConfig.KaipiaoGuanli);
        pages.put("燃气标号", AppConfig.RANQIBIAOHAO);
        pages.forEach((label, page) -> {
            tap(main, label);
            // Each web row opens JieYouWebActivity with its AppConfig address as the url extra,
            // and the label is the assertion message, so a failure names the row.
            assertEquals(label, page, started(main, JieYouWebActivity.class).getStringExtra("url"));
        });
    }

    @Test
    public void showOpensTheMainScreenOnTheMineTab() {
        Accounts.User user = Screens.user();
        user.nickName = "小安";
        // A plain activity serves as the caller, so the only screen started is the one show opens.
        Activity caller = Robolectric.setupActivity(Activity.class);
        MineFragment.show(caller);
        MainActivity main = next(caller, MainActivity.class);

        waitFor(() -> text(main, R.id.mTvmine_username).equals("小安"));
        assertTrue(main.findViewById(R.id.mLnmine_userinfo).isShown());
        // The profile row is visible and mLnmain_top is hidden, which places the main screen on
        // the mine tab.
        assertEquals(View.GONE, main.findViewById(R.id.mLnmain_top).getVisibility());
    }
}
