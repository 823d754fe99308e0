/*
 * A Robolectric test of the device type picker, which has three levels: a category list
 * (rv_title), that category's groups (rv_sheibei), and the types within them. It waits for three
 * categories, taps 厨房 to switch the groups shown, then taps the type 燃气阀门 and checks that the add
 * screen starts with that type's id and name while the picker finishes.
 */
package com.sollera.xinju.jiaju;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sollera.xinju.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.sollera.xinju.AppTestSupport.next;
import static com.sollera.xinju.AppTestSupport.signedIn;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static com.sollera.xinju.AppTestSupport.withText;
import static com.sollera.xinju.jiaju.DeviceScreens.rows;
import static com.sollera.xinju.jiaju.DeviceScreens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SheBeiXuanZeActivityTest {

    @Test
    public void picksATypeThroughTheThreeLevelsAndOpensTheAddScreenWithIt() {
        signedIn("pass12345");
        Activity caller = Robolectric.setupActivity(Activity.class);
        SheBeiXuanZeActivity.show(caller);
        SheBeiXuanZeActivity screen = next(caller);
        // Three category rows are the sign that the type tree has loaded.
        waitFor(() -> rows(screen, R.id.rv_title) == 3);
        View root = screen.getWindow().getDecorView();
        // The first category is chosen at first, with its groups and their types beside it.
        assertEquals(2, rows(screen, R.id.rv_sheibei));
        assertNotNull(withText(root, "报警器"));
        assertNotNull(withText(root, "烟雾报警器"));

        tapRow(root, "厨房");
        // Once 厨房 is picked, the first category's group 报警器 is gone and 用水 shows in its place.
        assertNull(withText(root, "报警器"));
        assertNotNull(withText(root, "用水"));

        tapRow(root, "燃气阀门");
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(addSheiBeiActivity.class.getName(), add.getComponent().getClassName());
        // The type id travels as the string "212", not as a number.
        assertEquals("212", add.getStringExtra("id"));
        assertEquals("燃气阀门", add.getStringExtra("name"));
        assertTrue(screen.isFinishing());
    }
}
