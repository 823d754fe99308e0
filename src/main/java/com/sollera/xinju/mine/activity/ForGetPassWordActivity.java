/*
 * Resets a forgotten password in two steps: request an SMS code for the entered phone, then submit
 * the new password with that code. The fields hold the text last read by OnClick, and getPhoneCode
 * and setMima reuse them to build their JSON bodies. A successful code request starts a 60-second
 * countdown that disables the code button and changes its text. The submit check reads that text
 * to tell whether a code was ever requested. A successful reset closes the screen, and onDestroy
 * stops the timer.
 */
package com.sollera.xinju.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.databinding.ActivityForGetPassWordBinding;
import com.sollera.xinju.mode.CodeBean;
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
 * 忘记密码页面
 */
public class ForGetPassWordActivity extends BaseActivity<ActivityForGetPassWordBinding> {

    /**
     * Created on the first successful code request and reused after that; start restarts it from
     * 60 seconds.
     */
    private MyCount mTimeCount;
    /**
     * Phone, code, password and confirmation as last read from the inputs; each stays empty until
     * a click reads it.
     */
    String zhanghao = "";
    String yanzhengma = "";
    String mima1 = "";
    String mima2 = "";

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ForGetPassWordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mForgetPasswordTitle.mTvtitleWTitle.setText("忘记密码");
    }

    @OnClick({R.id.tv_yanzhengma, R.id.tv_xiugai})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_yanzhengma:
                // Only emptiness is checked before a code is requested; the phone format is
                // checked on submit.
                zhanghao = viewBinding.edPhone.getText().toString();
                if (zhanghao.equals("")) {
                    Toast.makeText(mContext, "请输入账号", Toast.LENGTH_SHORT).show();
                } else {
                    getPhoneCode();
                }
                break;
            case R.id.tv_xiugai:
                zhanghao = viewBinding.edPhone.getText().toString();
                yanzhengma = viewBinding.edYanzhengma.getText().toString();
                mima1 = viewBinding.edMima.getText().toString();
                mima2 = viewBinding.edQuerenmima.getText().toString();
                // The checks run in this order and stop at the first failure. The phone must be
                // non-empty, at least 11 characters long and pass checkMobileNumber. Then come the
                // code, the code request, both passwords, equality, length and the password rule.
                if (zhanghao.equals("") || viewBinding.edPhone.getText().length() < 11
                        || !ToolUtil.checkMobileNumber(viewBinding.edPhone.getText().toString())) {
                    Toast.makeText(mContext, "请输入正确的账号", Toast.LENGTH_SHORT).show();
                } else if (yanzhengma.equals("")) {
                    Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else if (viewBinding.tvYanzhengma.getText().toString().equals("获取验证码")) {
                    Toast.makeText(mContext, "请先获取验证码", Toast.LENGTH_SHORT).show();
                } else if (mima1.equals("")) {
                    Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show();
                } else if (mima2.equals("")) {
                    Toast.makeText(mContext, "请输入确认密码", Toast.LENGTH_SHORT).show();
                } else if (!mima2.equals(mima1)) {
                    Toast.makeText(mContext, "确认密码错误", Toast.LENGTH_SHORT).show();
                } else if (mima2.length() < 8) {
                    ToolUtil.showTip(mContext, "请确保密码长度8~18位");
                }else if (!ToolUtil.isPassword(mima1)){
                    ToolUtil.showTip(mContext, "密码规则不正确请重新输入");
                }

                 else {
                    setMima();
                }

                break;
        }
    }

    /**
     * Drives the code button: it is disabled and shows the remaining seconds on each tick, then is
     * re-enabled as 重新发送 when time runs out.
     */
    private class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            viewBinding.tvYanzhengma.setEnabled(true);
            viewBinding.tvYanzhengma.setText("重新发送");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            viewBinding.tvYanzhengma.setEnabled(false);
            // Shows whole seconds by integer division: 42500 ms left shows (42)秒后重发.
            viewBinding.tvYanzhengma.setText("(" + (millisUntilFinished / 1000) + ")秒后重发");
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise keep updating the button after the screen is
        // gone.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        super.onDestroy();
    }


    /**
     * 获取验证码
     */
    private void getPhoneCode() {
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends the raw phone under the key phone; a JSONException is only printed.
            jsonObject.put("phone", zhanghao);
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
                    public void onNext(BaseBean bean) {
                        hideDialogLoading();
                        // Code "0" starts the countdown. Any other code shows the server's message
                        // and leaves the button usable.
                        if (bean.getCode().equals("0")) {
                            if (mTimeCount == null) {
                                mTimeCount = new MyCount(60000, 1000);
                            }
                            mTimeCount.start();
                        } else {
                            ToolUtil.showTip(mContext, bean.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure shows a generic tip and leaves the button untouched, so a
                        // retry is possible.
                        hideDialogLoading();
                        ToolUtil.showTip(mContext, "失败");
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();

                    }
                });
    }

    /**
     * 设置密码
     */

    private void setMima() {
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends both password entries, the phone as mobile and the SMS code; the server gets
            // both copies even though they were already compared here.
            jsonObject.put("firstPwd", mima1);
            jsonObject.put("secondPwd", mima2);
            jsonObject.put("mobile", zhanghao);
            jsonObject.put("verificationCode", yanzhengma);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest().WangJiMiMa(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CodeBean bean) {
                        hideDialogLoading();
                        // On code "0" the server's message is shown and the screen closes.
                        // Otherwise the message is shown and the form stays open.
                        if (bean.getCode().equals("0")) {
                            ToolUtil.showTip(mContext, bean.getMessage());
                            finish();
                        } else {
                            ToolUtil.showTip(mContext, bean.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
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
