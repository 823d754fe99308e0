/*
 * Shows today's date and weekday, a horizontal strip of the user's scenes, and, for the selected
 * scene, two flow layouts of check items and carry items whose statuses can be toggled. Scene data
 * goes from getChangJing into list_cj and the adapter. The selected scene's id in userSceneId
 * drives getChangJingItemList, and zhengli splits that reply into listjiancha and listxiedai
 * before jiancha and xiedai rebuild the views. After each toggle or confirm, a reply code of "0"
 * triggers an item reload, so the drawn state comes from the server reply rather than from local
 * edits.
 */
package com.sollera.xinju.assistant.door.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.databinding.ActivityGoOutBinding;
import com.sollera.xinju.home.bean.ModifySceneBean;
import com.sollera.xinju.home.bean.SceneBean;
import com.sollera.xinju.home.bean.typeBean;
import com.sollera.xinju.mode.eventbus;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.AutoFlowLayout;
import com.sollera.xinju.uitl.TimeUtils;
import com.jysq.tong.util.StatusBarUtil;
import com.jysq.tong.widget.recycler.RecyclerAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class DoorActivity extends BaseActivity<ActivityGoOutBinding> {

    /**
     * Built in initView. initData attaches its click listener, so initView has to run before
     * initData.
     */
    private RecyclerAdapter<SceneBean.RecordsBean> adapter;

    /**
     * Scenes as last returned by the server, plus one trailing placeholder with id -1. The
     * reference is replaced on each load, not cleared.
     */
    List<SceneBean.RecordsBean> list_cj = new ArrayList<>();
    /**
     * Items of the selected scene whose check type is 0. They are added to the first flow layout
     * in this order, so a layout position is also an index into this list.
     */
    List<typeBean> listjiancha = new ArrayList<>();
    /**
     * Items of every other check type, indexed the same way against the second flow layout.
     */
    List<typeBean> listxiedai = new ArrayList<>();

    /**
     * Request values shared by the click handlers and the update requests. checkType is "0" for
     * the first list and "1" for the second, status is the value sent for the item statusID, and
     * userSceneId is the selected scene's id as text.
     */
    String checkType = "";
    String status = "";
    String statusID = "";
    String userSceneId = "";


    /**
     * 跳转类
     */
    public static void show(Context c) {
        Intent intent = new Intent();
        intent.setClass(c, DoorActivity.class);
        c.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy, so refresh events reach onDataSynEvent
        // while the screen exists.
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusBarColor(this, R.color.AppYellow);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.mInmainTitle.mIvtitleYRight.setImageResource(R.mipmap.lcm_bianji);
        viewBinding.mInmainTitle.mIvtitleYRight.setVisibility(View.VISIBLE);
        viewBinding.rvRecyclerview1.setLayoutManager(layoutManager);
        viewBinding.mInmainTitle.mTvtitleYTitle.setText("我要出门了");
        // Every row uses the same layout and an OrderViewHolder, which draws the placeholder
        // record as an add button.
        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<SceneBean.RecordsBean>() {
            @Override
            protected ViewHolder<SceneBean.RecordsBean> onCreateViewHolder(View root, int viewType) {
                return new DoorActivity.OrderViewHolder(root, mContext);
            }

            @Override
            protected int getItemViewType(int position, SceneBean.RecordsBean dataModel) {
                return R.layout.horizontal_list_item;
            }
        });

        // Calendar numbers the days from 1 for Sunday to 7 for Saturday, and week turns that
        // number into the weekday suffix.
        String strWeek = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
        week(strWeek);

    }

    @Override
    protected void onResume() {
        // Reloads the scenes each time the screen comes back to the front, for example after
        // SceneActivity closes. This also resets the selection to the first scene.
        super.onResume();
        getChangJing();
    }

    /**
     * Maps the Calendar weekday number to its numeral and writes the date label. For example,
     * Wednesday gives 4, which becomes 三, so the label ends in 星期三; Sunday's 1 becomes 天. Any
     * other input is shown unchanged.
     */
    public void week(String strWeek) {
        if ("1".equals(strWeek)) {
            strWeek = "天";
        } else if ("2".equals(strWeek)) {
            strWeek = "一";
        } else if ("3".equals(strWeek)) {
            strWeek = "二";
        } else if ("4".equals(strWeek)) {
            strWeek = "三";
        } else if ("5".equals(strWeek)) {
            strWeek = "四";
        } else if ("6".equals(strWeek)) {
            strWeek = "五";
        } else if ("7".equals(strWeek)) {
            strWeek = "六";
        }
        viewBinding.tvTime.setText(TimeUtils.getStrTimeData(new Date()) + " 星期" + strWeek);
    }

    /**
     * Rebuilds the first flow layout from listjiancha. The check mark image shows only on items
     * whose status is 1, and a tap flips that item's status on the server.
     */
    public void jiancha() {
        viewBinding.AutoFlowLayoutJiancha.setMultiChecked(true);
        // Old children are removed first; otherwise each reload would append another copy, and tap
        // positions would no longer match list indexes.
        viewBinding.AutoFlowLayoutJiancha.clearViews();
        for (int i = 0; i < listjiancha.size(); i++) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_jiancha, null);
            TextView tv_title = itemView.findViewById(R.id.tv_title);
            CardView lay__item = itemView.findViewById(R.id.lay_item);
            LinearLayout lay_1 = itemView.findViewById(R.id.lay_1);
            ImageView im_shanchu = itemView.findViewById(R.id.im_shanchu);
            ImageView im_tianjia = itemView.findViewById(R.id.im_tianjia);
            im_shanchu.setImageResource(R.mipmap.xuanzhong);

            if (listjiancha.get(i).getStatus() == 1) {
                im_shanchu.setVisibility(View.VISIBLE);
            } else {
                im_shanchu.setVisibility(View.GONE);
            }

            tv_title.setText(listjiancha.get(i).getName());
            viewBinding.AutoFlowLayoutJiancha.addView(itemView);
        }

        viewBinding.AutoFlowLayoutJiancha.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Flips the tapped item: status 1 sends "0", and any other status sends "1". The
                // list itself is not changed here; the reload after setZiXiang redraws it.
                if (listjiancha.get(position).getStatus() == 1) {
                    status = "0";
                } else {
                    status = "1";
                }
                statusID = listjiancha.get(position).getId();
                checkType = "0";
                setZiXiang();
            }
        });

    }

    /**
     * Same as jiancha, but for listxiedai and the second flow layout; both use item_jiancha as the
     * child layout.
     */
    public void xiedai() {
        viewBinding.AutoFlowLayoutXiedai.setMultiChecked(true);
        viewBinding.AutoFlowLayoutXiedai.clearViews();
        for (int i = 0; i < listxiedai.size(); i++) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_jiancha, null);
            TextView tv_title = itemView.findViewById(R.id.tv_title);
            CardView lay__item = itemView.findViewById(R.id.lay_item);
            LinearLayout lay_1 = itemView.findViewById(R.id.lay_1);
            ImageView im_shanchu = itemView.findViewById(R.id.im_shanchu);
            ImageView im_tianjia = itemView.findViewById(R.id.im_tianjia);
            im_shanchu.setImageResource(R.mipmap.xuanzhong);

            if (listxiedai.get(i).getStatus() == 1) {
                im_shanchu.setVisibility(View.VISIBLE);
            } else {
                im_shanchu.setVisibility(View.GONE);
            }

            tv_title.setText(listxiedai.get(i).getName());
            viewBinding.AutoFlowLayoutXiedai.addView(itemView);
        }

        viewBinding.AutoFlowLayoutXiedai.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Same toggle as in jiancha. position indexes listxiedai because the children were
                // added in its order.
                if (listxiedai.get(position).getStatus() == 1) {
                    status = "0";
                } else {
                    status = "1";
                }
                statusID = listxiedai.get(position).getId();
                checkType = "1";
                setZiXiang();

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        adapter.setListener(new RecyclerAdapter.AdapterListener<SceneBean.RecordsBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<SceneBean.RecordsBean> holder, SceneBean.RecordsBean dataModel) {

                // The placeholder appended by getChangJing has id -1, so tapping it opens the
                // add-scene screen instead of selecting anything.
                if (dataModel.getId() == -1) {
                    AddSceneActivity.show(mContext);
                } else {
                    // Clears every selection flag, then sets it on each record with the tapped id.
                    // Each match stores its id and starts an item load, so duplicate ids would
                    // start one load per match.
                    for (int i = 0; i < list_cj.size(); i++) {
                        list_cj.get(i).setSelect(false);
                        if (dataModel.getId() == list_cj.get(i).getId()) {
                            list_cj.get(i).setSelect(true);
                            userSceneId = "" + list_cj.get(i).getId();
                            getChangJingItemList();
                        }
                    }
                    // Redraws all rows so the old highlight disappears and the new one shows.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<SceneBean.RecordsBean> holder, SceneBean.RecordsBean dataModel) {

            }
        });

        viewBinding.tvQueding1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirms the whole check list by posting userSceneId with checkType "0", then
                // marks every local item's status 1 at once. The item reload that follows a "0"
                // reply replaces these entries with the server's values.
                checkType = "0";
                setZiXiangItem();
                for (int i = 0; i < listjiancha.size(); i++) {
                    listjiancha.get(i).setStatus(1);
                }
            }
        });
        viewBinding.tvQueding2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as above for the carry list, with checkType "1".
                checkType = "1";
                setZiXiangItem();
                for (int i = 0; i < listxiedai.size(); i++) {
                    listxiedai.get(i).setStatus(1);
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @OnClick handler to the title's right icon and to the time label.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 点击事件
     */
    @OnClick({R.id.mIvtitleY_right, R.id.tv_time})
    public void onClick(View v) {
        // Only the right icon has a branch, which opens SceneActivity; a tap on the time label
        // reaches this method and does nothing.
        if (v.getId() == R.id.mIvtitleY_right) {
            SceneActivity.show(mContext);
        }
    }

    /**
     * 获取场景list
     */
    private void getChangJing() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        // Asks for the first page with a size of 1000, so all scenes are expected in that one
        // page.
        params.put("pageNum", "1");
        params.put("pageSize", "1000");
        NetWorkManager.getRequest().getChangJiNGList(NetWorkManager.getToken(), params)
                .subscribeOn(Schedulers.io())                       //被观察者的线程
                .unsubscribeOn(Schedulers.io())                     //取消订阅在io线程
                .observeOn(AndroidSchedulers.mainThread())          //回调在主线程
                .subscribe(new Observer<BaseBean<SceneBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseBean<SceneBean> s) {
                        // Only a reply code of "0" changes anything; other codes leave the strip
                        // as it was. The loading indicator is hidden in onComplete or onError.
                        if (s.getCode().equals("0")) {
                            // Replaces the list reference with the server's list, so the
                            // placeholder below is appended to the returned list itself.
                            list_cj = s.getData().getRecords();
                            // Selects the first scene and loads its items. With no scenes, no item
                            // load starts and only the placeholder is shown.
                            if (list_cj.size() > 0) {
                                list_cj.get(0).setSelect(true);
                                userSceneId = list_cj.get(0).getId() + "";
                                getChangJingItemList();
                            }
                            // A record with id -1 is appended last, so the strip always ends with
                            // the add button, even when there are no scenes.
                            SceneBean.RecordsBean recordsBean = new SceneBean.RecordsBean();
                            recordsBean.setId(-1);
                            list_cj.add(recordsBean);
                            adapter.setDataList(list_cj);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    /**
     * 获取场景item list
     */
    private void getChangJingItemList() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        // Reads userSceneId at call time, so every caller sets it before calling.
        params.put("sceneId", userSceneId);
        NetWorkManager.getRequest().getChangJiNG(NetWorkManager.getToken(), params)
                .subscribeOn(Schedulers.io())                       //被观察者的线程
                .unsubscribeOn(Schedulers.io())                     //取消订阅在io线程
                .observeOn(AndroidSchedulers.mainThread())          //回调在主线程
                .subscribe(new Observer<BaseBean<ModifySceneBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseBean<ModifySceneBean> s) {
                        // On code "0", the reply's check list is split and both flow layouts are
                        // rebuilt.
                        if (s.getCode().equals("0")) {
                            zhengli(s.getData());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    /**
     * 整理数据
     */
    public void zhengli(ModifySceneBean bean) {
        // Both lists are emptied first, so the reply fully replaces the previous scene's items.
        listjiancha.clear();
        listxiedai.clear();
        for (int i = 0; i < bean.getCheckList().size(); i++) {
            // checkType 0 goes to listjiancha and any other value goes to listxiedai. Ids become
            // strings for later requests, and select always starts as false.
            if (bean.getCheckList().get(i).getCheckType() == 0) {//检查项
                typeBean listbean = new typeBean();
                listbean.setId(bean.getCheckList().get(i).getId() + "");
                listbean.setSelect(false);
                listbean.setStatus(bean.getCheckList().get(i).getStatus());
                listbean.setName(bean.getCheckList().get(i).getCheckName());
                listjiancha.add(listbean);
            } else {//携带项
                typeBean listbean = new typeBean();
                listbean.setId(bean.getCheckList().get(i).getId() + "");
                listbean.setSelect(false);
                listbean.setStatus(bean.getCheckList().get(i).getStatus());
                listbean.setName(bean.getCheckList().get(i).getCheckName());
                listxiedai.add(listbean);
            }
        }
        jiancha();
        xiedai();
    }

    /**
     * 场景单项设置
     */
    private void setZiXiang() {
        showLoading();
        JSONObject params = new JSONObject();
        // A JSONException only prints its trace; the request is still sent with whatever fields
        // were put.
        try {
            params.put("status", status);
            params.put("id", statusID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts the single item change. A "0" reply reloads the item list, which redraws both
        // layouts from the server state.
        NetWorkManager.getRequest().getChangJiNG(NetWorkManager.getToken(), NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())                       //被观察者的线程
                .unsubscribeOn(Schedulers.io())                     //取消订阅在io线程
                .observeOn(AndroidSchedulers.mainThread())          //回调在主线程
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseBean s) {
                        if (s.getCode().equals("0")) {
                            getChangJingItemList();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    /**
     * 场景已有item设置
     */
    private void setZiXiangItem() {
        showLoading();
        JSONObject params = new JSONObject();
        try {
            // Sends the selected scene and which list was confirmed. checkType must already hold
            // "0" or "1", set by the calling button.
            params.put("userSceneId", userSceneId);
            params.put("checkType", checkType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest().setChangJing(NetWorkManager.getToken(), NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())                       //被观察者的线程
                .unsubscribeOn(Schedulers.io())                     //取消订阅在io线程
                .observeOn(AndroidSchedulers.mainThread())          //回调在主线程
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseBean s) {
                        if (s.getCode().equals("0")) {
                            getChangJingItemList();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程中执行
    public void onDataSynEvent(eventbus b) {
        // An event whose first message is "cj_shuaxin" reloads the scene strip on the main thread;
        // other messages are ignored.
        if (b.getMsg1().equals("cj_shuaxin")) {//场景刷新
            getChangJing();
        }
    }

    /**
     * One scene in the horizontal strip. The three view fields are filled by id, and the activity
     * is kept so that drawables and colors can be read from its resources.
     */
    public static class OrderViewHolder extends RecyclerAdapter.ViewHolder<SceneBean.RecordsBean> {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.lay_item)
        CardView lay_item;
        @BindView(R.id.im_tianjia)
        ImageView im_tianjia;
        protected Activity mContext;

        public OrderViewHolder(View itemView, Activity context) {
            super(itemView);
            mContext = context;
        }

        @Override
        protected void onBind(SceneBean.RecordsBean bean) {

            tv_title.setText(bean.getSceneName());
            // A selected scene gets the setting_switch_huang background with white text, and any
            // other gets setting_switch_write with text_black. These two pairs are the only sign
            // of selection.
            if (bean.isSelect()) {
                lay_item.setBackground(mContext.getResources().getDrawable(R.drawable.setting_switch_huang));
                tv_title.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                lay_item.setBackground(mContext.getResources().getDrawable(R.drawable.setting_switch_write));
                tv_title.setTextColor(mContext.getResources().getColor(R.color.text_black));
            }

            // The id -1 placeholder hides the card and shows only the add image, and real scenes
            // do the opposite. Both visibilities are set each time because holders are reused.
            if (bean.getId() == -1) {
                lay_item.setVisibility(View.GONE);
                im_tianjia.setVisibility(View.VISIBLE);
            } else {
                lay_item.setVisibility(View.VISIBLE);
                im_tianjia.setVisibility(View.GONE);
            }


        }
    }
}
