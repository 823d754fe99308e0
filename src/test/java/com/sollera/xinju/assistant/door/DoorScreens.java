package com.sollera.xinju.assistant.door;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sollera.xinju.AppTestSupport;
import com.sollera.xinju.net.NetWorkManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the door check tests share: the screens a screen starts, created as Android would and
 * closed after each test (their EventBus subscribers go with them), taps, tiles by their text, and
 * scenes put on the backend through the app's own request.
 */
final class DoorScreens {
    private DoorScreens() {
    }

    /** Runs a screen's show(...) from a plain caller and creates the screen it started. */
    static <A extends Activity> A open(java.util.function.Consumer<Activity> show) {
        Activity caller = Robolectric.setupActivity(Activity.class);
        show.accept(caller);
        return next(caller);
    }

    /** Creates the screen that this one started last; it has the window's focus, as on a phone. */
    static <A extends Activity> A next(Activity from) {
        ActivityController<A> controller = AppTestSupport.keep(AppTestSupport.<A>nextController(from).windowFocusChanged(true));
        idle();
        return controller.get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    /** The child of a flow layout or list that shows this text. */
    static View tile(ViewGroup tiles, String text) {
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if (shows(tiles.getChildAt(i), text)) {
                return tiles.getChildAt(i);
            }
        }
        throw new AssertionError("no tile shows " + text);
    }

    static boolean shows(View root, String text) {
        return AppTestSupport.withText(root, text) != null;
    }

    /** The texts of a flow layout's tiles, in order; the add tile shows "". */
    static List<String> texts(ViewGroup tiles) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tiles.getChildCount(); i++) {
            texts.add(((TextView) tiles.getChildAt(i).findViewById(com.sollera.xinju.R.id.tv_title)).getText().toString());
        }
        return texts;
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * A scene of the signed-in user, made as AddSceneActivity makes it: checks and carries are
     * item names; the settings are names and values of the request body.
     */
    static void addScene(String name, String[] checks, String[] carries, String... settings) {
        try {
            JSONArray items = new JSONArray();
            for (String check : checks) {
                items.put(new JSONObject().put("checkName", check).put("checkType", "0"));
            }
            for (String carry : carries) {
                items.put(new JSONObject().put("checkName", carry).put("checkType", "1"));
            }
            JSONObject body = new JSONObject().put("sceneName", name).put("checkList", items);
            for (int i = 0; i < settings.length; i += 2) {
                body.put(settings[i], settings[i + 1]);
            }
            assertEquals("0", NetWorkManager.getRequest()
                    .postChangJing(NetWorkManager.getToken(), NetWorkManager.toRequestBody(body))
                    .blockingFirst().getCode());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
