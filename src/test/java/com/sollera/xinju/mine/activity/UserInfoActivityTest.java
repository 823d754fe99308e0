/*
 * Tests the profile screen. open is shared with UpdatePhoneActivityTest and returns only once the
 * profile has loaded. One test changes the nickname, birthday and gender through the screen's
 * dialogs and controls, and checks each change on the backend's account record. The other picks a
 * device photo and checks that the bytes served at the new avatar URL equal the photo file's
 * bytes.
 */
package com.sollera.xinju.mine.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sollera.xinju.DevicePhotos;
import com.sollera.xinju.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import backend.Accounts;

import static com.sollera.xinju.AppTestSupport.find;
import static com.sollera.xinju.AppTestSupport.next;
import static com.sollera.xinju.AppTestSupport.signedIn;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    /**
     * Package-private so other tests in this package can reach the profile; showing the user's
     * mobile is the sign that loading has finished.
     */
    static UserInfoActivity open(Accounts.User user) {
        Activity caller = Robolectric.setupActivity(Activity.class);
        UserInfoActivity.show(caller);
        UserInfoActivity screen = next(caller);
        waitFor(() -> user.mobile.contentEquals(shown(screen, R.id.mTvuserinfo_phone)));
        return screen;
    }

    static CharSequence shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText();
    }

    @Test
    public void changesTheNicknameTheBirthdayAndTheGender() {
        Accounts.User user = signedIn("pass1234");
        UserInfoActivity screen = open(user);

        screen.findViewById(R.id.mLnuserinfo_nike).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // find looks up an EditText by type in the dialog's view tree, because the field has no id
        // used here.
        find(dialog.getWindow().getDecorView(), EditText.class).setText("小林");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "小林".contentEquals(shown(screen, R.id.mTvuserinfo_nike)));
        assertEquals("小林", user.nickName);

        screen.findViewById(R.id.mLnUserinfo_sr).performClick();
        // The birthday picker is a platform AlertDialog, not the appcompat one used for the
        // nickname, so it comes from ShadowAlertDialog.
        android.app.AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // DatePicker months count from zero, so 4 is May and the stored birthday is 1990-05-20.
        find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(1990, 4, 20);
        Button confirm = picker.getButton(DialogInterface.BUTTON_POSITIVE);
        // isShown fails if the button is hidden, which performClick alone would not reveal.
        assertTrue("确定 is not on screen", confirm.isShown());
        confirm.performClick();
        waitFor(() -> "1990-05-20".equals(user.birthday));

        screen.findViewById(R.id.mIvuserinfo_nan).performClick();
        // Tapping the male icon stores gender "1".
        waitFor(() -> "1".equals(user.gender));
    }

    @Test
    public void aPickedPhotoIsUploadedAndBecomesTheAvatar() throws Exception {
        Accounts.User user = signedIn("pass1234");
        File photo = DevicePhotos.add(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        UserInfoActivity screen = open(user);

        screen.findViewById(R.id.mLnuserinfo_img).performClick();
        DevicePhotos.pick(screen, 1);
        // The upload is asynchronous, and picUrl stays empty until it finishes.
        waitFor(() -> !user.picUrl.isEmpty());

        try (InputStream served = new URL(user.picUrl).openStream()) {
            // Reading the served bytes back and comparing them with the file shows the upload
            // stored the photo unchanged.
            assertArrayEquals(Files.readAllBytes(photo.toPath()), served.readAllBytes());
        }
    }
}
