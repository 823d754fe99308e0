/*
 * Tests the change-password screen. A signed-in user's old password and two new entries are typed
 * into its three fields, then 确定 is pressed. A matching pair changes the password on the backend,
 * shows 修改成功 and finishes the screen. A confirmation that differs is refused on the phone with a
 * toast, and the backend password stays the same.
 */
package com.sollera.xinju.mine.activity;

import android.app.Activity;
import android.widget.EditText;

import com.sollera.xinju.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Accounts;

import static com.sollera.xinju.AppTestSupport.click;
import static com.sollera.xinju.AppTestSupport.next;
import static com.sollera.xinju.AppTestSupport.signedIn;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class UpdatePasswordActivityTest {

    private UpdatePasswordActivity open() {
        Activity caller = Robolectric.setupActivity(Activity.class);
        UpdatePasswordActivity.show(caller);
        return next(caller);
    }

    /**
     * The fields take, in order, the old password, the new one and its confirmation.
     */
    private static void type(UpdatePasswordActivity screen, String old, String first, String second) {
        ((EditText) screen.findViewById(R.id.mEtuppwd_oldPwd)).setText(old);
        ((EditText) screen.findViewById(R.id.mEtuppwd_newPwd)).setText(first);
        ((EditText) screen.findViewById(R.id.mEtuppwd_newPwds)).setText(second);
    }

    @Test
    public void changesThePasswordOnTheBackend() {
        Accounts.User user = signedIn("oldpass123");
        UpdatePasswordActivity screen = open();

        type(screen, "oldpass123", "newpass456", "newpass456");
        click(screen, "确定");
        // The change is confirmed asynchronously, so the test waits for the screen to finish
        // before checking.
        waitFor(screen::isFinishing);

        // user is the backend's account record, so its password shows the stored value.
        assertEquals("newpass456", user.password);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aConfirmationThatDiffersIsRefusedOnThePhone() {
        Accounts.User user = signedIn("oldpass123");
        UpdatePasswordActivity screen = open();

        type(screen, "oldpass123", "newpass456", "newpass789");
        click(screen, "确定");

        // Checked without waiting, since this refusal happens on the phone, before any request.
        assertEquals("确认密码与新密码不一样", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals("oldpass123", user.password);
    }
}
