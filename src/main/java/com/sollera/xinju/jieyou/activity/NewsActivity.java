/*
 * Shows a paged list of message groups; each group has a title taken from getTime and a nested
 * list of messages. onResume and pull-to-refresh call shuaxin, which resets to page 1 and calls
 * getjieri; reaching the bottom of the scroll view calls getjieri for the next page until the
 * loaded count equals zongItem. Each successful response replaces or extends list_jieri, hands it
 * to adapter, stores the total and advances currentPage. Tapping a message opens a screen chosen
 * by its type and then reports its id through readNews. hideDialogLoading clears both the footer
 * loading view and the refresh spinner.
 */
package com.sollera.xinju.jieyou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sollera.xinju.AppConfig;
import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.databinding.ActivityNewsBinding;
import com.sollera.xinju.jieyou.JieYouWebActivity;
import com.sollera.xinju.jieyou.bean.XiaoXiBean;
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

public class NewsActivity  extends BaseActivity<ActivityNewsBinding> {
    /**
     * Outer adapter of groups; it is created in initData, and message rows also notify it after
     * marking an item read.
     */
    private RecyclerAdapter<XiaoXiBean.DataBean> adapter;
    /**
     * Next page to request; starts at 1, is reset by shuaxin and is increased only after a
     * response with code "0".
     */
    private int currentPage = 1;
    /**
     * Total reported by the last successful response; when it equals list_jieri.size(), for
     * example 25 and 25, no further page is requested.
     */
    int zongItem=0;
    /**
     * Groups gathered across all pages loaded so far; this same list is handed to adapter.
     */
    List<XiaoXiBean.DataBean> list_jieri = new ArrayList<>();
    List<XiaoXiBean.DataBean.ListBean> list_jieri1 = new ArrayList<>();

