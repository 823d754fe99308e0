/*
 * Opens the full-screen paper view from the settings screen's first paper, and checks that it gets
 * that paper's image URL and closes when its image is tapped.
 */
package com.sollera.xinju.jieyou.activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.sollera.xinju.AppConfig;
import com.sollera.xinju.R;

import static com.sollera.xinju.AppTestSupport.next;
import static com.sollera.xinju.jieyou.LetterTestSupport.me;
import static com.sollera.xinju.jieyou.LetterTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PhotopActivityTest {

    @Test
    public void showsAPaperFullScreenUntilTapped() {
        me("晚风");
        SetingActivity seting = SetingActivityTest.open("晚风");

        // Taps the im_fangda view of the paper at position 0, the plain paper.
        SetingActivityTest.tapPaper(seting, 0, R.id.im_fangda);
        PhotopActivity photo = next(seting);
        assertEquals(AppConfig.BASE_URL + "files/papers/plain.png", photo.getIntent().getStringExtra("url"));

        tap(photo, R.id.img);
        // The tap finishes the activity at once, without idling the looper.
        assertTrue(photo.isFinishing());
    }
}
