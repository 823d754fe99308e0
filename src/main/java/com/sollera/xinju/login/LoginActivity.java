/*
 * Runs a phone-based sign-in screen that offers either password or SMS-code login, and the
 * toggle's label text is the mode flag. onClick validates the input fields into zhanghao and mima,
 * then calls login or logincode. Both post JSON through NetWorkManager, store the returned token
 * and XMPP credentials in AccountInfo, and pass control to getUser_2. getUser_2 fetches the
 * profile, registers it with coreManager, saves an XMPP ConfigBean, opens MainActivity and
 * finishes. getPhoneCode requests an SMS code and runs the MyCount resend timer, while
 * initPermission and onRequestPermissionsResult record the runtime-permission outcome in iskaiqi.
 */
package com.sollera.xinju.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.MainActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.api.GetUserApi;
import com.sollera.xinju.data.AccountInfo;
import com.sollera.xinju.databinding.ActivityLoginBinding;
import com.sollera.xinju.mine.Bean.UserInfoBean;
import com.sollera.xinju.mine.activity.ForGetPassWordActivity;
import com.sollera.xinju.mode.loginCodeBean;
import com.sollera.xinju.mode.loginbean;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.nets.CoreStatusListener;
import com.sollera.xinju.uitl.ToolUtil;
import com.sollera.xinju.xjaq.lovenearby.XmppAppConfig;
import com.sollera.xinju.xjaq.lovenearby.bean.ConfigBean;
import com.sollera.xinju.xjaq.lovenearby.helper.LoginHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能简介: 登录页面
 * 功能详细: 登录页面
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements CoreStatusListener {
    /**
     * Phone number read from edPhone at tap time; it is sent as "mobile" for login and as "phone"
     * for a code request.
     */
    String zhanghao = "";
    /**
     * Holds whatever edMima contains: the password in password mode or the SMS code in code mode,
     * so its meaning follows the toggle label.
     */
    String mima="";
    /**
     * Created on the first successful code request and reused after that; it stays null if no
     * request has succeeded.
     */
    private MyCount mTimeCount;
    private GetUserApi getUserApi;

    /**
     * Launches this activity from any Context with an explicit intent and no extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        // A stored non-empty token means a session already exists, so the screen jumps straight to
        // MainActivity and closes. The rest of initView still runs, because finish does not return
        // early.
        if (!AccountInfo.getToken().equals("")){
            MainActivity.show(mContext);
            finish();

        }
        // Must exist before getUser_2 runs, which only happens after a successful login response.
        getUserApi=new GetUserApi();
    }

    @OnClick({R.id.tv_wangjimima,R.id.tv_yanzheng,R.id.lay_zhuce, R.id.im_guanbi,R.id.tv_yanzhengma,R.id.tv_denglu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_wangjimima:
                ForGetPassWordActivity.show(mContext);
                break;
            case R.id.tv_yanzheng:
                // The label is the only record of the mode: while it reads 验证码登录 the screen is in
                // password mode. Tapping switches to code mode by showing the code row and
                // relabelling the toggle. tv_denglu compares against the same string, so every
                // occurrence must change together.
                if ("验证码登录".equals(viewBinding.tvYanzheng.getText().toString())){
                    viewBinding.layYanzhengma.setVisibility(View.VISIBLE);
                    viewBinding.tvYanzheng.setText("账户密码登录");
                    viewBinding.edMima.setHint("请输入验证码");
                }else {
                    viewBinding.layYanzhengma.setVisibility(View.GONE);
                    viewBinding.tvYanzheng.setText("验证码登录");
                    viewBinding.edMima.setHint("请输入密码");
                }

                break;
            case R.id.tv_yanzhengma:
                // A code request needs only a non-empty account field; the password field is not
                // read.
                zhanghao = viewBinding.edPhone.getText().toString();
                if (zhanghao.equals("")){
                    Toast.makeText(mContext, "请输入账号", Toast.LENGTH_SHORT).show();
                    return;
                }
                getPhoneCode();
                break;
            case R.id.lay_zhuce:
                RegisterActivity.show(mContext);
                break;
            case R.id.im_guanbi:
                finish();
                break;
            case R.id.tv_denglu:
                // Both fields are read before validation so the later calls use the current text;
                // an empty account is reported before an empty secret.
                zhanghao = viewBinding.edPhone.getText().toString();
                mima = viewBinding.edMima.getText().toString();
                if (zhanghao.equals("")){
                    Toast.makeText(mContext, "请输入账号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mima.equals("")){
                    // The prompt matches the active mode: password wording in password mode, code
                    // wording otherwise.
                    if ("验证码登录".equals(viewBinding.tvYanzheng.getText().toString())){
                        Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                    }

                    return;
                }
                // The same label test picks the endpoint: login sends a password, while logincode
                // sends the typed text as a verification code.
                if ("验证码登录".equals(viewBinding.tvYanzheng.getText().toString())){
                    login();
                }else {
                    logincode();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases coreManager and the resend countdown before the base class tears down the
        // activity.
        coreManager.destroy();
        // Null when no code was ever requested successfully. Cancelling stops further onTick and
        // onFinish calls that would otherwise write to the views of a destroyed activity.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * Posts account and password as a JSON body; the request runs on the io scheduler and results
     * arrive on the main thread. Only a response code of "0" counts as success; any other code
     * shows the server message. The loading dialog is hidden on completion or error, not inside
     * onNext.
     */
    private void login() {
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", zhanghao);
            jsonObject.put("password",mima);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest().login(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<loginbean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<loginbean> bin) {

                        // The token and the XMPP user id and password are stored first, and only
                        // then does getUser_2 continue the sign-in.
                        if (bin.getCode().equals("0")) {
                            AccountInfo.setToken(bin.getData().getToken(),bin.getData().getXmppUserId(),bin.getData().getXmppPwd());
                            getUser_2();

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
 * Second stage of every successful login. On success it opens MainActivity, registers the profile
 * with coreManager through LoginHelper, and saves a ConfigBean built from an empty address plus
 * the XMPP host and base URL from XmppAppConfig. It then closes this screen. The failure callback
 * takes no action, so the user stays here.
 */
public void getUser_2(){
    getUserApi.GetUserApi(new GetUserApi.UserBack() {
        @Override
        public void sucss(BaseBean<UserInfoBean> bin) {
            MainActivity.show(mContext);

            LoginHelper.setLoginUser(mContext, coreManager, bin.getData());
            ConfigBean  configBean=new ConfigBean();
            configBean.setAddress("");
            configBean.setXMPPDomain(XmppAppConfig.XMPPHost);
            configBean.setApiUrl(XmppAppConfig.BASE_URL);
            coreManager.saveConfigBean(configBean);
            finish();
        }

        @Override
        public void erry(String msg) {

        }
    });

}
    /**
     * Mirrors login but calls the loginCode endpoint and sends mima under "verificationCode";
     * success handling is identical and also ends in getUser_2.
     */
    private void logincode() {
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", zhanghao);
            jsonObject.put("verificationCode",mima);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest().loginCode(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<loginCodeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<loginCodeBean> bin) {

                        if (bin.getCode().equals("0")) {
                            AccountInfo.setToken(bin.getData().getToken(),bin.getData().getXmppUserId(),bin.getData().getXmppPwd());
                            getUser_2();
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
     * Asks the server to send an SMS code to zhanghao. Unlike the login calls, it hides the
     * loading dialog inside onNext. Only a "0" response starts the 60-second resend countdown;
     * failures show the server message and leave the button as it was.
     */
    private void getPhoneCode() {
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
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
                    public void onNext(BaseBean bin) {
                        hideDialogLoading();
                        if (bin.getCode().equals("0")){
                            // One timer instance is kept. onTick disables the button, so another
                            // request cannot be tapped until onFinish enables it again.
                            if (mTimeCount == null) {
                                mTimeCount = new MyCount(60 * 1000, 1000);
                            }
                            mTimeCount.start();
                        }else{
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
     * Countdown that locks the code button while it runs and unlocks it with a resend label when
     * it ends.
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
            // Integer division floors the remaining time; for example, 59,400 ms left shows (59).
            viewBinding.tvYanzhengma.setText("(" + millisUntilFinished / 1000 + ")秒后重发");
        }
    }

    ConfigBean configBean;

    // 请求权限
    List<String> permissionList = new ArrayList<>();


    // 简单权限检测
    private void initPermission() {
        // Adds each of the nine permissions that is not yet granted to permissionList. The list is
        // a field and is not cleared here, so repeated calls keep earlier entries.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.CAMERA);
        }
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.RECORD_AUDIO);
        }
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_CALENDAR);
        }
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_CALENDAR);
        }
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
        }
        // Requests only the missing permissions, under request code 100, which
        // onRequestPermissionsResult matches. When nothing is missing, iskaiqi is set directly.
        if (!permissionList.isEmpty()) {  //申请的集合不为空时，表示有需要申请的权限
            String[] permissions = permissionList.toArray(new String[permissionList.size()]);//将集合转为数组
            ActivityCompat.requestPermissions(mContext, permissions, 100);
        } else {  //所有的权限都已经授权过了
            iskaiqi=true;
        }
    }
    /**
     * True once every permission in permissionList is granted; it starts false and is set by
     * initPermission or onRequestPermissionsResult.
     */
    boolean iskaiqi=false;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                // Starts as true, then rechecks each listed permission with the system instead of
                // reading grantResults, so a single denied entry leaves it false.
                iskaiqi=true;
                for (int i = 0; i < permissionList.size(); i++) {
                    if (ContextCompat.checkSelfPermission(mContext, permissionList.get(i))
                            != PackageManager.PERMISSION_GRANTED) {
                        iskaiqi=false;

                    }
                }
                break;
            // Any request code other than 100 shows a hint to enable permissions manually.
            default:
                Toast.makeText(getApplicationContext(), "获取权限失败，请手动开启", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
