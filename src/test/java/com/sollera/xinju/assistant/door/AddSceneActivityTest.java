/*
 * Drives AddSceneActivity under Robolectric against the in-process backend as a signed-in user,
 * and checks what the screen saves. Each test opens the screen through DoorScreens.open, which
 * leaves the item library popup showing. A test either picks items in that popup or closes it by
 * tapping lay_item, then fills in the form. The helpers below find the form's views, set the time
 * picker and the flow-layout chips, and reach the calendar cells in RiLiDialog. The saved scene is
 * then read back from backend().scenes.
 */
package com.sollera.xinju.assistant.door;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.sollera.xinju.AppTestSupport;
import com.sollera.xinju.R;
import com.sollera.xinju.assistant.door.activity.AddSceneActivity;
import com.sollera.xinju.assistant.door.activity.RiLiDialog;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.uitl.AutoFlowLayout;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import backend.Accounts;
import backend.Scenes;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.click;
import static com.sollera.xinju.AppTestSupport.find;
import static com.sollera.xinju.AppTestSupport.markShown;
import static com.sollera.xinju.AppTestSupport.send;
import static com.sollera.xinju.AppTestSupport.signedIn;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static com.sollera.xinju.AppTestSupport.withText;
import static com.sollera.xinju.assistant.door.DoorScreens.popup;
import static com.sollera.xinju.assistant.door.DoorScreens.shows;
import static com.sollera.xinju.assistant.door.DoorScreens.tap;
import static com.sollera.xinju.assistant.door.DoorScreens.texts;
import static com.sollera.xinju.assistant.door.DoorScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddSceneActivityTest {
    /**
     * JUnit makes a new instance for each test method, so signedIn runs once per test. The library
     * items and scenes added below belong to this user.
     */
    private final Accounts.User user = signedIn("pass1234");

    @After
    public void close() {
        // Closes the screens the test opened, so that their state does not reach the next test.
        AppTestSupport.closeAll();
    }

    /**
     * The generic findViewById infers AutoFlowLayout from the return type. It works on any root,
     * including the popup's content view.
     */
    private static AutoFlowLayout flow(View root, int id) {
        return root.findViewById(id);
    }

    /** Picks 07:30 in the time picker that tv_time opens. */
    private static void pickTime(AddSceneActivity screen) {
        tap(screen.findViewById(R.id.tv_time));
        // The dialog that tv_time opened is the latest AlertDialog shown, and its TimePicker is
        // found by type in that dialog's window.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        TimePicker picker = find(dialog.getWindow().getDecorView(), TimePicker.class);
        picker.setHour(7);
        picker.setMinute(30);
        // The time is applied through the positive button, which gives the reminderTime "07:30:00"
        // asserted in the first test.
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Taps the chip of a flow layout of the form that shows this text. */
    private static void chip(AddSceneActivity screen, int flowId, String text) {
        tap(tile(flow(screen.getWindow().getDecorView(), flowId), text));
    }

    /** The cell of a day of the month shown. */
    private static View day(RiLiDialog days, int day) {
        // withText finds the text view showing the day number, and its parent is the cell that
        // takes the tap.
        return (View) withText(days.findViewById(R.id.calendar), String.valueOf(day)).getParent();
    }

    private static void type(AddSceneActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void savesASceneWithItemsFromTheLibraryAndAWeeklyReminder() {
        // A type "0" item shows on the library's first list, and a type "1" item shows once
        // lay_xiedai is tapped.
        backend().library.add(user, "0", "钥匙");
        backend().library.add(user, "1", "雨伞");
        AddSceneActivity screen = DoorScreens.open(AddSceneActivity::show);
        // The library opens by itself on the check items.
        View library = popup().getContentView();
        AutoFlowLayout items = flow(library, R.id.AutoFlowLayout_ku);
        // There are two children here: the single type "0" item and one more tile.
        waitFor(() -> items.getChildCount() == 2);
        tap(tile(items, "钥匙"));
        // The same item tapped twice is added once; the second tap only gives this toast.
        tap(tile(items, "钥匙"));
        assertEquals("该项已添加", ShadowToast.getTextOfLatestToast());
        // A new carry item, added to the library from the popup, then picked.
        tap(library.findViewById(R.id.lay_xiedai));
        waitFor(() -> shows(items, "雨伞"));
        // With one type "1" item shown, child 1 is the tile after it, which opens the ed_mingcheng
        // entry inside the popup.
        tap(items.getChildAt(1));
        ((EditText) library.findViewById(R.id.ed_mingcheng)).setText("充电宝");
        tap(library.findViewById(R.id.btnRight));
        waitFor(() -> shows(items, "充电宝"));
        // The new name is stored on the backend as the second type "1" item, after 雨伞.
        assertEquals("充电宝", backend().library.items(user, "1").get(1).name);
        tap(tile(items, "雨伞"));
        tap(tile(items, "充电宝"));
        // lay_item closes the popup, and the items picked are already on the form.
        tap(library.findViewById(R.id.lay_item));
        assertTrue(!popup().isShowing());

        AutoFlowLayout carries = flow(screen.getWindow().getDecorView(), R.id.AutoFlowLayout_xiedai);
        // The check flow holds 钥匙 plus the trailing add tile, whose title is empty. Items picked
        // on the lay_xiedai tab go to AutoFlowLayout_xiedai instead.
        assertEquals(Arrays.asList("钥匙", ""), texts(flow(screen.getWindow().getDecorView(), R.id.AutoFlowLayout_jiancha)));
        assertTrue(markShown(tile(carries, "雨伞")));
        // Tapping a chosen tile on the form removes it, leaving 充电宝 and the add tile.
        tap(tile(carries, "雨伞"));
        assertEquals(Arrays.asList("充电宝", ""), texts(carries));

        type(screen, R.id.ed_mingcheng, "上班");
        // A checked sw_kaiqi is saved as isRemind 0, as the assertion below shows.
        tap(screen.findViewById(R.id.sw_kaiqi));
        // The weekly chip makes lay_xingqi visible. The saved typeContent "1,3," holds the chip 三
        // tapped here plus a 1 that was set without any tap.
        chip(screen, R.id.AutoFlowLayout_riqi, "自定义(按周)");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lay_xingqi).getVisibility());
        chip(screen, R.id.AutoFlowLayout_xingqi, "三");
        pickTime(screen);
        // danxuan2 is saved as reminderFrequencyType 1, and in that mode ed_fenzhong and ed_ci
        // must be filled in before saving.
        tap(screen.findViewById(R.id.danxuan2));
        type(screen, R.id.ed_fenzhong, "10");
        type(screen, R.id.ed_ci, "3");
        // sw_zhendong turns isEnableShake to 1, while the untouched sound switch leaves
        // isEnableAudio at 0.
        tap(screen.findViewById(R.id.sw_zhendong));
        click(screen, "保存");
        // The save answer arrives asynchronously, so the test waits for the screen to finish
        // before reading the backend.
        waitFor(screen::isFinishing);

        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        Scenes.Scene scene = backend().scenes.scenesOf(user).get(0);
        assertEquals("上班", scene.sceneName);
        assertEquals(2, scene.checkList.size());
        assertEquals("钥匙", scene.checkList.get(0).checkName);
        // Items from the check flow are saved with checkType 0 and come first; items from the
        // other flow follow with checkType 1.
        assertEquals(0, scene.checkList.get(0).checkType);
        assertEquals("充电宝", scene.checkList.get(1).checkName);
        assertEquals(1, scene.checkList.get(1).checkType);
        assertEquals(0, scene.isRemind);
        assertEquals(2, scene.reminderDateType);
        assertEquals("1,3,", scene.typeContent);
        assertEquals("07:30:00", scene.reminderTime);
        assertEquals(1, scene.reminderFrequencyType);
        assertEquals(10, scene.reminderEveryFewMin);
        assertEquals(3, scene.reminderRepeat);
        assertEquals(0, scene.isEnableAudio);
        assertEquals(1, scene.isEnableShake);
    }

    @Test
    public void anAnswerForATabLeftIsNotShownOnTheTabChosenSince() throws InterruptedException {
        backend().library.add(user, "0", "钥匙");
        backend().library.add(user, "1", "雨伞");
        AddSceneActivity screen = DoorScreens.open(AddSceneActivity::show);
        View library = popup().getContentView();
        AutoFlowLayout items = flow(library, R.id.AutoFlowLayout_ku);
        waitFor(() -> shows(items, "钥匙"));
        // The carry list is asked for while the backend is busy; its answer comes once the check
        // tab is chosen again.
        synchronized (backend()) {
            tap(library.findViewById(R.id.lay_xiedai));
        }
        // Sleeps in 10 ms steps, up to 1500 times (15 s), and stops as soon as the main looper has
        // work queued.
        for (int i = 0; i < 1500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
        synchronized (backend()) {
            // The switch back to lay_jiancha happens while the lock is still held. The late
            // lay_xiedai answer must not fill this tab's list with 雨伞.
            tap(library.findViewById(R.id.lay_jiancha));
            assertFalse(shows(items, "雨伞"));
        }
        // After the lock is released, the check list loads 钥匙, and picking it lands in the check
        // flow.
        waitFor(() -> shows(items, "钥匙"));
        tap(tile(items, "钥匙"));
        assertEquals(Arrays.asList("钥匙", ""), texts(flow(screen.getWindow().getDecorView(), R.id.AutoFlowLayout_jiancha)));
    }

    @Test
    public void aTabWhoseListIsRefusedShowsNoneOfTheOtherTabsItems() throws JSONException {
        backend().library.add(user, "0", "钥匙");
        DoorScreens.open(AddSceneActivity::show);
        View library = popup().getContentView();
        AutoFlowLayout items = flow(library, R.id.AutoFlowLayout_ku);
        waitFor(() -> shows(items, "钥匙"));
        // The session ends elsewhere, so the carry list is refused.
        send(NetWorkManager.getRequest().tuichu(NetWorkManager.getToken(), NetWorkManager.toRequestBody(new JSONObject())));
        tap(library.findViewById(R.id.lay_xiedai));
        // The refusal shows the expiry toast. The list is then also cleared of 钥匙, so it is not
        // left showing the lay_jiancha items.
        waitFor(() -> "登录过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shows(items, "钥匙"));
    }

    @Test
    public void customDaysArePickedFromTodayOn() {
        AddSceneActivity screen = DoorScreens.open(AddSceneActivity::show);
        // Closes the library popup without picking any item.
        tap(popup().getContentView().findViewById(R.id.lay_item));
        type(screen, R.id.ed_mingcheng, "出差");
        tap(screen.findViewById(R.id.sw_kaiqi));
        pickTime(screen);

        // Closed with no day chosen, the label counts none.
        chip(screen, R.id.AutoFlowLayout_riqi, "自定义(按日)");
        // The by-day chip starts RiLiDialog as the next activity.
        RiLiDialog days = DoorScreens.next(screen);
        click(days, "确定");
        // The chip's label now carries the day count, 0, and the chip is tapped by that new label
        // to reopen the calendar.
        chip(screen, R.id.AutoFlowLayout_riqi, "自定义(按日-已选0天)");
        days = DoorScreens.next(screen);
        LocalDate today = LocalDate.now();
        // This is the first day of next month; for example, on day 15 of a month it is day 1 of
        // the following month.
        LocalDate later = today.plusMonths(1).withDayOfMonth(1);
        if (today.getDayOfMonth() > 1) {
            // Days gone by take no tap.
            tap(day(days, today.getDayOfMonth() - 1));
        }
        // Today can be picked. With yesterday's tap ignored, picking next month's day 1 below
        // brings the count to 2.
        tap(day(days, today.getDayOfMonth()));
        // im_down moves the calendar to the next month, and the title shows the year, 年, the month
        // without padding, and 月.
        tap(days.findViewById(R.id.im_down));
        assertEquals(later.getYear() + "年" + later.getMonthValue() + "月",
                ((TextView) days.findViewById(R.id.title)).getText().toString());
        tap(day(days, 1));
        click(days, "确定");
        assertTrue(days.isFinishing());
        // The calendar is reopened by the updated label to check the count, then closed unused.
        chip(screen, R.id.AutoFlowLayout_riqi, "自定义(按日-已选2天)");
        DoorScreens.next(screen).finish();

        click(screen, "保存");
        waitFor(screen::isFinishing);
        Scenes.Scene scene = backend().scenes.scenesOf(user).get(0);
        // A by-day reminder is saved as reminderDateType 3. Its typeContent lists the days as
        // yyyy/MM/dd, each followed by a comma, today first.
        assertEquals(3, scene.reminderDateType);
        DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy/MM/dd");
        assertEquals(today.format(day) + "," + later.format(day) + ",", scene.typeContent);
    }

    @Test
    public void refusesToSaveWithoutNameTimeOrInterval() {
        AddSceneActivity screen = DoorScreens.open(AddSceneActivity::show);
        tap(popup().getContentView().findViewById(R.id.lay_item));
        click(screen, "保存");
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.ed_mingcheng, "上班");
        tap(screen.findViewById(R.id.sw_kaiqi));
        click(screen, "保存");
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        pickTime(screen);
        tap(screen.findViewById(R.id.danxuan2));
        click(screen, "保存");
        assertEquals("请输入每隔分钟", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.ed_fenzhong, "10");
        click(screen, "保存");
        assertEquals("请输入重复次数", ShadowToast.getTextOfLatestToast());
        assertTrue(backend().scenes.scenesOf(user).isEmpty());
    }
}
