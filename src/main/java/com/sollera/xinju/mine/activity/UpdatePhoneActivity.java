/*
 * Changes the account's phone number in two steps. GetCode validates the typed number and asks the
 * server to send a verification code. When the server answers with code "0", a 60-second MyCount
 * countdown disables the resend label. UpdatePhone then posts the code and the number with the
 * token, and code "0" closes the screen. The timer is a field shared by both steps: it is created
 * on the first successful request, reused afterwards and cancelled in onDestroy.
 */
package com.sollera.xinju.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.databinding.ActivityUpdatePhoneBinding;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePhoneActivity extends BaseActivity<ActivityUpdatePhoneBinding> {
    private Context context;
    /**
     * Stays null until the first successful code request. Later successful requests call start()
     * again on the same instance.
     */
    private MyCount mTimeCount;
    public static void show(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, UpdatePhoneActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mupdatePhoneTitle.mTvtitleWTitle.setText("更换手机号");
        context = UpdatePhoneActivity.this;
    }

    /**
     * A number passes only if it has at least 11 characters and ToolUtil.checkMobileNumber accepts
     * it. Otherwise a tip is shown and no request is made.
     */
    public void GetCode(View View) {
        if (viewBinding.edPhone.getText().length() < 11 || viewBinding.edPhone.getText().equals("") || !ToolUtil.checkMobileNumber(viewBinding.edPhone.getText().toString())) {
            ToolUtil.showTip(context, "请输入正确的手机号");
            return;
        }
        getPhoneCode();
    }

    /**
     * Sends only the typed phone number, under the key "phone", along with the token.
     */
    private void getPhoneCode() {
        showLoading();
        JSONObject object = new JSONObject();
        try {
            object.put("phone", viewBinding.edPhone.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest().getCode(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        hideDialogLoading();
                        if (baseBean.getCode().equals("0")) {
                            // The timer is built only once and then reused, so each successful
                            // request restarts the same 60000 ms countdown with 1000 ms ticks.
                            if (mTimeCount == null) {
                                mTimeCount = new MyCount(60000, 1000);
                            }
                            mTimeCount.start();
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
     * This step checks only that the number has at least 11 characters and that the code has at
     * least 4 characters. It does not call checkMobileNumber again. For example, a 3-digit code
     * shows the verification-code tip, and nothing is sent.
     */
    public void UpdatePhone(View View) {
        if (viewBinding.edPhone.getText().length() < 11 || viewBinding.edPhone.getText().equals("")) {
            ToolUtil.showTip(context, "请检查手机号");
            return;
        }
        if (viewBinding.edMima.length() < 4) {
            ToolUtil.showTip(context, "请输入正确的验证码");
            return;
        }
        showLoading();
        JSONObject object = new JSONObject();
        try {
            // The code goes under "verificationCode" and the number under "mobile", which differs
            // from the "phone" key used when the code is requested.
            object.put("verificationCode", viewBinding.edMima.getText().toString());
            object.put("mobile", viewBinding.edPhone.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest().UpDatePhone(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        hideDialogLoading();
                        if (baseBean.getCode().equals("0")) {
                            ToolUtil.showTip(context, "修改成功");
                            finish();
                        } else {
                            ToolUtil.showTip(context, baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only hides the loading indicator, with no tip, so the
                        // screen stays open unchanged.
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Drives the resend label. Each tick disables the label and shows the remaining whole seconds,
     * and onFinish enables it again with the resend text.
     */
    private class MyCount extends CountDownTimer {

        public MyCount(long duration, long interval) {
            super(duration, interval);
        }

        @Override
        public void onFinish() {
            viewBinding.tvYanzhengma.setEnabled(true);
            viewBinding.tvYanzhengma.setText("重新发送");
        }

        @Override
        public void onTick(long l) {
            viewBinding.tvYanzhengma.setEnabled(false);
            // The division is integer division, so the seconds are truncated. For example, 42,500
            // ms remaining shows "(42)秒后重发".
            viewBinding.tvYanzhengma.setText("(" + l / 1000 + ")秒后重发");
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops further ticks from writing to the views of an activity that
        // is being destroyed. The check covers the case where no code was ever requested.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        super.onDestroy();
    }

}
