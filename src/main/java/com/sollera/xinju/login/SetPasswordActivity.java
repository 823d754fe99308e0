/*
 * Lets the user type a password twice and submit it, or skip this step. show() starts the screen
 * with a "phone" extra, and initArgs copies that extra into phone. On the next button, OnClick
 * checks the input in a fixed order: empty first field, empty second field, mismatch, length under
 * 8, then ToolUtil.isPassword. It stops at the first failure and shows a tip. Only when all checks
 * pass does setMima send both values. If the reply code is "0", it opens InformationActivity and
 * finishes. The skip button opens MainActivity and InformationActivity and finishes without any
 * request.
 */
package com.sollera.xinju.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.MainActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.databinding.ActivitySetPasswordBinding;
import com.sollera.xinju.mode.CodeBean;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.uitl.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置密码页
 */
public class SetPasswordActivity extends BaseActivity<ActivitySetPasswordBinding> {

  public static void show(Context context, String phone) {
    Intent intent = new Intent();
    intent.setClass(context, SetPasswordActivity.class);
    intent.putExtra("phone", phone);
    context.startActivity(intent);
  }

  //手机号
  private String phone;
  @Override
  protected boolean initArgs(Bundle bundle) {
    // getString returns null when the extra is missing, so phone may be null if the screen is
    // started without show().
    phone =  bundle.getString("phone");
    return super.initArgs(bundle);
  }

  @OnClick({
      R.id.tv_xiayibu,
      R.id.tv_zanbushezhi})
  public void OnClick(View view) {
    switch (view.getId()) {
      case R.id.tv_xiayibu://下一步
        // mima1 comes from the edPhone field and mima2 from edMima; the emptiness checks test
        // mima1 first, so its tip is the one shown when both are blank.
        mima2 = viewBinding.edMima.getText().toString();
        mima1 = viewBinding.edPhone.getText().toString();
        if (mima1.equals("")) {
          ToolUtil.showTip(mContext, "请输入密码");
          return;
        }
        if (mima2.equals("")) {
          ToolUtil.showTip(mContext, "请输入确认密码");
          return;
        }

        if (!mima1.equals(mima2)) {
          ToolUtil.showTip(mContext, "两次输入密码不同");
          return;
        }


        // Only mima2 is measured, but the mismatch check above guarantees both are equal here. For
        // example, "abc1234" (7 characters) gets the length tip, while "abc12345" moves on to
        // isPassword.
        if (mima2.length() < 8) {
          ToolUtil.showTip(mContext, "请确保密码长度8~18位");
          return;
        }

        if (!ToolUtil.isPassword(mima1)){
          ToolUtil.showTip(mContext, "密码规则不正确请重新输入");
          return;
        }

        setMima();

        break;
      // Skipping sends no request; it starts both screens and closes this one.
      case R.id.tv_zanbushezhi://暂不设置
        MainActivity.show(mContext);
        InformationActivity.show(mContext);
        finish();

        break;
    }
  }



  /**
   * These fields carry the last validated input from OnClick to setMima, which reads them when
   * building the request body.
   */
  private String mima1;
  private String mima2;

  private void setMima() {
    showLoading();
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("firstPwd", mima1);
      jsonObject.put("secondPwd", mima2);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // The request runs on the io scheduler and its callbacks run on the main thread, so the
    // callbacks below may touch views and start activities.
    NetWorkManager.getRequest().setingMiMa(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<CodeBean>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(CodeBean s) {
            // The loading dialog opened in setMima is hidden here, in onError and in onComplete,
            // so it closes whichever way the call ends.
            hideDialogLoading();
            // A code of "0" counts as success; any other code shows the server's message and
            // leaves the user on this screen to retry.
            if (s.getCode().equals("0")) {
              InformationActivity.show(mContext);
              finish();
            } else {
              ToolUtil.showTip(mContext, s.getMessage());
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
