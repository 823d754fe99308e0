/*
 * Checks DoorActivity, which shows a chosen scene's items in two flow layouts and lets them be
 * ticked, with each tick written to the backend. Scenes are put on the backend through
 * DoorScreens.addScene before the screen opens, so the first load finds them. The test then reads
 * the backend's own Scene object to see each status change.
 */
package com.sollera.xinju.assistant.door;

import androidx.recyclerview.widget.RecyclerView;

import com.sollera.xinju.AppTestSupport;
import com.sollera.xinju.R;
import com.sollera.xinju.assistant.door.activity.DoorActivity;
import com.sollera.xinju.assistant.door.activity.SceneActivity;
import com.sollera.xinju.uitl.AutoFlowLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.Accounts;
import backend.Scenes;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.click;
import static com.sollera.xinju.AppTestSupport.markShown;
import static com.sollera.xinju.AppTestSupport.signedIn;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static com.sollera.xinju.assistant.door.DoorScreens.addScene;
import static com.sollera.xinju.assistant.door.DoorScreens.shows;
import static com.sollera.xinju.assistant.door.DoorScreens.tap;
import static com.sollera.xinju.assistant.door.DoorScreens.texts;
import static com.sollera.xinju.assistant.door.DoorScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DoorActivityTest {

    @After
    public void close() {
        AppTestSupport.closeAll();
    }

    @Test
    public void ticksTheItemsOfTheChosenScene() {
        Accounts.User user = signedIn("pass1234");
        addScene("上班", new String[]{"钥匙", "燃气"}, new String[]{"雨伞"});
        addScene("健身", new String[]{"门窗"}, new String[]{"水杯"});
        // This is the first scene added. Its checkList holds 钥匙, 燃气 and 雨伞 in that order, so index
        // 2 is the item in the other flow.
        Scenes.Scene work = backend().scenes.scenesOf(user).get(0);
        DoorActivity screen = DoorScreens.open(DoorActivity::show);
        AutoFlowLayout checks = screen.findViewById(R.id.AutoFlowLayout_jiancha);
        AutoFlowLayout carries = screen.findViewById(R.id.AutoFlowLayout_xiedai);
        // The first scene's items load without any tap on the strip.
        waitFor(() -> checks.getChildCount() == 2);
        assertEquals(Arrays.asList("钥匙", "燃气"), texts(checks));
        assertEquals(Arrays.asList("雨伞"), texts(carries));

        // Each tap toggles the item: it is marked with status 1, and a second tap sets it back to
        // 0.
        tap(tile(checks, "钥匙"));
        waitFor(() -> markShown(tile(checks, "钥匙")));
        assertEquals(1, work.checkList.get(0).status);
        tap(tile(checks, "钥匙"));
        waitFor(() -> !markShown(tile(checks, "钥匙")));
        assertEquals(0, work.checkList.get(0).status);

        // The group's button ticks off all of its items, and only those.
        click(screen, "一键确认");
        waitFor(() -> markShown(tile(checks, "钥匙")) && markShown(tile(checks, "燃气")));
        // Index 2 is 雨伞 in the other flow; it keeps status 0 and stays unmarked.
        assertEquals(0, work.checkList.get(2).status);
        assertTrue(!markShown(tile(carries, "雨伞")));

        RecyclerView strip = screen.findViewById(R.id.rv_recyclerview1);
        // Choosing another scene in the strip swaps both flows to that scene's items.
        tap(tile(strip, "健身"));
        waitFor(() -> shows(checks, "门窗"));
        assertEquals(Arrays.asList("水杯"), texts(carries));

        // The right title icon starts SceneActivity; only the intent is checked.
        tap(screen.findViewById(R.id.mIvtitleY_right));
        assertEquals(SceneActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
