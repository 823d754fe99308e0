/*
 * Tests the about screen. It shows the installed version, marks and offers a newer one from the
 * backend, and opens the three agreement pages by type. Closing the account deletes it, clears the
 * token, and sends the main screen back to login. backend.appVersion sets the backend's reported
 * version and is cleared after each test.
 */
package com.sollera.xinju.mine.activity;

import android.content.Intent;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import com.sollera.xinju.AppTestSupport;
import com.sollera.xinju.MainActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.Screens;
import com.sollera.xinju.data.AccountInfo;
import com.sollera.xinju.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Accounts;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static com.sollera.xinju.Screens.started;
import static com.sollera.xinju.Screens.tap;
import static com.sollera.xinju.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @After
    public void close() {
        System.clearProperty("backend.appVersion");
        AppTestSupport.closeAll();
    }

    @Test
    public void aboutShowsTheVersionOffersANewerOneAndOpensTheAgreements() {
        // The update link asserted below names version 166.
        System.setProperty("backend.appVersion", "166,1");
        Screens.user();
        AboutActivity about = AppTestSupport.open(AboutActivity.class, null);
        // The installed version shown is V 1.6.5, older than the 166 the backend reports.
        assertEquals("V 1.6.5", text(about, R.id.mTvAbout_vc));
        waitFor(() -> text(about, R.id.mTvAbout_vs).equals("有新版本"));

        tap(about, "检查更新");
        // The update offer appears as a popup window, polled until Robolectric records it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow update = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(update.getContentView().findViewById(R.id.tv_gengxin));
        Intent download = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The update button starts an ACTION_VIEW intent whose address ends with the apk file
        // named for version 166.
        assertEquals(true, download.getData().toString().endsWith("/download/xinju-166.apk"));

        // Each label must open PWebActivity with its own type extra, 1 to 3 in order.
        String[][] agreements = {{"用户协议", "1"}, {"隐私政策", "2"}, {"社区规范", "3"}};
        for (String[] agreement : agreements) {
            tap(about, agreement[0]);
            assertEquals(agreement[1], started(about, PWebActivity.class).getStringExtra("type"));
        }
    }

    @Test
    public void closingTheAccountDeletesItAndSignsOut() {
        Accounts.User user = Screens.user();
        // The main screen is opened first so the test can check that closing the account starts
        // login from it.
        MainActivity main = Screens.main();
        AboutActivity about = AppTestSupport.open(AboutActivity.class, null);
        tap(about, "注销账号");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Closing the account waits for the dialog's positive button, and the screen finishes
        // after it.
        tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(about::isFinishing);

        assertNull(backend().accounts.byMobile(user.mobile));
        started(main, LoginActivity.class);
        // Signing out leaves the stored token empty.
        assertEquals("", AccountInfo.getToken());
    }
}
