/*
 * Tests changing the account's mobile number. The screen is reached as a user reaches it: from the
 * profile's phone row and its confirm dialog. A code is requested for a new number, and smsCode
 * reads the code the backend sent to that number. A correct code rebinds the account in the
 * backend's mobile lookup. A code sent to a different number is refused.
 */
package com.sollera.xinju.mine.activity;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.sollera.xinju.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Accounts;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.click;
import static com.sollera.xinju.AppTestSupport.newMobile;
import static com.sollera.xinju.AppTestSupport.next;
import static com.sollera.xinju.AppTestSupport.signedIn;
import static com.sollera.xinju.AppTestSupport.smsCode;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdatePhoneActivityTest {

    /** The profile's phone row, confirmed, opens the change-phone screen. */
    private static UpdatePhoneActivity open(Accounts.User user) {
        // Reuses the profile test's open, which waits until the profile shows the user's number.
        UserInfoActivity profile = UserInfoActivityTest.open(user);
        profile.findViewById(R.id.mLnuserinfo_Phone).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the start of the change-phone screen, triggered by the confirm, is recorded
        // before next reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return next(profile);
    }

    /** Types the new number and asks for its code; waits until the resend countdown runs. */
    private static void askCode(UpdatePhoneActivity screen, String mobile) {
        ((EditText) screen.findViewById(R.id.ed_phone)).setText(mobile);
        click(screen, "获取验证码");
        // Tests read smsCode only after this returns, once the code button has been disabled.
        waitFor(() -> !screen.findViewById(R.id.tv_yanzhengma).isEnabled());
    }

    @Test
    public void bindsANewNumberWithTheCodeSentToIt() {
        Accounts.User user = signedIn("pass1234");
        String old = user.mobile;
        String mobile = newMobile();
        UpdatePhoneActivity screen = open(user);

        askCode(screen, mobile);
        ((EditText) screen.findViewById(R.id.ed_mima)).setText(smsCode(mobile));
        click(screen, "确定");
        waitFor(screen::isFinishing);

        assertEquals(mobile, user.mobile);
        // The backend lookup finds the same account under the new number and nothing under the old
        // one.
        assertSame(user, backend().accounts.byMobile(mobile));
        assertNull(backend().accounts.byMobile(old));
    }

    @Test
    public void aCodeSentToAnotherNumberIsRefused() {
        Accounts.User user = signedIn("pass1234");
        String old = user.mobile;
        String mobile = newMobile();
        String other = newMobile();
        UpdatePhoneActivity screen = open(user);

        // The code is requested for other but then submitted with mobile, so the code does not
        // belong to the number sent with it.
        askCode(screen, other);
        String code = smsCode(other);
        ((EditText) screen.findViewById(R.id.ed_phone)).setText(mobile);
        ((EditText) screen.findViewById(R.id.ed_mima)).setText(code);
        click(screen, "确定");
        // The refusal comes back from the backend, so the test waits for its toast.
        waitFor(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));

        // The screen stays open, and the account keeps its old number.
        assertFalse(screen.isFinishing());
        assertEquals(old, user.mobile);
    }
}