    /**
     * One Intent field that every web-opening case in the click handler overwrites.
     */
    private Intent intent;
    /**
     * The list request in flight; a new one replaces it, so a late answer is not taken for its page.
     */
    private final SerialDisposable disposable = new SerialDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.AppYellow);
    }

    /**
     * Starts this screen from any Context without extras.
     */
    public static void show(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, NewsActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();


        // Pull-to-refresh starts over at page 1.
        viewBinding.refresh.setOnRefreshListener(this::shuaxin);
        // Load the next page once the scroll view reaches its bottom
        viewBinding.scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Fires only while scrolling down, and only when scrollY lands exactly on the content
            // height minus the viewport height; with a child of 2400 and a view of 1600 that is
            // scrollY 800.
            if (scrollY > oldScrollY && scrollY == ((v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()))) {
                // A visible loading footer means a page request is still running, so another is
                // not sent.
                if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) {
                    return;
                }
                // Once every item is loaded the footer stays hidden and nothing is requested.
                if (zongItem == list_jieri.size()) {
                    viewBinding.layLoading.getRoot().setVisibility(View.GONE);

                } else {
                    viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                    getjieri();
                }

            }
        });
        viewBinding.mInmainTitle.mTvtitleYTitle.setText("消息");
    }
    public void shuaxin(){
        currentPage = 1;
        getjieri();
    }
    @Override
    protected void initData() {
        super.initData();
        // Every outer row uses OrderViewHolder, and the item_news layout id serves as its view
        // type.
        adapter=new RecyclerAdapter<XiaoXiBean.DataBean>() {
            @Override
            protected ViewHolder<XiaoXiBean.DataBean> onCreateViewHolder(View root, int viewType) {
                return  new OrderViewHolder(root);
            }
            @Override
            protected int getItemViewType(int position, XiaoXiBean.DataBean result) {
                return  R.layout. item_news;
            }
        };
        viewBinding.rvRecyclerview1.setAdapter(adapter);
        // Both footers start hidden; onNext shows layNoMore and the scroll listener shows
        // layLoading.
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
        // The empty view watches the outer list and is switched by ok or error in onNext.
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads page 1, and its result replaces list_jieri.
        shuaxin();
    }
    /**
     * One group row: getTime is shown as the title and getList fills the nested list of messages.
     */
    public class  OrderViewHolder extends RecyclerAdapter.ViewHolder<XiaoXiBean.DataBean> {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        private RecyclerAdapter<XiaoXiBean.DataBean.ListBean> itemadapter;
        public OrderViewHolder(View itemView) {
            super(itemView);
        }
        @Override
        protected void onBind(XiaoXiBean.DataBean bean) {
            tv_title.setText(bean.getTime());
            // A fresh inner adapter is attached on every bind, before the group's messages are set
            // on it.
            recyclerview.setAdapter(itemadapter=new RecyclerAdapter<XiaoXiBean.DataBean.ListBean>() {
                @Override
                protected ViewHolder<XiaoXiBean.DataBean.ListBean> onCreateViewHolder(View root, int viewType) {
                    return    new OrderViewHolder1(root);
                }
                @Override
                protected int getItemViewType(int position, XiaoXiBean.DataBean.ListBean result) {
                    return  R.layout.item_news1;
                }
            });
            itemadapter.setDataList(bean.getList());
            itemadapter.notifyDataSetChanged();

            itemadapter.setListener(new RecyclerAdapter.AdapterListener<XiaoXiBean.DataBean.ListBean>() {
                @Override
                public void onItemClick(RecyclerAdapter.ViewHolder<XiaoXiBean.DataBean.ListBean> holder, XiaoXiBean.DataBean.ListBean data) {

                }
                @Override
                public void onItemLongClick(RecyclerAdapter.ViewHolder<XiaoXiBean.DataBean.ListBean> holder, XiaoXiBean.DataBean.ListBean data) {

                }
            });
        };
    }

    /**
     * One message row, showing the content, getCreateTime and an icon that depends on the read
     * status.
     */
    public class  OrderViewHolder1 extends RecyclerAdapter.ViewHolder<XiaoXiBean.DataBean.ListBean> {
        @BindView(R.id.tv_context)
        TextView tv_context;
        @BindView(R.id.lay_item)
        LinearLayout lay_item;
        @BindView(R.id.tv_riqi)
        TextView tv_riqi;
        @BindView(R.id.iv_xin)
        ImageView iv_xin;
        public OrderViewHolder1(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind( XiaoXiBean.DataBean.ListBean bean) {
            tv_context.setText(bean.getContent());
            tv_riqi.setText(bean.getCreateTime());
            // A read status of 0 selects jy_xin; any other value selects jy_openxin.
            if (bean.getReadStatus()==0){
                iv_xin.setImageDrawable(getResources().getDrawable(R.mipmap.jy_xin));
            }else {
                iv_xin.setImageDrawable(getResources().getDrawable(R.mipmap.jy_openxin));
            }
            lay_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type "0" opens LetterDetailsActivity. Types 1004, 1006–1008, 1009–1010 and
                    // 1011 open JieYouWebActivity with a URL from AppConfig. Types 1001–1003 and
                    // 1005 only mark the item read, and any other type only reaches readNews
                    // below.
                    switch (bean.getType()) {
                        case "0":
                            // The letter id is kept in AppConfig and also passed as the second
                            // argument.
                            AppConfig.JIEYOUletterId=""+bean.getLetterId();
                            LetterDetailsActivity.show(mContext, "3", "" + AppConfig.JIEYOUletterId);

                            break;


                        case "1004":

                            intent = new Intent(mContext, JieYouWebActivity.class);
                            intent.putExtra("url", AppConfig.RANQIJIAOFEIMYORDER);
                            startActivity(intent);
                            break;
                        case "1006":
                        case "1007":
                        case "1008":
                            intent = new Intent(mContext, JieYouWebActivity.class);
                            intent.putExtra("url", AppConfig.RANQIGUOHUDINGDAN );
                            startActivity(intent);
                            // This marks the item read only locally and refreshes no adapter, so
                            // the icon changes on the next bind.
                            bean.setReadStatus(1);
                            break;



                        case "1009":
                        case "1010":
                            intent = new Intent(mContext, JieYouWebActivity.class);
                            intent.putExtra("url", AppConfig.RANQIJIAOFEI);
                            startActivity(intent);
                            bean.setReadStatus(1);
                            break;


                        case "1011":
                            intent = new Intent(mContext, JieYouWebActivity.class);
                            // Adds the message's tempId to the URL as an id parameter.
                            intent.putExtra("url", AppConfig.RanqiTousudetail+"&id="+ bean.getTempId());
                            startActivity(intent);
                            bean.setReadStatus(1);
                            break;

                        case "1001":
                        case "1002":
                        case "1003":
                        case "1005":
                            bean.setReadStatus(1);
                            // Only these types notify the outer adapter, which rebinds the groups
                            // so the icon switches right away.
                            adapter.notifyDataSetChanged();
                            break;
                    }
                    // Runs for every tapped message whatever its type, after any navigation
                    // started above.
                    readNews(bean.getId());
                }
            });
        }
    }
    /**
     * Requests page currentPage of the message list with the user token. The loading shown here is
     * cleared by hideDialogLoading on both completion and error.
     */
    private void getjieri(){
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        // The page number is sent as a string; shuaxin makes it 1, so that response replaces the
        // list.
        map.put("pageNum", currentPage + "");
        NetWorkManager.getRequest().getXiaoXiList(NetWorkManager.getToken(),map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<XiaoXiBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.set(d);
                    }
                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }
                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                    @Override
                    public void onNext(XiaoXiBean bean) {
                        // Only code "0" touches the list or the page counter; with any other code
                        // everything stays as it is, while onComplete still clears the loading
                        // state.
                        if (bean.getCode().equals("0")) {
                            List<XiaoXiBean.DataBean> listData = new ArrayList<>();

                            listData = bean.getData();
                            // Page 1 replaces the list and later pages append to it; for example,
                            // 10 groups from page 1 and 10 from page 2 make 20, and currentPage
                            // becomes 3.
                            if (currentPage == 1) {
                                list_jieri.clear();
                                list_jieri.addAll(listData);
                            } else {
                                list_jieri.addAll(listData);
                            }
                            adapter.setDataList(list_jieri);
                            adapter.notifyDataSetChanged();
                            zongItem=bean.getTotal();
                            // With no items the empty view shows its error state; otherwise it
                            // shows the list.
                            if (adapter.getItemCount() > 0) {
                                viewBinding.empty.ok();
                                // The no-more footer appears once the loaded count equals the
                                // reported total.
                                if(zongItem==list_jieri.size()){
                                    viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                                }

                            } else {
                                viewBinding.empty.error();
                            }
                            currentPage++;
                        }
                    }
                });
    }
    /**
     * Sends the message id to the server; every callback is empty, so both the result and any
     * failure are ignored.
     */
    private void readNews(String id){
        Map<String,String>map=new HashMap<>();
        map.put("id",id);

        NetWorkManager.getRequest().ReadNews(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean responseBody) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    @Override
    public void hideDialogLoading() {
        super.hideDialogLoading();
        // Hiding the footer lets the scroll listener ask for the next page again.
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if(viewBinding.refresh.isRefreshing()){
            viewBinding.refresh.setRefreshing(false);
        }
    }
}
