/*
 * Shows the user's letters under four tabs (received, replied, sent, liked/collected) and loads
 * each tab from the server ten letters at a time. From a row the user can like, collect, report,
 * block or delete. The chosen tab (type), the search text (name) and currentPage are shared state
 * that getXinXiang reads to request a page, which either replaces or extends list_jieri. A tab
 * switch, a debounced search, pull-to-refresh and a successful block or delete all reset to page 1
 * first, while scrolling to the bottom asks for the following page until the list holds the
 * server's total. OrderViewHolder fills each row and starts the row actions, which are sent
 * through NetWorkManager with their answers handled on the main thread.
 */
package com.sollera.xinju.jieyou.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.sollera.xinju.AppConfig;
import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.BaseFragment;
import com.sollera.xinju.R;
import com.sollera.xinju.databinding.FragmentMailboxBinding;
import com.sollera.xinju.dialog.ReportDialog;
import com.sollera.xinju.dialog.ReportTypeDialog;
import com.sollera.xinju.jieyou.activity.LetterDetailsActivity;
import com.sollera.xinju.jieyou.bean.xinBean;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.DensityUtils;
import com.sollera.xinju.uitl.ToolUtil;
import com.jysq.tong.widget.recycler.RecyclerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class mailBoxFragment extends BaseFragment<FragmentMailboxBinding> {
    /**
     * Displays list_jieri. getXinXiang gives it the list after every successful page, and the like
     * and collect clicks call notifyDataSetChanged on it.
     */
    private RecyclerAdapter<xinBean.RecordsBean> adapter;
    private List<String> titleList;
    /**
     * Next page to request, counting from 1. getXinXiang sends it and increments it only after a
     * response with code "0". Resetting it to 1 makes the next answer replace the list instead of
     * extending it.
     */
    private int currentPage = 1;
    /**
     * Total row count reported by the server for the current tab and search. Once
     * list_jieri.size() equals it, no further page is requested.
     */
    int zongItem = 0;
    /**
     * getXinXiang sends this to the server as letterType minus one; for example, "3" becomes
     * letterType "2". It also decides which row controls show and which report category is
     * offered.
     */
    String type = "1"; // 1 我收到的，2 我回复的，3 我发出的,4 点赞收藏
    /**
     * Rows of every page loaded so far, handed to the adapter. Row clicks change entries here by
     * adapter position.
     */
    List<xinBean.RecordsBean> list_jieri = new ArrayList<>();
    /**
     * Search text sent as "search" on every list request. It changes on each keystroke, but only
     * the debounced fetch or the next other fetch sends it.
     */
    String name = "";
    /**
     * The list request in flight. A new one (another tab, a search, a refresh) replaces it, so a
     * late answer is not taken for the page that currentPage names now.
     */
    private final SerialDisposable disposable = new SerialDisposable();

    private static final int MIN_AMOUT_INPUT = 1;// 最小输入

    private static final int MIN_AMOUT_EDIT_OK = 1000;//节流时间

    /**
     * Receives the MIN_AMOUT_EDIT_OK message that mRunnable posts one second after the last
     * keystroke, and reloads page 1 with the current name.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int flag = msg.what;
            switch (flag) {
                case MIN_AMOUT_EDIT_OK:
                    currentPage = 1;
                    getXinXiang();
                    break;
            }
        }
    };
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // onTextChanged sets inputIndex to MIN_AMOUT_INPUT before posting, so the search fires
            // only after text has actually changed.
            if (inputIndex == MIN_AMOUT_INPUT) {
                mHandler.sendEmptyMessage(MIN_AMOUT_EDIT_OK);
            }
        }
    };

    int inputIndex;

    @Override
    protected void initView() {
        super.initView();
        // Pull-to-refresh reloads page 1. hideDialogLoading stops the spinner when that request
        // completes or fails.
        viewBinding.refresh.setOnRefreshListener(this::shuaxin);
        viewBinding.scrollLayout.setOnScrollChangeListener(
                new NestedScrollView.OnScrollChangeListener() {

                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // Only downward scrolls are checked. The bottom is reached when scrollY
                        // equals content height minus viewport height; for example, 2400 minus
                        // 1600 fires at scrollY 800.
                        if (scrollY > oldScrollY) {

                            // 滑到底部时加载下一页
                            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                                // A visible loading footer means a page request is still running.
                                // hideDialogLoading hides it when that request ends, so this check
                                // stops a second, duplicate request.
                                if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) {
                                    return;
                                }
                                // With every row loaded, for example a total of 23 and 23 rows in
                                // the list, nothing more is requested.
                                if (zongItem == list_jieri.size()) {
                                    viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                                    return;
                                }
                                viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                                getXinXiang();
                            }
                        }
                    }
                });
        // onTabSelected maps a tab to type by comparing the tab's text with these exact strings.
        // Changing a title here without changing that comparison leaves type unchanged when that
        // tab is chosen.
        titleList = new ArrayList<>();
        titleList.add("我收到的");
        titleList.add("我回复的");
        titleList.add("我发出的");
        titleList.add("点赞/收藏");

        viewBinding.tablelayout.addTab(viewBinding.tablelayout.newTab().setText(titleList.get(0)));
        viewBinding.tablelayout.addTab(viewBinding.tablelayout.newTab().setText(titleList.get(1)));
        viewBinding.tablelayout.addTab(viewBinding.tablelayout.newTab().setText(titleList.get(2)));
        viewBinding.tablelayout.addTab(viewBinding.tablelayout.newTab().setText(titleList.get(3)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first tab is reloaded on every resume. initData skips its own load for that tab, so
        // this is where the first tab's data comes from.
        if (type.equals("1")) {
            shuaxin();
        }
    }

    /**
     * Starts over from page 1. getXinXiang's answer then replaces list_jieri instead of extending
     * it.
     */
    public void shuaxin() {
        currentPage = 1;
        getXinXiang();
    }

    @Override
    protected void initData() {
        super.initData();

        // 初始化Recycler
        viewBinding.rvRecyclerview1.setAdapter(this.adapter = new RecyclerAdapter<xinBean.RecordsBean>() {

            @Override
            protected RecyclerAdapter.ViewHolder<xinBean.RecordsBean> onCreateViewHolder(View root, int viewType) {
                return new OrderViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, xinBean.RecordsBean s) {
                return R.layout.item_xinxiang;
            }
        });

        adapter.setListener(new RecyclerAdapter.AdapterListener<xinBean.RecordsBean>() {

            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<xinBean.RecordsBean> holder, xinBean.RecordsBean bean) {
                // The received and replied tabs pass the letter id, recipient id and author id to
                // the details screen. The sent and liked tabs pass only the letter id.
                if (type.equals("1")) {
                    LetterDetailsActivity.show(mContext, type, "" + bean.getId(), "" + bean.getToUserId(), "" + bean.getUserId());
                } else if (type.equals("2")) {
                    LetterDetailsActivity.show(mContext, type, "" + bean.getId(), "" + bean.getToUserId(), "" + bean.getUserId());
                } else if (type.equals("3")) {
                    LetterDetailsActivity.show(mContext, type, "" + bean.getId());
                } else if (type.equals("4")) {
                    LetterDetailsActivity.show(mContext, type, "" + bean.getId());
                }
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<xinBean.RecordsBean> holder, xinBean.RecordsBean s) {
            }
        });

        // For type "1" the load is left to onResume, so only the other tabs load here.
        if (!type.equals("1")) {
            shuaxin();
        }

        // Both footers start hidden. The empty view is tied to the recycler and switched by ok()
        // and error() in getXinXiang.
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
        viewBinding.edSousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the pending runnable and posts a new one, so typing "abc"
                // quickly causes one fetch, one second after the "c".
                inputIndex = MIN_AMOUT_INPUT;
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, 1000);
                name = s.toString();

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * The ViewBinding class fills the view fields. onBind runs each time a row is shown; it sets
     * the texts and visibilities and attaches fresh click listeners that capture that row's bean.
     */
    public class OrderViewHolder extends RecyclerAdapter.ViewHolder<xinBean.RecordsBean> {
        // 标题
        @BindView(R.id.tv_title)
        TextView tv_title;
        // 内容
        @BindView(R.id.tv_context)
        TextView tv_context;
        // 距离
        @BindView(R.id.tv_juli)
        TextView tv_juli;
        // 笔名
        @BindView(R.id.tv_name)
        TextView tv_name;
        //时间
        @BindView(R.id.tv_time)
        TextView tv_time;
        //点赞
        @BindView(R.id.tv_dianzan)
        TextView tv_dianzan;
        //未读标记
        @BindView(R.id.tv_dian)
        TextView tv_dian;
        //收藏
        @BindView(R.id.tv_shoucang)
        TextView tv_shoucang;

        //点赞图片
        @BindView(R.id.im_dianzan)
        ImageView im_dianzan;

        //收藏图片
        @BindView(R.id.im_shoucang)
        ImageView im_shoucang;
        //举报
        @BindView(R.id.lay_jubao)
        LinearLayout lay_jubao;
        @BindView(R.id.lay_1)
        LinearLayout lay_1;
        //点赞
        @BindView(R.id.lay_dianzan)
        LinearLayout lay_dianzan;
        //收藏
        @BindView(R.id.lay_shoucang)
        LinearLayout lay_shoucang;

        //头像
        @BindView(R.id.new_friend)
        CircleImageView new_friend;

        public OrderViewHolder(View root) {
            super(root);
        }

        @Override
        protected void onBind(xinBean.RecordsBean order) {
            tv_title.setText(order.getToUser());
            // Long letters are cut to their first 60 characters plus "..."; for example, 75
            // characters show as 60 characters followed by "...".
            if (order.getLetterContent().length() > 60) {
                tv_context.setText(order.getLetterContent().substring(0, 60) + "...");
            } else {
                tv_context.setText(order.getLetterContent());
            }
            // A distance of 1.5 shows the "nearby" text. A distance of 3.2 shows "距离你3.2km".
            if (order.getDistance() < 2.0f) {
                tv_juli.setText("附近");
            } else {
                tv_juli.setText("距离你" + order.getDistance() + "km");
            }
            tv_name.setText(order.getPenName());
            tv_time.setText(order.getCreateTime());
            // A like count of zero shows the label text instead of the number.
            if (order.getLikeCount() == 0) {
                tv_dianzan.setText("点赞");
            } else {
                tv_dianzan.setText(order.getLikeCount() + "");
            }
            // A readStatus of 0 marks the letter unread and shows the dot.
            if (order.getReadStatus() == 0) {
                tv_dian.setVisibility(View.VISIBLE);
            } else {
                tv_dian.setVisibility(View.GONE);
            }

            Glide.with((Activity) mContext).load(order.getAvatar() + "?12").placeholder(R.drawable.avatar_normal).error(R.drawable.avatar_normal).into(new_friend);

            // The sent tab hides lay_1 and shows the distance. The liked/collected tab shows
            // lay_1. The received and replied tabs hide both lay_1 and the distance and show the
            // report control.
            if (type.equals("3")) {
                lay_1.setVisibility(View.GONE);
                tv_juli.setVisibility(View.VISIBLE);
            } else if (type.equals("4")) {
                lay_1.setVisibility(View.VISIBLE);
            } else {
                lay_1.setVisibility(View.GONE);
                tv_juli.setVisibility(View.GONE);
                lay_jubao.setVisibility(View.VISIBLE);
            }

            if (order.getIsCollect() == 0) {
                im_shoucang.setImageResource(R.mipmap.jy_shoucang1);
                tv_shoucang.setText("收藏");
            } else {
                im_shoucang.setImageResource(R.mipmap.jy_shoucang);
                tv_shoucang.setText("已收藏");
            }
            //点赞状态:0未点赞，1已点赞
            if (order.getIsLike() == 0) {
                im_dianzan.setImageResource(R.mipmap.jy_dianzan1);
            } else {
                im_dianzan.setImageResource(R.mipmap.jy_dianzan);
            }

            //举报
            lay_jubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The report category is "2" on the replied and sent tabs and "1" on the
                    // others. It is passed to ReportDialog.
                    String type_xin;

                    if (type.equals("2") || type.equals("3")) {
                        type_xin = "2";
                    } else {
                        type_xin = "1";
                    }
                    new ReportDialog(lay_jubao, type_xin, new ReportDialog.CallBack() {
                        @Override
                        public void select(String action) {

                            // Action codes: "0" opens the complaint-type picker, "1" blocks the
                            // author, "3" deletes the letter. Any other code does nothing here.
                            if (action.equals("0")) {
                                //投诉
                                new ReportTypeDialog(lay_jubao, new ReportTypeDialog.CallBack() {
                                    @Override
                                    public void select(String id, String holdName) {
                                        // The complaint body is kept in the mapjubao field because
                                        // setToushu reads it only after the user confirms. A later
                                        // pick overwrites it.
                                        mapjubao = new JSONObject();

                                        try {
                                            mapjubao.put("letterId", order.getId() + "");
                                            mapjubao.put("complaintContent", holdName);
                                            mapjubao.put("complaintTypeId", id);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        tishi(action, "确定要举报此信件吗", order.getId() + "");
                                    }
                                });
                            } else if (action.equals("1")) {
                                //拉黑
                                tishi(action, "确定要拉黑此人吗", order.getUserId() + "");
                            } else if (action.equals("3")) {
                                //删除
                                tishi(action, "确定要删除此信件吗", order.getId() + "");
                            }


                        }
                    });

                }
            });

            //点赞
            lay_dianzan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //letterId	信件Id
                    //likeStatus	点赞状态
                    JSONObject object = new JSONObject();
                    try {
                        object.put("letterId", order.getId());
                        object.put("likeStatus", order.getIsLike());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (order.getIsLike() == 0) {
                        list_jieri.get(getAdapterPosition()).setLikeCount(list_jieri.get(getAdapterPosition()).getLikeCount() + 1);
                    } else {
                        list_jieri.get(getAdapterPosition()).setLikeCount(list_jieri.get(getAdapterPosition()).getLikeCount() - 1);
                    }

                    list_jieri.get(getAdapterPosition()).setIsLike(order.getIsLike() == 0 ? 1 : 0);
                    adapter.notifyDataSetChanged();
                    setDianZan(object);
                }
            });

            //收藏
            lay_shoucang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //letterId	信件Id
                    //collectStatus	收藏状态
                    JSONObject object = new JSONObject();
                    try {
                        object.put("letterId", order.getId());
                        object.put("collectStatus", order.getIsCollect());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Collection flips locally, the same way as likes: the body holds the old
                    // collectStatus, and the row is redrawn before the request is sent.
                    list_jieri.get(getAdapterPosition()).setIsCollect(order.getIsCollect() == 0 ? 1 : 0);
                    adapter.notifyDataSetChanged();
                    setShouCang(object);
                }
            });

        }
    }

    /**
     * Complaint body that the report picker fills and setToushu sends. It holds letterId,
     * complaintContent and complaintTypeId.
     */
    JSONObject mapjubao;

    /**
     * Asks for confirmation, then acts on the action code. targetId is the letter id for "0" and
     * "3" and the author's user id for "1".
     */
    public void tishi(String action, String title, String targetId) {

        // Only the no-argument onClick (confirmation) acts. Cancelling the dialog sends nothing,
        // and the url variant does nothing.
        showDialog("提示", title, "", "text", new BaseActivity.onDialogClick() {
            @Override
            public void onClick() {

                // A complaint uses the body already held in mapjubao. Blocking sends the author id
                // as victimId. Deleting sends the letter id as letterId.
                if (action.equals("0")) {
                    //投诉
                    setToushu();
                } else if (action.equals("1")) {
                    //拉黑
                    JSONObject object = new JSONObject();
                    try {
                        object.put("victimId", targetId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    setLahei(object);
                } else if (action.equals("3")) {
                    //删除
                    Map<String, String> map = new HashMap<>();
                    map.put("letterId", targetId);
                    setShanchu(map);
                }


            }

            @Override
            public void onClick(String url) {

            }
        });
    }

    // 获取信箱接口
    private void getXinXiang() {
        // Maps the tab to the server's letterType: "1" becomes "0", "2" becomes "1", "3" becomes
        // "2", and "4" becomes "3".
        Map<String, String> map = new HashMap<>();
        if (type.equals("1")) {
            map.put("letterType", "0");
        } else if (type.equals("2")) {
            map.put("letterType", "1");
        } else if (type.equals("3")) {
            map.put("letterType", "2");
        } else if (type.equals("4")) {
            map.put("letterType", "3");
        }


        map.put("search", name);
        map.put("pageNum", currentPage + "");
        map.put("pageSize", "10");

        // The request runs on the io scheduler and is observed on the main thread, so onNext can
        // touch the views.
        NetWorkManager.getRequest().getXinXiangList(NetWorkManager.getToken(), map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<xinBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.set(d);
            }

            @Override
            public void onNext(BaseBean<xinBean> value) {

                // Any code other than "0" leaves the list, zongItem and currentPage unchanged.
                if (value.getCode().equals("0")) {
                    if (currentPage == 1) {
                        list_jieri.clear();
                    }
                    // On page 1 the list is cleared first, so a new tab or search replaces the old
                    // rows. Later pages append to them.
                    list_jieri.addAll(value.getData().getRecords());
                    adapter.setDataList(list_jieri);
                    adapter.notifyDataSetChanged();

                    zongItem = value.getData().getTotal();

                    // With a total of 23 the lists hold 10, then 20, then 23 rows. Only at 23 does
                    // the "no more" footer show. An empty result shows the empty view instead.
                    if (adapter.getItemCount() > 0) {
                        viewBinding.empty.ok();
                        if (zongItem == list_jieri.size()) {
                            viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                        }
                    } else {
                        viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                        viewBinding.empty.error();
                    }
                    currentPage++;
                }
            }

            @Override
            public void onError(Throwable e) {
                // Ending on error or completion both hide the loading footer and the refresh
                // spinner. This re-enables paging on scroll.
                hideDialogLoading();
            }

            @Override
            public void onComplete() {
                hideDialogLoading();
            }
        });
    }

    // 投诉接口
    private void setToushu() {
        // Sends the complaint chosen by the most recent pick. A success shows a thank-you tip, and
        // other codes show the server message.
        NetWorkManager.getRequest().setToushu(NetWorkManager.getToken(), NetWorkManager.toRequestBody(mapjubao)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean value) {

                if (value.getCode().equals("0")) {
                    ToolUtil.showTip(mContext, "感谢您的举报，我们会尽快处理！");
                } else {
                    ToolUtil.showTip(mContext, value.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });

    }
    // 删除接口
    //letterId

    private void setShanchu(Map<String, String> map) {
        NetWorkManager.getRequest().setShanchu(NetWorkManager.getToken(), map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean value) {
                // A successful delete reloads from page 1 so the row disappears.
                if (value.getCode().equals("0")) {
                    shuaxin();
                } else {
                    ToolUtil.showTip(mContext, value.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });

    }

    // 拉黑接口
    private void setLahei(JSONObject object) {
        NetWorkManager.getRequest().setLahei(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean value) {

                // A successful block reloads from page 1 so the list is fetched again after the
                // block.
                if (value.getCode().equals("0")) {
                    shuaxin();
                } else {
                    ToolUtil.showTip(mContext, value.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Besides the base dialog, this hides the loading footer that guards scroll paging and stops
     * pull-to-refresh.
     */
    @Override
    public void hideDialogLoading() {
        super.hideDialogLoading();
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.setRefreshing(false);
        }
    }

    // 初始化Tab样式与切换
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Uses titleList and the four tabs that initView creates, so initView must already have
        // run.
        super.onActivityCreated(savedInstanceState);
        setTabViewWidth(viewBinding.tablelayout);
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = viewBinding.tablelayout.getTabAt(i);
            // 先设置布局文件
            tab.setCustomView(R.layout.paihang_tab);
            TextView tabLine = (TextView) tab.getCustomView().findViewById(R.id.mIvTab_paihang);
            TextView tabText = (TextView) tab.getCustomView().findViewById(R.id.mTvTab_paihang);
            // The first tab starts selected at 12sp with its underline shown. The rest keep their
            // default size with the underline hidden.
            if (i == 0) {
                tabText.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                tabText.setTextSize(12.0f);
                tabLine.setVisibility(View.VISIBLE);
            } else {
                tabText.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                tabLine.setVisibility(View.INVISIBLE);
            }
            // 再设置控件内容
            TextView mTvTab = (TextView) tab.getCustomView().findViewById(R.id.mTvTab_paihang);
            mTvTab.setText(titleList.get(i));
        }
        // The listener is set only after this call, so selecting the first tab here triggers no
        // load.
        viewBinding.tablelayout.getTabAt(0).select();

        viewBinding.tablelayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabText = (TextView) tab.getCustomView().findViewById(R.id.mTvTab_paihang);
                tabText.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                TextView tabLine = (TextView) tab.getCustomView().findViewById(R.id.mIvTab_paihang);
                tabText.setTextSize(12.0f);
                tabLine.setVisibility(View.VISIBLE);
                viewBinding.tablelayout.scrollTo(0, 0);
                tab.getPosition();

                // The tab's text picks the type, so these strings must match titleList. A tab
                // whose text matches none of them keeps the previous type.
                if (tab.getText().toString().equals("我收到的")) {
                    type = "1";
                } else if (tab.getText().toString().equals("我回复的")) {
                    type = "2";
                } else if (tab.getText().toString().equals("我发出的")) {
                    type = "3";
                } else if (tab.getText().toString().equals("点赞/收藏")) {
                    type = "4";
                }
                // type is also stored in the static AppConfig.JIEYOUTYPE, then page 1 of the new
                // tab is loaded.
                AppConfig.JIEYOUTYPE = type;
                currentPage = 1;
                getXinXiang();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabText = (TextView) tab.getCustomView().findViewById(R.id.mTvTab_paihang);
                tabText.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                TextView tabLine = (TextView) tab.getCustomView().findViewById(R.id.mIvTab_paihang);
                // The unselected tab shrinks to 10sp and hides its underline, mirroring
                // onTabSelected.
                tabText.setTextSize(10.0f);
                tabLine.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    // 修改Tab显示样式
    private void setTabViewWidth(TabLayout tbl) {
        // Reads the TabLayout's private mTabStrip field by reflection to reach the tab views. If
        // any step throws, the exception is printed and the tabs keep their default layout.
        Class<?> tabLayout = tbl.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);
            LinearLayout layout = (LinearLayout) tabStrip.get(tbl);
            for (int i = 0; i < layout.getChildCount(); i++) {
                View tabView = layout.getChildAt(i);
                tabView.setPadding(0, 0, 0, 0);// 清除原生padding
                // Each tab gets a fixed width, full height and no weight. Start and end margins of
                // 20dp are added on API 17 and later.
                LinearLayout.LayoutParams mParam = new LinearLayout.LayoutParams((int) DensityUtils.px2dp(getActivity(), 250), LinearLayout.LayoutParams.MATCH_PARENT, 0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    mParam.setMarginStart(DensityUtils.dp2px(getActivity(), 20));
                    mParam.setMarginEnd(DensityUtils.dp2px(getActivity(), 20));
                }
                tabView.setLayoutParams(mParam);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Removing every pending callback and message stops a debounced search from firing after
        // the fragment is destroyed.
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    // 点赞接口
    private void setDianZan(JSONObject object) {
        // The local like change is already shown. A response code other than "0" only shows the
        // server message.
        NetWorkManager.getRequest().setDianZan(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean value) {

                if (!value.getCode().equals("0")) {
                    ToolUtil.showTip(mContext, value.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    // 收藏接口
    private void setShouCang(JSONObject object) {
        // Like setDianZan, the collection change is already shown, and only a failing response
        // code produces a tip.
        NetWorkManager.getRequest().setShouCang(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean value) {

                if (!value.getCode().equals("0")) {
                    ToolUtil.showTip(mContext, value.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
