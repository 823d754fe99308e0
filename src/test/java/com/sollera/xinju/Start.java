package com.sollera.xinju;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a phone would: the backend replacement, then the launcher screen
 * (SplashActivity). The clock runs, each screen a screen starts is created as Android would, and
 * once the screens settle the one on top is printed with its text and saved as a screenshot in
 * target/start/. Not a test (its name does not end in Test): run it with
 * {@code mvn -q test -Dtest=Start}. -Dtap="同意,..." taps the shown text of each in turn, as a user
 * would, each once the screens have settled.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private int shots;

    @Test
    public void run() throws IOException {
        AppTestSupport.backend();
        System.out.println("backend replacement on " + AppConfig.BASE_URL);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launcher);
        settle();
        String taps = System.getProperty("tap", "");
        for (String text : taps.isEmpty() ? new String[0] : taps.split(",")) {
            View view = AppTestSupport.withText(top().getWindow().getDecorView(), text.trim());
            if (view == null) {
                System.out.println("nothing on screen shows " + text.trim());
                return;
            }
            System.out.println("tap: " + text.trim());
            view.performClick();
            settle();
        }
    }

    private void open(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screens.add(Robolectric.buildActivity(screen, intent).setup());
        } catch (ClassNotFoundException e) {
            System.out.println("no screen " + intent.getComponent().getClassName() + " in the app");
        }
    }

    /** The screen on top: the last one that has not finished. */
    private Activity top() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).get().isFinishing()) {
                return screens.get(i).get();
            }
        }
        return null;
    }

    /** Lets the clock run, starting what the screens start, until nothing changes for a while. */
    private void settle() throws IOException {
        long quietSince = System.currentTimeMillis();
        Activity shown = top();
        while (System.currentTimeMillis() - quietSince < 2500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (ActivityController<? extends Activity> screen : new ArrayList<>(screens)) {
                Intent next;
                while ((next = shadowOf(screen.get()).getNextStartedActivity()) != null) {
                    if (next.getComponent() == null) {
                        System.out.println("opens outside the app: " + next);
                    } else {
                        open(next);
                    }
                    quietSince = System.currentTimeMillis();
                }
            }
            if (top() != shown) {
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
