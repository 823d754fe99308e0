/*
 * A scene management list, loaded from the server ten records per page into a recycler. It
 * supports pull-to-refresh, loading more at the bottom of the scroll view, adding, editing, and
 * deleting after confirmation. currentPage is shared state: shuaxin resets it to 1, each
 * successful page response advances it, and a page-1 response replaces the list instead of
 * appending. The activity registers on EventBus in initView and unregisters in onDestroy, and a
 * "cj_shuaxin" event reloads from page one. hideDialogLoading runs when each request ends and
 * hides both the bottom loader and the refresh spinner.
 */
package com.sollera.xinju.assistant.door.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.databinding.ActivitySceneBinding;
import com.sollera.xinju.home.bean.SceneBean;
import com.sollera.xinju.mode.eventbus;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：场景
 */
public class SceneActivity extends BaseActivity<ActivitySceneBinding> {

    /**
     * Assigned in initData; onNext pushes list_cj into it.
     */
    private RecyclerAdapter<SceneBean.RecordsBean> adapter;

    /**
     * Records from every page loaded so far, in order.
     */
    List<SceneBean.RecordsBean> list_cj = new ArrayList<>();
    /**
     * Next page to request, counted from 1.
     */
    private int currentPage = 1;
    /**
     * Total record count reported by the server; when it equals list_cj.size(), every page is
     * loaded.
     */
    int zongItem = 0;
    /**
     * The list request still running, dropped when a newer one starts or the screen goes.
     */
    private final SerialDisposable listRequest = new SerialDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(mContext, R.color.AppYellow);
    }

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SceneActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected void initView() {
        super.initView();
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        viewBinding.mInmainTitle.mIvtitleYRightText.setVisibility(View.VISIBLE);
        viewBinding.mInmainTitle.mIvtitleYRightText.setText("新增");
        viewBinding.mInmainTitle.mTvtitleYTitle.setText("场景管理");
        viewBinding.refresh.setOnRefreshListener(this::shuaxin);
        viewBinding.scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Fires only on a downward scroll that reaches the exact bottom, where scrollY equals
            // the child's height minus the view's height: a 2000 px child in an 800 px view gives
            // 1200.
            if ((scrollY > oldScrollY) && (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()))) {
                //滑到底部，加载下一页
                if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) {
                    // A visible loader means a page request is still running, so no second one
                    // starts.
                    return;
                }
                // Nothing more to fetch once all records are in.
                if (zongItem == list_cj.size()) {
                    viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                    return;
                }
                viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                getChangJing();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Both footers start hidden; onNext and the scroll listener toggle them.
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
        // The empty view switches between the recycler and the empty state through ok() and
        // error() in onNext.
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
        shuaxin();
        viewBinding.mInmainTitle.mIvtitleYRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddSceneActivity.show(mContext);
            }
        });
        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<SceneBean.RecordsBean>() {
            @Override
            protected ViewHolder<SceneBean.RecordsBean> onCreateViewHolder(View root, int viewType) {
                return new OrderViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, SceneBean.RecordsBean recordsBean) {
                // Every row uses the same layout, which also serves as the view type.
                return R.layout.item_changjing;
            }
        });

    }

    /**
     * Used for the first load, pull-to-refresh and the "cj_shuaxin" event.
     */
    public void shuaxin() {
        currentPage = 1;
        getChangJing();
    }

    public class OrderViewHolder extends RecyclerAdapter.ViewHolder<SceneBean.RecordsBean> {
        @BindView(R.id.im_bianji)
        ImageView im_bianji;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.im_shanchu)
        ImageView im_shanchu;

        public OrderViewHolder(View root) {
            super(root);
        }

        @Override
        protected void onBind(SceneBean.RecordsBean order) {
            tv_title.setText(order.getSceneName());
            im_shanchu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion runs only from the confirm callback; the String variant is unused
                    // here.
                    showDialog("提示", "您确定删除工作场景嘛", "", "text", new onDialogClick() {
                        @Override
                        public void onClick() {
                            delChangJing(order.getId());
                        }

                        @Override
                        public void onClick(String value) {

                        }
                    });

                }
            });
            im_bianji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The edit screen gets the id as a string.
                    ModifySceneActivity.show(mContext, order.getId() + "");
                }
            });


        }
    }

    private void getChangJing() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", currentPage + "");
        // Ten records per page, which together with currentPage sets the server offset.
        map.put("pageSize", 10 + "");
        // Every call sends the current token; work runs on the io scheduler, and results arrive on
        // the main thread, where views may be touched.
        NetWorkManager.getRequest().getChangJiNGList(NetWorkManager.getToken(), map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<SceneBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // An answer still to come belongs to an earlier page or load, so it is
                        // dropped.
                        listRequest.set(d);
                    }

                    @Override
                    public void onNext(BaseBean<SceneBean> baseBean) {
                        // Any code other than "0" changes nothing and leaves currentPage as is, so
                        // the next attempt asks for the same page.
                        if (baseBean.getCode().equals("0")) {
                            // Page 1 comes from a fresh load, so older rows are dropped rather
                            // than duplicated.
                            if (currentPage == 1) {
                                list_cj.clear();
                            }
                            list_cj.addAll(baseBean.getData().getRecords());
                            adapter.setDataList(list_cj);
                            adapter.notifyDataSetChanged();
                            zongItem = baseBean.getData().getTotal();
                            // No-more footer: with total 23, it shows after the third page brings
                            // the list to 23 rows.
                            if (adapter.getItemCount() > 0) {
                                viewBinding.empty.ok();
                                if (zongItem == list_cj.size()) {
                                    //展示已经全部加载完情况
                                    viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                                } else {
                                    viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                                }
                            } else {
                                // Zero rows after a successful response shows the empty state.
                                viewBinding.empty.error();
                            }
                            // Advanced only after a successful page, so a failed page is requested
                            // again.
                            currentPage++;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only clears the loaders; the list and page stay as they
                        // were.
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    private void delChangJing(int id) {
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest().delChangJiNG(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    // The delete request is not kept in listRequest, so a later list load does not
                    // cancel it.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getCode().equals("0")) {
                            // Reloads from page one after a delete, as shuaxin does, so the
                            // deleted row disappears.
                            currentPage = 1;
                            getChangJing();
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(eventbus event) {
        // Events with any other first message, such as "cj_antian" from the calendar screen, are
        // ignored here.
        if (event.getMsg1().equals("cj_shuaxin")) {
            shuaxin();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Disposes any pending list request, so its callbacks cannot reach views after the screen
        // is gone.
        listRequest.dispose();
    }

    @Override
    public void hideDialogLoading() {
        super.hideDialogLoading();
        // Also hides the bottom loader; the scroll listener reads it as "request running", so it
        // must clear whether the request succeeds or fails.
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if (viewBinding.refresh.isRefreshing()) {
            //刷新完毕
            viewBinding.refresh.setRefreshing(false);
        }
    }
}
