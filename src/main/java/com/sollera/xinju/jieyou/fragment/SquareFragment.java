/*
 * Shows a paged, searchable list of letter records in a RecyclerView, with pull-to-refresh,
 * load-more when scrolled to the bottom, and per-row like, collect, report, block and delete
 * actions. Every reload goes through shuaxin, which resets currentPage to 1 and calls getList.
 * getList sends currentPage, a page size of 10, the search text held in name and the sort value
 * held in isJiangxu. On success it fills list_jieri and advances currentPage. The layLoading
 * footer doubles as the busy flag for load-more, and hideDialogLoading clears it when a request
 * ends. Search input is debounced through mHandler, and the sort value arrives as an EventBus
 * event.
 */
package com.sollera.xinju.jieyou.fragment;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.BaseFragment;
import com.sollera.xinju.R;
import com.sollera.xinju.databinding.FragmentSquareBinding;
import com.sollera.xinju.dialog.ReportDialog;
import com.sollera.xinju.dialog.ReportTypeDialog;
import com.sollera.xinju.jieyou.activity.LetterDetailsActivity;
import com.sollera.xinju.jieyou.bean.XinDetailsBean1;
import com.sollera.xinju.mode.eventbus;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.ToolUtil;
import com.jysq.tong.widget.recycler.RecyclerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SquareFragment extends BaseFragment<FragmentSquareBinding> {
    private static final int MIN_AMOUT_INPUT = 1;  //输入内容变化的标记
    private static final int MIN_AMOUT_EDIT_OK = 1000;  //输入停顿后刷新的消息
    private RecyclerAdapter<XinDetailsBean1.RecordsBean> adapter;
    /**
     * The next page getList will request. It is reset to 1 by shuaxin and incremented only after a
     * successful answer.
     */
    private int currentPage = 1; //超量加载用到参数
    /**
     * The total record count reported by the last successful list answer. When it equals
     * list_jieri.size(), no further page is requested.
     */
    int zongItem = 0;
    /**
     * Sent unchanged as orderModel in every list request. Only onDataSynEvent changes it.
     */
    String isJiangxu = "0";

    /**
     * The backing list handed to the adapter. Row click handlers index into it by adapter
     * position, so it must stay in the same order as the displayed rows.
     */
    List<XinDetailsBean1.RecordsBean> list_jieri = new ArrayList<>();

    /**
     * The current search text, updated on every keystroke and sent as the search parameter.
     */
    String name = "";

    String yue = "3";
    /**
     * Filled by the report type dialog callback and read later by setToushu. The dialog must fill
     * it before the confirmation runs setToushu.
     */
    JSONObject mapjubao;
    /**
     * The list request in flight. A new one replaces it, so a late answer is not taken for the
     * page that currentPage names now.
     */
    private final SerialDisposable disposable = new SerialDisposable();
    @Override
    protected void initView() {
        // EventBus registration happens here and is undone in onDestroy, so onDataSynEvent only
        // fires while the fragment is alive.
        super.initView();
        EventBus.getDefault().register(this);
        // Pull-to-refresh always restarts from page 1. hideDialogLoading stops the spinner when
        // the request ends.
        viewBinding.refresh.setOnRefreshListener(this::shuaxin);
        viewBinding.scrollLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only downward scrolls are considered. An upward scroll that lands on the bottom
                // offset does not load a page.
                if (scrollY > oldScrollY) {
                    // 当滑动到底部时
                    if (scrollY == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
                        // A visible footer means a page request is still running. Returning here
                        // stops a second scroll event from requesting the same page twice.
                        if(viewBinding.layLoading.getRoot().getVisibility()==View.VISIBLE){
                            return;
                        }
                        // With a total of 20 and 20 rows loaded, there is nothing left to fetch,
                        // so no request is made. With 20 of 25 loaded, page 3 is requested
                        // instead.
                        if (zongItem == list_jieri.size()) {
                            viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                            return;
                        }
                        // The footer is shown before the request so later scroll events are
                        // blocked by the check above until hideDialogLoading hides it.
                        viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                        getList();
                    }
                }
            }
        });

        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);

        viewBinding.edSousuo.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change cancels the pending runnable and schedules a new one 1000 ms out.
                // Typing "abc" quickly therefore triggers one reload, one second after the last
                // key. name is updated at once, so that reload uses the full text.
                inputIndex = MIN_AMOUT_INPUT;
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, 1000);
                name = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void shuaxin(){
        currentPage = 1;
        getList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded from page 1 every time the fragment resumes, which discards any
        // further pages loaded before.
        shuaxin();

    }

    @Override
    protected void initData() {
        super.initData();
        // Every row uses item_xinxiang, and each row is built as an OrderViewHolder, whose onBind
        // fills it from one record.
        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<XinDetailsBean1.RecordsBean>() {

            @Override
            protected RecyclerAdapter.ViewHolder<XinDetailsBean1.RecordsBean> onCreateViewHolder(View root, int viewType) {
                return new OrderViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, XinDetailsBean1.RecordsBean jieriBean) {
                //暂时忽略Type
                return R.layout.item_xinxiang;
            }
        });
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
        //设置适配器监听
        adapter.setListener(new RecyclerAdapter.AdapterListener<XinDetailsBean1.RecordsBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<XinDetailsBean1.RecordsBean> holder, XinDetailsBean1.RecordsBean dataBean) {
                // Opens the details screen with the fixed argument "5" and the record id converted
                // to a string.
                LetterDetailsActivity.show(mContext, "5", dataBean.getId() + "");
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<XinDetailsBean1.RecordsBean> holder, XinDetailsBean1.RecordsBean person) {
            }
        });
    }
    /**
     * Delivered on the main thread, so updating isJiangxu and starting a reload here touch the
     * views safely. Events with any other biaoshi are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//处理UI线程事件
    public void onDataSynEvent(eventbus msg) {
        //判断是否是排序变化
        if (msg.getBiaoshi().equals("jiangxu")) {
            isJiangxu = msg.getMsg1();
            shuaxin();
        }
    }
    // 定义Handler，处理输入停顿
    int inputIndex;
    /**
     * Receives MIN_AMOUT_EDIT_OK from mRunnable and reloads the list with the current search text.
     * onDestroy clears its queue and sets it to null.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(MIN_AMOUT_EDIT_OK==msg.what){
                shuaxin();
            }
        }

    };

    /**
     * Posted by the text watcher after the 1000 ms pause. It posts a message back to mHandler
     * rather than reloading directly, so the reload runs from the handler's queue.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if(inputIndex==MIN_AMOUT_INPUT){
                mHandler.sendEmptyMessage(MIN_AMOUT_EDIT_OK);
            }
        }
    };
    //确认后执行举报、拉黑或删除
    public void tishi(String type, String message, String id) {
        // The action runs only when the user confirms. type "0" sends the report built earlier in
        // mapjubao, type "1" blocks the user given by id as victimId, and type "3" deletes the
        // letter given by id as letterId. Any other type does nothing.
        showDialog("提示", message, "", "text", new BaseActivity.onDialogClick() {
            @Override
            public void onClick() {
                if (type.equals("0")) {
                    setToushu();
                } else if (type.equals("1")) {
                    JSONObject map1 = new JSONObject();
                    try {
                        map1.put("victimId", id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    setLahei(map1);
                } else if (type.equals("3")) {
                    Map<String, String> map = new HashMap<>();
                    map.put("letterId", id);
                    setShanchu(map);
                }

            }

            @Override
            public void onClick(String s) {

            }
        });
    }

    /**
     * Requests the page named by currentPage with the current search text and sort value. The
     * answer arrives on the main thread, where it updates the adapter and the empty and no-more
     * views.
     */
    private void getList() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", currentPage + "");
        map.put("pageSize", "10");
        map.put("search", name);
        map.put("orderType", "0");
        map.put("orderModel", isJiangxu);
        NetWorkManager.getRequest().getGuangChangList(NetWorkManager.getToken(), map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<XinDetailsBean1>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handing the subscription to the SerialDisposable disposes of the
                        // previous list request when a new one starts.
                        disposable.set(d);
                    }

                    @Override
                    public void onNext(BaseBean<XinDetailsBean1> baseBean) {
                        try {
                            if (baseBean.getCode().equals("0")) {  //code  0正常返回
                                // Page 1 replaces the list; any later page is appended. Because
                                // shuaxin resets currentPage, every refresh, search or sort change
                                // starts from an empty list.
                                if (currentPage == 1) {
                                    list_jieri.clear();  //清除上次查询的数据
                                }
                                list_jieri.addAll(baseBean.getData().getRecords());  // 获取到当前请求的数据并 追加到之前的list
                                // The same list instance is given back to the adapter after each
                                // page, so the adapter always shows the full accumulated list.
                                adapter.setDataList(list_jieri);
                                adapter.notifyDataSetChanged();  //通知子布局数据发生变化
                                zongItem = baseBean.getData().getTotal();

                                if (adapter.getItemCount() > 0) {
                                    viewBinding.empty.ok();
                                    // The "no more" footer appears once every record is loaded.
                                    // For example, with a total of 23 it appears after the third
                                    // page, when 10 + 10 + 3 rows are present.
                                    if (zongItem == list_jieri.size()) {
                                        viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                                    } else {
                                        viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                                    }
                                } else {
                                    viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                                    viewBinding.empty.error();
                                }
                                // Advanced only on code "0". A failed or non-zero answer leaves
                                // currentPage unchanged, so the next scroll retries the same page.
                                currentPage++;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }
    @Override
    public void hideDialogLoading() {
        super.hideDialogLoading();
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if(viewBinding.refresh.isRefreshing()){
            viewBinding.refresh.setRefreshing(false);
        }
    }
    /**
     * Sends the report held in mapjubao. On code "0" a thank-you tip is shown. Otherwise the list
     * is reloaded from page 1 and the server message is shown.
     */
    private void setToushu() {
        showLoading();
        NetWorkManager.getRequest().setToushu(NetWorkManager.getToken(), NetWorkManager.toRequestBody(mapjubao))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getCode().equals("0")) {  //code  0正常返回
                            ToolUtil.showTip(mContext,"感谢您的举报，我们会尽快处理！");
                        } else {
                            shuaxin();
                            ToolUtil.showTip(mContext,baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }
    /**
     * Deletes by letterId. On success it reloads from page 1 so the removed row disappears.
     * Otherwise it shows the server message.
     */
    private void setShanchu(Map<String, String> map) {
        showLoading();
        NetWorkManager.getRequest().setShanchu(NetWorkManager.getToken(), map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getCode().equals("0")) {  //code  0正常返回
                            shuaxin();
                        } else {
                            ToolUtil.showTip(mContext,baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }
    /**
     * Sends the victimId body built in tishi. On success it reloads the list from page 1.
     * Otherwise it shows the server message.
     */
    private void setLahei(JSONObject map) {
        showLoading();
        NetWorkManager.getRequest().setLahei(NetWorkManager.getToken(), NetWorkManager.toRequestBody(map))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getCode().equals("0")) {  //code  0正常返回
                            shuaxin();
                        } else {
                            ToolUtil.showTip(mContext,baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending debounce runnable and handler message, so no reload is triggered
        // after the fragment is destroyed.
        EventBus.getDefault().unregister(this);
        if(mHandler!=null) {
            // 移除所有的消息队列
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
    /**
     * One list row. ButterKnife fills its view fields. onBind both fills the views and sets new
     * click listeners for the like, collect and report areas of the row.
     */
    public class OrderViewHolder extends RecyclerAdapter.ViewHolder<XinDetailsBean1.RecordsBean> {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_context)
        TextView tv_context;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_dianzan)
        TextView tv_dianzan;
        @BindView(R.id.tv_shoucang)
        TextView tv_shoucang;
        @BindView(R.id.tv_juli)
        TextView tv_juli;
        @BindView(R.id.lay_jubao)
        LinearLayout lay_jubao;
        @BindView(R.id.lay_dianzan)
        LinearLayout lay_dianzan;
        @BindView(R.id.lay_shoucang)
        LinearLayout lay_shoucang;
        @BindView(R.id.lay_1)
        LinearLayout lay_1;
        @BindView(R.id.im_dianzan)
        ImageView im_dianzan;
        @BindView(R.id.im_shoucang)
        ImageView im_shoucang;
        @BindView(R.id.new_friend)
        CircleImageView new_friend;
        public OrderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
         protected void onBind(XinDetailsBean1.RecordsBean dataBean) {
            tv_title.setText(dataBean.getToUser());
            // Long texts are cut to the first 60 characters plus "...". For example, a
            // 75-character text shows characters 0 to 59 followed by the ellipsis.
            if (dataBean.getLetterContent().length() > 60) {
                tv_context.setText(dataBean.getLetterContent().substring(0, 60) + "...");
            } else {
                tv_context.setText(dataBean.getLetterContent());
            }
            // Any distance below 2 is shown as a fixed label. From 2 upward the value is shown
            // with a "km" suffix.
            if (dataBean.getDistance() < 2) {
                tv_juli.setText("附近");
            } else {
                tv_juli.setText("距离你" + dataBean.getDistance() + "km");
            }
            tv_name.setText(dataBean.getPenName());
            tv_time.setText(dataBean.getCreateTime());
            // A count of 0 shows a text label instead of the number.
            if (dataBean.getLikeCount() == 0) {
                tv_dianzan.setText("点赞");
            } else {
                tv_dianzan.setText(dataBean.getLikeCount() + "");
            }
            // Loads the avatar into the circular view with "?12" appended to its address.
            // avatar_normal serves as both the placeholder and the error image. mContext must be
            // an Activity for this cast.
            Glide.with((Activity) mContext).load(dataBean.getAvatar() + "?" + "12").placeholder(R.drawable.avatar_normal).error(R.drawable.avatar_normal).into(new_friend);
            if (dataBean.getIsCollect() == 0) {
                im_shoucang.setImageResource(R.mipmap.jy_shoucang1);
                tv_shoucang.setText("收藏");
            } else {
                im_shoucang.setImageResource(R.mipmap.jy_shoucang);
                tv_shoucang.setText("已收藏");
            }
            if (dataBean.getIsLike() == 0) {
                im_dianzan.setImageResource(R.mipmap.jy_dianzan1);
            } else {
                im_dianzan.setImageResource(R.mipmap.jy_dianzan);
            }
            lay_dianzan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The body carries the like status from before the click, read from dataBean.
                    JSONObject map = new JSONObject();
                    try {
                        map.put("letterId", dataBean.getId());
                        map.put("likeStatus", dataBean.getIsLike());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The count is adjusted before the next line flips isLike, so this branch sees
                    // the pre-click state. For example, isLike 0 with a count of 4 becomes a count
                    // of 5 with isLike 1.
                    if (dataBean.getIsLike() == 0) {
                        list_jieri.get(getAdapterPosition()).setLikeCount(list_jieri.get(getAdapterPosition()).getLikeCount() + 1);
                    } else {
                        list_jieri.get(getAdapterPosition()).setLikeCount(list_jieri.get(getAdapterPosition()).getLikeCount() - 1);
                    }
                    list_jieri.get(getAdapterPosition()).setIsLike(dataBean.getIsLike() == 0 ? 1 : 0);
                    // The row is updated locally before the server answers. setDianZan reloads the
                    // list if the server reports a non-zero code.
                    adapter.notifyDataSetChanged();

                    setDianZan(map);  //点赞
                }
            });
            lay_shoucang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JSONObject map = new JSONObject();
                    try {
                        map.put("letterId", dataBean.getId());
                        // As with the like, the body holds the collect status from before the
                        // click, while the list entry is toggled at once.
                        map.put("collectStatus", dataBean.getIsCollect());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    list_jieri.get(getAdapterPosition()).setIsCollect(dataBean.getIsCollect() == 0 ? 1 : 0);
                    adapter.notifyDataSetChanged();
                    setShouCang(map);  //收藏
                }
            });
            lay_jubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //通过回调提供的"type"进行判断弹框类型
                    String dialogType = "";
                    // A record with isMyself 0 opens the dialog with type "2", and any other value
                    // opens it with type "1".
                    if (dataBean.getIsMyself() == 0) {
                        dialogType = "2";
                    } else {
                        dialogType = "1";
                    }
                    new ReportDialog(lay_jubao, dialogType, new ReportDialog.CallBack() {
                        @Override
                        public void select(String type) {
                            if (type.equals("0")) {
                                // Reporting needs a second dialog to choose a reason. Its callback
                                // stores the reason name and the type id in mapjubao before asking
                                // for confirmation.
                                new ReportTypeDialog(lay_jubao, new ReportTypeDialog.CallBack() {
                                    @Override
                                    public void select(String s, String name) {
                                        mapjubao = new JSONObject();
                                        try {
                                            mapjubao.put("letterId", dataBean.getId() + "");
                                            mapjubao.put("complaintContent", name);
                                            mapjubao.put("complaintTypeId", s);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        tishi(type, "确定要举报此信件吗", dataBean.getId() + "");
                                    }
                                });
                            } else if (type.equals("1")) {
                                // Blocking passes the record's userId, while the report and delete
                                // choices pass the letter id.
                                tishi(type, "确定要拉黑此人吗", dataBean.getUserId() + "");
                            } else if (type.equals("3")) {
                                tishi(type, "确定要删除此信件吗", dataBean.getId() + "");
                            }

                        }
                    });
                }
            });
        }
    }

    /**
     * Sends a like toggle. Only a non-zero code has an effect here: the list reloads from page 1,
     * replacing the local change made in onBind, and the server message is shown.
     */
    private void setDianZan(JSONObject map) {
        showLoading();
        NetWorkManager.getRequest().setDianZan(NetWorkManager.getToken(), NetWorkManager.toRequestBody(map))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (!baseBean.getCode().equals("0")) {  //code  0正常返回
                            shuaxin();
                            ToolUtil.showTip(mContext,baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }
    /**
     * Sends a collect toggle. A non-zero code reloads the list from page 1, replacing the local
     * change, and shows the server message.
     */
    private void setShouCang(JSONObject map) {
        showLoading();
        NetWorkManager.getRequest().setShouCang(NetWorkManager.getToken(), NetWorkManager.toRequestBody(map))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (!baseBean.getCode().equals("0")) {  //code  0正常返回
                            shuaxin();
                            ToolUtil.showTip(mContext,baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }
}
