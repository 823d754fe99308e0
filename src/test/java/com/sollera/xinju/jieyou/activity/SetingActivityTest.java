/*
 * Checks that the settings screen saves the pen name and the writing paper into the backend's pen
 * record, the AppConfig copies and the profile's nickname, and that saving without a new paper
 * choice keeps the old paper. PhotopActivityTest reuses open and tapPaper.
 */
package com.sollera.xinju.jieyou.activity;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sollera.xinju.AppConfig;
import com.sollera.xinju.R;
import com.sollera.xinju.jieyou.LetterTestSupport.Pal;
import com.sollera.xinju.xjaq.lovenearby.CoreManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

import javax.imageio.ImageIO;

import backend.Letters;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.next;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static com.sollera.xinju.jieyou.LetterTestSupport.me;
import static com.sollera.xinju.jieyou.LetterTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SetingActivityTest {

    /** Opens the settings and waits for the pen name and the six papers of the seed list. */
    static SetingActivity open(String penName) {
        Activity caller = Robolectric.setupActivity(Activity.class);
        SetingActivity.show(caller);
        SetingActivity seting = next(caller);
        RecyclerView papers = seting.findViewById(R.id.rv_recyclerview1);
        // Both the paper list and the name field load asynchronously, so waitFor polls until both
        // match; another count or name makes it time out.
        waitFor(() -> papers.getAdapter().getItemCount() == 6
                && ((EditText) seting.findViewById(R.id.ed_name)).getText().toString().equals(penName));
        return seting;
    }

    static void tapPaper(SetingActivity seting, int position, int view) {
        RecyclerView papers = seting.findViewById(R.id.rv_recyclerview1);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // would throw NullPointerException here.
        papers.findViewHolderForAdapterPosition(position).itemView.findViewById(view).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void savesThePenNameAndTheChosenPaper() throws Exception {
        Pal me = me("旧名");
        SetingActivity seting = open("旧名");

        ((EditText) seting.findViewById(R.id.ed_name)).setText("新名");
        // Position 2 is saved as paperId 3, the flowers paper.
        tapPaper(seting, 2, R.id.rl_1);
        tap(seting, R.id.mIvtitleY_right_text);
        waitFor(seting::isFinishing);

        Letters.Pen pen = backend().letters.pen(me.user);
        assertEquals("新名", pen.penName);
        assertEquals(3, pen.paperId);
        assertEquals("新名", AppConfig.JIEYOUNAME);
        assertEquals(AppConfig.BASE_URL + "files/papers/flowers.png", AppConfig.JIEYOUXINZHI);
        // ImageIO.read returns null when the served response is not a decodable image.
        assertNotNull("the paper's image is not served", ImageIO.read(new URL(AppConfig.JIEYOUXINZHI)));
        // The new pen name also becomes the nickname CoreManager holds for the current user.
        assertEquals("新名", new CoreManager(RuntimeEnvironment.getApplication()).getSelf().getNickName());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savingOnlyANewNameKeepsThePaper() {
        Pal me = me("旧名");
        backend().letters.pen(me.user).paperId = 2;
        SetingActivity seting = open("旧名");

        ((EditText) seting.findViewById(R.id.ed_name)).setText("新名");
        tap(seting, R.id.mIvtitleY_right_text);
        waitFor(seting::isFinishing);

        // With no paper tapped, paperId 2 and its ruled image are kept.
        assertEquals(2, backend().letters.pen(me.user).paperId);
        assertEquals(AppConfig.BASE_URL + "files/papers/ruled.png", AppConfig.JIEYOUXINZHI);
    }
}
