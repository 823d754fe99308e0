package com.sollera.xinju;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sollera.xinju.data.AccountInfo;

import java.time.Duration;

import backend.Accounts;

import static com.sollera.xinju.AppTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests of the launch path and the main screen share: screens that are closed after each
 * test (the main screen listens on the app's event bus while it lives), the screen a screen
 * started, and the backend's answer to a request of the app's.
 */
public final class Screens {
    private Screens() {
    }

    /** A new user of the backend, signed in on the phone with their chat account, as login leaves it. */
    public static Accounts.User user() {
        Accounts.User user = AppTestSupport.signedIn("pass12345");
        AccountInfo.setToken(AccountInfo.getToken(), user.xmppUserId, user.xmppPwd);
        return user;
    }

    /** The main screen, as login opens it. */
    public static MainActivity main() {
        return open(MainActivity.class, null);
    }

    /** Checks that this screen started that one, and creates it as Android would. */
    public static <A extends Activity> A next(Activity from, Class<A> screen) {
        return open(screen, started(from, screen));
    }

    /** Checks that the screen started next by this one is that one; its intent. */
    public static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps what shows this text as a finger would (tapTarget). */
    public static void tap(Activity screen, String text) {
        View view = tapTarget(screen, text);
        assertNotNull("nothing shows " + text, view);
        tap(view);
    }

    /**
     * What a finger on this text taps: the view that shows it, or the nearest view around it that
     * takes taps; null when nothing on the screen shows it.
     */
    public static View tapTarget(Activity screen, String text) {
        View view = AppTestSupport.withText(screen.getWindow().getDecorView(), text);
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of a view of the screen. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Lets the clock run this long. */
    public static void clock(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
