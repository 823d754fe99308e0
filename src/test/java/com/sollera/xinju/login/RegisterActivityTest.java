/*
 * Tests registration: a new number with a fetched code and the accepted agreement leads through
 * the set-password and profile screens to the main screen. The tests also check what registration
 * refuses and how a password is checked or skipped. Each screen is reached from the one before
 * through next, which reads the intent the previous screen started. The outcome is read from the
 * backend account for the number.
 */
package com.sollera.xinju.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.sollera.xinju.AppTestSupport;
import com.sollera.xinju.MainActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Accounts;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.newMobile;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static com.sollera.xinju.Screens.next;
import static com.sollera.xinju.Screens.started;
import static com.sollera.xinju.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @After
    public void close() {
        AppTestSupport.closeAll();
    }

    /**
     * Registration is reached through the login screen's 立即注册 link, so each test starts from a
     * blank session.
     */
    private static RegisterActivity open() {
        LoginActivity login = LoginActivityTest.open();
        tap(login, "立即注册");
        return next(login, RegisterActivity.class);
    }

    private static void set(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void registersThenSetsAPasswordAndAProfile() {
        String mobile = newMobile();
        RegisterActivity register = open();
        set(register, R.id.ed_phone, mobile);
        set(register, R.id.ed_mima, LoginActivityTest.requestCode(register, mobile));
        // Tapping danxuan is the step the second test leaves out, and there the agreement toast
        // appears instead.
        tap(register.findViewById(R.id.danxuan));
        tap(register, "下一步");
        // The wait is on the next started intent rather than on finishing, and next then opens
        // that screen.
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);

        // On this screen ed_phone and ed_mima hold the password and its repeat.
        SetPasswordActivity password = next(register, SetPasswordActivity.class);
        set(password, R.id.ed_phone, "abc12345");
        set(password, R.id.ed_mima, "abc12345");
        tap(password, "下一步");
        waitFor(password::isFinishing);

        InformationActivity information = next(password, InformationActivity.class);
        set(information, R.id.ed_nicheng, "小安");
        // Choosing rb_nv must store gender "0", as the last assertion checks.
        tap(information.findViewById(R.id.rb_nv));
        tap(information, "提交");
        waitFor(information::isFinishing);
        started(information, MainActivity.class);

        Accounts.User user = backend().accounts.byMobile(mobile);
        assertEquals("abc12345", user.password);
        assertEquals("小安", user.nickName);
        assertEquals("0", user.gender);
    }

    @Test
    public void registeringNeedsAFetchedCodeAndTheAgreement() {
        String mobile = newMobile();
        RegisterActivity register = open();
        set(register, R.id.ed_phone, mobile);
        set(register, R.id.ed_mima, "123456");
        // A code that was typed but never fetched is refused before anything else is checked.
        tap(register, "下一步");
        assertEquals("请获取验证码", ShadowToast.getTextOfLatestToast());

        set(register, R.id.ed_mima, LoginActivityTest.requestCode(register, mobile));
        tap(register, "下一步");
        assertEquals("请先同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        // Neither refusal creates an account or starts another screen.
        assertNull(backend().accounts.byMobile(mobile));
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void aPasswordMustBeRepeatedAndRuledAndCanBeSkipped() {
        // The user already has the password pass12345, so the assertion below can show it was left
        // unchanged.
        Accounts.User user = Screens.user();
        // Opened directly with the phone extra, skipping registration.
        SetPasswordActivity password = AppTestSupport.open(SetPasswordActivity.class,
                new Intent().putExtra("phone", user.mobile));
        set(password, R.id.ed_phone, "abc12345");
        set(password, R.id.ed_mima, "abc12346");
        tap(password, "下一步");
        assertEquals("两次输入密码不同", ShadowToast.getTextOfLatestToast());
        set(password, R.id.ed_phone, "abcdefgh");
        set(password, R.id.ed_mima, "abcdefgh");
        tap(password, "下一步");
        // The repeated abcdefgh is refused by the password rule while abc12345 passes in the first
        // test, so letters alone do not satisfy the rule.
        assertEquals("密码规则不正确请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("pass12345", user.password);

        // Skipping closes the screen and starts both the profile screen and the main screen.
        tap(password, "暂不设置");
        assertTrue(password.isFinishing());
        started(password, InformationActivity.class);
        started(password, MainActivity.class);
    }
}
