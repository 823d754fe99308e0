/*
 * Shows the user's pen-pal friend list, fetched page by page from the server into a recycler view.
 * Pull-to-refresh resets to page 1 and reloads. Scrolling to the very bottom fetches the next page
 * until the list holds as many entries as the server's reported total. Each successful response
 * either replaces (page 1) or extends list_jieri, hands it to the adapter, records the total in
 * zongItem and advances currentPage, so these three fields form the shared paging state. Tapping a
 * row opens FriendDetailsActivity for that friend's user id.
 */
package com.sollera.xinju.jieyou.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.data.AccountInfo;
import com.sollera.xinju.databinding.ActivityPenPalBinding;
import com.sollera.xinju.jieyou.bean.haoyouBean;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.ToolUtil;
import com.sollera.xinju.xjaq.lovenearby.bean.Friend;
import com.sollera.xinju.xjaq.lovenearby.helper.AvatarHelper;
import com.sollera.xinju.xjaq.lovenearby.ui.message.ChatActivity;
import com.sollera.xinju.xjaq.lovenearby.util.TimeUtils;
import com.sollera.xinju.xjaq.lovenearby.view.CircleImageView;
import com.jysq.tong.util.StatusBarUtil;
import com.jysq.tong.widget.recycler.RecyclerAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 笔友  好友列表
 */
public class ChatListActivity extends BaseActivity<ActivityPenPalBinding> {

    private RecyclerAdapter<haoyouBean> adapter;
    /**
     * Next page to request. A value of 1 makes the next response replace the list instead of
     * appending, and each successful response adds one.
     */
    private int currentPage = 1;
    /**
     * Total number of entries the server reports. Because it starts at 0 and the list starts
     * empty, the scroll handler sees them as equal and loads nothing before the first response.
     */
    int zongItem = 0;
    /**
     * Every row loaded so far, in page order; the adapter is given this list again after each
     * response.
     */
    List<haoyouBean> list_jieri = new ArrayList<>();
    String name = "",yue = "3";
    /**
     * The list request in flight: a new one replaces it, and the screen drops it when it goes.
     */
    private final SerialDisposable disposable = new SerialDisposable();

    /**
     * Opens the list screen from any context; no extras are needed.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ChatListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setStatusBarColor(this, R.color.AppYellow);
        viewBinding.refresh.setOnRefreshListener(this::shuaxin);
        viewBinding.scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Only downward scrolls count. The bottom is reached when scrollY equals the content
            // height minus the viewport height, e.g. 2400 - 1800 = 600.
            if (scrollY > oldScrollY) {//向下滚动 不到底不让刷新
                //判断是不是滑到了底部
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // A visible loading row means a page request is already running, so a second
                    // bottom hit is ignored instead of sending a duplicate request.
                    if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) {
                        return;
                    }
                    // Every entry the server reports is already loaded, e.g. 45 of 45, so no
                    // request is sent.
                    if (zongItem == list_jieri.size()) {
                        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                        return;
                    } else {
                        //调用接口
                        getList();
                        // This loading row stays up until hideDialogLoading runs from one of the
                        // request's end callbacks.
                        viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
        viewBinding.mInmainTitle.mTvtitleYTitle.setText("笔友通讯录");
        // The empty view is tied to the recycler so it can switch between the list and its error
        // state.
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
    }

    /**
     * Resetting currentPage to 1 makes the response clear the list, so a refresh shows a fresh
     * first page instead of duplicate rows.
     */
    public void shuaxin() {
        currentPage = 1;
        getList();
    }

    @Override
    protected void initData() {
        super.initData();

        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<haoyouBean>() {
            @Override
            protected ViewHolder<haoyouBean> onCreateViewHolder(View root, int viewType) {
                return new OrderViewHolder(root);

            }

            @Override
            protected int getItemViewType(int position, haoyouBean haoyouBean) {
                return R.layout.item_biyou;
            }
        });
        // The first load starts only after the adapter is assigned, because the response handler
        // calls the adapter.
        shuaxin();

        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        viewBinding.layNoMore.getRoot().setVisibility(View.GONE);

        adapter.setDataList(list_jieri);

