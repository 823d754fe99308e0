/*
 * Robolectric tests of a device's settings screen. open() signs in a new user with one device,
 * keeps both in fields for the assertions, starts the screen for the device id, and waits until
 * the serial is displayed as the sign that the settings have loaded. One test renames the device
 * in a popup and turns notifications off before saving, then reads the backend's device; the other
 * deletes the device and checks that the screen goes back to the list.
 */
package com.sollera.xinju.jiaju;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.sollera.xinju.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Accounts;
import backend.Devices;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.click;
import static com.sollera.xinju.AppTestSupport.next;
import static com.sollera.xinju.AppTestSupport.signedIn;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static com.sollera.xinju.jiaju.DeviceScreens.addDevices;
import static com.sollera.xinju.jiaju.DeviceScreens.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SheBeiSheZhiActivityTest {

    /**
     * Set by open(), which each test calls first; null until then.
     */
    private Accounts.User user;
    private Devices.Device device;

    /** The settings of a new user's one device, once they have loaded. */
    private SheBeiSheZhiActivity open() {
        user = signedIn("pass12345");
        addDevices(user, 1);
        device = backend().devices.mine(user).get(0);
        Activity caller = Robolectric.setupActivity(Activity.class);
        SheBeiSheZhiActivity.show(caller, "" + device.id);
        SheBeiSheZhiActivity screen = next(caller);
        // Waiting until tv_id matches the serial ensures the later reads see loaded values rather
        // than whatever the views held before the load.
        waitFor(() -> text(screen, R.id.tv_id).equals(device.deviceSn));
        return screen;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void renamesTheDeviceAndTurnsItsNotificationsOff() {
        SheBeiSheZhiActivity screen = open();
        assertEquals("设备1", text(screen, R.id.tv_name));
        // Type 111, which addDevices uses, is displayed as 燃气报警器.
        assertEquals("燃气报警器", text(screen, R.id.tv_leixing));
        CompoundButton notify = screen.findViewById(R.id.sw_kaiqi);
        assertTrue(notify.isChecked());

        screen.findViewById(R.id.tv_name).performClick();
        View dialog = popup().getContentView();
        ((EditText) dialog.findViewById(R.id.ed_mingcheng)).setText("客厅报警器");
        dialog.findViewById(R.id.btnRight).performClick();
        // Drains the main looper so the confirmed name reaches tv_name before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("客厅报警器", text(screen, R.id.tv_name));
        notify.setChecked(false);
        click(screen, "保存");
        waitFor(screen::isFinishing);

        // The device fetched before the screen opened is read again, so the test expects the
        // backend to update it in place, with notificationStatus 0 for notifications off.
        assertEquals("客厅报警器", device.deviceName);
        assertEquals(0, device.notificationStatus);
    }

    @Test
    public void deletesTheDeviceAndGoesBackToTheList() {
        SheBeiSheZhiActivity screen = open();
        click(screen, "删除设备");
        waitFor(screen::isFinishing);

        assertTrue(backend().devices.mine(user).isEmpty());
        Intent list = shadowOf(screen).getNextStartedActivity();
        assertEquals(JiaJuActivity.class.getName(), list.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP makes Android return to an existing list and drop the screens
        // above it, instead of stacking a second list.
        assertTrue((list.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
