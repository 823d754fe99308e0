/*
 * Shows the user's anniversary records as a paged list that grows when the scroll view reaches its
 * bottom, reloads on swipe, and can be narrowed by a range picker and a search box; a row can be
 * opened for editing or deleted. Swipe, the picker, the debounced search, an EventBus message and
 * a successful delete each set currentPage to 1 and call getJianri. On page 1 the response
 * replaces list_jnr; on later pages it is appended, and then currentPage advances. zongItem, the
 * server total, is compared with list_jnr's size to decide whether scrolling may load more and
 * whether the no-more footer shows. Only one list request is live at a time, and onDestroy drops
 * it together with pending search messages and the EventBus registration.
 */
package com.sollera.xinju.assistant.anniversary.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sollera.xinju.BaseFragment;
import com.sollera.xinju.assistant.anniversary.activity.AddAnniversaryActivity;
import com.sollera.xinju.assistant.anniversary.adapter.ChaosAdapter;
import com.sollera.xinju.assistant.anniversary.bean.JiNianRiBean;
import com.sollera.xinju.databinding.FragmentAnniversaryBinding;
import com.sollera.xinju.mode.eventbus;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.AddRiCheng;
import com.sollera.xinju.uitl.OnItemClickListener;
import com.sollera.xinju.uitl.ToolUtil;
import com.jysq.tong.widget.picker.AreaPicker_StringList;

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

public class AnniversaryFragment extends BaseFragment<FragmentAnniversaryBinding> {

    /**
     * Page number sent as pageNum on the next list request; reset to 1 before a reload and
     * incremented only after a successful response, so a failed page is asked for again on the
     * next scroll.
     */
    private int currentPage = 1;
    private int totalPage = 10;
    /**
     * Rows shown by the adapter; page 1 results replace its contents, later pages are appended,
     * and row clicks index into it by position.
     */
    private List<JiNianRiBean.RecordsBean> list_jnr;
    ChaosAdapter adapter;
    /**
     * Query values sent with every list request: name is the search text as last typed, and yue is
     * sent as the num parameter, set from the picker through ToolUtil.mtime1.
     */
    String name = "", yue = "0";
    /**
     * Id of the row being deleted, written by onDeleteClick just before delJianri reads it.
     */
    String delID = "";
    /**
     * Label preselected in the range picker, kept so that reopening the picker shows the last
     * choice.
     */
    String rangeLabel = "全部";
    /**
     * Total from the last successful list response; while it equals list_jnr's size, scrolling to
     * the bottom loads nothing, which also holds at the start when both are 0.
     */
    int zongItem = 0;
    /**
     * The list request still running, dropped when a newer one starts or the tab goes.
     */
    private final SerialDisposable jinianriRequest = new SerialDisposable();
    /**
     * Set to 1 on each text change; mRunnable sends the search message only while it equals
     * MIN_AMOUT_INPUT.
     */
    int inputIndex;

    private static final int MIN_AMOUT_INPUT = 1;
    /**
     * Message code that mHandler treats as a finished search edit.
     */
    private static final int MIN_AMOUT_EDIT_OK = 1000;

    public AnniversaryFragment() {
        list_jnr = new ArrayList<>();
    }

