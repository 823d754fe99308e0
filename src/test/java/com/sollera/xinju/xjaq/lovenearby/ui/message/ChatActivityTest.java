/*
 * Tests one-to-one chat between the signed-in phone and a pen pal over the test chat server, using
 * XMPP. Before each test, 晚风 and 山川 exchange a letter. 山川 also gets an OtherPhone, a separate
 * Smack connection that records incoming messages. The phone's CoreService is started and bound by
 * hand, as login would do it, and chats are opened from the pal's profile. After each test, every
 * chat activity is torn down, the service is destroyed and the extra connections are disconnected.
 * Unread counts are read from FriendDao.
 */
package com.sollera.xinju.xjaq.lovenearby.ui.message;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.sollera.xinju.R;
import com.sollera.xinju.jieyou.LetterTestSupport.Pal;
import com.sollera.xinju.jieyou.activity.FriendDetailsActivity;
import com.sollera.xinju.xjaq.lovenearby.CoreManager;
import com.sollera.xinju.xjaq.lovenearby.bean.User;
import com.sollera.xinju.xjaq.lovenearby.db.dao.FriendDao;
import com.sollera.xinju.xjaq.lovenearby.xmpp.CoreService;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.chat2.ChatManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import backend.ChatServer;

import static com.sollera.xinju.AppTestSupport.backend;
import static com.sollera.xinju.AppTestSupport.click;
import static com.sollera.xinju.AppTestSupport.next;
import static com.sollera.xinju.AppTestSupport.nextController;
import static com.sollera.xinju.AppTestSupport.waitFor;
import static com.sollera.xinju.jieyou.LetterTestSupport.me;
import static com.sollera.xinju.jieyou.LetterTestSupport.pal;
import static com.sollera.xinju.jieyou.LetterTestSupport.shows;
import static com.sollera.xinju.jieyou.LetterTestSupport.tap;
import static com.sollera.xinju.jieyou.LetterTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    /**
     * Null until startChatService runs, which is why closeAll checks it.
     */
    private ServiceController<CoreService> service;
    /**
     * Every opened chat is recorded so closeAll can tear it down; a test that closes one itself
     * also removes it from this list.
     */
    private final List<ActivityController<ChatActivity>> chats = new ArrayList<>();
    /**
     * Connections opened by OtherPhone; each is disconnected after the test.
     */
    private final List<XMPPTCPConnection> otherPhones = new ArrayList<>();
    private Pal me;
    private Pal pal;
    private OtherPhone palPhone;

    /** Me, signed in on the phone, and my pen pal 山川 on their own phone. */
    @Before
    public void penPals() {
        me = me("晚风");
        pal = pal("山川");
        me.reply(pal.write("山川的信"), "晚风的回信", false);
        palPhone = new OtherPhone(pal);
    }

    @After
    public void closeAll() {
        chats.forEach(chat -> chat.pause().stop().destroy());
        if (service != null) {
            service.destroy();
        }
        otherPhones.forEach(XMPPTCPConnection::disconnect);
    }

    /** The phone's chat service, started as MainActivity.login() starts it, that screens bind to. */
    private void startChatService() {
        Application app = RuntimeEnvironment.getApplication();
        // Takes the id, password and nickname from CoreManager's stored self, the same values the
        // service intent carries.
        User self = new CoreManager(app).getSelf();
        Intent intent = CoreService.getIntent(app, self.getUserId(), self.getPassword(), self.getNickName());
        // Creates the service and delivers start command 1, which begins its connection.
        service = Robolectric.buildService(CoreService.class, intent).create().startCommand(0, 1);
        // Robolectric does not bind services on its own, so the service's binder is registered
        // here for screens that call bindService.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CoreService.class), service.get().onBind(intent));
        // Waits for XMPP authentication; a send before this point gets the not-connected toast.
        waitFor(service.get()::isAuthenticated);
    }

    /** A pen pal's own phone, signed in to the chat server. */
    private final class OtherPhone {
        final ChatManager chats;
        /** What it received, as "sender's chat id: text". */
        final BlockingQueue<String> received = new LinkedBlockingQueue<>();

        OtherPhone(Pal pal) {
            XMPPTCPConnection phone = backend().chat.signIn(pal.user.xmppUserId, pal.user.xmppPwd);
            otherPhones.add(phone);
            chats = ChatManager.getInstanceFor(phone);
            // Each message is queued as sender localpart and body, so assertions check both who
            // sent it and the text.
            chats.addIncomingListener((from, message, chat) -> received.add(from.getLocalpart() + ": " + message.getBody()));
        }

        void send(Pal to, String text) throws Exception {
            // The recipient's bare JID is their chat id at ChatServer.DOMAIN.
            chats.chatWith(JidCreate.entityBareFrom(to.user.xmppUserId + "@" + ChatServer.DOMAIN)).send(text);
        }
    }

    /** The chat with my pen pal, opened from their profile's 发消息. */
    private ActivityController<ChatActivity> openChat() {
        Activity caller = Robolectric.setupActivity(Activity.class);
        FriendDetailsActivity.show(caller, pal.user.juId);
        FriendDetailsActivity profile = next(caller);
        // Waits for the profile's name to load before tapping 发消息.
        waitFor(() -> ((TextView) profile.findViewById(R.id.tv_name)).getText().length() > 0);
        tap(profile, R.id.lay_fasong);
        // A controller is returned rather than the activity, so tests can pause, resume and
        // destroy the chat.
        ActivityController<ChatActivity> chat = nextController(profile);
        chats.add(chat);
        return chat;
    }

    private static void type(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.ed_content)).setText(text);
        click(chat, "发送");
    }

    private int unread() {
        // The total unread count across every conversation of my chat id.
        return FriendDao.getInstance().getMsgUnReadNumTotal(me.user.xmppUserId);
    }

    @Test
    public void chatWithAPenPal() throws Exception {
        startChatService();

        ChatActivity chat = openChat().get();
        assertEquals("山川", ((TextView) chat.findViewById(R.id.mTvtitleY_title)).getText().toString());
        type(chat, "山川你好");
        // poll waits up to 10 s; if nothing arrives it returns null and the assertion fails.
        assertEquals(me.user.xmppUserId + ": 山川你好", palPhone.received.poll(10, TimeUnit.SECONDS));
        waitForText(chat, "山川你好");

        palPhone.send(me, "晚风你好");
        waitForText(chat, "晚风你好");
        // The reply arrives while its chat is in front, so it is never counted as unread.
        assertEquals(0, unread());
    }

    @Test
    public void messagesAreUnreadUntilTheirChatIsInFront() throws Exception {
        // A second pen pal whose message stays unread after 山川's chat has been read.
        OtherPhone otherPhone = new OtherPhone(pal("林海"));
        // Sent while the phone is signed out: the chat server keeps them until it signs in
        palPhone.send(me, "第一条");
        palPhone.send(me, "第二条");

        ActivityController<ChatActivity> offline = openChat();
        type(offline.get(), "在吗");
        // No service is bound yet, so sending is refused with a toast and the message is not kept,
        // as shows confirms later.
        assertEquals("消息服务未连接，请稍后重试", ShadowToast.getTextOfLatestToast());
        offline.pause().stop().destroy();
        chats.remove(offline);

        startChatService();
        // Both messages held by the server are delivered once the service signs in, and both count
        // as unread.
        waitFor(() -> unread() == 2);
        otherPhone.send(me, "林海的消息");
        waitFor(() -> unread() == 3);

        ActivityController<ChatActivity> chat = openChat();
        waitForText(chat.get(), "第二条");
        assertFalse(shows(chat.get().getWindow().getDecorView(), "在吗"));
        // Opening 山川's chat reads its two messages, and 林海's one remains: 3 − 2 = 1.
        assertEquals(1, unread());

        chat.pause();
        palPhone.send(me, "第三条");
        // While the chat is paused, a new message counts as unread, so 1 + 1 = 2.
        waitFor(() -> unread() == 2);
        chat.resume();
        // Resuming brings the chat back in front and marks 第三条 read, so the count drops back to 1.
        assertEquals(1, unread());
    }
}
