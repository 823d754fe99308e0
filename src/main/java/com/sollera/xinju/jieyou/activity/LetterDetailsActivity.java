/*
 * Shows one letter screen whose mode comes from the string type extra. "-1" composes a new letter,
 * "-2" and "6" compose a reply to the user id passed in the letterId slot, "3" shows a sent letter
 * with its replies, "1" and "2" show a letter with its exchange list, and the other numeric types
 * load one letter's details. initData loads the user's pen name and paper into AppConfig, and the
 * compose modes display those values. Network calls go through NetWorkManager with RxJava: they
 * run on io, deliver on the main thread, and treat response code "0" as success.
 * AppConfig.JIEYOUletterId is shared across screen instances: item clicks, record picks and the
 * reply button set it, and the reply send and isdiyici read it.
 */
package com.sollera.xinju.jieyou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.sollera.xinju.AppConfig;
import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.MyApplication;
import com.sollera.xinju.R;
import com.sollera.xinju.data.AccountInfo;
import com.sollera.xinju.databinding.ActivityLookLetterBinding;
import com.sollera.xinju.dialog.RecordDialog;
import com.sollera.xinju.dialog.RecordListDialog;
import com.sollera.xinju.dialog.ReportTypeDialog;
import com.sollera.xinju.jieyou.bean.XinDetailsBean;
import com.sollera.xinju.jieyou.bean.fachuBean;
import com.sollera.xinju.jieyou.bean.penNameBean;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.ToolUtil;
import com.sollera.xinju.xjaq.lovenearby.helper.AvatarHelper;
import com.jysq.tong.util.StatusBarUtil;
import com.jysq.tong.widget.recycler.RecyclerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信件详情页
 */
public class LetterDetailsActivity extends BaseActivity<ActivityLookLetterBinding> {


    /**
     * Bound by ButterKnife. The compose modes show the user's own avatar here, and every fetch
     * replaces it with the letter's avatar.
     */
    @BindView(R.id.iv_userImg)
    CircleImageView iv_userImg;
    /**
     * Only the adapter for the current mode is created, by wofachude or wohuifu. The other adapter
     * stays null.
     */
    private RecyclerAdapter<fachuBean.ReplyLettersBean> adapter_fachu;
    private RecyclerAdapter<fachuBean.WriteAndReplyBean> adapter_huifu;

    /**
     * The mode selector. It defaults to "0", but initArgs always overwrites it with the extra, and
     * every lifecycle method branches on it.
     */
    String type = "0";
    /**
     * Set only in the viewing modes. It is the key for the details, list, like, collect and report
     * requests, and it stays null in "-2" and "6".
     */
    String letterId;
    /**
     * Only the five-argument show supplies these two ids. After any other launch, Bundle.getString
     * returns null for them, and only getwohuifudeList sends them.
     */
    String toUserId = "";
    String fromUserId = "";
    /**
     * Sent as a string in the reply body. It starts at 0 for each screen instance.
     */
    int openStatus = 0;
    /**
     * Replaced with the response data on each successful getDetails.
     */
    XinDetailsBean.DataBean bean;
    String penName = "";//笔名
    /**
     * Becomes the recipient of the next reply. The reply-compose modes read it from the letterId
     * extra, and the viewing modes overwrite it from each response.
     */
    String userID = "";//用户id

    /**
     * Sent back unchanged as likeStatus by setDianZan. getDetails refreshes it after every toggle.
     */
    int isLike;//是否点赞，>0表示已点赞
    int isCollect;//是否收藏，>0表示已收藏

    /**
     * Written only by the isdiyici request, and it decides whether the lay_xianshi row is shown.
     */
    boolean isdiyici = false; //判断改用户是不是第一次给自己
    /**
     * Built in the report-type callback before the confirm dialog appears. setjubao sends whatever
     * object it holds, so a type must be picked first.
     */
    JSONObject mapjubao;