    @Override
    protected void initView() {
        super.initView();
        // Lets onDataSynEvent receive reload messages; undone in onDestroy.
        EventBus.getDefault().register(this);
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
                    // A visible footer marks a page load in flight, so repeated bottom-reached
                    // events do nothing until hideDialogLoading hides it.
                    return;
                }
                // 数据加载完毕
                if (zongItem == list_jnr.size()) {
                    // Everything the server reported is already loaded; e.g. a total of 25 is
                    // reached after pages of 10, 10 and 5, so no request is made.
                    viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                    return;
                }
                // 加载更多
                viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                // currentPage already points at the next page, so this response is appended to
                // list_jnr.
                getJianri();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Options for the range picker; the chosen label is turned into the num value by
        // ToolUtil.mtime1.
        List<String> list = ToolUtil.mtimeList();
        viewBinding.imSaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AreaPicker_StringList(view, list, rangeLabel, "时间范围", new AreaPicker_StringList.CallBack() {
                    @Override
                    public void select(String s) {
                        rangeLabel = s;
                        yue = ToolUtil.mtime1(s);
                        // A new range changes the result set, so paging restarts and page 1
                        // replaces the list.
                        currentPage = 1;
                        getJianri();
                    }
                });
            }
        });

        // The response is delivered later on the main thread, so the footer-hiding lines below run
        // before it arrives.
        shuaxin();
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
        // Links the empty-state view to the list; getJianri later calls ok() or error() on it
        // depending on whether any rows exist.
        viewBinding.empty.setView(viewBinding.rvRecyclerview);
        viewBinding.edSousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                inputIndex = 1;
                // Debounce: each keystroke cancels the pending mRunnable and schedules a new one
                // 1000 ms later, so typing a, b, c within a second sends one request with name abc
                // about a second after the last key.
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, 1000);
                name = s.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        viewBinding.imTianjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JiNianRiBean.RecordsBean recordsBean = new JiNianRiBean.RecordsBean();
                // A blank record and an empty mode string open the add screen; editing passes an
                // existing row and a different mode.
                AddAnniversaryActivity.show(mContext, "", recordsBean);
            }
        });
    }

    /**
     * Runs the debounced search on the main thread by reloading from page 1; set to null in
     * onDestroy.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (MIN_AMOUT_EDIT_OK == msg.what) {
                currentPage = 1;
                getJianri();
            }
        }
    };

    /**
     * Posted by the text watcher; it only forwards a message to mHandler, which does the reload.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (inputIndex == MIN_AMOUT_INPUT) {
                mHandler.sendEmptyMessage(MIN_AMOUT_EDIT_OK);
            }
        }
    };

    // 数据同步
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(eventbus msgEvent) {
        // Any EventBus post whose first message is exactly this string reloads the list from page
        // 1.
        if (msgEvent.getMsg1().equals("jinianri_shuaxin")) {
            shuaxin();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            // Drops a pending debounced search so it cannot start a request after destruction.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // Disposing the list request keeps onNext from touching viewBinding after destruction.
        jinianriRequest.dispose();
    }

    /**
     * Shared reload entry: with page 1 the response replaces list_jnr instead of appending.
     */
    public void shuaxin() {
        currentPage = 1;
        getJianri();
    }

    /**
     * Called after each successful list response. The first call sets the layout manager and
     * creates ChaosAdapter over list_jnr; later calls only call notify2. The click listener is set
     * again each time and reads list_jnr at click time, so positions match the current contents.
     */
    public void Anadapter() {
        if (adapter == null) {
            viewBinding.rvRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new ChaosAdapter(mContext, list_jnr);
            viewBinding.rvRecyclerview.setAdapter(adapter);
        } else {
            adapter.notify2();
        }

        viewBinding.rvRecyclerview.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                AddAnniversaryActivity.show(mContext, "xiugai", list_jnr.get(position));
            }

            @Override
            public void onDeleteClick(int position) {
                delID = list_jnr.get(position).getId() + "";
                // A non-empty calendar identifier means a device calendar entry is removed too;
                // any exception there, such as parseInt failing on a non-numeric identifier, is
                // swallowed so the server delete still runs.
                if (!list_jnr.get(position).getCalendarItemIdentifier().equals("")) {
                    try {
                        AddRiCheng.deleteCalender(mContext, Integer.parseInt(list_jnr.get(position).getCalendarItemIdentifier()));
                    } catch (Exception e) {
                    }
                }
                delJianri();
            }
        });
    }

    /**
     * 获取纪念日列表
     */
    private void getJianri() {
        // Paired with hideDialogLoading in onError or onComplete.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("num", yue);
        map.put("name", name);
        map.put("pageNum", currentPage + "");
        map.put("pageSize", "10");
        NetWorkManager.getRequest().getJiNianRiList(NetWorkManager.getToken(), map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<JiNianRiBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // An answer still to come belongs to an earlier page or query, so it is
                        // dropped.
                        jinianriRequest.set(d);
                    }

                    @Override
                    public void onNext(BaseBean<JiNianRiBean> jiNianRiBeanBaseBean) {
                        // Only code 0 counts as success; any other code leaves list_jnr and
                        // currentPage unchanged.
                        if (jiNianRiBeanBaseBean.getCode().equals("0")) {
                            List<JiNianRiBean.RecordsBean> records = new ArrayList<>();
                            records = jiNianRiBeanBaseBean.getData().getRecords();
                            if (currentPage == 1) {
                                list_jnr.clear();
                                list_jnr.addAll(records);
                            } else {
                                list_jnr.addAll(records);
                            }
                            Anadapter();
                            // Compared with the new list size below: e.g. total 25 with 20 loaded
                            // hides the no-more footer, while 25 loaded shows it.
                            zongItem = jiNianRiBeanBaseBean.getData().getTotal();
                            if (adapter.getItemCount() > 0) {
                                viewBinding.empty.ok();
                                if (zongItem == list_jnr.size()) {
                                    viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                                } else {
                                    viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                                }
                            } else {
                                // No rows at all: the empty state is shown and the no-more footer
                                // is hidden.
                                viewBinding.empty.error();
                                viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                            }
                            // Advanced only on success, so the next scroll load asks for the
                            // following page.
                            currentPage++;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are not shown; only the loading indicators are cleared so a later
                        // scroll or refresh can retry.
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

    /**
     * 删除纪念日接口
     */
    private void delJianri() {
        // Sends the stored delID as a JSON body; on code 0 the list is reloaded from page 1 and
        // the server message is shown as a tip.
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", delID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest().DelJiNianRiList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject)).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean jiNianRiBeanBaseBean) {
                        if (jiNianRiBeanBaseBean.getCode().equals("0")) {
                            shuaxin();
                            ToolUtil.showTip(mContext, jiNianRiBeanBaseBean.getMessage());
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
