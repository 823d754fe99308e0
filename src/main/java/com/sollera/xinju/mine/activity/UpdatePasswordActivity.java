/*
 * Changes the signed-in user's password. UpdatePassWord checks the old, new and confirmation
 * fields in a fixed order and stops at the first failure with a tip. When every check passes it
 * posts all three values as JSON, together with NetWorkManager's token. The request runs on the IO
 * scheduler, and its result is handled on the main thread. A response code of "0" closes the
 * screen, and any other code shows the server's message.
 */
package com.sollera.xinju.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.databinding.ActivityUpdatePasswordBinding;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePasswordActivity extends BaseActivity<ActivityUpdatePasswordBinding> {
    private Context context;


    /**
     * Starts this screen with an explicit intent that carries no extras.
     */
    public static void show(Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, UpdatePasswordActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mupdatePasswordTitle.mTvtitleWTitle.setText("修改密码");
        // The observer callbacks show their tips through this field, so it is set here in
        // initView.
        context = UpdatePasswordActivity.this;
    }

    /**
     * The public void method taking a View fits a layout click handler, and the View argument is
     * not used.
     */
    public void UpdatePassWord(View View) {
        // The checks run in this order: empty old password, empty new password, empty
        // confirmation, mismatch, length under 8, then ToolUtil.isPassword. For example, new
        // "abc12345" with confirmation "abc1234" stops at the mismatch tip, and no request is
        // sent.
        if (viewBinding.mEtuppwdOldPwd.getText().toString().equals("")) {
            ToolUtil.showTip(this, "请输入原密码");
            return;
        } else if (viewBinding.mEtuppwdNewPwd.getText().toString().equals("")) {
            ToolUtil.showTip(this, "请输入新密码");
            return;
        } else if (viewBinding.mEtuppwdNewPwds.getText().toString().equals("")) {
            ToolUtil.showTip(this, "请确认密码");
            return;
        } else if (!viewBinding.mEtuppwdNewPwds.getText().toString().equals(viewBinding.mEtuppwdNewPwd.getText().toString())) {
            ToolUtil.showTip(this, "确认密码与新密码不一样");
            return;
        } else if (viewBinding.mEtuppwdNewPwds.getText().toString().length() < 8) {
            ToolUtil.showTip(this, "请输入长度8~18位的密码");
            return;
        } else if (viewBinding.mEtuppwdNewPwds.getText().toString().length() < 8) {
            ToolUtil.showTip(mContext, "请确保密码长度8~18位");
            return;
        } else if(!ToolUtil.isPassword(viewBinding.mEtuppwdNewPwds.getText().toString())){
            ToolUtil.showTip(mContext, "密码规则不正确请重新输入");
            return;
        }
        // Once the loading indicator is shown here, onNext and onError each hide it again.
        showLoading();
        JSONObject object = new JSONObject();
        try {
            object.put("oldPwd", viewBinding.mEtuppwdOldPwd.getText().toString());
            object.put("firstPwd", viewBinding.mEtuppwdNewPwd.getText().toString());
            object.put("secondPwd", viewBinding.mEtuppwdNewPwds.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest().UpDatePwd(NetWorkManager.getToken(), NetWorkManager.toRequestBody(object))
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
                        // Writing "0".equals puts the literal first, so a null code falls to the
                        // else branch and shows the server message.
                        if ("0".equals(baseBean.getCode())) {
                            ToolUtil.showTip(context, "修改成功");
                            finish();
                        } else {
                            ToolUtil.showTip(context, baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or parsing failure shows a generic failure tip and leaves
                        // the screen open so the user can retry.
                        ToolUtil.showTip(context, "失败");
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
