/*
 * Shows the chat between the signed-in chat user (ownerId) and one contact. It reads the kept
 * messages through ChatMessageDao and sends new ones through the chat service that CoreManager
 * binds. initArgs must succeed first, because every later method uses friend and ownerId without
 * null checks. initView registers for EventBus and binds the service, and onDestroy undoes both.
 * Every reload rebuilds the whole messages list that MessageAdapter reads.
 */
package com.sollera.xinju.xjaq.lovenearby.ui.message;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.jysq.tong.util.StatusBarUtil;
import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.databinding.ActivityChatBinding;
import com.sollera.xinju.databinding.ItemChatMessageBinding;
import com.sollera.xinju.mode.eventbus;
import com.sollera.xinju.uitl.ToolUtil;
import com.sollera.xinju.xjaq.lovenearby.bean.Friend;
import com.sollera.xinju.xjaq.lovenearby.bean.User;
import com.sollera.xinju.xjaq.lovenearby.bean.message.ChatMessage;
import com.sollera.xinju.xjaq.lovenearby.db.dao.ChatMessageDao;
import com.sollera.xinju.xjaq.lovenearby.db.dao.FriendDao;
import com.sollera.xinju.xjaq.lovenearby.xmpp.CoreService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat with one contact, started with the contact (bean.Friend) under the "friend" extra: the
 * messages kept on the phone and a text to send, sent through the chat service. The contact's new
 * messages show as they come, and count as seen while the screen is in front.
 */
public class ChatActivity extends BaseActivity<ActivityChatBinding> {
    private Friend friend;
    private String ownerId;
    private final List<ChatMessage> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    /**
     * True only between onResume and onPause. A message that arrives while false is loaded but
     * left unseen until the next onResume marks it.
     */
    private boolean inFront;

    @Override
    protected boolean initArgs(Bundle bundle) {
        friend = (Friend) bundle.getSerializable("friend");
        // Null when AccountInfo holds no chat user id, so the screen cannot tell whose chat to
        // open.
        User self = coreManager.getSelf();
        if (friend == null || self == null) {
            ToolUtil.showTip(this, "消息服务未登录");
            return false;
        }
        ownerId = self.getUserId();
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setStatusBarColor(this, R.color.AppYellow);
        String remarkName = friend.getRemarkName();
        // An empty or missing remark name falls back to the nick name; a remark name always wins
        // when it has text.
        viewBinding.mInmainTitle.mTvtitleYTitle.setText(remarkName == null || remarkName.isEmpty() ? friend.getNickName() : remarkName);
        viewBinding.lvMessages.setAdapter(adapter);
        viewBinding.tvSend.setOnClickListener(v -> send());
        EventBus.getDefault().register(this);
        // The service arrives asynchronously in onServiceConnected, so sendChatMessage returns
        // null until it does.
        coreManager.bindService();
    }

    @Override
    protected void onResume() {
        super.onResume();
        inFront = true;
        // Marking before reload also clears this contact's messages from
        // FriendDao.getMsgUnReadNumTotal for ownerId.
        FriendDao.getInstance().markUserMessageRead(ownerId, friend.getUserId());
        reload();
    }

    @Override
    protected void onPause() {
        inFront = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The check avoids unregistering when initView never registered this screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Does nothing when no connection was made, and otherwise unbinds and drops the service.
        coreManager.destroy();
        super.onDestroy();
    }

    /** A new message of this contact: shown, and seen when the screen is in front. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(eventbus event) {
        // Events with other tags, or for other contacts (msg1 is compared with the contact's chat
        // id), are ignored.
        if (CoreService.EVENT_MESSAGE.equals(event.getBiaoshi()) && friend.getUserId().equals(event.getMsg1())) {
            if (inFront) {
                FriendDao.getInstance().markUserMessageRead(ownerId, friend.getUserId());
            }
            reload();
        }
    }

    private void send() {
        // Trimming turns an all-space input such as "   " into empty, which is refused with a tip.
        String text = viewBinding.edContent.getText().toString().trim();
        if (text.isEmpty()) {
            ToolUtil.showTip(mContext, "请输入消息内容");
            return;
        }
        ChatMessage sent = coreManager.sendChatMessage(friend.getUserId(), text);
        // The typed text stays in the field, so the user can retry once the service connects.
        if (sent == null) {
            ToolUtil.showTip(mContext, "消息服务未连接，请稍后重试");
            return;
        }
        viewBinding.edContent.setText("");
        // The returned message is appended directly, without rereading the database; the next
        // reload rebuilds the list from ChatMessageDao.
        messages.add(sent);
        adapter.notifyDataSetChanged();
    }

    private void reload() {
        messages.clear();
        messages.addAll(ChatMessageDao.getInstance().getMessages(ownerId, friend.getUserId()));
        adapter.notifyDataSetChanged();
    }

    /** The messages, the user's own on the right. */
    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public ChatMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id; the rows carry no stable key.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is rebound rather than inflated again, and every field below is set
            // each time, so no old content shows.
            ItemChatMessageBinding row = convertView == null
                    ? ItemChatMessageBinding.inflate(getLayoutInflater(), parent, false) : ItemChatMessageBinding.bind(convertView);
            ChatMessage message = getItem(position);
            row.tvContent.setText(message.getContent());
            row.tvContent.setBackgroundColor(ContextCompat.getColor(mContext, message.isMySend() ? R.color.AppYellow : R.color.white));
            // The user's own messages sit at the end side and the contact's at the start, matching
            // their yellow and white backgrounds.
            row.getRoot().setGravity(message.isMySend() ? Gravity.END : Gravity.START);
            return row.getRoot();
        }
    }
}
