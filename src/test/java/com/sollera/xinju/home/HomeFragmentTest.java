/*
 * Checks the home fragment inside MainActivity against the in-process backend. It covers weather
 * and city after the location permission, shortcut labels opening web pages, the anniversary and
 * schedule cards, the insurance card and the paged content list. Screens.user and Screens.main
 * give a signed-in user and the main screen. Each page that a tap opens is read from the intent
 * that started JieYouWebActivity. The location is supplied through the baidu.location system
 * property, which close clears.
 */
package com.sollera.xinju.home;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sollera.xinju.AppTestSupport;
import com.sollera.xinju.AppConfig;
import com.sollera.xinju.MainActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.Screens;
import com.sollera.xinju.assistant.anniversary.activity.ScheduleActivity;
import com.sollera.xinju.data.AccountInfo;
import com.sollera.xinju.jieyou.JieYouWebActivity;
import com.sollera.xinju.net.NetWorkManager;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.Accounts;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static com.sollera.xinju.AppTestSupport.withText;
import static com.sollera.xinju.AppTestSupport.send;
import static com.sollera.xinju.Screens.started;
import static com.sollera.xinju.Screens.tap;
import static com.sollera.xinju.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * The format of the times sent to the backend when anniversaries and schedules are created.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @After
    public void close() {
        System.clearProperty("baidu.location");
        AppTestSupport.closeAll();
    }

    private static int rows(MainActivity main) {
        return ((RecyclerView) main.findViewById(R.id.mRvHomeFra_list)).getAdapter().getItemCount();
    }

    /**
     * Returns the url extra of the JieYouWebActivity intent that Screens.started gives back for
     * main.
     */
    private static String url(MainActivity main) {
        return started(main, JieYouWebActivity.class).getStringExtra("url");
    }

    @Test
    public void afterTheLocationPermissionTheHomeShowsTheCityAndItsWeather() {
        // Latitude, longitude, city and address, comma-separated. As asserted below, the home
        // shows this city only after the permission is granted.
        System.setProperty("baidu.location", "32.0603,118.7969,南京市,江苏省南京市玄武区");
        // Setting this flag brings up the permission prompt; after the grant it reads false.
        AccountInfo.setIsMAIN_per(true);
        Accounts.User user = Screens.user();
        MainActivity main = Screens.main();
        waitFor(() -> text(main, R.id.mTvHome_tianqicon).equals("晴"));
        assertEquals("without the permission the home keeps its city", "徐州市", text(main, R.id.mTvHome_city));

        // The prompt is the first shown dialog that is an androidx AlertDialog.
        AlertDialog ask = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog).findFirst().get();
        assertEquals("位置权限--获取周边天气和燃气服务",
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // A new int array is all zeros, and 0 is PERMISSION_GRANTED, so every permission asked for
        // is reported as granted.
        int[] granted = new int[asked.length];
        main.onRequestPermissionsResult(100, asked, granted);

        waitFor(() -> text(main, R.id.mTvHome_tianqicon).equals("多云"));
        assertEquals("南京市", text(main, R.id.mTvHome_city));
        assertEquals("24°", text(main, R.id.mTvHome_wendu));
        // The location also reaches the backend for this user, with latitude at index 0.
        waitFor(() -> backend().home.locations.get(user) != null);
        assertEquals(32.0603, backend().home.locations.get(user)[0], 1e-6);
        assertFalse("the prompt comes once by itself", AccountInfo.getMAIN_per());
        assertEquals(PackageManager.PERMISSION_GRANTED,
                main.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    @Test
    public void theShortcutsOpenTheirPages() {
        Screens.user();
        MainActivity main = Screens.main();
        Map<String, String> pages = new LinkedHashMap<>();
        pages.put("燃气缴费", AppConfig.RANQIJIAOFEI);
        pages.put("燃气开户", AppConfig.RANQIKAIHU);
        pages.put("燃气过户", AppConfig.RANQIGUOHU);
        pages.put("燃气服务站", AppConfig.RANQIFUWUZHAN);
        pages.put("燃气投诉", AppConfig.RanqiTousu);
        pages.put("燃气服务", AppConfig.ranqifuwu);
        pages.put("特惠商城", AppConfig.Tehuishangcheng);
        pages.put("安心超市", AppConfig.ANXINSHOP);
        pages.put("周边游", AppConfig.Zhoubianyou);
        pages.put("一元购", AppConfig.YiYuangou);
        // LinkedHashMap keeps the labels in insertion order, and each label is used as the failure
        // message for its url check.
        pages.forEach((label, page) -> {
            tap(main, label);
            assertEquals(label, page, url(main));
        });
    }

    @Test
    public void theAnniversaryAndScheduleCardsShowTheNextThreeAndOpenTheirTabs() throws JSONException {
        Screens.user();
        // The nanoseconds are dropped so the times match TIME's seconds precision.
        LocalDateTime now = LocalDateTime.now().withNano(0);
        // Creates four anniversaries and four schedules, 1 to 4 days ahead; each card shows only
        // the three nearest.
        for (int i = 1; i <= 4; i++) {
            String day = now.plusDays(i).format(TIME);
            send(NetWorkManager.getRequest().postJiNianRi(NetWorkManager.getToken(), NetWorkManager.toRequestBody(
                    new JSONObject().put("commemorationName", "纪念日" + i).put("commemorationTime", day))));
            send(NetWorkManager.getRequest().postRiCheng(NetWorkManager.getToken(), NetWorkManager.toRequestBody(
                    new JSONObject().put("title", "日程" + i).put("startTime", day).put("endTime", day))));
        }
        MainActivity main = Screens.main();
        ListView days = main.findViewById(R.id.mLvHomeFra_tan);
        ListView schedules = main.findViewById(R.id.mLvHomeFra_sch);
        waitFor(() -> days.getCount() == 3 && schedules.getCount() == 3);
        View root = main.getWindow().getDecorView();
        assertTrue(withText(root, "纪念日3") != null && withText(root, "纪念日4") == null);
        assertTrue(withText(root, "日程1") != null && withText(root, "日程4") == null);

        // An anniversary row opens ScheduleActivity with type "1", while a schedule row and 全日程
        // open it with "0".
        days.performItemClick(days.getChildAt(0), 0, 0);
        assertEquals("1", started(main, ScheduleActivity.class).getStringExtra("type"));
        schedules.performItemClick(schedules.getChildAt(1), 1, 0);
        assertEquals("0", started(main, ScheduleActivity.class).getStringExtra("type"));
        tap(main, "全日程");
        assertEquals("0", started(main, ScheduleActivity.class).getStringExtra("type"));
    }

    @Test
    public void theInsuranceCardClaimsOnlyWhenTheBackendAllowsIt() {
        Accounts.User user = Screens.user();
        MainActivity main = Screens.main();
        // The card's title appears once the insurance data has loaded.
        waitFor(() -> text(main, R.id.tv_title2).equals("返现20元"));

        // While the backend does not allow the claim, 领取返现 shows a tip popup that tv_guanbi
        // closes.
        tap(main, "领取返现");
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tip.isShowing());
        tap(tip.getContentView().findViewById(R.id.tv_guanbi));
        assertFalse(tip.isShowing());
        tap(main, "立即购买");
        assertEquals(AppConfig.GouMai, url(main));

        // Once the backend allows the claim, shuaxin reloads the fragment, and the tv_lingqu text
        // turning AppYellow shows the new state.
        backend().home.insurance(user).entryStatus = "true";
        ((HomeFragment) main.getSupportFragmentManager().getFragments().get(0)).shuaxin();
        waitFor(() -> ((TextView) main.findViewById(R.id.tv_lingqu)).getCurrentTextColor()
                == main.getResources().getColor(R.color.AppYellow));
        tap(main, "领取返现");
        assertEquals(AppConfig.LINGQU, url(main));
    }

    @Test
    public void theContentListLoadsPageByPageRefreshesAndOpensAnItem() {
        Screens.user();
        MainActivity main = Screens.main();
        // The first page has 5 rows, and lay_no_more stays hidden while more pages remain.
        waitFor(() -> rows(main) == 5);
        View noMore = main.findViewById(R.id.lay_no_more);
        assertEquals(View.GONE, noMore.getVisibility());

        // Two scrolls to the bottom bring 10 and then 12 rows. After that last short page,
        // lay_no_more shows.
        for (int loaded : new int[]{10, 12}) {
            Screens.clock(100);
            NestedScrollView scroll = main.findViewById(R.id.scrollLayout);
            scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
            waitFor(() -> rows(main) == loaded);
        }
        assertEquals(View.VISIBLE, noMore.getVisibility());

        tap(main, "如何查看燃气账单");
        // The item opens MiaoZhao with its id, 12, as the query.
        assertEquals(AppConfig.MiaoZhao + "?id=12", url(main));

        ((HomeFragment) main.getSupportFragmentManager().getFragments().get(0)).shuaxin();
        waitFor(() -> rows(main) == 5);
    }
}
