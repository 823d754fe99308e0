/*
 * Tests the library screen, whose tiles sit in an AutoFlowLayout. Outside manage mode, the last
 * tile opens a popup for naming a new item. Pressing 管理 enters manage mode, where tiles are marked
 * and a tap deletes that item on the backend. Items are stored per tab type: "0" for the check tab
 * and "1" for the carry tab. Tests wait on the tile count or on backend state, because lists load
 * asynchronously.
 */
package com.sollera.xinju.mine.activity;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.sollera.xinju.R;
import com.sollera.xinju.uitl.AutoFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Accounts;
import backend.Library;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.click;
import static com.sollera.xinju.AppTestSupport.markShown;
import static com.sollera.xinju.AppTestSupport.next;
import static com.sollera.xinju.AppTestSupport.signedIn;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static com.sollera.xinju.AppTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyLibraryActivityTest {

    private static MyLibraryActivity open() {
        Activity caller = Robolectric.setupActivity(Activity.class);
        MyLibraryActivity.show(caller);
        return next(caller);
    }

    /** The tiles on screen: the items, then the add tile outside manage mode. */
    private static AutoFlowLayout tiles(MyLibraryActivity screen) {
        return screen.findViewById(R.id.AutoFlowLayout_ku);
    }

    /**
     * Idles the main looper after the click, so posted work such as popups and list refreshes has
     * run before the test goes on.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addsACheckItemAndDeletesIt() {
        Accounts.User user = signedIn("pass1234");
        MyLibraryActivity screen = open();
        // With no items, only the add tile is present.
        waitFor(() -> tiles(screen).getChildCount() == 1);

        tap(tiles(screen).getChildAt(0));
        // The add tile opens a PopupWindow rather than a dialog, so it is fetched as the latest
        // popup window.
        PopupWindow dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) dialog.getContentView().findViewById(R.id.ed_mingcheng)).setText("钥匙");
        tap(dialog.getContentView().findViewById(R.id.btnRight));
        // The new item's tile plus the add tile makes two.
        waitFor(() -> tiles(screen).getChildCount() == 2);
        // The item is stored under "0", because the check tab is the one shown on open.
        assertEquals("钥匙", backend().library.items(user, "0").get(0).name);

        click(screen, "管理");
        // In manage mode the add tile is gone, so the first child is the item itself and shows the
        // delete mark.
        assertTrue(markShown(tiles(screen).getChildAt(0)));
        tap(tiles(screen).getChildAt(0));
        waitFor(() -> backend().library.items(user, "0").isEmpty());
    }

    @Test
    public void inManageModeTheCarryTabDeletesItsOwnItem() {
        Accounts.User user = signedIn("pass1234");
        Library.Item check = backend().library.add(user, "0", "钥匙");
        backend().library.add(user, "1", "雨伞");
        MyLibraryActivity screen = open();
        // The check tab shows its one item plus the add tile, while 雨伞 waits on the carry tab.
        waitFor(() -> tiles(screen).getChildCount() == 2);

        click(screen, "管理");
        tap(screen.findViewById(R.id.lay_xiedai));
        // The check tab's one tile stays until the carry tab's list arrives.
        waitFor(() -> withText(tiles(screen), "雨伞") != null);
        // Manage mode has no add tile, so child 0 is the 雨伞 tile.
        tap(tiles(screen).getChildAt(0));

        waitFor(() -> backend().library.items(user, "1").isEmpty());
        // The check tab's item survives, which shows the delete went to the carry tab's type only.
        assertEquals(check, backend().library.items(user, "0").get(0));
    }
}
