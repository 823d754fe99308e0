/*
 * Robolectric tests of a device's record screen. deviceWith gives a new user one device and files
 * reports against its serial at chosen ages, and open starts the screen for that device's id. The
 * tests then watch the list's row count while paging, while filtering by period through a popup
 * menu, and while opening one record in a popup of its own.
 */
package com.sollera.xinju.jiaju;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sollera.xinju.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;

import backend.Accounts;
import backend.Devices;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.next;
import static com.sollera.xinju.AppTestSupport.signedIn;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static com.sollera.xinju.AppTestSupport.withText;
import static com.sollera.xinju.jiaju.DeviceScreens.addDevices;
import static com.sollera.xinju.jiaju.DeviceScreens.popup;
import static com.sollera.xinju.jiaju.DeviceScreens.scrollToBottom;
import static com.sollera.xinju.jiaju.DeviceScreens.shown;
import static com.sollera.xinju.jiaju.DeviceScreens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SheBeiJiLuActivityTest {

    /** A new device of a new user, with these reports: {content, days ago}. */
    private static Devices.Device deviceWith(Object[]... reports) {
        Accounts.User user = signedIn("pass12345");
        addDevices(user, 1);
        Devices.Device device = backend().devices.mine(user).get(0);
        // Each entry is {content, days ago}, so {"电量低", 100} is stamped 100 days before now and
        // falls outside a one-month window.
        for (Object[] r : reports) {
            backend().devices.report(device.deviceSn, (String) r[0],
                    LocalDateTime.now().minusDays((Integer) r[1]));
        }
        return device;
    }

    private static SheBeiJiLuActivity open(Devices.Device device) {
        Activity caller = Robolectric.setupActivity(Activity.class);
        SheBeiJiLuActivity.show(caller, "" + device.id);
        return next(caller);
    }

    private static int rows(SheBeiJiLuActivity screen) {
        return DeviceScreens.rows(screen, R.id.rv_recyclerview1);
    }

    /**
     * Opens the period menu from tv_leixing, then taps the entry with this text in the popup that
     * the tap opened.
     */
    private static void pickPeriod(SheBeiJiLuActivity screen, String period) {
        screen.findViewById(R.id.tv_leixing).performClick();
        withText(popup().getContentView(), period).performClick();
    }

    @Test
    public void pagesThroughTheRecordsWithoutRepeatingAny() {
        // Twelve reports, 报警1 to 报警12, aged from 12 days down to 1 day; 12 rows with 报警1 among
        // them is what the test takes as no record repeated across pages.
        Object[][] reports = new Object[12][];
        for (int i = 0; i < 12; i++) {
            reports[i] = new Object[]{"报警" + (i + 1), 12 - i};
        }
        SheBeiJiLuActivity screen = open(deviceWith(reports));
        waitFor(() -> rows(screen) == 10);

        scrollToBottom(screen);
        // The count is checked only after the footer appears, so a slow second page does not fail
        // the assertion.
        waitFor(() -> shown(screen, R.id.lay_no_more));
        assertEquals(12, rows(screen));
        assertNotNull(withText(screen.getWindow().getDecorView(), "报警1"));
    }

    @Test
    public void showsTheRecordsOfAPeriodAndOneRecordInAPopup() {
        // Reports aged 2, 20, 100 and 300 days: all four show unfiltered, and only the first two
        // lie within 近一个月.
        Devices.Device device = deviceWith(new Object[]{"燃气浓度超标", 2}, new Object[]{"设备离线", 20},
                new Object[]{"电量低", 100}, new Object[]{"设备上线", 300});
        SheBeiJiLuActivity screen = open(device);
        waitFor(() -> rows(screen) == 4);

        pickPeriod(screen, "近一个月");
        waitFor(() -> rows(screen) == 2);
        assertEquals("近一个月", ((TextView) screen.findViewById(R.id.tv_leixing)).getText().toString());
        assertNull(withText(screen.getWindow().getDecorView(), "电量低"));

        // Tapping 取消 closes the menu, and the chosen period's label stays.
        pickPeriod(screen, "取消");
        assertEquals("近一个月", ((TextView) screen.findViewById(R.id.tv_leixing)).getText().toString());

        tapRow(screen.getWindow().getDecorView(), "设备离线");
        PopupWindow record = popup();
        assertTrue(record.isShowing());
        assertEquals("设备离线", ((TextView) record.getContentView().findViewById(R.id.tv_name)).getText().toString());
        // records.get(1) is expected to be the 设备离线 report, the second one filed, and its
        // createTime string must appear unchanged in the popup.
        assertEquals(device.records.get(1).createTime,
                ((TextView) record.getContentView().findViewById(R.id.tv_time)).getText().toString());
        // im_guanbi closes the record popup.
        record.getContentView().findViewById(R.id.im_guanbi).performClick();
        assertFalse(record.isShowing());
    }

    @Test
    public void aPeriodWithoutRecordsSaysSoAndNothingElse() {
        // A single report 300 days old: the unfiltered list shows it with the footer, but 近一周
        // leaves nothing, so the empty text shows and the footer must hide.
        SheBeiJiLuActivity screen = open(deviceWith(new Object[]{"设备上线", 300}));
        waitFor(() -> shown(screen, R.id.lay_no_more));

        pickPeriod(screen, "近一周");
        waitFor(() -> shown(screen, R.id.tv_kong));
        assertFalse(shown(screen, R.id.lay_no_more));
    }
}
