/*
 * Shows the user's blacklist as a paged list and lets each entry be removed. initView wires
 * pull-to-refresh to shuaxin and the scroll view's bottom edge to getList, and initData installs
 * the adapter and loads page one. getList fetches ten records at currentPage, appends them to
 * list_jieri, and compares the list size with the server total in zongItem to decide whether more
 * pages exist. Tapping a row's remove area posts that user's id through setshanchu, which reloads
 * from page one on success. hideDialogLoading runs when each request ends and also hides the
 * inline loader and the refresh spinner.
 */
package com.sollera.xinju.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.databinding.ActivityHeiMingdanBinding;
import com.sollera.xinju.mine.Bean.heiMingdanbean;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.ToolUtil;
import com.jysq.tong.util.StatusBarUtil;
import com.jysq.tong.widget.recycler.RecyclerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 黑名单
 */
public class HeiMingdanActivity extends BaseActivity<ActivityHeiMingdanBinding> {
    private RecyclerAdapter<heiMingdanbean.RecordsBean> adapter;
    /**
     * Next page to request: shuaxin resets it to 1 and each successful page advances it, so after
     * pages 1 and 2 have loaded it holds 3.
     */
    private int currentPage = 1;
    /**
     * Server total from the last successful page; it is compared with list_jieri.size() to stop
     * paging and to show the no-more footer.
     */
    int zongItem=0;
    List<heiMingdanbean.RecordsBean> list_jieri = new ArrayList<>();

    public static void show(Context context) {
        final Intent intent = new Intent();
        intent.setClass(context, HeiMingdanActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setStatusBarColor(this, R.color.AppYellow);
        viewBinding.refresh.setOnRefreshListener(() -> shuaxin());
        viewBinding.scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Only downward scrolls count; with a 2000 px child in a 1200 px viewport, the bottom
            // check below matches at scrollY 800.
            if (scrollY > oldScrollY) {
                // 滚动到底部时加载下一页
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // A visible loader footer means a page is still loading, so further bottom
                    // hits are ignored until hideDialogLoading hides it.
                    if (viewBinding.layLoading.getRoot().getVisibility()==View.VISIBLE) return;
                    // With 23 records in total, 23 loaded requests nothing, while 20 loaded shows
                    // the loader and fetches page 3.
                    if (zongItem == list_jieri.size()){
                        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                    }else {
                        viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                        getList();
                    }
                }
            }
        });
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
        viewBinding.mInmainTitle.mTvtitleYTitle.setText("黑名单");
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);

    }
    /**
     * The response for page 1 clears list_jieri before adding, so a refresh replaces the rows
     * instead of appending to them.
     */
    public void shuaxin(){
        currentPage = 1;
        getList();
    }

    @Override
    protected void initData() {
        super.initData();
        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<heiMingdanbean.RecordsBean>() {
            @Override
            protected ViewHolder<heiMingdanbean.RecordsBean> onCreateViewHolder(View root, int viewType) {
                return new OrderViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, heiMingdanbean.RecordsBean bean) {
                return R.layout.item_biyou;
            }
        });
        // The response is delivered on the main thread after this method returns, so the adapter
        // and list set below are ready when it arrives.
        shuaxin();
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                adapter.setDataList(list_jieri);
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
        // Row clicks and long clicks do nothing; removal goes only through each row's remove area.
        adapter.setListener(new RecyclerAdapter.AdapterListener<heiMingdanbean.RecordsBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<heiMingdanbean.RecordsBean> holder, final heiMingdanbean.RecordsBean order) {

            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<heiMingdanbean.RecordsBean> holder, final heiMingdanbean.RecordsBean order) {


            }
        });
    }

    /**
     * The fields are filled by the generated binding class; onBind shows the pen name, the avatar
     * and the remove area.
     */
    public class OrderViewHolder extends RecyclerAdapter.ViewHolder<heiMingdanbean.RecordsBean> {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.new_friend)
        CircleImageView new_friend;
        @BindView(R.id.lay_yichu)
        LinearLayout lay_yichu;

        public OrderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(final heiMingdanbean.RecordsBean order) {
            tv_title.setText(order.getPenName());
            lay_yichu.setVisibility(View.VISIBLE);

            // The default avatar shows while the picture loads and when the URL fails to load.
            Glide.with(mContext).load(order.getPicUrl()).asBitmap().placeholder(R.drawable.avatar_normal)
                    .error(R.drawable.avatar_normal).into(new_friend);
            lay_yichu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If put fails, the exception is only printed and the request still goes out.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("victimId",order.getUserId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    setshanchu(jsonObject);
                }
            });
        }

    }
    /**
     * Page size is fixed at 10; onError and onComplete both end the loading state through
     * hideDialogLoading.
     */
    private void getList() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", currentPage+"");
        map.put("pageSize", "10");
        NetWorkManager.getRequest().getHeiMingDanList(NetWorkManager.getToken(), map )
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<heiMingdanbean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<heiMingdanbean> baseBean) {
                        // Other codes leave the list, the total and the page unchanged, so the
                        // next bottom hit asks for the same page again.
                        if (baseBean.getCode().equals("0")){
                            if (currentPage==1)list_jieri.clear();
                            list_jieri.addAll(baseBean.getData().getRecords());
                            adapter.setDataList(list_jieri);
                            adapter.notifyDataSetChanged();
                            zongItem = baseBean.getData().getTotal();
                            // An empty result switches the empty view to its error state and hides
                            // the no-more footer.
                            if (adapter.getItemCount()>0){
                                viewBinding.empty.ok();
                                if (zongItem==list_jieri.size()){
                                    viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                                }else {
                                    viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                                }

                            }else {
                                viewBinding.empty.error();
                                viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                            }
                            currentPage++;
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
     * On code "0" the list reloads from page 1, so the removed user disappears; otherwise the
     * server message is shown as a tip.
     */
    private void setshanchu(JSONObject jsonObject) {
        showLoading();
        NetWorkManager.getRequest().postJieChu(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getCode().equals("0")) {
                            shuaxin();
                        } else {
                            ToolUtil.showTip(mContext, baseBean.getMessage());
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
     * Each request end also hides the loader footer, which re-enables the scroll trigger, and
     * stops the refresh spinner if it is running.
     */
    @Override
    public void hideDialogLoading() {
        super.hideDialogLoading();
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if (viewBinding.refresh.isRefreshing())viewBinding.refresh.setRefreshing(false);
    }
}
