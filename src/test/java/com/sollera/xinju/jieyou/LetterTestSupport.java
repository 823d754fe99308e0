package com.sollera.xinju.jieyou;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sollera.xinju.AppConfig;
import com.sollera.xinju.data.AccountInfo;
import com.sollera.xinju.jieyou.activity.JieYouHomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Accounts;
import backend.Backend;
import backend.Letters;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.newMobile;
import static com.sollera.xinju.AppTestSupport.next;
import static com.sollera.xinju.AppTestSupport.signedIn;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static com.sollera.xinju.AppTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the 界友 tests share: users with pen names, letters other users write through the
 * backend's own endpoints, and taps on list rows, popups and confirmation dialogs.
 */
public final class LetterTestSupport {
    private LetterTestSupport() {
    }

    /**
     * A new user signed in on the phone, with this pen name and a chat account, on a phone that
     * has not yet loaded any pen name (a new start of the app). The backend's letters start empty,
     * so that the square shows only the letters of this test.
     */
    public static Pal me(String penName) {
        backend().letters.letters.clear();
        AppConfig.JIEYOUNAME = "";
        AppConfig.JIEYOUTOURL = "";
        AppConfig.JIEYOUXINZHI = "";
        AppConfig.JIEYOUletterId = "";
        Accounts.User user = signedIn("pass1234");
        backend().letters.pen(user).penName = penName;
        AccountInfo.setToken(AccountInfo.getToken(), user.xmppUserId, user.xmppPwd);
        return new Pal(user, AccountInfo.getToken());
    }

    /** Another user of the backend, with this pen name, signed in elsewhere. */
    public static Pal pal(String penName) {
        Accounts.User user = backend().accounts.create(newMobile(), "pass1234");
        backend().letters.pen(user).penName = penName;
        return new Pal(user, backend().accounts.signIn(user));
    }

    /** A user of the backend and the token their calls carry. */
    public static final class Pal {
        public final Accounts.User user;
        private final String token;

        Pal(Accounts.User user, String token) {
            this.user = user;
            this.token = token;
        }

        /** Writes a letter to the square, as the app's write screen sends it. */
        public Letters.Letter write(String content) {
            Map<String, String> letter = new HashMap<>();
            letter.put("letterType", "0");
            letter.put("toUser", "解忧人");
            letter.put("location", "杭州");
            letter.put("letterContent", content);
            post("write", letter);
            return last();
        }

        /** Answers a letter to its author, as the app's reply screen sends it. */
        public Letters.Letter reply(Letters.Letter to, String content, boolean open) {
            Map<String, String> reply = new HashMap<>();
            reply.put("letterType", "1");
            reply.put("toUser", to.penName);
            reply.put("toUserId", String.valueOf(to.userId));
            reply.put("replyId", String.valueOf(to.id));
            reply.put("openStatus", open ? "1" : "0");
            reply.put("letterContent", content);
            post("writeBack", reply);
            return last();
        }

        /** Likes a letter that this user does not like yet, as the app's like button sends it. */
        public void like(Letters.Letter letter) {
            Map<String, String> like = new HashMap<>();
            like.put("letterId", String.valueOf(letter.id));
            like.put("likeStatus", "0");
            post("clickLiked", like);
        }

        private Letters.Letter last() {
            List<Letters.Letter> all = backend().letters.letters;
            Letters.Letter last = all.get(all.size() - 1);
            assertEquals(user.juId, String.valueOf(last.userId));
            return last;
        }

        private void post(String endpoint, Map<String, String> body) {
            try {
                HttpURLConnection http = (HttpURLConnection) new URL(AppConfig.BASE_URL
                        + "jusafe-business/business/letter/" + endpoint).openConnection();
                http.setRequestMethod("POST");
                http.setDoOutput(true);
                http.setRequestProperty("token", token);
                http.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = http.getOutputStream()) {
                    out.write(Backend.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
                }
                String answer;
                try (InputStream in = http.getInputStream()) {
                    answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                assertEquals(answer, true, answer.contains("\"code\":\"0\""));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The report of this letter the backend holds, or null. */
    public static Letters.Complaint complaintAbout(int letterId) {
        for (Letters.Complaint complaint : backend().letters.complaints) {
            if (complaint.letterId == letterId) {
                return complaint;
            }
        }
        return null;
    }

    /** The 界友 home, started as the main screen's 界友 tab (2) or a letter notification (3) starts it. */
    public static JieYouHomeActivity home(int type) {
        Activity caller = Robolectric.setupActivity(Activity.class);
        JieYouHomeActivity.show(caller, type);
        return next(caller);
    }

    /** The screen that this entry of the 界友 home's bar (笔友, 消息) opens. */
    public static <A extends Activity> A fromHome(int entry) {
        JieYouHomeActivity home = home(2);
        tap(home, entry);
        return next(home);
    }

    /** The 界友 home on its square, once the square shows this text. */
    public static JieYouHomeActivity squareShowing(String text) {
        JieYouHomeActivity home = home(2);
        waitForText(home, text);
        return home;
    }

    /** The view of the home's page that this fragment class shows. */
    public static View page(JieYouHomeActivity home, Class<?> fragment) {
        for (androidx.fragment.app.Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(page)) {
                return page.getView();
            }
        }
        throw new AssertionError("no page " + fragment.getSimpleName());
    }

    /** Whether a view on screen shows this text (a view of a hidden list does not count). */
    public static boolean shows(View root, String text) {
        TextView view = withText(root, text);
        return view != null && view.isShown();
    }

    /** Waits until the screen shows this text. */
    public static void waitForText(Activity activity, String text) {
        waitFor(() -> shows(activity.getWindow().getDecorView(), text));
    }

    /** Taps the row of a list that shows this text. */
    public static void tapRow(View root, String text) {
        row(root, text).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The row of a list that shows this text. */
    public static View row(View root, String text) {
        View view = withText(root, text);
        assertNotNull("no row shows " + text, view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The content of the popup window opened last. */
    public static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup is open", window);
        return window.getContentView();
    }

    /** Taps the view showing this text in the popup window opened last. */
    public static void tapInPopup(String text) {
        TextView view = withText(popup(), text);
        assertNotNull("the popup shows no " + text, view);
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Confirms the 提示 dialog opened last. */
    public static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog is open", dialog);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the view of the screen that has this id. */
    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
