/*
 * Robolectric tests of the add-device form, opened for type 111 named 燃气报警器. Saves go to the test
 * backend. The tests cover a serial with spaces around it, a serial filled in by the QR scanner,
 * the camera permission request, a blank serial, the backend's refusal and a failed network call,
 * each time checking whether the form finished and what the backend now holds. The scanner's
 * result is set through the system property named by ScannerActivity.RESULT_PROPERTY before the
 * scanner is built.
 */
package com.sollera.xinju.jiaju;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.example.qrcode.ScannerActivity;
import com.sollera.xinju.AppConfig;
import com.sollera.xinju.R;
import com.sollera.xinju.net.NetWorkManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.List;

import backend.Accounts;
import backend.Devices;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.click;
import static com.sollera.xinju.AppTestSupport.next;
import static com.sollera.xinju.AppTestSupport.signedIn;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static com.sollera.xinju.jiaju.DeviceScreens.addDevices;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class addSheiBeiActivityTest {

    /**
     * Clears the scanned code after every test, because system properties outlive a single test in
     * the same JVM.
     */
    @After
    public void noCode() {
        System.clearProperty(ScannerActivity.RESULT_PROPERTY);
    }

    /**
     * The type id and name are passed as strings, the same pair the type picker sends.
     */
    private static addSheiBeiActivity open() {
        Activity caller = Robolectric.setupActivity(Activity.class);
        addSheiBeiActivity.show(caller, "111", "燃气报警器");
        return next(caller);
    }

    /** Types the serial and the name and taps 保存. */
    private static void save(addSheiBeiActivity screen, String serial, String name) {
        ((EditText) screen.findViewById(R.id.ed_bianma)).setText(serial);
        ((EditText) screen.findViewById(R.id.ed_mingcheng)).setText(name);
        click(screen, "保存");
    }

    @Test
    public void addsADeviceByNameAndSerial() {
        Accounts.User user = signedIn("pass12345");
        addSheiBeiActivity screen = open();
        // The serial is typed with spaces around it, and the test expects the backend to store
        // GA-0001 trimmed.
        save(screen, " GA-0001 ", "厨房报警器");
        waitFor(screen::isFinishing);

        List<Devices.Device> devices = backend().devices.mine(user);
        assertEquals(1, devices.size());
        assertEquals("GA-0001", devices.get(0).deviceSn);
        assertEquals("厨房报警器", devices.get(0).deviceName);
        // deviceTypeName comes from the type the form was opened with.
        assertEquals("燃气报警器", devices.get(0).deviceTypeName);
    }

    @Test
    public void aScannedCodeBecomesTheSerial() {
        Accounts.User user = signedIn("pass12345");
        addSheiBeiActivity screen = open();
        // With the camera already granted, the scan icon is expected to start the scanner without
        // asking first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        System.setProperty(ScannerActivity.RESULT_PROPERTY, "QR-778899");

        screen.findViewById(R.id.mIvHome_zXing).performClick();
        Intent scan = shadowOf(screen).getNextStartedActivity();
        assertEquals(ScannerActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner is built from the intent the form started, and its result code and intent go
        // back through receiveResult, as Android would deliver them when the scanner finishes.
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, scan).setup().get();
        shadowOf(screen).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("QR-778899", ((EditText) screen.findViewById(R.id.ed_bianma)).getText().toString());

        ((EditText) screen.findViewById(R.id.ed_mingcheng)).setText("门口");
        click(screen, "保存");
        waitFor(screen::isFinishing);
        assertEquals("QR-778899", backend().devices.mine(user).get(0).deviceSn);
    }

    @Test
    public void withoutTheCameraItAsksForItFirst() {
        signedIn("pass12345");
        addSheiBeiActivity screen = open();
        screen.findViewById(R.id.mIvHome_zXing).performClick();

        // Without the permission, a dialog comes first and nothing is started; its positive button
        // then requests CAMERA and nothing else.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNull(shadowOf(screen).getNextStartedActivity());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void aSerialIsNeededBeforeAnythingIsSent() {
        Accounts.User user = signedIn("pass12345");
        addSheiBeiActivity screen = open();
        // A serial of only spaces counts as none: a toast asks for one, the form stays open and
        // nothing reaches the backend.
        save(screen, "   ", "厨房报警器");

        assertEquals("请输入设备编码", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertTrue(backend().devices.mine(user).isEmpty());
    }

    @Test
    public void aRefusalKeepsTheFormOpenWithTheBackendsReason() {
        Accounts.User user = signedIn("pass12345");
        addDevices(user, 1);
        addSheiBeiActivity screen = open();
        // Reusing the serial of the user's existing device makes the backend refuse; its reason
        // 该设备已添加 is shown as the toast, and the device count stays 1.
        save(screen, backend().devices.mine(user).get(0).deviceSn, "又一个");

        waitFor(() -> "该设备已添加".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertEquals(1, backend().devices.mine(user).size());
    }

    @Test
    public void aSaveThatCannotReachTheBackendSaysSo() throws Exception {
        Accounts.User user = signedIn("pass12345");
        addSheiBeiActivity screen = open();
        // The phone is off the network: the app's requests go to a port nobody listens on.
        Field request = NetWorkManager.class.getDeclaredField("request");
        request.setAccessible(true);
        Object online = request.get(null);
        String url = AppConfig.BASE_URL;
        // Binding port 0 takes a free port, and closing the socket at the end of the try leaves
        // nothing listening there, so connections to it are refused.
        try (ServerSocket gone = new ServerSocket(0)) {
            AppConfig.BASE_URL = "http://127.0.0.1:" + gone.getLocalPort() + "/";
        }
        request.set(null, null);
        try {
            save(screen, "GA-0002", "客厅报警器");
            // The test waits for the 失败 toast before it restores the network fields.
            waitFor(() -> "失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            request.set(null, online);
            AppConfig.BASE_URL = url;
        }
        assertFalse(screen.isFinishing());
        assertTrue(backend().devices.mine(user).isEmpty());
    }

    @Test
    public void pickingAnotherTypeReplacesThisForm() {
        signedIn("pass12345");
        addSheiBeiActivity screen = open();
        // Tapping the type label is expected to reopen the type picker and close this form.
        click(screen, "燃气报警器");

        assertEquals(SheBeiXuanZeActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
