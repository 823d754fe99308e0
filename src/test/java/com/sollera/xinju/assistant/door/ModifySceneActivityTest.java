/*
 * Checks ModifySceneActivity, which loads a scene by id, fills the form from it and saves the
 * changes back over the same scene. Scenes are made with DoorScreens.addScene, using the request
 * body's setting names, and then read as the backend's own Scene object. The assertions after
 * saving therefore see the very object that the save changed. The library popup opens together
 * with the screen: one test closes it before editing, and the other uses it to pick an item after
 * the load fails.
 */
package com.sollera.xinju.assistant.door;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.sollera.xinju.AppTestSupport;
import com.sollera.xinju.R;
import com.sollera.xinju.assistant.door.activity.ModifySceneActivity;
import com.sollera.xinju.uitl.AutoFlowLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Accounts;
import backend.Scenes;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.click;
import static com.sollera.xinju.AppTestSupport.signedIn;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static com.sollera.xinju.assistant.door.DoorScreens.addScene;
import static com.sollera.xinju.assistant.door.DoorScreens.popup;
import static com.sollera.xinju.assistant.door.DoorScreens.shows;
import static com.sollera.xinju.assistant.door.DoorScreens.tap;
import static com.sollera.xinju.assistant.door.DoorScreens.texts;
import static com.sollera.xinju.assistant.door.DoorScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ModifySceneActivityTest {

    @After
    public void close() {
        AppTestSupport.closeAll();
    }

    /** The weekdays the form shows as chosen (white on the chosen chip). */
    private static List<String> chosenWeekdays(AutoFlowLayout weekdays) {
        List<String> chosen = new ArrayList<>();
        for (String day : texts(weekdays)) {
            TextView title = tile(weekdays, day).findViewById(R.id.tv_title);
            // A chosen chip has opaque white title text (ARGB 0xFFFFFFFF); any other color counts
            // as not chosen.
            if (title.getCurrentTextColor() == 0xFFFFFFFF) {
                chosen.add(day);
            }
        }
        return chosen;
    }

    @Test
    public void loadsTheSceneAndSavesTheChanges() {
        Accounts.User user = signedIn("pass1234");
        // As asserted below, isRemind "0" shows sw_kaiqi checked and isEnableAudio "1" shows
        // sw_shengyin unchecked, while typeContent "3,5," chooses the chips 三 and 五.
        addScene("上班", new String[]{"钥匙", "燃气"}, new String[]{"雨伞"}, "isRemind", "0",
                "reminderDateType", "2", "typeContent", "3,5,", "reminderTime", "08:00:00",
                "reminderFrequencyType", "0", "isEnableAudio", "1", "isEnableShake", "0");
        Scenes.Scene scene = backend().scenes.scenesOf(user).get(0);
        ModifySceneActivity screen = DoorScreens.open(c -> ModifySceneActivity.show(c, String.valueOf(scene.id)));
        tap(popup().getContentView().findViewById(R.id.lay_item));
        AutoFlowLayout checks = screen.findViewById(R.id.AutoFlowLayout_jiancha);
        // Three children: the two check items plus the add tile.
        waitFor(() -> checks.getChildCount() == 3);

        assertEquals("上班", ((EditText) screen.findViewById(R.id.ed_mingcheng)).getText().toString());
        assertEquals(Arrays.asList("钥匙", "燃气", ""), texts(checks));
        assertEquals(Arrays.asList("雨伞", ""), texts(screen.findViewById(R.id.AutoFlowLayout_xiedai)));
        // The time is shown as stored, seconds included.
        assertEquals("08:00:00", ((TextView) screen.findViewById(R.id.tv_time)).getText().toString());
        assertTrue(((Switch) screen.findViewById(R.id.sw_kaiqi)).isChecked());
        assertTrue(!((Switch) screen.findViewById(R.id.sw_shengyin)).isChecked());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lay_xingqi).getVisibility());
        AutoFlowLayout weekdays = screen.findViewById(R.id.AutoFlowLayout_xingqi);
        assertEquals(Arrays.asList("三", "五"), chosenWeekdays(weekdays));

        // Tapping 燃气 removes it. 五 is unchosen and 日 is chosen, which takes typeContent from
        // "3,5," to "3,7,", so 日 is saved as 7.
        tap(tile(checks, "燃气"));
        tap(tile(weekdays, "五"));
        tap(tile(weekdays, "日"));
        ((EditText) screen.findViewById(R.id.ed_mingcheng)).setText("早班");
        click(screen, "保存");
        waitFor(screen::isFinishing);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend().scenes.scenesOf(user).size());
        // scene is the backend's object, changed in place: there is still one scene, and it
        // carries the new name.
        assertEquals("早班", scene.sceneName);
        assertEquals(2, scene.checkList.size());
        assertEquals("钥匙", scene.checkList.get(0).checkName);
        assertEquals("雨伞", scene.checkList.get(1).checkName);
        assertEquals(2, scene.reminderDateType);
        assertEquals("3,7,", scene.typeContent);
        assertEquals("08:00:00", scene.reminderTime);
        // sw_shengyin was never tapped, and the saved isEnableAudio matches the loaded 1.
        assertEquals(1, scene.isEnableAudio);
    }

    @Test
    public void anItemPickedWhenTheSceneCannotLoadIsAdded() {
        Accounts.User user = signedIn("pass1234");
        backend().library.add(user, "0", "钥匙");
        addScene("上班", new String[0], new String[0]);
        Scenes.Scene scene = backend().scenes.scenesOf(user).get(0);
        // Deleted on another phone while this one still lists it.
        backend().scenes.scenesOf(user).remove(scene);
        ModifySceneActivity screen = DoorScreens.open(c -> ModifySceneActivity.show(c, String.valueOf(scene.id)));
        // The popup is left open here, and a pick from it is still added to the form's check flow.
        AutoFlowLayout items = popup().getContentView().findViewById(R.id.AutoFlowLayout_ku);
        waitFor(() -> shows(items, "钥匙"));
        tap(tile(items, "钥匙"));

        assertEquals(Arrays.asList("钥匙", ""), texts(screen.findViewById(R.id.AutoFlowLayout_jiancha)));
    }
}
