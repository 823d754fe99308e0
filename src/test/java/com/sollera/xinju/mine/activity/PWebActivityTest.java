/*
 * Tests the agreement screens, which fetch their text by type from the backend and load it into a
 * WebView. Type "1" is shown as 用户协议 and "3" holds the community rules. Type "4" is the
 * first-launch privacy consent. The register screen's privacy link opens SplashWebActivity with
 * type "2". Every test closes all activities afterwards so screens do not leak into the next test.
 */
package com.sollera.xinju.mine.activity;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.sollera.xinju.AppTestSupport;
import com.sollera.xinju.R;
import com.sollera.xinju.data.AccountInfo;
import com.sollera.xinju.login.LoginActivity;
import com.sollera.xinju.login.RegisterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static com.sollera.xinju.Screens.next;
import static com.sollera.xinju.Screens.started;
import static com.sollera.xinju.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PWebActivityTest {

    @After
    public void close() {
        AppTestSupport.closeAll();
    }

    private static PWebActivity open(String type) {
        // backend() is called only for its effect, before the screen is launched and asks for its
        // text.
        backend();
        Activity caller = Robolectric.setupActivity(Activity.class);
        PWebActivity.show(caller, type);
        return next(caller, PWebActivity.class);
    }

    /** The agreement text the page shows, once the backend has answered. */
    private static String text(Activity screen) {
        WebView web = screen.findViewById(R.id.mWvpweb);
        // The text arrives after a backend round trip, so this waits until loadDataWithBaseURL has
        // been called and then reads the data it was given.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.mTvtitleY_title)).getText().toString();
    }

    @Test
    public void eachAgreementShowsTheBackendsTextUnderItsTitle() {
        PWebActivity user = open("1");
        assertTrue(text(user).contains("用户协议"));
        assertEquals("用户协议", title(user));

        PWebActivity rules = open("3");
        assertTrue(text(rules).contains("社区规范"));
        // The rules page hides the agree bar; only the consent flow answers.
        assertEquals(View.GONE, rules.findViewById(R.id.mLntongyi).getVisibility());
    }

    @Test
    public void thePrivacyConsentIsLeftOnlyByAnAnswer() {
        // Setting the first-launch flag makes type "4" act as the consent gate.
        AccountInfo.setIsfirst(true);
        PWebActivity consent = open("4");
        assertTrue(text(consent).contains("隐私政策"));
        assertEquals(View.GONE, consent.findViewById(R.id.mIvtitleY_back).getVisibility());
        // With the back arrow hidden and the back key consumed (onKeyUp returns true), the screen
        // cannot be left without an answer.
        assertTrue(consent.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));

        tap(consent, "同意");
        // Agreeing starts login and clears the first-launch flag, so the gate does not show again.
        started(consent, LoginActivity.class);
        assertFalse(AccountInfo.getIsfirst());
    }

    @Test
    public void theRegisterScreenShowsThePrivacyPolicyToRead() {
        RegisterActivity register = AppTestSupport.open(RegisterActivity.class, null);
        tap(register, "《隐私政策》");
        SplashWebActivity policy = next(register, SplashWebActivity.class);
        // Type "2" is the read-only privacy policy, so there is no agree bar.
        assertEquals("2", policy.getIntent().getStringExtra("type"));
        assertEquals(View.GONE, policy.findViewById(R.id.mLntongyi).getVisibility());

        tap(policy.findViewById(R.id.mIvtitleY_back));
        // Here the back arrow is shown and finishes the screen.
        assertTrue(policy.isFinishing());
    }
}
