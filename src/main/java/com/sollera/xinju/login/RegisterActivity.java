/*
 * Runs phone-number registration: the user requests an SMS code, ticks an agreement box, then
 * submits the phone number and code. OnClick validates each step and calls getPhoneCode or zhuce.
 * Both post JSON through NetWorkManager on the io scheduler and deliver results on the main
 * thread. A successful getPhoneCode starts the 60-second MyCount, whose label changes also serve
 * as evidence that a code was requested. A successful zhuce stores the returned token and XMPP
 * credentials in AccountInfo and opens SetPasswordActivity for the same phone number.
 */
package com.sollera.xinju.login;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import butterknife.OnClick;

import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.data.AccountInfo;
import com.sollera.xinju.databinding.ActivityRegisterBinding;
import com.sollera.xinju.mine.activity.PWebActivity;
import com.sollera.xinju.mine.activity.SplashWebActivity;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能简介: 注册页面
 * 功能详细: 注册
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {
    /**
     * Starts this screen with an explicit intent and no extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    /**
     * Built on the first successful code request and reused after that.
     */
    private MyCount mTimeCount;
    /**
     * Both are copied from the input fields when a button is tapped and read later by the request
     * methods.
     */
    private String phone, yanzhengma;

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Agreement flag: 1 when accepted, 0 otherwise. It is toggled on each tap and pushed into the
     * checkbox, so the submit check reads this field rather than the widget state.
     */
    int agreed = 0;


    @OnClick({R.id.tv_yanzhengma, R.id.tv_xieyi, R.id.tv_yinsi, R.id.tv_xiayibu, R.id.danxuan})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_yinsi:
                // The two document links open different web screens: this one passes "2" as the
                // type extra, and the one below passes "1" to PWebActivity.
                Intent intent1 = new Intent(mContext, SplashWebActivity.class);
                intent1.putExtra("type", "2");
                startActivity(intent1);
                break;
            case R.id.tv_yanzhengma:
                phone = viewBinding.edPhone.getText().toString();
                // Any input shorter than 11 characters, empty included, is rejected; a 10-digit
                // entry, for example, shows the tip and sends no request.
                if (phone.equals("") || phone.length() < 11) {
                    ToolUtil.showTip(mContext, "请输入正确的手机号");
                    return;
                }
                getPhoneCode();
                break;
            case R.id.tv_xieyi:
                PWebActivity.show(RegisterActivity.this, "1");
                break;
            case R.id.danxuan:
                if (agreed == 1) {
                    agreed = 0;
                    viewBinding.danxuan.setChecked(false);
                } else {
                    agreed = 1;
                    viewBinding.danxuan.setChecked(true);
                }

                break;
            case R.id.tv_xiayibu:
                yanzhengma = viewBinding.edMima.getText().toString();
                phone = viewBinding.edPhone.getText().toString();
                // Checks run in this order: phone, code requested, code typed, agreement. The
                // first failing check shows its tip and stops the submit.
                if (phone.equals("")) {
                    ToolUtil.showTip(mContext, "请输入手机号");
                    return;
                }
                // The button keeps its 获取验证码 label until MyCount first ticks, and nothing sets
                // that label back. This text therefore shows whether a code was ever requested.
                if (viewBinding.tvYanzhengma.getText().toString().equals("获取验证码")) {
                    ToolUtil.showTip(mContext, "请获取验证码");
                    return;
                }
                if (yanzhengma.equals("")) {
                    ToolUtil.showTip(mContext, "验证码不能为空");
                    return;
                }
                if (agreed == 0) {
                    ToolUtil.showTip(mContext, "请先同意用户协议和隐私政策");
                    return;
                }
                zhuce();

                break;
        }
    }

    /**
     * Works like the login screen's code request: it sends "phone", hides loading inside onNext
     * and starts the countdown only on a "0" response.
     */
    private void getPhoneCode() {
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest().getCode(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bin) {
                        hideDialogLoading();
                        if (bin.getCode().equals("0")) {
                            if (mTimeCount == null) {
                                mTimeCount = new MyCount(60 * 1000, 1000);
                            }
                            mTimeCount.start();
                        } else {
                            ToolUtil.showTip(mContext, bin.getMessage());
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
     * Locks the code button with a seconds-remaining label for the 60-second run, then enables it
     * again with a resend label.
     */
    private class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
//总时长,计时的时间间隔
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            viewBinding.tvYanzhengma.setEnabled(true);
            viewBinding.tvYanzhengma.setText("重新发送");
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            viewBinding.tvYanzhengma.setEnabled(false);
            // For example, 45,800 ms left shows (45).
            viewBinding.tvYanzhengma.setText("(" + millisUntilFinished / 1000 + ")秒后重发");
        }


    }

    /**
     * Submits phone and code under "mobile" and "verificationCode". On a "0" response the data
     * string is parsed as JSON, and optString yields empty text for missing keys. A parse failure
     * is only printed, and SetPasswordActivity still opens afterwards. This activity is not
     * finished, so back returns here.
     */
    private void zhuce() {
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", phone);
            jsonObject.put("verificationCode", yanzhengma);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest().zhuce(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bin) {

                        if (bin.getCode().equals("0")) {
                          try {
                              JSONObject object=new JSONObject(bin.getDataString());
                              String token=object.optString("token");
                              AccountInfo.setToken(token,object.optString("xmppUserId"),object.optString("xmppPwd"));

                              } catch (JSONException e) {
                              e.printStackTrace();
                          }

                            SetPasswordActivity.show(mContext, phone);
                        } else {
                            ToolUtil.showTip(mContext, bin.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures show a generic failure tip, while server errors show
                        // the server message from onNext.
                        hideDialogLoading();
                        ToolUtil.showTip(mContext, "失败");
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }


}
