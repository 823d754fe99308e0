package com.sollera.xinju;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContextImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a phone would: the backend replacement, then the launcher screen
 * (SplashActivity). The clock runs and the screens and services the app starts run as Android
 * would run them; once the screens settle the one on top is printed with its text and saved as a
 * screenshot in target/start/. Not a test (its name does not end in Test): run it with
 * {@code mvn -q test -Dtest=Start}. -Dtap="同意,..." acts out each item in turn, as a user would,
 * each once the screens have settled: HINT=TEXT types TEXT into the field that shows that hint
 * (HINT=sms:MOBILE the code the backend last sent to MOBILE), any other item taps that text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Start.Binds.class)
public class Start {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Screen> screens = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int starts;
    private int shots;

    /** An open screen; for one started for a result, the screen that waits for it and the intent. */
    private record Screen(ActivityController<? extends Activity> controller, Activity starter, Intent request) {
    }

    /**
     * Notes the intents the app binds with: Robolectric lists them among the started services too,
     * and a bind is no start.
     */
    @Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
    public static class Binds extends ShadowContextImpl {
        static final List<Intent> intents = new ArrayList<>();

        @Implementation
        @Override
        protected boolean bindService(Intent service, ServiceConnection connection, int flags) {
            intents.add(service);
            return super.bindService(service, connection, flags);
        }
    }

    @Test
    public void run() throws IOException {
        AppTestSupport.backend();
        System.out.println("backend replacement on " + AppConfig.BASE_URL);
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), null);
        settle();
        String items = System.getProperty("tap", "");
        for (String item : items.isEmpty() ? new String[0] : items.split(",")) {
            if (top() == null || !act(item.trim())) {
                return;
            }
            settle();
        }
    }

    /** Types or taps as the item says, on the screen on top; false when nothing there shows it. */
    private boolean act(String item) {
        int is = item.indexOf('=');
        if (is < 0) {
            View view = Screens.tapTarget(top(), item);
            if (view == null) {
                System.out.println("nothing on screen shows " + item);
                return false;
            }
            System.out.println("tap: " + item);
            view.performClick();
            return true;
        }
        String hint = item.substring(0, is);
        String text = item.substring(is + 1);
        TextView field = AppTestSupport.withHint(top().getWindow().getDecorView(), hint);
        if (field == null) {
            System.out.println("no field on screen shows the hint " + hint);
            return false;
        }
        if (text.startsWith("sms:")) {
            text = AppTestSupport.smsCode(text.substring("sms:".length()));
        }
        System.out.println("type: " + hint + "=" + text);
        field.setText(text);
        return true;
    }

    /** Opens the screen, as Android would: the one below pauses, and stops once this one shows. */
    private void open(Intent intent, Activity starter) {
        Class<? extends Activity> screen = named(intent, Activity.class);
        if (screen == null) {
            return;
        }
        Screen below = screens.isEmpty() ? null : screens.get(screens.size() - 1);
        if (below != null) {
            below.controller().pause();
        }
        screens.add(new Screen(Robolectric.buildActivity(screen, intent).setup(), starter, intent));
        if (below != null) {
            below.controller().stop();
        }
    }

    /** The app's class that the intent names, or null, told, when it names none. */
    private static <T> Class<? extends T> named(Intent intent, Class<T> kind) {
        try {
            if (intent.getComponent() != null) {
                return Class.forName(intent.getComponent().getClassName()).asSubclass(kind);
            }
        } catch (ClassNotFoundException e) {
            // told below
        }
        System.out.println("outside the app: " + intent);
        return null;
    }

    /** The screen on top: the last one that has not finished. */
    private Activity top() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).controller().get().isFinishing()) {
                return screens.get(i).controller().get();
            }
        }
        return null;
    }

    /** Opens the screens that the app started since, in the order it started them; true if any. */
    private boolean openStarted() {
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(app).getNextStartedActivityForResult()) != null) {
            started.add(0, next);
        }
        shadowOf(app).clearNextStartedActivities();
        Activity starter = top();
        for (ShadowActivity.IntentForResult screen : started) {
            open(screen.intent, screen.requestCode >= 0 ? starter : null);
        }
        return !started.isEmpty();
    }

    /**
     * Closes the screens that finished, as Android would: the result of one started for a result
     * goes to the screen that waits for it, and the screen below the top one resumes.
     */
    private void closeFinished() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            Screen screen = screens.get(i);
            Activity finished = screen.controller().get();
            if (!finished.isFinishing()) {
                continue;
            }
            Screen below = i == screens.size() - 1 && i > 0 ? screens.get(i - 1) : null;
            screens.remove(i);
            if (below != null) {
                screen.controller().pause();
                below.controller().restart();
            }
            if (screen.starter() != null && !screen.starter().isDestroyed()) {
                shadowOf(screen.starter()).receiveResult(screen.request(),
                        shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
            }
            if (below != null) {
                below.controller().resume();
            }
            screen.controller().close();
        }
    }

    /**
     * Runs the services that the app started: each is created once, its binder is what a bind to
     * it gets, and it is handed each start; true if any started.
     */
    private boolean serve() {
        boolean served = false;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (Binds.intents.remove(intent)) {
                continue;
            }
            Class<? extends Service> cls = named(intent, Service.class);
            if (cls == null) {
                continue;
            }
            ServiceController<? extends Service> service = services.get(cls.getName());
            if (service == null) {
                service = Robolectric.buildService(cls, intent).create();
                services.put(cls.getName(), service);
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                        new Intent(app, cls), intent.getComponent(), service.get().onBind(intent));
                System.out.println("service: " + cls.getSimpleName());
            }
            service.withIntent(intent).startCommand(0, ++starts);
            served = true;
        }
        return served;
    }

    /** Lets the clock run, running what the app starts, until nothing changes for a while. */
    private void settle() throws IOException {
        long quietSince = System.currentTimeMillis();
        Activity shown = top();
        while (System.currentTimeMillis() - quietSince < 2500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            boolean started = openStarted();
            closeFinished();
            if (serve() || started || top() != shown) {
                shown = top();
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        print(shown);
    }

    private void print(Activity screen) throws IOException {
        if (screen == null) {
            System.out.println("no screen is open: the app has closed");
            return;
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        System.out.println("  " + String.join(" | ", texts));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", ++shots, screen.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + png.getPath());
    }

    private static void texts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                into.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
