/*
 * Tests sending feedback: a chosen type, a text and two photos picked from the device all reach
 * the backend. The photos are laid out with a height, and tapping one opens the preview at its
 * position. DevicePhotos provides the files and answers the picker. After the screen finishes, the
 * backend entry is compared field by field, and each picture is downloaded from its URL and
 * compared byte for byte with its file.
 */
package com.sollera.xinju.mine.activity;

import android.app.Activity;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollera.xinju.DevicePhotos;
import com.sollera.xinju.R;
import com.sollera.xinju.xjaq.lovenearby.ui.tool.MultiImagePreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import backend.Accounts;
import backend.Feedback;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.click;
import static com.sollera.xinju.AppTestSupport.next;
import static com.sollera.xinju.AppTestSupport.signedIn;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void sendsTheTypeTheTextAndThePhotos() throws Exception {
        Accounts.User user = signedIn("pass1234");
        // The two files have different contents, so each served picture can be matched to its own
        // file.
        File first = DevicePhotos.add(new byte[]{1, 2, 3});
        File second = DevicePhotos.add(new byte[]{4, 5, 6, 7});
        Activity caller = Robolectric.setupActivity(Activity.class);
        FeedBackActivity.show(caller);
        FeedBackActivity screen = next(caller);

        GridView types = screen.findViewById(R.id.mGvfeedback_type);
        // Clicking position 2, the third type, must send type "3".
        types.performItemClick(types.getChildAt(2), 2, 2);
        ((EditText) screen.findViewById(R.id.mEtfeedback_con)).setText("打不开日程");
        // The picker is opened twice, one photo each time, and the sent pictures are asserted
        // below as first, then second.
        screen.findViewById(R.id.mIvfeedback_img).performClick();
        DevicePhotos.pick(screen, 2);
        screen.findViewById(R.id.mIvfeedback_img).performClick();
        DevicePhotos.pick(screen, 1);

        GridView photos = screen.findViewById(R.id.mGvredy_imglist);
        ImageView photo = photos.getChildAt(0).findViewById(R.id.mIvredyada_img);
        // The thumbnail must have a height greater than zero.
        assertTrue("the photo lays out 0 high", photo.getHeight() > 0);
        waitFor(() -> photo.getDrawable() != null);
        photos.performItemClick(photos.getChildAt(1), 1, 1);
        MultiImagePreviewActivity preview = next(screen);
        // Tapping the second thumbnail opens the preview on it, counted as 2 of 2.
        assertEquals("2/2", ((TextView) preview.findViewById(R.id.index_count_tv)).getText().toString());

        click(screen, "提交");
        waitFor(screen::isFinishing);
        List<Feedback.Entry> sent = backend().feedback.of(user);
        assertEquals(1, sent.size());
        assertEquals("3", sent.get(0).type);
        assertEquals("打不开日程", sent.get(0).content);
        assertEquals(2, sent.get(0).pictures.size());
        assertServes(first, sent.get(0).pictures.get(0));
        assertServes(second, sent.get(0).pictures.get(1));
    }

    /**
     * Opens the served URL and requires its bytes to equal the file's bytes exactly.
     */
    private static void assertServes(File file, String url) throws Exception {
        try (InputStream served = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), served.readAllBytes());
        }
    }
}
