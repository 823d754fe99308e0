/*
 * Feeds push payloads to the push SDK's message handler as if the push server had sent them. It
 * then follows what the app does with each one: the system notification, the reminder screen, and
 * the screens that tapping leads to. The device-token test instead watches the backend for the
 * token upload.
 */
package com.sollera.xinju;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.sollera.xinju.assistant.anniversary.activity.ScheduleActivity;
import com.sollera.xinju.home.TiXingActivity;
import com.sollera.xinju.jiaju.JiaJuActivity;
import com.sollera.xinju.jieyou.activity.JieYouHomeActivity;
import com.sollera.xinju.uMeng.MfrMessageActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Accounts;
import backend.Home;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static com.sollera.xinju.Screens.next;
import static com.sollera.xinju.Screens.started;
import static com.sollera.xinju.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push: the device token the push service gives, and what a notification opens. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @After
    public void close() {
        AppTestSupport.closeAll();
    }

    /** A notification as the push server sends it, of this type. */
    private static JSONObject push(String type, String title, String text) throws JSONException {
        // A fresh msg_id for each payload comes from nanoTime; extra.type carries the type that,
        // as the tests below show, decides which screen the app opens.
        return new JSONObject().put("msg_id", "m" + System.nanoTime()).put("display_type", "notification")
                .put("body", new JSONObject().put("title", title).put("text", text).put("after_open", "go_app"))
                .put("extra", new JSONObject().put("type", type));
    }

    /** The main screen, after a notification of this type arrived. */
    private static MainActivity arrived(String type, String title, String text) throws JSONException {
        Screens.user();
        MainActivity main = Screens.main();
        Application app = RuntimeEnvironment.getApplication();
        // Calls the handler directly, skipping the push network, with the payload wrapped as the
        // SDK's UMessage.
        PushAgent.getInstance(app).getMessageHandler().handleMessage(app, new UMessage(push(type, title, text)));
        return main;
    }

    private static Notification notification() {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(notifications).getAllNotifications().get(0);
    }

    @Test
    public void theDeviceTokenGoesToTheBackend() {
        Accounts.User user = Screens.user();
        Screens.main();
        // The token goes up in a background request, so the test waits until the backend has a
        // device record for this user.
        waitFor(() -> backend().home.devices.get(user) != null);

        Home.Device device = backend().home.devices.get(user);
        // The push service gave a non-empty token, and the backend stored that same token for the
        // platform "android".
        assertFalse(AppConfig.deviceToken.isEmpty());
        assertEquals(AppConfig.deviceToken, device.deviceToken);
        assertEquals("android", device.device);
    }

    @Test
    public void aNotificationThatArrivesShowsItsReminderWhichOpensItsScreen() throws JSONException {
        // Type 8 posts a notification with the payload's title and opens TiXingActivity showing
        // the payload's text. Its 查看 button then starts ScheduleActivity with type "0" and sets
        // AppConfig.Tstype1 to "-2".
        MainActivity main = arrived("8", "日程提醒", "10:00 项目例会");
        assertEquals("日程提醒", shadowOf(notification()).getContentTitle().toString());

        TiXingActivity reminder = next(main, TiXingActivity.class);
        assertEquals("10:00 项目例会", ((TextView) reminder.findViewById(R.id.tv_text)).getText().toString());
        tap(reminder, "查看");
        assertEquals("0", started(main, ScheduleActivity.class).getStringExtra("type"));
        assertEquals("-2", AppConfig.Tstype1);
    }

    @Test
    public void tappingANotificationOpensItsScreen() throws JSONException {
        MainActivity main = arrived("3", "家电验收", "燃气报警器已验收");
        started(main, TiXingActivity.class);

        // The notification's content intent is a broadcast, so sending its saved intent by hand
        // plays the user's tap. That tap brings up SplashActivity with type "3", and then
        // JiaJuActivity.
        RuntimeEnvironment.getApplication().sendBroadcast(shadowOf(notification().contentIntent).getSavedIntent());
        Screens.clock(0);
        assertEquals("the app is brought to the front", "3", started(main, SplashActivity.class).getStringExtra("type"));
        started(main, JiaJuActivity.class);

        // MfrMessageActivity takes the payload as its body extra. For type 7 it finishes at once,
        // starting SplashActivity and then JieYouHomeActivity with type 3.
        MfrMessageActivity maker = AppTestSupport.open(MfrMessageActivity.class,
                new Intent().putExtra("body", push("7", "助力", "有人为你助力").toString()));
        assertTrue(maker.isFinishing());
        started(main, SplashActivity.class);
        assertEquals(3, started(main, JieYouHomeActivity.class).getIntExtra("type", 0));
    }
}