        adapter.setListener(new RecyclerAdapter.AdapterListener<haoyouBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<haoyouBean> holder, haoyouBean data) {
                // The friend's user id is passed as a decimal string, which FriendDetailsActivity
                // sends as its lookup key.
                FriendDetailsActivity.show(mContext,""+data.getFriendsUserId());

            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<haoyouBean> holder, haoyouBean data) {

            }
        });

    }


    /**
     * Shows the message in a dialog under a fixed heading. Both click callbacks are empty, so the
     * dialog only informs the user.
     */
    public void tishi(String title, String message) {
        showDialog("提示", message, "", "text", new onDialogClick() {
            @Override
            public void onClick(String text) {

            }

            @Override
            public void onClick() {

            }
        });
    }

    /**
     * 获取通讯录列表
     */
    private void getList() {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        // The page number is sent as a decimal string, e.g. "2" for the second page.
        map.put("pageNum", currentPage + "");
        NetWorkManager.getRequest().BiYouList(NetWorkManager.getToken(), map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<haoyouBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.set(d);
                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<haoyouBean>> haoyouListBean) {
                        hideDialogLoading();
                        // A code of "0" means success. Any other code shows the server's message
                        // and leaves the list, the total and the page unchanged.
                        if (haoyouListBean.getCode().equals("0")) {
                            if (currentPage == 1) {
                                list_jieri.clear();
                                list_jieri.addAll(haoyouListBean.getData());
                            } else {
                                list_jieri.addAll(haoyouListBean.getData());
                            }
                            adapter.setDataList(list_jieri);
                            adapter.notifyDataSetChanged();
                            // Example: page 1 returns 20 rows with a total of 45, so the list
                            // holds 20 and currentPage becomes 2. When page 3 brings the list to
                            // 45, the no-more footer appears.
                            zongItem = haoyouListBean.getTotal();
                            if (adapter.getItemCount() > 0) {
                                viewBinding.empty.ok();
                                if (zongItem == list_jieri.size()) {
                                    viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                                }
                            } else {
                                // With no rows at all, the empty view shows its error state
                                // instead of the list.
                                viewBinding.empty.error();
                            }
                            currentPage++;
                        } else {
                            ToolUtil.showTip(mContext, haoyouListBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only clears the loaders. The page and list stay as they were,
                        // so the next bottom scroll asks for the same page again.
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
        // Disposing ends the pending request, so no response reaches the views after the screen is
        // gone.
        disposable.dispose();
    }

    @Override
    public void hideDialogLoading() {
        super.hideDialogLoading();
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if (viewBinding.refresh.isRefreshing())
            viewBinding.refresh.setRefreshing(false);

    }

    /**
     * 好友
     */
    public class OrderViewHolder extends RecyclerAdapter.ViewHolder<haoyouBean> {
        /**
         * These fields are package-private so the generated binding class can assign them and
         * clear them on unbind.
         */
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.new_friend)
        CircleImageView new_friend;

        public OrderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(haoyouBean data) {
            // The avatar is looked up by the friend's XMPP id, and the row title shows the pen
            // name.
            AvatarHelper.getInstance().displayAvatar(data.getXmppId(), new_friend, false);
            tv_title.setText(data.getPenName());
        }
    }

    /**
     * 好友转聊天
     */
    public void liaotian(haoyouBean data) {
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
                "\t\"nickName\": " + new Gson().toJson(data.getPenName()) + ",\n" +
                "\t\"offlineNoPushMsg\": 0,\n" +
                "\t\"ownerId\": \"" + AccountInfo.getXmppUserID() + "\",\n" +
                "\t\"remarkName\": " + new Gson().toJson(data.getPenName()) + ",\n" +
                "\t\"roomFlag\": 0,\n" +
                "\t\"roomTalkTime\": 0,\n" +
                "\t\"status\": 8,\n" +
                "\t\"timeCreate\": 0,\n" +
                "\t\"timeSend\":\"" + TimeUtils.sk_time_current_time() + "\",\n" +
                "\t\"topTime\": 0,\n" +
                "\t\"type\": 0,\n" +
                "\t\"unReadNum\": 0,\n" +
                "\t\"userId\": \"" + data.getXmppId() + "\",\n" +
                "\t\"version\": 1\n" +
                "}";


        // The JSON above is parsed into a Friend whose userId is the friend's XMPP id and whose
        // ownerId is the current account's XMPP id. Its timeSend is the current time from
        // TimeUtils.
        Friend mDetailsFriends = new Gson().fromJson(est, Friend.class);
        Intent intent = new Intent();
        intent.setClass(mContext, ChatActivity.class);
        // The Friend object goes to the chat screen under the key "friend"; for putExtra to accept
        // it, Friend must be Serializable or Parcelable.
        intent.putExtra("friend", mDetailsFriends);
        startActivity(intent);
    }
}
