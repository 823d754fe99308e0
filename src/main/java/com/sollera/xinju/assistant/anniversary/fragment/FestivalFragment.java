/*
 * Shows a paged festival list that loads the next page when the scroll view reaches its bottom,
 * reloads on swipe, and can be narrowed by a range picker and a debounced search box. initData
 * installs a RecyclerAdapter whose rows are OrderViewHolder instances on the item_jieri layout,
 * then starts the first load. getjieri replaces list_jieri on page 1 or appends to it, hands it to
 * the adapter and advances currentPage. zongItem, the server total, is compared with list_jieri's
 * size to stop scroll loading and show the no-more footer.
 */
package com.sollera.xinju.assistant.anniversary.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.sollera.xinju.BaseFragment;
import com.sollera.xinju.R;
import com.sollera.xinju.assistant.anniversary.bean.FestivalBean;
import com.sollera.xinju.databinding.FragmentFestivalBinding;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.ToolUtil;
import com.jysq.tong.widget.picker.AreaPicker_StringList;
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

public class FestivalFragment extends BaseFragment<FragmentFestivalBinding> {
    /**
     * Next page to request; reset to 1 on reload and incremented only after a successful response.
     */
    private int currentPage = 1;
    /**
     * Total from the last successful response; scroll loading stops while it equals list_jieri's
     * size, including at the start when both are 0.
     */
    int zongItem = 0;
    /**
     * The list request still running, dropped when a newer one starts or the tab goes.
     */
    private final SerialDisposable jieriRequest = new SerialDisposable();
    /**
     * Rows passed to the adapter with setDataList after each successful response.
     */
    List<FestivalBean.RecordsBean> list_jieri = new ArrayList<>();

    /**
     * Search text and the num parameter; num starts as 3 here and is replaced by ToolUtil.mtime1
     * of the picked label.
     */
    String name = "", yue = "3";

    public FestivalFragment() {
    }

    private RecyclerAdapter<FestivalBean.RecordsBean> adapter;
    /**
     * Set to 1 on each keystroke; mRunnable sends the search message only while it equals
     * MIN_AMOUT_INPUT.
     */
    int inputIndex;

    private static final int MIN_AMOUT_INPUT = 1;
    private static final int MIN_AMOUT_EDIT_OK = 1000;

