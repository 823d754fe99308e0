/*
 * Shows one pen friend's letters as a paged list, ten per request, loaded by pull-to-refresh or by
 * scrolling to the bottom, and lets the user like, collect, report, block or delete from each row.
 * getList is the only loader: shuaxin resets the page to 1, the scroll listener asks for the next
 * page, and each successful answer goes into list_jieri, which the adapter renders through
 * OrderViewHolder. Row actions change list_jieri locally and post to the server; block and delete
 * reload from page 1 on success. Every request observer ends in hideDialogLoading, which also
 * hides the footer loader and stops the refresh spinner.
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

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.databinding.ActivityFriendXinJianListBinding;
import com.sollera.xinju.dialog.ReportDialog;
import com.sollera.xinju.dialog.ReportTypeDialog;
import com.sollera.xinju.jieyou.bean.XinDetailsBean1;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.ToolUtil;
import com.jysq.tong.util.StatusBarUtil;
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

import org.json.JSONException;
import org.json.JSONObject;

public class FriendXinJianListActivity extends BaseActivity<ActivityFriendXinJianListBinding> {
    private RecyclerAdapter<XinDetailsBean1.RecordsBean> adapter;

    /**
     * Id of the friend whose letters are listed. It is read from the "id" extra in initArgs and
     * sent as userId.
     */
    String FriendID = "";
    /**
     * Page number that the next getList call requests. shuaxin resets it to 1, and it advances
     * only after a successful answer.
     */
    private int currentPage = 1;
    /**
     * Total record count reported by the server. The scroll listener stops paging once list_jieri
     * holds this many records.
     */
    int zongItem = 0;
    String isJiangxu = "0";
    /**
     * All records loaded so far, in page order. The adapter, the row click handlers and the paging
     * checks all read this same list.
     */
    List<XinDetailsBean1.RecordsBean> list_jieri = new ArrayList<>();
    String name = "";
    /**
     * The list request in flight; a new one replaces it, so a late answer is not taken for its page.
     */
    private final SerialDisposable disposable = new SerialDisposable();
    /**
     * Starts this screen. The friend id travels under the "id" key that initArgs reads.
     */
    public static void show(Context context, String friendID) {
        Intent it = new Intent();
        it.setClass(context, FriendXinJianListActivity.class);
        it.putExtra("id", friendID);
        context.startActivity(it);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Bundle.getString returns null when no "id" extra was put, and FriendID is then sent as
        // null in the list request.
        FriendID = bundle.getString("id");


        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setStatusBarColor(this, R.color.AppYellow);

        viewBinding.mInmainTitle.mTvtitleYTitle.setText("笔友信件");
        // Pull-to-refresh reloads from page 1. hideDialogLoading stops the spinner when the
        // request ends.
        viewBinding.refresh.setOnRefreshListener(this::shuaxin);

        viewBinding.scrollLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //判断是否 到底最底部
                if (scrollY > oldScrollY) {
                    // Only a downward scroll that lands exactly at the bottom triggers the next
                    // page. The bottom is where scrollY equals the child's height minus the
                    // viewport height.
                    if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                        // A visible footer loader means a page request is already running, so a
                        // second one is not started.
                        if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE)
                            return;
                        //判断是否已经全部加载
                        if (zongItem == list_jieri.size()) {
                            viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                            return;
                        }
                        // The footer loader is shown before the request and hidden again by
                        // hideDialogLoading.
                        viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                        getList();
                    }
                }
            }
        });

        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
        // empty watches the recycler view. getList switches it with ok() or error(), depending on
        // whether any rows exist.
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);
    }

    /**
     * Resets paging so that the next successful answer replaces list_jieri instead of being
     * appended to it.
     */
    public void shuaxin() {
        currentPage = 1;
        getList();
    }

    @Override
    protected void initData() {
        super.initData();
        // Every row uses item_xinxiang, and OrderViewHolder binds it.
        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<XinDetailsBean1.RecordsBean>() {
            @Override
            protected ViewHolder<XinDetailsBean1.RecordsBean> onCreateViewHolder(View root, int viewType) {
                return new OrderViewHolder(root);
            }
            @Override
            protected int getItemViewType(int position, XinDetailsBean1.RecordsBean order) {

                return R.layout.item_xinxiang;

            }

        });
        // The adapter has to exist before the first load, because onNext writes into it.
        shuaxin();
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
        viewBinding.empty.setView(viewBinding.rvRecyclerview1);


        adapter.setListener(new RecyclerAdapter.AdapterListener<XinDetailsBean1.RecordsBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<XinDetailsBean1.RecordsBean> holder, XinDetailsBean1.RecordsBean order) {
                // Opens the letter's detail screen with the fixed argument "5" and the record id
                // converted to a string.
                LetterDetailsActivity.show(mContext,"5",""+order.getId());
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<XinDetailsBean1.RecordsBean> holder, XinDetailsBean1.RecordsBean order) {

            }
        });
    }

    /**
     * Asks for confirmation, then runs the action chosen by type. "0" sends the report held in
     * mapjubao, "1" blocks the id passed in, and "3" deletes the letter id passed in. Any other
     * type does nothing on confirm.
     */
    public void tishi(String type, String message, String id) {
        showDialog("提示", message, "", "text", new onDialogClick() {
            @Override
            public void onClick() {
                if (type.equals("0"))
                    setToushu();
                else if (type.equals("1")) {
                    JSONObject mapLahei = new JSONObject();
                    try {
                        // The block request body carries only victimId.
                        mapLahei.put("victimId", id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    setLahei(mapLahei);
                } else if (type.equals("3")) {
                    // Delete is sent as a plain map holding letterId, not as a JSON body.
                    Map map1 = new HashMap();
                    map1.put("letterId", id);
                    setShanchu(map1);
                }
            }

            @Override
            public void onClick(String input) {

            }
        });
    }

    /**
     * 获取Model数据
     */
    private void getList() {
        showLoading();
        // Query for one page: pageNum is currentPage, the page size is fixed at 10, and results
        // are filtered to FriendID.
        Map map = new HashMap();
        map.put("pageNum", "" + currentPage);
        map.put("pageSize", "10");
        map.put("userId", FriendID);
        NetWorkManager.getRequest().getxinjianList(NetWorkManager.getToken(),map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<XinDetailsBean1>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.set(d);
                    }

                    @Override
                    public void onNext(BaseBean<XinDetailsBean1> xinDetailsBean1BaseBean) {
                        // Only code "0" counts as success. Any other answer leaves the list and
                        // the page number untouched, and the request still ends through
                        // onComplete.
                        if (xinDetailsBean1BaseBean.getCode().equals("0")) {

                            // Page 1 replaces the list, so pull-to-refresh and the reloads after
                            // block or delete do not duplicate rows.
                            if (currentPage == 1) {
                                list_jieri.clear();
                            }
                            list_jieri.addAll(xinDetailsBean1BaseBean.getData().getRecords());
                            adapter.setDataList(list_jieri);
                            adapter.notifyDataSetChanged();

                            // Worked case with a total of 25: pages 1 to 3 leave 10, 20 and then
                            // 25 records. After page 3 the list size equals zongItem, the no-more
                            // footer shows, and scrolling stops requesting.
                            zongItem = xinDetailsBean1BaseBean.getData().getTotal();

                            // An empty result hides the no-more footer and shows the empty state
                            // instead.
                            if (adapter.getItemCount() > 0) {
                                viewBinding.empty.ok();
                                if (zongItem == list_jieri.size()) {
                                    viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                                } else {
                                    viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                                }
                            } else {
                                //没有列表数据时显示空内容
                                viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                                viewBinding.empty.error();
                            }
                            // The page number advances only here, after a successful page. A
                            // failed request therefore asks for the same page again next time.
                            currentPage++;


                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors show no message; they only clear the loaders.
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
        if (viewBinding.refresh.isRefreshing())
            viewBinding.refresh.setRefreshing(false);
    }

    /**
     * Binds one record to a row and wires its like, collect and report buttons.
     * FriendXinJianListActivity$OrderViewHolder_ViewBinding fills the fields below from the row's
     * root view.
     */
    public class OrderViewHolder extends RecyclerAdapter.ViewHolder<XinDetailsBean1.RecordsBean> {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_context)
        TextView tv_context;
        @BindView(R.id.tv_juli)
        TextView tv_juli;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_dianzan)
        TextView tv_dianzan;
        @BindView(R.id.tv_shoucang)
        TextView tv_shoucang;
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
        protected void onBind(XinDetailsBean1.RecordsBean order) {
            tv_title.setText(order.getToUser());
            // A letter longer than 60 characters shows its first 60 characters followed by an
            // ellipsis.
            if (order.getLetterContent().length() > 60)
                tv_context.setText(order.getLetterContent().substring(0, 60) + "...");
            else
                tv_context.setText(order.getLetterContent());

            // A distance below 2 shows a fixed label instead of the number. A distance of 2 or
            // more shows the value followed by km.
            if (order.getDistance() < 2) {
                tv_juli.setText("附近");
            } else
                tv_juli.setText("距离你" + order.getDistance() + "km");


            tv_name.setText(order.getPenName());
            tv_time.setText(order.getCreateTime());
            // A like count of zero shows a text label instead of 0.
            if (order.getLikeCount() == 0)
                tv_dianzan.setText("点赞");
            else
                tv_dianzan.setText(order.getLikeCount() + "");

            // The avatar falls back to the default drawable while it loads and if the load fails.
            Glide.with(mContext).load(order.getAvatar()).placeholder(R.drawable.avatar_normal).error(R.drawable.avatar_normal).into(new_friend);

            // isCollect and isLike are read as 0 for not set and any other value for set.
            if (order.getIsCollect() == 0) {
                im_shoucang.setImageResource(R.mipmap.jy_shoucang1);
                tv_shoucang.setText("收藏");
            } else {
                im_shoucang.setImageResource(R.mipmap.jy_shoucang);
                tv_shoucang.setText("已收藏");
            }
            if (order.getIsLike() == 0)
                im_dianzan.setImageResource(R.mipmap.jy_dianzan1);
            else
                im_dianzan.setImageResource(R.mipmap.jy_dianzan);

            lay_dianzan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The body is filled before the local flip below, so likeStatus carries the
                    // status the row had when it was clicked.
                    JSONObject map = new JSONObject();
                    try {
                        map.put("letterId", order.getId());
                        map.put("likeStatus", order.getIsLike());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Worked case: isLike 0 with 4 likes becomes isLike 1 with 5 likes locally,
                    // and the server receives likeStatus 0.
                    if (order.getIsLike() == 0) {

                        list_jieri.get(getAdapterPosition()).setLikeCount(list_jieri.get(getAdapterPosition()).getLikeCount() + 1);

                    } else {

                        list_jieri.get(getAdapterPosition()).setLikeCount(list_jieri.get(getAdapterPosition()).getLikeCount() - 1);
                    }
                    list_jieri.get(getAdapterPosition()).setIsLike(order.getIsLike() == 0 ? 1 : 0);
                    // The row is redrawn from list_jieri at once, before the server answers.
                    adapter.notifyDataSetChanged();


                    // Sent after the local update. setDianZan shows the server message only when
                    // the code is not "0".
                    setDianZan(map);
                }
            });
            lay_shoucang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JSONObject map = new JSONObject();
                    try {
                        map.put("letterId", order.getId());
                        // Like likeStatus, collectStatus holds the value from before this click.
                        map.put("collectStatus", order.getIsCollect());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    list_jieri.get(getAdapterPosition()).setIsCollect(order.getIsCollect() == 0 ? 1 : 0);
                    adapter.notifyDataSetChanged();
                    setShouCang(map);
                }
            });

            lay_jubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String dialogType = "";
                    // Rows of other users open the report dialog in mode "2"; the user's own rows
                    // open it in mode "1".
                    if (order.getIsMyself() == 0)
                        dialogType = "2";
                    else
                        dialogType = "1";

                    new ReportDialog(lay_jubao, dialogType, new ReportDialog.CallBack() {
                        @Override
                        public void select(String type) {
                            // Reporting takes two steps: the type dialog supplies the reason, then
                            // tishi asks for confirmation.
                            if (type.equals("0")) {
                                new ReportTypeDialog(lay_jubao, new ReportTypeDialog.CallBack() {
                                    @Override
                                    public void select(String typeId, String value) {
                                        // Stored in a field because setToushu, which runs later
                                        // from the confirm callback, reads mapjubao instead of
                                        // taking an argument.
                                        mapjubao = new JSONObject();
                                        try {
                                            mapjubao.put("letterId", "" + order.getId());
                                            mapjubao.put("complaintContent", value);
                                            mapjubao.put("complaintTypeId", typeId);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        tishi(type, "确定要举报此信件吗", "" + order.getId());
                                    }
                                });
                            } else if (type.equals("1")) {
                                // Blocking targets the letter's author, so the user id is passed
                                // here instead of the letter id.
                                tishi(type, "确定要拉黑此人吗", "" + order.getUserId());
                            } else if (type.equals("3")) {
                                tishi(type, "确定要删除此信件吗", "" + order.getId());
                            }
                        }
                    });
                }
            });

        }
    }
    /**
     * Report body built by a row's report flow and sent by setToushu. Each new report selection
     * replaces it.
     */
    JSONObject mapjubao;

    /**
     * Posts the report in mapjubao. Both success and failure show a tip, and the list is not
     * reloaded.
     */
    private void setToushu() {
        showLoading();
        NetWorkManager.getRequest().setToushu(NetWorkManager.getToken(),
                        NetWorkManager.toRequestBody(mapjubao)).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    // The action requests below are not stored in disposable, so a new list
                    // request does not cancel them.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getCode().equals("0")) {
                            ToolUtil.showTip(mContext, "感谢您的举报，我们会尽快处理！");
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
     * Deletes a letter and, on success, reloads from page 1 so the removed row disappears. On
     * failure it shows the server message.
     */
    private void setShanchu(Map<String, String> map) {
        showLoading();
        NetWorkManager.getRequest().setShanchu(NetWorkManager.getToken(),
                        map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getCode().equals("0"))
                            shuaxin();
                        else {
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
     * Blocks a user and, on success, reloads from page 1. On failure it shows the server message.
     */
    private void setLahei(JSONObject map) {
        showLoading();
        NetWorkManager.getRequest().setLahei(NetWorkManager.getToken(),
                        NetWorkManager.toRequestBody(map)).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
     * Sends the like change that was already applied to the row.
     */
    private void setDianZan(JSONObject map) {
        showLoading();
        NetWorkManager.getRequest().setDianZan(NetWorkManager.getToken(),
                        NetWorkManager.toRequestBody(map)).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (!baseBean.getCode().equals("0")) {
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
     * Sends the collect change that was already applied to the row. Only a failure is reported to
     * the user.
     */
    private void setShouCang(JSONObject map) {
        showLoading();
        NetWorkManager.getRequest().setShouCang(NetWorkManager.getToken(),
                        NetWorkManager.toRequestBody(map)).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (!baseBean.getCode().equals("0")) {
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
}