    /**
     * Kept as the same list object: each response clears and refills it, then hands it to
     * adapter_fachu.
     */
    List<fachuBean.ReplyLettersBean> list_fachu = new ArrayList<>();
    /**
     * Refilled by getwohuifudeList. This is the list that RecordListDialog shows in modes "1" and
     * "2".
     */
    List<fachuBean.WriteAndReplyBean> list_huifu = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(LetterDetailsActivity.this, R.color.AppYellow);
    }

    /**
     * Starts a new instance with only the mode and letter id. In the viewing modes the two party
     * ids therefore end up null.
     */
    public static void show(Context context, String type, String letterId) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("letterId", letterId);
        intent.setClass(context, LetterDetailsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Used to start the reply-compose modes. Here the letterId argument carries the recipient's
     * user id, which initArgs moves into userID, and penName becomes the addressee line.
     */
    public static void show(Context context, String type, String letterId, String penName) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("letterId", letterId);
        intent.putExtra("penName", penName);
        intent.setClass(context, LetterDetailsActivity.class);
        context.startActivity(intent);
    }

    /**
     * The only launcher that carries both party ids, which wohuifu's list request needs.
     */
    public static void show(Context context, String type, String letterId, String toUserId, String fromUserId) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("letterId", letterId);
        intent.putExtra("toUserId", toUserId);
        intent.putExtra("fromUserId", fromUserId);
        intent.setClass(context, LetterDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Bundle.getString returns null when the key is absent, so a caller must always put a
        // type, or the equals calls below will fail.
        type = bundle.getString("type");

        // In the reply-compose modes the letterId extra holds a user id, so letterId itself stays
        // null.
        if (type.equals("-2") || type.equals("6")) {
            userID = bundle.getString("letterId");
            penName = bundle.getString("penName");

        } else {
            letterId = bundle.getString("letterId");
            try {
                fromUserId = bundle.getString("fromUserId");
                toUserId = bundle.getString("toUserId");
            } catch (Exception e) {

            }
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the compose-header setup from initView every time the screen comes back to the
        // foreground. This way the pen name and paper currently in AppConfig, which SetingActivity
        // or isBiming may have changed, are shown again. Mode "6" also re-queries isdiyici on
        // every resume.
        if (type.equals("-1") || type.equals("-2") || type.equals("6")) {
            viewBinding.tvZuobiao.setText(AppConfig.city);
            if (type.equals("-1")) {
                viewBinding.mInmainTitle.mTvtitleYTitle.setText("写信");

            } else if (type.equals("-2")) {
                viewBinding.tvTitle.setText(penName);
                viewBinding.mInmainTitle.mTvtitleYTitle.setText("回信");
                viewBinding.tvName.setText(AppConfig.JIEYOUNAME);
            } else if (type.equals("6")) {
                viewBinding.tvTitle.setText(penName);
                viewBinding.mInmainTitle.mTvtitleYTitle.setText("回信");
                viewBinding.tvName.setText(AppConfig.JIEYOUNAME);
                isdiyici();
            }
            viewBinding.mInmainTitle.mIvtitleYRight.setImageDrawable(getResources().getDrawable(R.mipmap.jy_xiexin1));
            viewBinding.mInmainTitle.mIvtitleYRight1.setImageDrawable(getResources().getDrawable(R.mipmap.jy_sz));
            viewBinding.lay2.setVisibility(View.GONE);
            viewBinding.layHuixin.setVisibility(View.GONE);
            // The date line always shows the current day, formatted again on each resume with the
            // device's default locale.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
            Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
            String time = formatter.format(curDate);
            viewBinding.tvTime.setText(time);
            viewBinding.tvName.setText(AppConfig.JIEYOUNAME);
            AvatarHelper.getInstance().displayAvatar(AccountInfo.getXmppUserID(), iv_userImg, false);
            // Loading into a SimpleTarget lets the downloaded paper become lay1's background
            // instead of the content of an image view.
            Glide.with(MyApplication.getContext())
                    .load(AppConfig.JIEYOUXINZHI)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            viewBinding.lay1.setBackgroundDrawable(resource);
                        }
                    });
        }
        // Mode "3" rebuilds its adapter and requests the sent letter and its replies again on each
        // resume. initView does the same, so the first display sends this request twice.
        if (type.equals("3")) {
            viewBinding.lay2.setVisibility(View.GONE);
            viewBinding.mInmainTitle.mIvtitleYRightText.setVisibility(View.GONE);
            wofachude();
        }
    }

    @Override
    protected void initView() {
        super.initView();

        // params is lay1's own LayoutParams object. The width and height set next take the base
        // class's mWidth and mHeight.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewBinding.lay1.getLayoutParams();

        params.width = mWidth;
        params.height = mHeight;

        // Installed for every mode, so the letter body can scroll inside a scrolling parent
        // whether or not it is editable.
        initializeEditText();


        if (type.equals("-1") || type.equals("-2") || type.equals("6")) {
            viewBinding.tvZuobiao.setText(AppConfig.city);
            if (type.equals("-1")) {
                viewBinding.mInmainTitle.mTvtitleYTitle.setText("写信");
                // Only "-1" hides the reveal-toggle row here. For "6" the isdiyici response
                // decides it, and "-2" leaves the layout's default.
                viewBinding.layXianshi.setVisibility(View.GONE);
            } else if (type.equals("-2")) {
                viewBinding.tvTitle.setText(penName);
                viewBinding.mInmainTitle.mTvtitleYTitle.setText("回信");
                viewBinding.tvName.setText(AppConfig.JIEYOUNAME);

            } else if (type.equals("6")) {
                viewBinding.tvTitle.setText(penName);
                viewBinding.mInmainTitle.mTvtitleYTitle.setText("回信");
                viewBinding.tvName.setText(AppConfig.JIEYOUNAME);
                isdiyici();
            }
            viewBinding.mInmainTitle.mIvtitleYRight.setImageDrawable(getResources().getDrawable(R.mipmap.jy_xiexin1));
            viewBinding.mInmainTitle.mIvtitleYRight1.setImageDrawable(getResources().getDrawable(R.mipmap.jy_sz));
            viewBinding.lay2.setVisibility(View.GONE);
            viewBinding.layHuixin.setVisibility(View.GONE);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
            Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
            String time = formatter.format(curDate);
            viewBinding.tvTime.setText(time);
            viewBinding.tvName.setText(AppConfig.JIEYOUNAME);
            // Unlike onResume, this call passes no third argument to displayAvatar.
            AvatarHelper.getInstance().displayAvatar(AccountInfo.getXmppUserID(), iv_userImg);
            Glide.with(MyApplication.getContext())
                    .load(AppConfig.JIEYOUXINZHI)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            viewBinding.lay1.setBackgroundDrawable(resource);
                        }
                    });
        } else if (type.equals("0") || type.equals("1") ||
                type.equals("2") || type.equals("3")
                || type.equals("4") || type.equals("5")
                || type.equals("7") || type.equals("8")
                || type.equals("9")) {    //已接单来的信件详情
            // The viewing modes cover every remaining numeric type. An unlisted type matches no
            // branch and keeps the layout as inflated.
            viewBinding.layXianshi.setVisibility(View.GONE);
            // Makes lay1 fill the space left by the bottom bar and the title bar. For example,
            // with mHeight 1920, a lay2 height of 160 and a title height of 120, lay1 gets 1640.
            // This only works when both layouts declare fixed pixel heights.
            params.height = mHeight - viewBinding.lay2.getLayoutParams().height - viewBinding.mInmainTitle.item.getLayoutParams().height;
            // In onClick, this title text opens the record dialogs.
            viewBinding.mInmainTitle.mIvtitleYRightText.setText("来往记录");
            viewBinding.mInmainTitle.mIvtitleYRightText.setVisibility(View.VISIBLE);
            viewBinding.lay1.setLayoutParams(params);
            if (type.equals("3")) {
                viewBinding.lay2.setVisibility(View.GONE);
                viewBinding.mInmainTitle.mIvtitleYRightText.setVisibility(View.GONE);
                wofachude();
            } else if (type.equals("2") || type.equals("1")) {
                viewBinding.layHuixin.setVisibility(View.GONE);
                if (type.equals("2")) {
                    viewBinding.lay2.setVisibility(View.GONE);
                }
                wohuifu();
            } else if (type.equals("5")) {
                viewBinding.tvHxTitle.setVisibility(View.GONE);
                getDetails();
            } else {
                // "7" and "8" hide the record text here. "9" keeps it until getDetails finds
                // isMyself is 0, and "0" and "4" always keep it.
                if (type.equals("7")) {
                    viewBinding.mInmainTitle.mIvtitleYRightText.setVisibility(View.GONE);
                }
                if (type.equals("8")) {
                    viewBinding.mInmainTitle.mIvtitleYRightText.setVisibility(View.GONE);
                }
                viewBinding.tvHxTitle.setVisibility(View.GONE);
                getDetails();
            }


            // In the viewing modes the letter body cannot take focus, so it cannot be edited. The
            // touch listener still lets it scroll.
            viewBinding.tvContext.setFocusable(false);
            viewBinding.tvContext.setFocusableInTouchMode(false);
        }

    }


    /**
     * Creates adapter_fachu before requesting the list, because the response handler writes into
     * that adapter. Each call installs a new adapter and listener.
     */
    public void wofachude() {


        viewBinding.recyclerview.setAdapter(adapter_fachu = new RecyclerAdapter<fachuBean.ReplyLettersBean>() {
            @Override
            protected ViewHolder<fachuBean.ReplyLettersBean>
            onCreateViewHolder(View root, int viewType) {
                return new OrderViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, fachuBean.ReplyLettersBean reusable) {
                // Both holders inflate the same row layout, so the layout id returned here doubles
                // as the only view type.
                return R.layout.item_record1;
            }
        });
        adapter_fachu.setListener(new RecyclerAdapter.AdapterListener<fachuBean.ReplyLettersBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<fachuBean.ReplyLettersBean> holder, fachuBean.ReplyLettersBean bean) {
                // The shared letter id is stored before the new screen opens, so a reply written
                // from there refers to this letter.
                AppConfig.JIEYOUletterId = bean.getLetterId() + "";
                // Opens the reply in mode "1" with both party ids, which that screen's
                // getwohuifudeList then sends.
                LetterDetailsActivity.show(mContext, "1", bean.getLetterId() + "", bean.getUserId() + "", bean.getFromUserId() + "");
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<fachuBean.ReplyLettersBean> holder, fachuBean.ReplyLettersBean bean) {

            }
        });
        getwofachudeList();
    }

    public void wohuifu() {

        // Creates adapter_huifu before its request goes out. getwohuifudeList refills list_huifu
        // but does not pass it to this adapter.
        viewBinding.recyclerview.setAdapter(adapter_huifu = new RecyclerAdapter<fachuBean.WriteAndReplyBean>() {
            @Override
            protected ViewHolder<fachuBean.WriteAndReplyBean>
            onCreateViewHolder(View root, int viewType) {
                return new OrderViewHolder1(root);
            }

            @Override
            protected int getItemViewType(int position, fachuBean.WriteAndReplyBean reusable) {
                return R.layout.item_record1;
            }
        });
        adapter_huifu.setListener(new RecyclerAdapter.AdapterListener<fachuBean.WriteAndReplyBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<fachuBean.WriteAndReplyBean> holder, fachuBean.WriteAndReplyBean bean) {
                AppConfig.JIEYOUletterId = bean.getLetterId() + "";
                // This launch uses the two-argument show, so the opened screen's toUserId and
                // fromUserId are null.
                LetterDetailsActivity.show(mContext, "1", bean.getLetterId() + "");
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder<fachuBean.WriteAndReplyBean> holder, fachuBean.WriteAndReplyBean bean) {

            }
        });
        getwohuifudeList();
    }

    @Override
    protected void initData() {
        super.initData();
        // Argument 0 means only refresh the AppConfig pen name, avatar and paper, and prompt for a
        // pen name when it is empty. It does not navigate to a reply.
        isBiming(0);
    }

    @OnClick({R.id.mIvtitleY_right, R.id.danxuan2, R.id.mIvtitleY_right1, R.id.tv_huixin,
            R.id.lay_shoucang, R.id.lay_dianzan, R.id.lay_xianshi, R.id.mIvtitleY_right_text,
            R.id.lay_jubao
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mIvtitleY_right1:
                //设置
                SetingActivity.show(mContext);

                break;
            case R.id.danxuan2:   //主动显示
            // danxuan2 and lay_xianshi share this branch, so tapping either one flips openStatus
            // and keeps the checkbox in step with it.
            case R.id.lay_xianshi:
                // openStatus toggles between 0 and 1 and is sent when a reply is sent.
                if (openStatus == 0) {
                    openStatus = 1;
                    viewBinding.danxuan2.setChecked(true);
                } else {
                    openStatus = 0;
                    viewBinding.danxuan2.setChecked(false);
                }

                break;
            case R.id.mIvtitleY_right: //写信
                // Sending needs the page fields: the addressee, body, sender pen name and location
                // shown on the letter.
                String toUser = viewBinding.tvTitle.getText().toString();
                String content = viewBinding.tvContext.getText().toString();
                String myPenName = viewBinding.tvName.getText().toString();
                String location = viewBinding.tvZuobiao.getText().toString();
                // An empty body stops here with a tip, before any request is built.
                if (content.equals("")) {
                    ToolUtil.showTip(mContext, "请填写信件内容");
                    return;
                }
                // An empty addressee is replaced by a fixed default name rather than rejected.
                if (toUser.equals("")) {
                    toUser = "解忧人";
                }

                // Only "-1", "-2" and "6" send anything. In every other mode the object stays
                // empty and no request is made.
                JSONObject data1 = new JSONObject();
                try {
                    // A new letter has letterType "0" and carries no toUserId, openStatus or
                    // replyId. Numeric values are turned into strings with + "".
                    if (type.equals("-1")) {
                        data1.put("letterType", "0");
                        data1.put("location", AppConfig.city);
                        data1.put("penName", myPenName);
                        data1.put("toUser", toUser);
                        data1.put("latitude", AppConfig.lait + "");
                        data1.put("longitude", AppConfig.longi + "");
                        data1.put("writingPaperUrl", AppConfig.JIEYOUXINZHI);
                        data1.put("letterContent", content);
                        setdata(data1);
                    } else if (type.equals("-2") || type.equals("6")) {
                        data1.put("letterType", "1");
                        data1.put("penName", myPenName);
                        data1.put("toUser", toUser);
                        data1.put("toUserId", userID);
                        data1.put("location", AppConfig.city);
                        data1.put("latitude", AppConfig.lait + "");
                        data1.put("longitude", AppConfig.longi + "");
                        data1.put("writingPaperUrl", AppConfig.JIEYOUXINZHI);
                        data1.put("openStatus", openStatus + "");
                        data1.put("replyId", AppConfig.JIEYOUletterId);
                        data1.put("letterContent", content);
                        setHuiXin(data1);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.tv_huixin:  //回复信件
                // Argument 1 first checks that the user has a pen name. Only then does isBiming
                // open the reply-compose screen and close this one.
                isBiming(1);

                break;
            case R.id.lay_shoucang: //收藏
                setShouCang();
                break;
            case R.id.lay_dianzan:  //点赞
                setDianZan();

                break;
            case R.id.mIvtitleY_right_text:

                // The keyboard is hidden before the popup is anchored to the title text.
                hideInputKeyboard(viewBinding.mInmainTitle.mIvtitleYRightText);
                // Modes "1" and "2" give the dialog the list already fetched into list_huifu.
                // Every other mode lets RecordDialog work from the letterId alone.
                if (type.equals("1") || type.equals("2")) {

                    new RecordListDialog(viewBinding.mInmainTitle.mIvtitleYRightText, list_huifu, new RecordListDialog.CallBack() {
                        @Override
                        public void select(String leid) {
                            AppConfig.JIEYOUletterId = leid;
                            LetterDetailsActivity.show(mContext, "7", leid);
                        }
                    });
                } else {
                    new RecordDialog(viewBinding.mInmainTitle.mIvtitleYRightText, letterId, new RecordDialog.CallBack() {
                        @Override
                        public void select(String leid) {
                            AppConfig.JIEYOUletterId = leid;
                            // Picking a record moves along a fixed mode chain: from "5" the new
                            // screen opens as "8", from "8" as "9", and from any other mode as
                            // "7". For example, 5 leads to 8, 8 leads to 9, and 9 leads to 7.
                            if (type.equals("5")) {
                                LetterDetailsActivity.show(mContext, "8", leid);
                            } else if (type.equals("8")) {
                                LetterDetailsActivity.show(mContext, "9", leid);
                            } else {
                                LetterDetailsActivity.show(mContext, "7", leid);
                            }
                        }
                    });
                }

                break;
            case R.id.lay_jubao:

                hideInputKeyboard(viewBinding.mInmainTitle.mIvtitleYRightText);
                // Reporting takes two steps: this popup picks a complaint type, then tishi asks
                // for confirmation before setjubao sends it.
                new ReportTypeDialog(viewBinding.layJubao, new ReportTypeDialog.CallBack() {
                    @Override
                    public void select(String id, String name) {
                        // A new object is built on every pick, so only the latest picked type and
                        // name are sent.
                        mapjubao = new JSONObject();
                        try {
                            mapjubao.put("letterId", letterId);
                            mapjubao.put("complaintContent", name);
                            mapjubao.put("complaintTypeId", id);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        tishi("确定要举报此信件吗");

                    }
                });
                break;
        }
    }

    public void tishi(String str) {
        // Only the no-argument onClick sends the report. The overload that takes a cause string
        // does nothing here.
        showDialog("提示", str, "",
                "text", new onDialogClick() {
                    @Override
                    public void onClick(String cause) {

                    }

                    @Override
                    public void onClick() {
                        setjubao();
                    }
                });
    }

    /**
     * Posts a new letter. Success shows a tip and closes the screen. A non-zero code shows the
     * server message and keeps the screen open, so the text is not lost. The loading view is
     * hidden in onComplete or onError, not in onNext.
     */
    private void setdata(JSONObject data) {
        showLoading();

        NetWorkManager.getRequest().adddXin(NetWorkManager.getToken(), NetWorkManager.toRequestBody(data))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean o) {

                        if (o.getCode().equals("0")) {
                            ToolUtil.showTip(mContext, "发送成功");
                            finish();

                        } else {
                            ToolUtil.showTip(mContext, o.getMessage());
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
     * Posts a reply. The outcome handling matches setdata: success closes the screen, and failure
     * shows the server message and keeps the draft.
     */
    private void setHuiXin(JSONObject params) {
        showLoading();

        NetWorkManager.getRequest().adddHuiXin(NetWorkManager.getToken(), NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean o) {

                        if (o.getCode().equals("0")) {
                            ToolUtil.showTip(mContext, "发送成功");
                            finish();
                        } else {
                            ToolUtil.showTip(mContext, o.getMessage());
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
     * Posts mapjubao as it stands. Unlike the send calls, success keeps the screen open, and a
     * non-zero code shows the message and closes it.
     */
    private void setjubao() {
        showLoading();

        NetWorkManager.getRequest().setToushu(NetWorkManager.getToken(), NetWorkManager.toRequestBody(mapjubao))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean o) {
                        if (o.getCode().equals("0")) {
                            ToolUtil.showTip(mContext, "感谢您的举报，我们会尽快处理！");
                        } else {
                            ToolUtil.showTip(mContext, o.getMessage());
                            finish();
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
     * The one place that redraws a letter's full state. Like and collect call it again after a
     * successful toggle. It hides the loading view in onNext as well as in the terminal callbacks.
     */
    private void getDetails() {
        showLoading();

        Map<String, String> params = new HashMap<>();
        params.put("letterId", letterId);

        NetWorkManager.getRequest().getXinDetails(NetWorkManager.getToken(), params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<XinDetailsBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull XinDetailsBean o) {
                        // Hiding here, and not only in onComplete, takes the overlay down before
                        // the views are filled.
                        hideDialogLoading();
                        if (o.getCode().equals("0")) {
                            bean = new XinDetailsBean.DataBean();
                            bean = o.getData();
                            viewBinding.tvTitle.setText(o.getData().getToUser());
                            viewBinding.tvContext.setText(o.getData().getLetterContent());
                            viewBinding.tvZuobiao.setText(o.getData().getLocation());
                            viewBinding.tvTime.setText(o.getData().getCreateTime());
                            viewBinding.tvName.setText(o.getData().getPenName());

                            // A count of 0 shows a text label instead of the number.
                            if (o.getData().getLikeCount() == 0) {
                                viewBinding.tvDianzan.setText("点赞");
                            } else {
                                viewBinding.tvDianzan.setText(o.getData().getLikeCount() + "");
                            }

                            penName = o.getData().getPenName();
                            // For "6", "5" and "1" the reply target is the letter's author,
                            // userId. Every other mode uses its toUserId. isBiming(1) later passes
                            // this value as the recipient.
                            if (type.equals("6") || type.equals("5") || type.equals("1")) {

                                userID = o.getData().getUserId() + "";
                            } else {
                                userID = o.getData().getToUserId() + "";
                            }

                            // These are kept so the next like or collect request can send the
                            // current state.
                            isLike = o.getData().getIsLike();
                            isCollect = o.getData().getIsCollect();
                            // Any value of 0 or less counts as not collected, and any positive
                            // value as collected. The like icon below uses the same rule.
                            if (o.getData().getIsCollect()
                                    <= 0) {
                                viewBinding.imShoucang.setImageResource(R.mipmap.jy_shoucang1);
                                viewBinding.tvShoucang.setText("收藏");
                            } else {
                                viewBinding.imShoucang.setImageResource(R.mipmap.jy_shoucang);
                                viewBinding.tvShoucang.setText("已收藏");
                            }

                            if (o.getData().getIsLike() <= 0) {
                                viewBinding.imDianzan.setImageResource(R.mipmap.jy_dianzan1);
                            } else {
                                viewBinding.imDianzan.setImageResource(R.mipmap.jy_dianzan);
                            }
                            viewBinding.mInmainTitle.mTvtitleYTitle.setText(o.getData().getPenName() + "的信");
                            // The fixed query suffix becomes part of the URL that Glide loads and
                            // caches under. A missing or failed avatar falls back to
                            // avatar_normal.
                            Glide.with(MyApplication.getContext())
                                    .load(o.getData().getAvatar() + "?12")
                                    .placeholder(R.drawable.avatar_normal)
                                    .error(R.drawable.avatar_normal)
                                    .into(iv_userImg);
                            Glide.with(MyApplication.getContext())
                                    .load(o.getData().getWritingPaperUrl())
                                    .into(new SimpleTarget<GlideDrawable>() {
                                        @Override
                                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                            viewBinding.lay1.setBackgroundDrawable(resource);
                                        }
                                    });
                            // In "5", "7" and "8", lay2 is shown only when isMyself is non-zero.
                            if (type.equals("5") || type.equals("8") || type.equals("7")) {
                                if (o.getData().getIsMyself() == 0) {
                                    viewBinding.lay2.setVisibility(View.GONE);
                                } else {
                                    viewBinding.lay2.setVisibility(View.VISIBLE);
                                }
                            }
                            // In "9", isMyself 0 hides both the record text and lay2. A non-zero
                            // value leaves both as initView set them.
                            if (type.equals("9")) {
                                if (o.getData().getIsMyself() == 0) {
                                    viewBinding.mInmainTitle.mIvtitleYRightText.setVisibility(View.GONE);
                                    viewBinding.lay2.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            ToolUtil.showTip(mContext, o.getMessage());
                            // A non-zero code shows the server message and closes the screen,
                            // because there is no letter to display.
                            finish();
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
     * 设置点赞
     */
    private void setDianZan() {
        // Sends the current isLike as likeStatus, not a flipped value. The new state comes back
        // through getDetails on success, and a non-zero code closes the screen.
        showLoading();

        JSONObject params = new JSONObject();
        try {
            params.put("letterId", letterId);
            params.put("likeStatus", isLike);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetWorkManager.getRequest().setDianZan(NetWorkManager.getToken(), NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean o) {

                        if (o.getCode().equals("0")) {
                            getDetails();
                        } else {
                            ToolUtil.showTip(mContext, o.getMessage());
                            finish();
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
     * 设置收藏
     */
    private void setShouCang() {
        // Sends the current isCollect as collectStatus. On success getDetails reloads the letter
        // and redraws the icon and label, and a non-zero code closes the screen.
        showLoading();

        JSONObject params = new JSONObject();
        try {
            params.put("letterId", letterId);
            params.put("collectStatus", isCollect);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetWorkManager.getRequest().setShouCang(NetWorkManager.getToken(), NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean o) {

                        if (o.getCode().equals("0")) {
                            getDetails();
                        } else {
                            ToolUtil.showTip(mContext, o.getMessage());
                            finish();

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

    //我发出的信
    private void getwofachudeList() {
        // No loading view is shown here. onNext only hides one that another call may have opened.
        Map<String, String> params = new HashMap<>();
        params.put("letterId", letterId);
        NetWorkManager.getRequest().getfachuList(NetWorkManager.getToken(), params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<fachuBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean<fachuBean> o) {
                        hideDialogLoading();
                        if (o.getCode().equals("0")) {
                            viewBinding.tvContext.setText(o.getData().getLetterContent());
                            viewBinding.tvTitle.setText(o.getData().getToUser());
                            viewBinding.tvTime.setText(o.getData().getCreateTime());
                            viewBinding.tvName.setText(o.getData().getPenName());
                            viewBinding.tvZuobiao.setText(o.getData().getLocation());
                            penName = o.getData().getPenName();
                            // On a sent letter the reply target is its recipient, toUserId.
                            userID = o.getData().getToUserId() + "";

                            // Clearing and refilling keeps the adapter on the same list object,
                            // and each response replaces the whole list.
                            list_fachu.clear();
                            list_fachu.addAll(o.getData().getReplyLetters());
                            adapter_fachu.setDataList(list_fachu);
                            adapter_fachu.notifyDataSetChanged();
                            viewBinding.mInmainTitle.mTvtitleYTitle.setText(o.getData().getPenName() + "的信");

                            Glide.with(MyApplication.getContext())
                                    .load(o.getData().getWritingPaperUrl())
                                    .into(new SimpleTarget<GlideDrawable>() {
                                        @Override
                                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                            viewBinding.lay1.setBackgroundDrawable(resource);
                                        }
                                    });
                            Glide.with(MyApplication.getContext())
                                    .load(o.getData().getAvatar() + "?12")
                                    .placeholder(R.drawable.avatar_normal)
                                    .error(R.drawable.avatar_normal)
                                    .into(iv_userImg);

                            // The header states the reply count: for example, three replies put 3
                            // into the message. An empty list hides the header instead.
                            if (list_fachu.size() > 0) {
                                viewBinding.tvHxTitle.setText("您收到了" + list_fachu.size() + "封回信哦");
                            } else {
                                viewBinding.tvHxTitle.setVisibility(View.GONE);
                            }
                        } else {
                            ToolUtil.showTip(mContext, o.getMessage());
                            finish();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 获取我收到的回信
     */
    private void getwohuifudeList() {

        // Sends all three ids. After a two-argument launch, toUserId and fromUserId are null.
        Map<String, String> params = new HashMap<>();
        params.put("letterId", letterId);
        params.put("toUserId", toUserId);
        params.put("fromUserId", fromUserId);
        NetWorkManager.getRequest().getHuiXinList(NetWorkManager.getToken(), params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<fachuBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean<fachuBean> o) {
                        if (o.getCode().equals("0")) {
                            penName = o.getData().getPenName();

                            // Mode "1" replies to the letter's userId, and other modes reply to
                            // toUserId.
                            if (type.equals("1")) {
                                userID = o.getData().getUserId() + "";
                            } else {
                                userID = o.getData().getToUserId() + "";
                            }
                            viewBinding.tvTitle.setText(o.getData().getToUser());
                            viewBinding.tvContext.setText(o.getData().getLetterContent());

                            viewBinding.tvTime.setText(o.getData().getCreateTime());
                            viewBinding.tvName.setText(o.getData().getPenName());
                            // list_huifu is the data behind the record list dialog opened from the
                            // title text.
                            list_huifu.clear();
                            list_huifu.addAll(o.getData().getWriteAndReply());
                            viewBinding.tvZuobiao.setText(o.getData().getLocation());
                            viewBinding.mInmainTitle.mTvtitleYTitle.setText(o.getData().getPenName() + "的信");
                            Glide.with(MyApplication.getContext())
                                    .load(o.getData().getAvatar() + "?12")
                                    .placeholder(R.drawable.avatar_normal)
                                    .error(R.drawable.avatar_normal)
                                    .into(iv_userImg);
                            Glide.with(MyApplication.getContext())
                                    .load(o.getData().getWritingPaperUrl())
                                    .into(new SimpleTarget<GlideDrawable>() {
                                        @Override
                                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                            viewBinding.lay1.setBackgroundDrawable(resource);
                                        }
                                    });

                            // This mode never shows the reply-count header.
                            viewBinding.tvHxTitle.setVisibility(View.GONE);
                        } else {
                            ToolUtil.showTip(mContext, o.getMessage());
                            finish();

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    //是否有笔名
    private void isBiming(int type) {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        NetWorkManager.getRequest().getisBiming(NetWorkManager.getToken(), params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<penNameBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean<penNameBean> o) {
                        if (o.getCode().equals("0")) {
                            // Caches the pen name, avatar URL and paper URL in AppConfig. The
                            // compose modes and the next onResume display them.
                            AppConfig.JIEYOUNAME = o.getData().getPenName();
                            AppConfig.JIEYOUTOURL = o.getData().getPicUrl();
                            AppConfig.JIEYOUXINZHI = o.getData().getPaperUrl();
                            // An empty pen name sends the user to SetingActivity. This happens on
                            // every call, including the one from initData.
                            if (AppConfig.JIEYOUNAME.equals("")) {
                                ToolUtil.showTip(mContext, "请创建笔名");
                                SetingActivity.show(mContext);
                            } else {   //回复信件
                                if (type == 1) {
                                    // The shared letter id is set before the compose screen opens.
                                    // Its send uses it as replyId, and its isdiyici check uses it
                                    // too.
                                    AppConfig.JIEYOUletterId = letterId;
                                    // Viewing mode "5" opens compose mode "6", which also runs the
                                    // isdiyici check. Every other mode opens "-2". In both cases
                                    // userID travels in the letterId slot.
                                    if (LetterDetailsActivity.this.type.equals("5")) {
                                        LetterDetailsActivity.show(mContext, "6", userID, penName);
                                    } else {
                                        LetterDetailsActivity.show(mContext, "-2", userID, penName);
                                    }
                                    LetterDetailsActivity.this.finish();
                                }
                            }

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

    private void isdiyici() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        // Relies on the shared letter id and on userID from the extras, both set before a mode "6"
        // screen starts. It runs from both initView and onResume.
        params.put("letterId", AppConfig.JIEYOUletterId);
        params.put("userId", userID);
        NetWorkManager.getRequest().getisDiyici(NetWorkManager.getToken(), params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean o) {
                        if (o.getCode().equals("0")) {
                            // The cast needs the response data to be a Boolean.
                            isdiyici = (boolean) o.getData();
                            // When this is true the reveal-toggle row is shown, so openStatus can
                            // be chosen for the reply.
                            if (isdiyici) {
                                viewBinding.layXianshi.setVisibility(View.VISIBLE);
                            } else {
                                viewBinding.layXianshi.setVisibility(View.GONE);
                            }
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
     * 我发出的信
     */
    public class OrderViewHolder extends RecyclerAdapter.ViewHolder<fachuBean.ReplyLettersBean> {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_context)
        TextView tv_context;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_dian)
        TextView tv_dian;

        public OrderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(fachuBean.ReplyLettersBean cont) {
            // The title is the replier's pen name followed by a fixed suffix.
            tv_title.setText(cont.getUserPenName() + "回复了你~");
            tv_context.setText(cont.getContent());
            tv_time.setText(cont.getCreateTime());

            // A readStatus of 0 shows the tv_dian marker, and any other value hides it. Both
            // states are set on every bind because row views are reused.
            if (cont.getReadStatus() == 0) {
                tv_dian.setVisibility(View.VISIBLE);
            } else {
                tv_dian.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 我收到的回信
     */
    public class OrderViewHolder1 extends RecyclerAdapter.ViewHolder<fachuBean.WriteAndReplyBean> {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_context)
        TextView tv_context;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_dian)
        TextView tv_dian;

        public OrderViewHolder1(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(fachuBean.WriteAndReplyBean cont) {
            // Same row text as OrderViewHolder: the replier's pen name plus a fixed suffix, then
            // the content and time.
            tv_title.setText(cont.getUserPenName() + "回复了你~");
            tv_context.setText(cont.getContent());
            tv_time.setText(cont.getCreateTime());
            // readStatus 0 shows tv_dian, and anything else hides it. Both branches are needed
            // because holders are recycled.
            if (cont.getReadStatus() == 0) {
                tv_dian.setVisibility(View.VISIBLE);
            } else {
                tv_dian.setVisibility(View.GONE);
            }
        }
    }

    private void initializeEditText() {

        // A one-element array lets the listener update the last touch Y that it captures.
        final float[] touchY = {0};
        viewBinding.tvContext.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Masking the action drops the pointer-index bits, so multi-touch events still
                // match the plain action codes.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        // On touch down the parent is told not to intercept, so the letter body
                        // gets the drag first.
                        viewBinding.tvContext.getParent().requestDisallowInterceptTouchEvent(true);
                        touchY[0] = event.getY();
                        break;
                    // Java picks a case by its label and not by its position, so ACTION_UP still
                    // reaches its own case below. Only moves and other actions land here.
                    default:
                        // Hands the gesture back to the parent once the body hits an edge. For
                        // example, after a down at y 500, a move to 480 is an upward finger drag,
                        // so if the body cannot scroll further down, the parent may scroll.
                        if (event.getY() < touchY[0]) {
                            //View不能向下滚动
                            if (!viewBinding.tvContext.canScrollVertically(1)) {
                                viewBinding.tvContext.getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        } else if (event.getY() > touchY[0]) {
                            //View不能向上滚动
                            if (!viewBinding.tvContext.canScrollVertically(-1)) {
                                viewBinding.tvContext.getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        }
                        // The reference point is updated on every event, so the direction is
                        // judged step by step rather than from the first touch.
                        touchY[0] = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Releasing the finger always gives interception back to the parent.
                        viewBinding.tvContext.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Returning false leaves the touch unconsumed, so the text view still handles its
                // own scrolling and cursor behavior.
                return false;
            }
        });
    }
}
