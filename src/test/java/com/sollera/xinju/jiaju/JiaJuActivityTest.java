/*
 * Robolectric tests of the device list screen, run against the test backend. Each test signs a new
 * user in, gives that user devices through DeviceScreens.addDevices, opens the screen from a plain
 * caller activity, and polls with waitFor until the list's adapter reaches an expected row count.
 * The tests check a first page of ten rows, the next page loaded by scrolling to the bottom, the
 * 'no more' footer, the empty layout, and the intents that a tapped row or the add button start.
 */
package com.sollera.xinju.jiaju;

import android.app.Activity;
import android.content.Intent;

import com.sollera.xinju.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Accounts;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.click;
import static com.sollera.xinju.AppTestSupport.next;
import static com.sollera.xinju.AppTestSupport.signedIn;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static com.sollera.xinju.jiaju.DeviceScreens.addDevices;
import static com.sollera.xinju.jiaju.DeviceScreens.rows;
import static com.sollera.xinju.jiaju.DeviceScreens.scrollToBottom;
import static com.sollera.xinju.jiaju.DeviceScreens.shown;
import static com.sollera.xinju.jiaju.DeviceScreens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JiaJuActivityTest {

    /**
     * Starts the list screen the way the app does, through its static show() on a throwaway
     * caller, and returns the screen that next(caller) yields for it.
     */
    static JiaJuActivity open() {
        Activity caller = Robolectric.setupActivity(Activity.class);
        JiaJuActivity.show(caller);
        return next(caller);
    }

    private static int rows(JiaJuActivity screen) {
        return DeviceScreens.rows(screen, R.id.rv_recyclerview1);
    }

    @Test
    public void listsTheDevicesPageByPageAndOpensTheRecordsOfOne() {
        Accounts.User user = signedIn("pass12345");
        addDevices(user, 12);
        JiaJuActivity screen = open();
        // With 12 devices the first load stops at 10 rows, so the footer must still be hidden
        // because more remain.
        waitFor(() -> rows(screen) == 10);
        assertFalse(shown(screen, R.id.lay_no_more));

        // Scrolling to the bottom brings the remaining 2 rows, for 12 in all, and the test expects
        // the footer once the last of them is in.
        scrollToBottom(screen);
        waitFor(() -> rows(screen) == 12);
        assertTrue(shown(screen, R.id.lay_no_more));

        tapRow(screen.getWindow().getDecorView(), "设备12");
        Intent records = shadowOf(screen).getNextStartedActivity();
        assertEquals(SheBeiJiLuActivity.class.getName(), records.getComponent().getClassName());
        // Index 11 of mine(user) is taken as 设备12, the twelfth device added; its id must arrive as
        // a string extra.
        assertEquals("" + backend().devices.mine(user).get(11).id, records.getStringExtra("deviceId"));
    }

    @Test
    public void withoutDevicesItOffersToAddOne() {
        signedIn("pass12345");
        JiaJuActivity screen = open();
        // With no devices the empty layout shows and the list itself is hidden.
        waitFor(() -> shown(screen, R.id.lay_kong));
        assertFalse(shown(screen, R.id.rv_recyclerview1));

        click(screen, "添加设备");
        assertEquals(SheBeiXuanZeActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theNoMoreFooterGoesWhenARefreshFindsMorePages() {
        Accounts.User user = signedIn("pass12345");
        addDevices(user, 3);
        JiaJuActivity screen = open();
        waitFor(() -> rows(screen) == 3);
        assertTrue(shown(screen, R.id.lay_no_more));

        addDevices(user, 9);
        // The user now has 12 devices, so the reload fills a page of 10, and the footer shown
        // after the earlier 3-row load must go.
        screen.shuaxin();
        waitFor(() -> rows(screen) == 10);
        assertFalse(shown(screen, R.id.lay_no_more));
    }
}
