/*
 * Shows one pen pal's profile, looked up by the user id passed in the intent, and offers that
 * friend's letters and a chat. show stores the id under "id", initArgs reads it back, and initView
 * sends the details request, so the id must be read before the view is set up. A successful
 * response stores the friend in bean and fills in the name, nickname, ID and avatar. Both buttons
 * check bean, so until it arrives the letters button does nothing and the chat button shows a tip.
 * The chat button builds a Friend record from bean and opens ChatActivity with it.
 */
package com.sollera.xinju.jieyou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.data.AccountInfo;
import com.sollera.xinju.databinding.ActivityFriendDetailsBinding;
import com.sollera.xinju.jieyou.bean.friendBean;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.ToolUtil;
import com.sollera.xinju.xjaq.lovenearby.bean.Friend;
import com.sollera.xinju.xjaq.lovenearby.ui.message.ChatActivity;
import com.sollera.xinju.xjaq.lovenearby.util.TimeUtils;
import com.jysq.tong.util.StatusBarUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FriendDetailsActivity extends BaseActivity<ActivityFriendDetailsBinding> {
    /**
     * The friend's user id as a string, sent as friendUserId. It stays empty until initArgs runs,
     * and it becomes null if the extra is missing.
     */
    String id="";
    /**
     * Holds the friend loaded by the last successful response; it stays null until then and after
     * any failure.
     */
    friendBean bean = null;
    /** The details request in flight, dropped when the screen goes. */
    private Disposable disposable;
    /**
     * The id must be the friend's user id, as ChatListActivity passes it.
     */
    public static void show(Context context, String id) {
        Intent intent = new Intent();
        intent.setClass(context, FriendDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        id = bundle.getString("id");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setStatusBarColor(this, R.color.AppYellow);
        viewBinding.mInmainTitle.mTvtitleYTitle.setText("个人信息");
        // The request starts from initView, so it relies on initArgs having already set id.
        getxinxi();
    }

    @Override
    protected void initData() {
        super.initData();
        viewBinding.layXinjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The letters list is opened with the friend's user id taken from the loaded
                // details, not from the incoming id.
                if(bean!=null){
                    FriendXinJianListActivity.show(mContext,""+bean.getFriendsUserId());
                }

            }
        });
        //主动聊天
        viewBinding.layFasong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(bean!=null){
                    // Chat is only possible once bean is loaded, because liaotian reads the pen
                    // name and XMPP id from it.
                    liaotian();
                }else ToolUtil.showTip(mContext, "参数异常稍后重试");

            }
        });
    }

    public void getxinxi() {
        Map<String, String> map = new HashMap<>();
        map.put("friendUserId", id);
        NetWorkManager.getRequest().GetBIyou(NetWorkManager.getToken(), map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<friendBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(BaseBean<friendBean> friendBaseBean) {
                        // A code of "0" means success. Any other code shows the server's message
                        // and leaves bean unchanged.
                        if (friendBaseBean.getCode().equals("0")) {
                            bean = friendBaseBean.getData();
                            viewBinding.tvName.setText(friendBaseBean.getData().getPenName());
                            viewBinding.tvNicheng.setText("昵称："+friendBaseBean.getData().getNickName());
                            viewBinding.tvJuid.setText("聚ID："+friendBaseBean.getData().getJuId());
                            // While the picture loads, and if the load fails, the default avatar
                            // is shown instead.
                            Glide.with(mContext).load(friendBaseBean.getData().getPicUrl()).placeholder(R.drawable.avatar_normal).error(R.drawable.avatar_normal)
                                    .into( viewBinding.mIvuserinfoImg);
                        } else {
                            ToolUtil.showTip(mContext, friendBaseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure leaves bean null, so both buttons keep refusing to act.
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field stays null until onSubscribe runs, hence the check before disposing.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * 发送主动聊天
     */
    public void liaotian() {
        // 笔名经 Gson 转义后写入，避免引号等字符破坏 JSON
        String est = "{\n" +
                "\t\"_id\": 1,\n" +
                "\t\"chatRecordTimeOut\": -1.0,\n" +
                "\t\"companyId\": 0,\n" +
                "\t\"content\": \"\",\n" +
                "\t\"downloadTime\": 0,\n" +
                "\t\"groupStatus\": 0,\n" +
                "\t\"isAtMe\": 0,\n" +
                "\t\"isDevice\": 0,\n" +
                "\t\"nickName\": " + new Gson().toJson(bean.getPenName()) + ",\n" +
                "\t\"offlineNoPushMsg\": 0,\n" +
                "\t\"ownerId\": \"" + AccountInfo.getXmppUserID() + "\",\n" +
                "\t\"remarkName\": " + new Gson().toJson(bean.getPenName()) + ",\n" +
                "\t\"roomFlag\": 0,\n" +
                "\t\"roomTalkTime\": 0,\n" +
                "\t\"status\": 8,\n" +
                "\t\"timeCreate\": 0,\n" +
                "\t\"timeSend\":\"" + TimeUtils.sk_time_current_time() + "\",\n" +
                "\t\"topTime\": 0,\n" +
                "\t\"type\": 0,\n" +
                "\t\"unReadNum\": 0,\n" +
                "\t\"userId\": \"" + bean.getXmppId() + "\",\n" +
                "\t\"version\": 1\n" +
                "}";


        // The Friend is parsed from the JSON above, which targets the friend's XMPP id and stamps
        // timeSend with the current time.
        Friend mDetailsFriends = new Gson().fromJson(est, Friend.class);
        Intent intent = new Intent();
        intent.setClass(mContext, ChatActivity.class);
        // The record goes to the chat screen under the key "friend", the same key ChatListActivity
        // uses.
        intent.putExtra("friend", mDetailsFriends);
        startActivity(intent);

    }
}
