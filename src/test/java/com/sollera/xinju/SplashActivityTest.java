/*
 * Drives the launcher screen through its three-second wait and checks where it leads: the consent
 * screen on a first launch, login and then the main screen on later launches, and nothing at all
 * once the screen is left early. Each test sets the first-launch flag in AccountInfo itself before
 * launching, because the splash reads it to choose its next screen.
 */
package com.sollera.xinju;

import android.content.Intent;

import com.sollera.xinju.data.AccountInfo;
import com.sollera.xinju.login.LoginActivity;
import com.sollera.xinju.mine.activity.SplashWebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.sollera.xinju.AppTestSupport.signedIn;
import static com.sollera.xinju.Screens.clock;
import static com.sollera.xinju.Screens.next;
import static com.sollera.xinju.AppTestSupport.open;
import static com.sollera.xinju.Screens.started;
import static com.sollera.xinju.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void close() {
        AppTestSupport.closeAll();
    }

    /**
     * Runs the clock to just before and just past three seconds: at 2900 ms nothing may have been
     * started yet, and by 3100 ms the splash must be finishing, so the caller can take the screen
     * it started.
     */
    private static SplashActivity launch(Intent intent) {
        SplashActivity splash = open(SplashActivity.class, intent);
        clock(2900);
        assertNull("the splash stays three seconds", shadowOf(splash).peekNextStartedActivity());
        clock(200);
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void aFirstLaunchAsksForConsentAndAgreeingOpensLogin() {
        AccountInfo.setIsfirst(true);
        SplashWebActivity consent = next(launch(null), SplashWebActivity.class);
        // The consent screen must receive the type extra "4" from the splash.
        assertEquals("4", consent.getIntent().getStringExtra("type"));

        // Agreeing must both open login and clear the first-launch flag, so later launches skip
        // consent.
        tap(consent, "同意");
        started(consent, LoginActivity.class);
        assertFalse(AccountInfo.getIsfirst());
    }

    @Test
    public void decliningConsentClosesTheAppAndTheNextLaunchAsksAgain() {
        AccountInfo.setIsfirst(true);
        SplashWebActivity consent = next(launch(null), SplashWebActivity.class);
        // Declining finishes the consent screen without starting another one and leaves the flag
        // set, so the second launch below reaches consent again.
        tap(consent, "不同意");
        assertTrue(consent.isFinishing());
        assertNull(shadowOf(consent).getNextStartedActivity());

        next(launch(null), SplashWebActivity.class);
    }

    @Test
    public void laterLaunchesGoThroughLoginStraightToTheMainScreenAndKeepAPushType() {
        AccountInfo.setIsfirst(false);
        signedIn("pass12345");
        // Tstype1 is static and outlives the test, so it is set to "-2" before the launch and put
        // back after; the launch intent's type "8" must land in it.
        AppConfig.Tstype1 = "-2";
        LoginActivity login = next(launch(new Intent().putExtra("type", "8")), LoginActivity.class);
        assertEquals("8", AppConfig.Tstype1);
        AppConfig.Tstype1 = "-2";

        // Login finishes itself and goes on to the main screen because signedIn left a user signed
        // in.
        assertTrue(login.isFinishing());
        started(login, MainActivity.class);
    }

    @Test
    public void aSplashLeftBeforeItsThreeSecondsOpensNothingAfterwards() {
        AccountInfo.setIsfirst(false);
        // Built by hand rather than with launch, so the splash can be finished and destroyed at
        // one second, before its timer fires; the 3000 ms of clock after that checks the timer
        // starts nothing.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        clock(1000);
        splash.get().finish();
        splash.pause().stop().destroy();
        clock(3000);
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
    }
}
