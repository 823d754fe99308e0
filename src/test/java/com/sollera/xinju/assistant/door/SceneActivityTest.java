/*
 * Checks SceneActivity's paged scene list: 11 scenes fill a first page of 10 and a second page of
 * 1. Rows can be deleted after a confirm dialog, and the edit and add buttons start the matching
 * forms. The second test routes the app's io scheduler to a single thread, so requests finish in
 * the order they were made. In that setup it checks that a refresh during the next-page load
 * leaves only the first page.
 */
package com.sollera.xinju.assistant.door;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sollera.xinju.AppTestSupport;
import com.sollera.xinju.R;
import com.sollera.xinju.assistant.door.activity.AddSceneActivity;
import com.sollera.xinju.assistant.door.activity.ModifySceneActivity;
import com.sollera.xinju.assistant.door.activity.SceneActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Accounts;
import backend.Scenes;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.click;
import static com.sollera.xinju.AppTestSupport.signedIn;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static com.sollera.xinju.assistant.door.DoorScreens.addScene;
import static com.sollera.xinju.assistant.door.DoorScreens.idle;
import static com.sollera.xinju.assistant.door.DoorScreens.shows;
import static com.sollera.xinju.assistant.door.DoorScreens.tap;
import static com.sollera.xinju.assistant.door.DoorScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SceneActivityTest {

    @After
    public void close() {
        AppTestSupport.closeAll();
        // Clears the io scheduler hook that the second test sets, so later tests use the default
        // io scheduler.
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    private static int rows(SceneActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_recyclerview1);
        // Counts the adapter's items rather than the children on screen, and gives 0 until the
        // first answer sets an adapter.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void listsPageByPageDeletesAndOpensTheForms() {
        Accounts.User user = signedIn("pass1234");
        for (int i = 1; i <= 11; i++) {
            addScene("场景" + i, new String[0], new String[0]);
        }
        SceneActivity screen = DoorScreens.open(SceneActivity::show);
        waitFor(() -> rows(screen) == 10);

        // Scrolled to the end, the list asks for the next page.
        NestedScrollView scroll = screen.findViewById(R.id.scrollLayout);
        // Scrolls until the content's bottom meets the view's bottom, which is what asks for the
        // next page.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        waitFor(() -> rows(screen) == 11);

        RecyclerView list = screen.findViewById(R.id.rv_recyclerview1);
        // Index 1 is 场景2, read before the delete so the test can check afterwards that it is gone.
        Scenes.Scene second = backend().scenes.scenesOf(user).get(1);
        tap(tile(list, "场景2").findViewById(R.id.im_shanchu));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows(screen) == 10);
        assertFalse(backend().scenes.scenesOf(user).contains(second));
        assertFalse(shows(list, "场景2"));

        tap(tile(list, "场景3").findViewById(R.id.im_bianji));
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(ModifySceneActivity.class.getName(), edit.getComponent().getClassName());
        // After the delete, index 1 is 场景3, and the edit intent carries its id as the string extra
        // "id".
        assertEquals(String.valueOf(backend().scenes.scenesOf(user).get(1).id), edit.getStringExtra("id"));

        click(screen, "新增");
        // The extra idle runs the work the click queued before the started intent is read.
        idle();
        assertEquals(AddSceneActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefreshWhileTheNextPageLoadsShowsTheFirstPageOnce() throws Exception {
        signedIn("pass1234");
        for (int i = 1; i <= 11; i++) {
            addScene("场景" + i, new String[0], new String[0]);
        }
        // The app's requests are answered one at a time, in the order made.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.single());
        SceneActivity screen = DoorScreens.open(SceneActivity::show);
        waitFor(() -> rows(screen) == 10);

        NestedScrollView scroll = screen.findViewById(R.id.scrollLayout);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        // Pulled down before the next page has come.
        SwipeRefreshLayout refresh = screen.findViewById(R.id.refresh);
        // mListener is a private field of SwipeRefreshLayout, so the listener the screen set is
        // read by reflection and called as a pull would call it.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The screen turning refreshing off marks the end of the refresh.
        waitFor(() -> !refresh.isRefreshing());

        RecyclerView list = screen.findViewById(R.id.rv_recyclerview1);
        // The next-page answer arrives after the refresh started, yet it is not appended: there
        // are 10 rows, with 场景1 first.
        assertEquals(10, rows(screen));
        assertTrue(shows(list.getChildAt(0), "场景1"));
    }
}
