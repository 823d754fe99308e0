/*
 * Tests resetting a forgotten password by SMS code: a fetched code sets the new password, and a
 * code that was already used is refused the second time. open starts the screen from a plain
 * caller, types the number and requests a code. type fills the code and the password twice, then
 * submits. Results are read from the backend user's password and from the screen's toast and
 * finishing state.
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

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.click;
import static com.sollera.xinju.AppTestSupport.newMobile;
import static com.sollera.xinju.AppTestSupport.next;
import static com.sollera.xinju.AppTestSupport.smsCode;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ForGetPassWordActivityTest {

    private static ForGetPassWordActivity open(String mobile) {
        Activity caller = Robolectric.setupActivity(Activity.class);
        ForGetPassWordActivity.show(caller);
        ForGetPassWordActivity screen = next(caller);
        ((EditText) screen.findViewById(R.id.ed_phone)).setText(mobile);
        click(screen, "获取验证码");
        // The disabled code button shows the request went out, so smsCode can read the code
        // afterwards.
        waitFor(() -> !screen.findViewById(R.id.tv_yanzhengma).isEnabled());
        return screen;
    }

    /**
     * The same password goes into both the password field and the confirm field, so a mismatch
     * never causes a refusal here.
     */
    private static void type(ForGetPassWordActivity screen, String code, String password) {
        ((EditText) screen.findViewById(R.id.ed_yanzhengma)).setText(code);
        ((EditText) screen.findViewById(R.id.ed_mima)).setText(password);
        ((EditText) screen.findViewById(R.id.ed_querenmima)).setText(password);
        click(screen, "确定");
    }

    @Test
    public void resetsThePasswordWithTheSmsCode() {
        Accounts.User user = backend().accounts.create(newMobile(), "oldpass123");
        ForGetPassWordActivity screen = open(user.mobile);

        type(screen, smsCode(user.mobile), "newpass456");
        waitFor(screen::isFinishing);

        assertEquals("newpass456", user.password);
    }

    @Test
    public void aCodeWorksOnce() {
        Accounts.User user = backend().accounts.create(newMobile(), "oldpass123");
        ForGetPassWordActivity screen = open(user.mobile);
        // The code is kept so the same one can be typed again on a second screen.
        String code = smsCode(user.mobile);
        type(screen, code, "newpass456");
        waitFor(screen::isFinishing);

        // The second screen requests a fresh code but is given the used one.
        ForGetPassWordActivity again = open(user.mobile);
        type(again, code, "another789");
        waitFor(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(again.isFinishing());
        // The refused reset leaves the second screen open and keeps the password set by the first
        // reset.
        assertEquals("newpass456", user.password);
    }
}
