/*
 * Shows the installed version with a row telling whether the server has a newer one, opens the
 * three web pages, and closes the account after the user confirms. app is read by every version
 * check, so it must be set before the first check, which initData starts. Both network calls show
 * loading, run on the io scheduler, handle the result on the main thread, and hide loading on
 * completion or failure.
 */
package com.sollera.xinju.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.databinding.ActivityAboutBinding;
import com.sollera.xinju.dialog.GengXinDialog;
import com.sollera.xinju.mode.eventbus;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关于我们: the app's version and the update check, the user agreement, the privacy policy and the
 * community rules (PWebActivity types "1", "2", "3"), and closing the account (注销).
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    private PackageInfo app;

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mupdatePhoneTitle.mTvtitleWTitle.setText("关于我们");
        try {
            // Flag 0 asks for no extra parts. The app's own package is installed while it runs, so
            // a failed lookup becomes a crash instead of leaving app null.
            app = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // For example, a versionName of 1.2.0 shows as V 1.2.0.
        viewBinding.mTvAboutVc.setText("V " + app.versionName);
        // A tap checks with prompt so the user sees a result; the check from initData only updates
        // the row.
        viewBinding.mLnAboutVs.setOnClickListener(v -> GetVs(true));
        viewBinding.mTvAboutUser.setOnClickListener(v -> PWebActivity.show(mContext, "1"));
        viewBinding.mTvAboutPrivacy.setOnClickListener(v -> PWebActivity.show(mContext, "2"));
        viewBinding.mTvAboutCommunity.setOnClickListener(v -> PWebActivity.show(mContext, "3"));
        // Only the no-argument onClick, the confirm, acts; the text variant is left empty.
        viewBinding.mLnAboutZhuxiao.setOnClickListener(v -> showDialog("注销账号",
                "注销后账号和它的资料将被删除，且无法恢复。确定注销吗？", "", "text", new onDialogClick() {
                    @Override
                    public void onClick() {
                        zhuxiao();
                    }

                    @Override
                    public void onClick(String text) {
                    }
                }));
    }

    @Override
    protected void initData() {
        super.initData();
        GetVs(false);
    }

    /**
     * Asks for the latest version: the row shows whether it is newer than this app; with prompt,
     * a newer one opens the update dialog, whose button opens the download address.
     */
    private void GetVs(boolean prompt) {
        showLoading();
        NetWorkManager.getRequest().GetNewApp(NetWorkManager.getToken())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        // A code other than "0" shows the server's message and leaves the row
                        // unchanged.
                        if (!"0".equals(bean.getCode())) {
                            ToolUtil.showTip(mContext, bean.getMessage());
                            return;
                        }
                        try {
                            // getDataString gives the same JSON text whether data came as an
                            // object or as a string holding one.
                            JSONObject version = new JSONObject(bean.getDataString());
                            // For example, versionCode 12 against versionValue 13 counts as newer.
                            // A missing versionValue reads as 0, which is not newer for any
                            // positive versionCode.
                            boolean newer = app.versionCode < version.optInt("versionValue");
                            viewBinding.mTvAboutVs.setText(newer ? "有新版本" : "已是最新版本");
                            if (newer && prompt) {
                                // A missing downloadUrl throws here and is caught below, so no
                                // dialog opens although the row already says a new version exists.
                                String url = version.getString("downloadUrl");
                                // status goes to the dialog as sent, or 0 if missing. The type its
                                // button reports is ignored, and the address opens in whatever app
                                // handles ACTION_VIEW.
                                new GengXinDialog(viewBinding.mTvAboutVs, version.optInt("status"),
                                        type -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
                            } else if (prompt) {
                                ToolUtil.showTip(mContext, "已是最新版本");
                            }
                        } catch (JSONException e) {
                            // A bad reply is only logged; loading still ends in onComplete.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request hides loading and shows nothing, so the row keeps its
                        // earlier text.
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    /** Closes the account; the main screen then signs out to the login screen ("loginout"). */
    private void zhuxiao() {
        showLoading();
        NetWorkManager.getRequest().Zhuxiao(NetWorkManager.getToken())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if ("0".equals(bean.getCode())) {
                            // Only on success; the screen closes right after posting, so it does
                            // not stay open on a closed account.
                            EventBus.getDefault().post(new eventbus("loginout", ""));
                            finish();
                        } else {
                            ToolUtil.showTip(mContext, bean.getMessage());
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