    @Override
    protected void initView() {
        super.initView();
        // refresh
        viewBinding.refresh.setOnRefreshListener(() -> {
            shuaxin();
        });
        // load more
        viewBinding.scrollLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // 滚动到底
            if (scrollY > oldScrollY && scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                // 正在加载
                if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) {
                    // A visible footer means a page is still loading, so repeated bottom events
                    // are ignored until hideDialogLoading hides it.
                    return;
                }
                // 数据加载完毕
                if (zongItem == list_jieri.size()) {
                    // All reported rows are loaded; e.g. a total of 12 is reached after pages of
                    // 10 and 2.
                    viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                    return;
                }
                // 加载更多
                viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                // currentPage already points at the next page, so the response is appended.
                getjieri();
            }
        });
    }
    /**
     * Runs the debounced search on the main thread by resetting to page 1 and reloading.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (MIN_AMOUT_EDIT_OK == msg.what) {
                currentPage = 1;
                getjieri();
            }
        }
    };

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (inputIndex == MIN_AMOUT_INPUT) {
                mHandler.sendEmptyMessage(MIN_AMOUT_EDIT_OK);
            }
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Removing pending callbacks stops a delayed search from loading after destruction.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // Disposing keeps onNext from updating viewBinding after the fragment is destroyed.
        jieriRequest.dispose();
    }

    public void shuaxin() {
        currentPage = 1;
        getjieri();
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter is created before shuaxin below, so it exists when the first response calls
        // setDataList.
        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<FestivalBean.RecordsBean>() {
            @Override
            protected ViewHolder<FestivalBean.RecordsBean> onCreateViewHolder(View root, int viewType) {
                return new OrderViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, FestivalBean.RecordsBean recordsBean) {
                // Every row uses item_jieri, which must hold the ids that OrderViewHolder binds.
                return R.layout.item_jieri;
            }
        });
        List<String> list = ToolUtil.mtimeList();

        viewBinding.imSaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens with an empty preselected label each time, since the choice is
                // not kept here.
                new AreaPicker_StringList(view, list, "", "时间范围", new AreaPicker_StringList.CallBack() {
                    @Override
                    public void select(String s) {
                        yue = ToolUtil.mtime1(s);
                        // A new range changes the result set, so paging restarts from page 1.
                        currentPage = 1;
                        getjieri();
                    }
                });
            }
        });

        // The response arrives later on the main thread, so the footer-hiding lines below run
        // first.
        shuaxin();
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
        viewBinding.edSousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                inputIndex = 1;
                mHandler.removeCallbacks(mRunnable);
                // Each keystroke cancels the pending run and reschedules it 1000 ms out, so a
                // burst of typing sends one request with the final text.
                mHandler.postDelayed(mRunnable, 1000);
                name = s.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }


    /**
     * Fills one festival row from a RecordsBean; its TextViews are assigned from the row's ids by
     * the matching view-binding class.
     */
    public static class OrderViewHolder extends RecyclerAdapter.ViewHolder<FestivalBean.RecordsBean> {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_xingqi)
        TextView tv_xingqi;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_rili)
        TextView tv_rili;
        @BindView(R.id.tv_jiaqi)
        TextView tv_jiaqi;
        @BindView(R.id.tv_day)
        TextView tv_day;

        public OrderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(FestivalBean.RecordsBean recordsBean) {
            tv_time.setText(recordsBean.getSolarDate());
            tv_xingqi.setText(recordsBean.getWeekday());
            tv_title.setText(recordsBean.getHoliday());
            tv_rili.setText("农历："+recordsBean.getLunarDate());
            tv_jiaqi.setText("假期："+recordsBean.getHolidayDesc());
            // Visibility is set in both branches because holders are reused: a row without holiday
            // text hides tv_jiaqi, and a later row with text must show it again.
            if (recordsBean.getHolidayDesc().equals("")) {
                tv_jiaqi.setVisibility(View.GONE);
            }else {
                tv_jiaqi.setVisibility(View.VISIBLE);
            }
            // A positive countdown is shown inside the surrounding text, e.g. 5 gives 还剩5天; zero
            // or a negative value shows the fixed text 今天.
            if (recordsBean.getCountDownDay() > 0) {
                tv_day.setText("还剩" + recordsBean.getCountDownDay() + "天");
            } else {
                tv_day.setText("今天");
            }
        }
    }

    /**
     * 获取节日列表
     */
    private void getjieri() {
        // Paired with hideDialogLoading in onError or onComplete.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("num", yue);
        map.put("name", name);
        map.put("pageNum", currentPage + "");
        map.put("pageSize", "10");
        NetWorkManager.getRequest().getJiRiList(NetWorkManager.getToken(), map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<FestivalBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // An answer still to come belongs to an earlier page or query, so it is
                        // dropped.
                        jieriRequest.set(d);
                    }

                    @Override
                    public void onNext(BaseBean<FestivalBean> festivalBeanBaseBean) {
                        // Only code 0 counts as success; any other code leaves list_jieri and
                        // currentPage unchanged.
                        if (festivalBeanBaseBean.getCode().equals("0")) {
                            List<FestivalBean.RecordsBean> records = new ArrayList<>();
                            records = festivalBeanBaseBean.getData().getRecords();
                            if (currentPage == 1) {
                                list_jieri.clear();
                                list_jieri.addAll(records);
                            } else {
                                list_jieri.addAll(records);
                            }
                            // The same list_jieri instance is handed over each time, then the
                            // whole list is redrawn.
                            adapter.setDataList(list_jieri);
                            adapter.notifyDataSetChanged();
                            zongItem = festivalBeanBaseBean.getData().getTotal();
                            if (adapter.getItemCount() > 0) {
                                viewBinding.empty.ok();
                                // E.g. total 12 with 10 loaded hides the no-more footer; 12 loaded
                                // shows it.
                                if (zongItem == list_jieri.size()) {
                                    viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                                } else {
                                    viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                                }
                            } else {
                                viewBinding.empty.error();
                            }
                            // Advanced only on success, so the next scroll load asks for the
                            // following page.
                            currentPage++;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are not shown; clearing the indicators lets a later scroll or
                        // refresh retry.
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
        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.setRefreshing(false);
        }
    }
}
