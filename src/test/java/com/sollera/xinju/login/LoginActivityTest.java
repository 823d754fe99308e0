/*
 * Tests the login screen: sign-in by password, sign-in by SMS code, and a refused wrong password
 * followed by the link to reset a forgotten one. open clears any stored session before launching
 * the screen. type and requestCode fill the fields and fetch a code, and other test classes reuse
 * them. Results are read from the stored token, from the activity finishing, and from the intents
 * it starts. closeAll runs after each test.
 */
package com.sollera.xinju.login;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sollera.xinju.AppTestSupport;
import com.sollera.xinju.MainActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.data.AccountInfo;
import com.sollera.xinju.mine.activity.ForGetPassWordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.newMobile;
import static com.sollera.xinju.AppTestSupport.smsCode;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static com.sollera.xinju.Screens.started;
import static com.sollera.xinju.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @After
    public void close() {
        // Runs after every test so activities from one test do not carry into the next.
        AppTestSupport.closeAll();
    }

    /** The login screen of a phone that holds no session. */
    static LoginActivity open() {
        // Called only for its setup effect on the backend; the result is unused.
        backend();
        // Blank token values leave the app with no session, so the login screen does not skip
        // ahead.
        AccountInfo.setToken("", "", "");
        return AppTestSupport.open(LoginActivity.class, null);
    }

    /**
     * ed_mima takes the password in password mode and the SMS code in code mode, as its changed
     * hint shows.
     */
    static void type(LoginActivity screen, String mobile, String secret) {
        ((EditText) screen.findViewById(R.id.ed_phone)).setText(mobile);
        ((EditText) screen.findViewById(R.id.ed_mima)).setText(secret);
    }

    /** Taps 获取验证码 and waits for the code the backend sent to this number. */
    static String requestCode(Activity screen, String mobile) {
        tap(screen, "获取验证码");
        TextView button = screen.findViewById(R.id.tv_yanzhengma);
        // The button turns disabled once the request has gone out, so the code is read from the
        // backend only after that.
        waitFor(() -> !button.isEnabled());
        return smsCode(mobile);
    }

    @Test
    public void aPasswordSignsInAndOpensTheMainScreen() {
        String mobile = newMobile();
        backend().accounts.create(mobile, "abc12345");
        LoginActivity screen = open();

        type(screen, mobile, "abc12345");
        tap(screen, "登录");
        // The screen finishes once login succeeds, so finishing is the signal to check the token
        // and the started screen.
        waitFor(screen::isFinishing);

        assertFalse(AccountInfo.getToken().isEmpty());
        started(screen, MainActivity.class);
        // After started has checked for the main screen, no further activity may have been
        // started.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anSmsCodeSignsInAndOpensTheMainScreenOnce() {
        String mobile = newMobile();
        backend().accounts.create(mobile, "abc12345");
        LoginActivity screen = open();

        tap(screen, "验证码登录");
        // Switching to code login shows the code row and changes the second field's hint.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lay_yanzhengma).getVisibility());
        assertEquals("请输入验证码", ((EditText) screen.findViewById(R.id.ed_mima)).getHint().toString());
        // The second field is left empty so the code can be requested first and typed afterwards.
        type(screen, mobile, "");
        String code = requestCode(screen, mobile);
        type(screen, mobile, code);
        tap(screen, "登录");
        waitFor(screen::isFinishing);

        started(screen, MainActivity.class);
        assertNull("the main screen opens once", shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aWrongPasswordIsRefusedAndAForgottenOneCanBeReset() {
        String mobile = newMobile();
        backend().accounts.create(mobile, "abc12345");
        LoginActivity screen = open();

        type(screen, mobile, "abc99999");
        tap(screen, "登录");
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login leaves the screen open and stores no token.
        assertFalse(screen.isFinishing());
        assertTrue(AccountInfo.getToken().isEmpty());

        tap(screen, "忘记密码");
        started(screen, ForGetPassWordActivity.class);
    }
}
