package com.sollera.xinju.jiaju;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import android.widget.PopupWindow;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sollera.xinju.R;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.Accounts;
import backend.Devices;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.withText;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the device screens' tests share: devices of a user, list rows, scrolling and popups. */
final class DeviceScreens {
    private DeviceScreens() {
    }

    /** Adds devices of type 111 (燃气报警器) named 设备1, 设备2, ... after those the user has. */
    static void addDevices(Accounts.User user, int count) {
        Devices devices = backend().devices;
        int from = devices.mine(user).size();
        for (int i = from + 1; i <= from + count; i++) {
            devices.add(user, 111, "SN" + user.juId + "-" + i, "设备" + i);
        }
    }

    static int rows(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        return list.getAdapter().getItemCount();
    }

    static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Taps the row of a list that shows this text. */
    static void tapRow(View root, String text) {
        View view = withText(root, text);
        assertNotNull("no row shows " + text, view);
        while (!(view.getParent() instanceof RecyclerView)) {
            ViewParent parent = view.getParent();
            view = (View) parent;
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the screen out and scrolls its list to the bottom, as a finger would. */
    static void scrollToBottom(Activity screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        NestedScrollView scroll = screen.findViewById(R.id.scrollLayout);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The popup shown last. */
    static PopupWindow popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup is shown", window);
        return window;
    }
}
