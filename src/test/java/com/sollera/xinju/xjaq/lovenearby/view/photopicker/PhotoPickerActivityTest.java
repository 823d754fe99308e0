/*
 * Exercises the multi-select photo picker under Robolectric. Each test first puts photos on the
 * device through DevicePhotos, then opens the picker with open and taps grid positions. It reads
 * the chosen paths back through answer, which presses done and so has to come last in a test.
 */
package com.sollera.xinju.xjaq.lovenearby.view.photopicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.sollera.xinju.DevicePhotos;
import com.sollera.xinju.R;
import com.sollera.xinju.xjaq.lovenearby.ui.tool.MultiImagePreviewActivity;
import com.sollera.xinju.xjaq.lovenearby.view.photopicker.intent.PhotoPickerIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import static com.sollera.xinju.DevicePhotos.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerActivityTest {

    /** The picker as a screen opens it for up to max photos. */
    private static PhotoPickerActivity open(int max) {
        // Granted on the application before the picker is built, so the permission is already held
        // when the activity's setup runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Activity caller = Robolectric.setupActivity(Activity.class);
        PhotoPickerIntent intent = new PhotoPickerIntent(caller);
        intent.setSelectModel(SelectModel.MULTI);
        intent.setShowCarema(true);
        intent.setMaxTotal(max);
        intent.setSelectedPaths(new ArrayList<>());
        // setup() takes the activity through create, start and resume, so its views and menu exist
        // before the test taps or clicks anything.
        return Robolectric.buildActivity(PhotoPickerActivity.class, intent).setup().get();
    }

    private static ArrayList<String> answer(PhotoPickerActivity picker) {
        // Pressing the done menu item is what sets the result. The result code must be RESULT_OK
        // before the list under select_result is read, otherwise the test fails here.
        shadowOf(picker).clickMenuItem(R.id.action_done);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return shadowOf(picker).getResultIntent().getStringArrayListExtra("select_result");
    }

    @Test
    public void choosesNoMoreThanTheMaximum() {
        File older = DevicePhotos.add(new byte[]{1});
        DevicePhotos.add(new byte[]{2});
        PhotoPickerActivity picker = open(1);

        // With a maximum of 1, the first tap fills the selection and the second is refused with a
        // toast. The expected answer shows that the first tap, at position 2, chose the older
        // photo.
        tap(picker, 2);
        tap(picker, 1);

        assertEquals("最多只能选择1张图片", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(older.getAbsolutePath()), answer(picker));
    }

    @Test
    public void aPhotoUntickedInThePreviewIsLeftOut() {
        File older = DevicePhotos.add(new byte[]{1});
        DevicePhotos.add(new byte[]{2});
        PhotoPickerActivity picker = open(3);
        tap(picker, 1);
        tap(picker, 2);

        // The preview opens at the newer photo, which is unticked there.
        picker.findViewById(R.id.btnPreview).performClick();
        ShadowActivity.IntentForResult started = shadowOf(picker).getNextStartedActivityForResult();
        MultiImagePreviewActivity preview = Robolectric.buildActivity(MultiImagePreviewActivity.class, started.intent).setup().get();
        ((CheckBox) preview.findViewById(R.id.check_box)).performClick();
        // Robolectric does not pass the preview's result between the two activities, so it is
        // handed to the picker by hand. The main looper is then idled so that work posted while
        // handling it finishes before answer reads the selection.
        shadowOf(picker).receiveResult(started.intent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(older.getAbsolutePath()), answer(picker));
    }
}
