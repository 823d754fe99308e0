/*
 * Keeps one chat connection in a volatile field that a single worker thread writes and binder
 * callers read. onStartCommand goes to the foreground and queues login. login closes any other
 * user's connection, signs in, and only then publishes the new connection, whose listener hands
 * each incoming body to receive. receive saves the message and then announces it, both on the main
 * thread. A logout broadcast leads through stopSelf to onDestroy, which queues the disconnect
 * behind any sign-in still pending.
 */
package com.sollera.xinju.xjaq.lovenearby.xmpp;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sollera.xinju.R;
import com.sollera.xinju.mode.eventbus;
import com.sollera.xinju.xjaq.lovenearby.CoreManager;
import com.sollera.xinju.xjaq.lovenearby.XmppAppConfig;
import com.sollera.xinju.xjaq.lovenearby.bean.message.ChatMessage;
import com.sollera.xinju.xjaq.lovenearby.db.dao.ChatMessageDao;
import com.sollera.xinju.xjaq.lovenearby.helper.LoginHelper;
import com.sollera.xinju.xjaq.lovenearby.util.TimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ReconnectionManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smack.chat2.ChatManager;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Localpart;

import java.net.InetAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The chat service: keeps the signed-in chat user connected to the chat server (XmppAppConfig),
 * keeps each message on the phone (ChatMessageDao) and tells the open screens of a contact's new
 * message (EventBus "chatMessage", msg1 the contact's chat id). MainActivity starts it at sign-in;
 * screens bind to it to send (CoreManager). It stops when the user signs out.
 */
public class CoreService extends Service {
    public static final String EVENT_MESSAGE = "chatMessage";
    private static final String TAG = "CoreService";
    /**
     * getIntent writes these keys and onStartCommand reads them back, so a key changed in only one
     * place reads as null.
     */
    private static final String EXTRA_USER_ID = "login_user_id";
    private static final String EXTRA_PASSWORD = "login_password";
    private static final String EXTRA_NICK_NAME = "login_nick_name";
    private static final String CHANNEL = "chat_service";

    private final CoreServiceBinder binder = new CoreServiceBinder();
    /** Signing in and out: network work, off the main thread, one at a time. */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * receive posts here so that the database write and the EventBus post run on the main thread
     * rather than on the connection's listener thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            stopSelf();
        }
    };
    /**
     * Volatile because it is written on the worker thread and read on callers' threads. Each
     * reader copies it to a local once, so its null check and its later use see the same object.
     */
    private volatile XMPPTCPConnection connection;

    public static Intent getIntent(Context context, String userId, String password, String nickName) {
        Intent intent = new Intent(context, CoreService.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_PASSWORD, password);
        intent.putExtra(EXTRA_NICK_NAME, nickName);
        return intent;
    }

    public class CoreServiceBinder extends Binder {
        public CoreService getService() {
            return CoreService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs once per service instance, unlike onStartCommand, so the receiver is
        // registered once, matching the single unregister in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(logoutReceiver, new IntentFilter(LoginHelper.ACTION_LOGOUT));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(1, notification(intent.getStringExtra(EXTRA_NICK_NAME)));
        String userId = intent.getStringExtra(EXTRA_USER_ID);
        String password = intent.getStringExtra(EXTRA_PASSWORD);
        // With a single worker thread, repeated starts sign in one after another, and a repeat for
        // the user already signed in returns at once.
        worker.execute(() -> login(userId, password));
        // If the process is killed, the system restarts the service with this same intent, so
        // login gets the credentials again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver);
        // Queued rather than called here, so it runs after any pending sign-in instead of beside
        // it; shutdown still lets the queued tasks finish.
        worker.execute(this::disconnect);
        worker.shutdown();
        super.onDestroy();
    }

    /** Whether the chat user is signed in to the chat server now. */
    public boolean isAuthenticated() {
        XMPPTCPConnection current = connection;
        return current != null && current.isAuthenticated();
    }

    /** Sends a text to a contact and keeps it: the message, or null when it could not be sent. */
    public ChatMessage sendChatMessage(String toUserId, String content) {
        // The field is null while the first sign-in is still running or after it failed, so in
        // those cases nothing is sent or saved.
        XMPPTCPConnection current = connection;
        if (current == null || !current.isAuthenticated()) {
            return null;
        }
        try {
            // The contact id becomes the local part on the connection's own domain, for example
            // "1001" on domain d gives 1001@d.
            ChatManager.getInstanceFor(current)
                    .chatWith(JidCreate.entityBareFrom(Localpart.from(toUserId), current.getXMPPServiceDomain()))
                    .send(content);
        } catch (Exception e) {
            Log.e(TAG, "send failed", e);
            return null;
        }
        // Saved only after the send succeeded; both flags are true here, where receive passes
        // false for both.
        ChatMessage message = new ChatMessage(current.getUser().getLocalpart().toString(), toUserId, content,
                TimeUtils.sk_time_current_time(), true, true);
        ChatMessageDao.getInstance().saveMessage(message);
        return message;
    }

    /** Signs this chat user in, unless they already are; another user's connection is closed first. */
    private void login(String userId, String password) {
        XMPPTCPConnection current = connection;
        // A second start for 1001 while 1001 is authenticated ends here; another user or a dropped
        // session goes on to a fresh sign-in.
        if (current != null && current.isAuthenticated() && userId.equals(current.getUser().getLocalpart().toString())) {
            return;
        }
        // Clears the field first, so sends made during the new sign-in return null instead of
        // using the old user's connection.
        disconnect();
        try {
            XMPPTCPConnection signingIn = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                    .setXmppDomain(new CoreManager(this).getConfig().getXMPPDomain())
                    .setHostAddress(InetAddress.getByName(XmppAppConfig.XMPPHost))
                    .setPort(XmppAppConfig.XMPPPort)
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
                    .setUsernameAndPassword(userId, password)
                    .build());
            // Added before connect so that it is in place for the first messages; userId is
            // captured as the owner of each received message.
            ChatManager.getInstanceFor(signingIn).addIncomingListener((from, message, chat) ->
                    receive(userId, from.getLocalpart().toString(), message.getBody()));
            ReconnectionManager.getInstanceFor(signingIn).enableAutomaticReconnection();
            // If connect or login throws, the field stays null: isAuthenticated reports false and
            // sends return null until another start.
            signingIn.connect().login();
            connection = signingIn;
        } catch (Exception e) {
            Log.e(TAG, "chat sign-in failed", e);
        }
    }

    private void disconnect() {
        XMPPTCPConnection current = connection;
        connection = null;
        if (current != null) {
            current.disconnect();
        }
    }

    /** A contact's message: kept as not yet seen, then announced on the main thread. */
    private void receive(String ownerId, String friendId, String content) {
        if (content == null) {
            return;
        }
        main.post(() -> {
            // Saved before the event is posted, so a subscriber that reloads from ChatMessageDao
            // on the event finds the new message.
            ChatMessageDao.getInstance().saveMessage(new ChatMessage(ownerId, friendId, content,
                    TimeUtils.sk_time_current_time(), false, false));
            EventBus.getDefault().post(new eventbus(EVENT_MESSAGE, friendId));
        });
    }

    private Notification notification(String nickName) {
        // Channels exist only from Android 8 onwards; creating the same id again on each start
        // still leaves a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "消息服务", NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(R.mipmap.ic_chat_notify)
                .setContentTitle(nickName == null || nickName.isEmpty() ? getString(R.string.app_name) : nickName)
                .setContentText("消息服务运行中")
                .build();
    }
}
