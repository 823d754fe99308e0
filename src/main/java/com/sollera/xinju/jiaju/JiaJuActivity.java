/*
 * Shows a paged list of devices that loads ten at a time from the server and grows as the user
 * scrolls to the bottom. Each resume, including the first display, and each pull-to-refresh resets
 * currentPage to 1 and refetches. A reply for page 1 replaces the list, and later pages append to
 * it. Every request goes through getList. Its reply updates list_shebei (shared with the adapter),
 * zongItem and currentPage, and hideDialogLoading closes the loading footer and the refresh
 * spinner when the request ends. Tapping a device opens SheBeiJiLuActivity for it, and both add
 * buttons open SheBeiXuanZeActivity.
 */
package com.sollera.xinju.jiaju;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.databinding.ActivityJiaJuBinding;
import com.sollera.xinju.jiaju.bean.mySheBei;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.jysq.tong.util.StatusBarUtil;
import com.jysq.tong.widget.recycler.RecyclerAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备列表
 */
public class JiaJuActivity extends BaseActivity<ActivityJiaJuBinding> {

    /**
     * Starts this screen from any Context and passes no extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, JiaJuActivity.class);
        context.startActivity(intent);
    }

    /**
     * Next page to ask for, counting from 1; it is raised only after a successful reply has been
     * applied.
     */
    private int currentPage = 1;
    /**
     * Total device count last reported by the server; scrolling loads more only while this differs
     * from list_shebei's size.
     */
    int zongItem = 0;
    /**
     * The adapter holds this same list object, so changes to it appear after notifyDataSetChanged.
     */
    List<mySheBei.RecordsBean> list_shebei = new ArrayList<>();
    private RecyclerAdapter<mySheBei.RecordsBean> adapter;
    private CompositeDisposable disposables = new CompositeDisposable();
    String name = "";
    String yue = "3";


    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setStatusBarColor(this, R.color.AppYellow);
        //刷新
        viewBinding.refresh.setOnRefreshListener(() -> {
            shuaxin();
        });
        viewBinding.scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            //静止的时候判断 滚动到底部加载
            if (scrollY > oldScrollY) {//向下滑动
                // Bottom means scrollY equals the content height minus the viewport height, e.g.
                // 2000 px of content in an 800 px view is at the bottom at scrollY 1200.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // The footer stays visible from here until hideDialogLoading runs at the end
                    // of the request, so a second bottom scroll cannot ask for the same page
                    // again.
                    if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) return;
                    // e.g. with a total of 23 and ten per page, pages 1 to 3 are fetched; once 23
                    // items are held the sizes match and no more requests are made.
                    if (zongItem != list_shebei.size()) {
                        //到达底部
                        viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                        getList();
                    } else {
                        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                    }
                }
            }
        });
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        viewBinding.layNoMore.getRoot().setVisibility(View.GONE);

        viewBinding.mInmainTitle.mTvtitleYTitle.setText("我的设备");

        viewBinding.mInmainTitle.mIvtitleYRight.setImageResource(R.mipmap.jj_add);
        viewBinding.mInmainTitle.mIvtitleYRight.setVisibility(View.VISIBLE);
        viewBinding.mInmainTitle.mIvtitleYRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SheBeiXuanZeActivity.show(mContext);
            }
        });

        //添加设备
        viewBinding.tvQueding1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SheBeiXuanZeActivity.show(mContext);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is refetched whenever the screen comes back to the front.
        shuaxin();
    }

    public void shuaxin() {
        // With the page back at 1, the next applied reply clears the list instead of appending,
        // and any reply still pending for a later page no longer matches and is dropped.
        currentPage = 1;
        getList();
    }

    @Override
    protected void initData() {
        super.initData();
        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<mySheBei.RecordsBean>() {
            @Override
            protected ViewHolder<mySheBei.RecordsBean> onCreateViewHolder(View root, int viewType) {
                return new JiaJuActivity.OrderViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, mySheBei.RecordsBean Bean) {
                return R.layout.item_shebei;
            }
        });
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
        adapter.setDataList(list_shebei);
        adapter.setListener(new RecyclerAdapter.AdapterListener<mySheBei.RecordsBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<mySheBei.RecordsBean> holder, mySheBei.RecordsBean Bean) {
                // Concatenation turns the id into the String that SheBeiJiLuActivity.show takes as
                // deviceId.
                SheBeiJiLuActivity.show(mContext,""+Bean.getId());

            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<mySheBei.RecordsBean> holder, mySheBei.RecordsBean Bean) {

            }
        });

    }

    /**
     * Holds one device row; its annotated fields are filled by
     * JiaJuActivity$OrderViewHolder_ViewBinding.
     */
    public class OrderViewHolder extends RecyclerAdapter.ViewHolder<mySheBei.RecordsBean> {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_context)
        TextView tv_context;
        @BindView(R.id.tv_zhuangtai)
        TextView tv_zhuangtai;
        @BindView(R.id.iv_zhuangtai)
        ImageView iv_zhuangtai;
        @BindView(R.id.iv_img)
        ImageView iv_img;

        public OrderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(mySheBei.RecordsBean bean) {
            tv_title.setText(bean.getDeviceName());
            tv_context.setText(bean.getDeviceTypeName());
        }
    }

    /**
     * The dialog title is fixed as 提示 and both click handlers are empty, so the dialog only shows
     * msg.
     */
    public void tishi(String title, String msg) {
        showDialog("提示", msg, "", "text", new onDialogClick() {
            @Override
            public void onClick(String value) {
            }

            @Override
            public void onClick() {
            }
        });
    }

    /**
     * 请求网络
     */
    private void getList() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        // The page is captured so that onNext can tell whether currentPage changed while the
        // request was running.
        int page = currentPage;
        map.put("pageNum", "" + page);
        map.put("pageSize", "10");
        // The call runs on an IO thread and the reply arrives on the main thread, where the views
        // and list_shebei are changed.
        NetWorkManager.getRequest().getSheBeiList(NetWorkManager.getToken(), map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<mySheBei>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<mySheBei> data) {
                        // A reply to a page asked before a refresh, or already answered, is dropped.
                        if (page != currentPage) {
                            return;
                        }
                        // Any code other than "0" leaves the list and the page as they were;
                        // onComplete or onError still clears the loading state.
                        if (data.getCode().equals("0")) {
                            if (currentPage == 1) {
                                list_shebei.clear();
                            }
                            list_shebei.addAll(data.getData().getRecords());
                            adapter.setDataList(list_shebei);
                            adapter.notifyDataSetChanged();
                            zongItem=data.getData().getTotal();
                            // The no-more footer shows only when everything is loaded and at
                            // least one device exists; an empty result shows layKong instead.
                            if (zongItem==list_shebei.size()&&list_shebei.size()>0) {
                                viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                            } else {
                                viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                            }
                            if (list_shebei.size() == 0) {
                                viewBinding.layKong.setVisibility(View.VISIBLE);
                                viewBinding.rvRecyclerview1.setVisibility(View.GONE);
                            } else {
                                viewBinding.layKong.setVisibility(View.GONE);
                                viewBinding.rvRecyclerview1.setVisibility(View.VISIBLE);
                            }
                            // The page advances only on success, e.g. after page 1 is applied
                            // currentPage becomes 2, so a duplicate page-1 reply that arrives
                            // later is dropped by the check above.
                            currentPage++;

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the page is not advanced, so the next bottom scroll asks for
                        // the same page again.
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
        // Requests still in flight are dropped with the screen.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void hideDialogLoading() {
        super.hideDialogLoading();
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.setRefreshing(false);
        }
    }
}
