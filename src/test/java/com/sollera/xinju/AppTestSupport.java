package com.sollera.xinju;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sollera.xinju.data.AccountInfo;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.xjaq.lovenearby.XmppAppConfig;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.Accounts;
import backend.Backend;
import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the backend replacement on the port of AppConfig.BASE_URL, a signed-in
 * user, the screen an activity starts next, and waiting for the app's network answers.
 */
public final class AppTestSupport {
    private static int lastMobile = new java.util.Random().nextInt(50_000_000);
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private AppTestSupport() {
    }

    /**
     * The backend replacement, started once per test run, with its chat server. -Dbackend.port
     * moves it and the app's BASE_URL to another port, and the chat server and the app's chat
     * setting along with it, so that two checkouts can run their tests side by side.
     */
    public static Backend backend() {
        String port = System.getProperty("backend.port");
        if (port != null) {
            AppConfig.BASE_URL = "http://127.0.0.1:" + port + "/";
        }
        try {
            Backend backend = Backend.start(URI.create(AppConfig.BASE_URL).getPort());
            XmppAppConfig.XMPPPort = backend.chat.port;
            XmppAppConfig.BASE_URL = AppConfig.BASE_URL;
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new user of the backend with this password, signed in on the phone. */
    public static Accounts.User signedIn(String password) {
        Accounts accounts = backend().accounts;
        Accounts.User user = accounts.create(newMobile(), password);
        AccountInfo.setToken(accounts.signIn(user), "", "");
        return user;
    }

    /** A mobile number that no user of the backend has yet. */
    public static synchronized String newMobile() {
        return "139" + String.format("%08d", ++lastMobile);
    }

    /** Runs the main looper until the condition holds, as the app's answers arrive. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting");
    }

    /** Creates the screen that this activity started last, as Android would. */
    public static <A extends Activity> A next(Activity from) {
        return AppTestSupport.<A>nextController(from).get();
    }

    /** next(from), with the controller that drives the screen on (focus, closing). */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> ActivityController<A> nextController(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        try {
            Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Keeps a screen that a test drives, for closeAll(). */
    public static <A extends Activity> ActivityController<A> keep(ActivityController<A> screen) {
        opened.add(screen);
        return screen;
    }

    /** Creates this screen from the intent, as Android would, and keeps it for closeAll(). */
    public static <A extends Activity> A open(Class<A> screen, Intent intent) {
        return keep(Robolectric.buildActivity(screen, intent).setup()).get();
    }

    /**
     * Closes the kept screens, the last opened first, so that their EventBus subscribers go;
     * those the test closed itself are passed over.
     */
    public static void closeAll() {
        Collections.reverse(opened);
        for (ActivityController<?> screen : opened) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already closed by the test
            }
        }
        opened.clear();
    }

    /** Sends a request of the app's and checks that the backend took it. */
    public static void send(Observable<? extends BaseBean> request) {
        assertEquals("0", request.blockingFirst().getCode());
    }

    /** The view on screen that shows this text. */
    public static TextView withText(View root, String text) {
        return find(root, TextView.class, view -> text.contentEquals(view.getText()));
    }

    /** The field on screen that shows this hint. */
    public static TextView withHint(View root, String hint) {
        return find(root, TextView.class, view -> hint.equals(String.valueOf(view.getHint())));
    }

    /** The first view of this kind inside root. */
    public static <V extends View> V find(View root, Class<V> cls) {
        return find(root, cls, view -> true);
    }

    private static <V extends View> V find(View root, Class<V> cls, Predicate<V> test) {
        if (cls.isInstance(root) && test.test(cls.cast(root))) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), cls, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether an item tile's mark (its tick or delete mark) shows: visible, and above the tile's card. */
    public static boolean markShown(View tile) {
        View mark = tile.findViewById(R.id.im_shanchu);
        return mark.getVisibility() == View.VISIBLE && mark.getZ() > tile.findViewById(R.id.lay_item).getZ();
    }

    public static void click(Activity activity, String text) {
        TextView view = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("nothing shows " + text, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The code of the last SMS that the backend sent to this number. */
    public static String smsCode(String mobile) {
        String text = null;
        synchronized (backend().sms.outbox) {
            for (backend.Sms.Message message : backend().sms.outbox) {
                if (message.mobile.equals(mobile)) {
                    text = message.text;
                }
            }
        }
        assertNotNull("no SMS to " + mobile, text);
        return text.replaceAll("\\D*(\\d{6}).*", "$1");
    }
}
