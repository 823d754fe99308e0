package com.sollera.xinju;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollera.xinju.assistant.anniversary.activity.ScheduleActivity;
import com.sollera.xinju.assistant.door.activity.DoorActivity;
import com.sollera.xinju.assistant.fragment.AssistantFragment;
import com.sollera.xinju.data.AccountInfo;
import com.sollera.xinju.databinding.ActivityMainBinding;
import com.sollera.xinju.dialog.GengXinDialog;
import com.sollera.xinju.home.HomeFragment;
import com.sollera.xinju.home.TiXingActivity;
import com.sollera.xinju.home.bean.tongzhiBean;
import com.sollera.xinju.jiaju.JiaJuActivity;
import com.sollera.xinju.jieyou.JieYouWebActivity;
import com.sollera.xinju.jieyou.activity.JieYouHomeActivity;
import com.sollera.xinju.jieyou.activity.NewsActivity;
import com.sollera.xinju.login.LoginActivity;
import com.sollera.xinju.mine.MineFragment;
import com.sollera.xinju.mode.eventbus;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.ToolUtil;
import com.sollera.xinju.xjaq.lovenearby.bean.User;
import com.sollera.xinju.xjaq.lovenearby.db.dao.FriendDao;
import com.sollera.xinju.xjaq.lovenearby.db.dao.MyZanDao;
import com.sollera.xinju.xjaq.lovenearby.util.UiUtils;
import com.sollera.xinju.xjaq.lovenearby.xmpp.BadgeIntentService;
import com.sollera.xinju.xjaq.lovenearby.xmpp.CoreService;
import com.jysq.tong.util.StatusBarUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    FragmentManager manager;
    private HomeFragment homeFragment;
    private AssistantFragment assistantFragment;
    private DoorActivity doorFragment;
    private ScheduleActivity scheduleFragment;
    private MineFragment mineFragment;
    int backPresses = 0;
    public static int fragmenttype = 1;
    private String mUserId;
    private int numMessage = 0;
    private int numCircle = 0;
    private int tongzhiNUM = 0;
    String UpUrl = "";
    int num = 1;

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);//订阅者注解
        StatusBarUtil.setStatusBarColor(this,R.color.AppYellow);
        ButterKnife.bind(this);
        setChooseView(num);
        if (getIntent().getIntExtra("num", 1) == 4) {//我的
            onClick(viewBinding.mLnmainBu04);
        }
        GetVs();
        if (!AppConfig.Tstype1.equals("-2")) {
            iftuisong1();
        }
        initPermission(0);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mInmainTitle.mTvtitleYTitle.setText("首页");
        viewBinding.mInmainTitle.mIvtitleYBack.setVisibility(View.GONE);
        viewBinding.mInmainTitle.mIvtitleYRight.setVisibility(View.VISIBLE);
        viewBinding.mInmainTitle.mIvtitleYRight.setImageDrawable(getResources().getDrawable(R.mipmap.jy_xiaoxi));
        if (!AppConfig.deviceToken.equals("")) {
            AddTuiSong(AppConfig.deviceToken);
        }
        /**
         * 消息-如果未登录-自动登录---获取可能未连接的信息
         */
        login();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getxinxi();
        getXinNum();
    }

    /**
     * 更新未读消息数及桌面角标
     */
    public void updateNumData(int count) {

        numMessage = FriendDao.getInstance().getMsgUnReadNumTotal(mUserId);
        numMessage += count;
        ShortcutBadger.applyCount(this, numMessage);
        /**
         * 通过服务更新角标
         */
        Intent intent = new Intent(this, BadgeIntentService.class);
        intent.putExtra("badgeCount", numMessage);
        startService(intent);

        UiUtils.updateNum(viewBinding.tvNum, numMessage);
    }

    /**
     * 启动消息服务自动登录
     */
    public void login() {
        User user = coreManager.getSelf();
        if (user == null) {
            return;
        }

        Intent intent = CoreService.getIntent(mContext, user.getUserId(), user.getPassword(), user.getNickName());

        ContextCompat.startForegroundService(mContext, intent);

        mUserId = user.getUserId();
        numMessage = FriendDao.getInstance().getMsgUnReadNumTotal(mUserId);
        numCircle = MyZanDao.getInstance().getZanSize(coreManager.getSelf().getUserId());
    }

    //OnClick注解。即开始点击事件
    @OnClick({R.id.mIvtitleY_back, R.id.mIvtitleY_right,
            R.id.mLnmain_bu01, R.id.mLnmain_bu02, R.id.mLnmain_bu03, R.id.mLnmain_bu04,
            R.id.mLnmain_bar
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mIvtitleY_back:
                finish();
                break;
            case R.id.mIvtitleY_right://消息
                NewsActivity.show(mContext);
                break;
            case R.id.mLnmain_bu01://首页
                viewBinding.mInmainTitle.mTvtitleYTitle.setText("首页");
                viewBinding.mLnmainTop.setVisibility(View.VISIBLE);
                num = 1;
                setChooseView(1);
                if (tongzhiNUM > 0) {
                    viewBinding.mInmainTitle.tvDian.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.mInmainTitle.tvDian.setVisibility(View.GONE);
                }
                break;
            case R.id.mLnmain_bu02://界友
                JieYouHomeActivity.show(mContext, 2);
                viewBinding.mInmainTitle.tvDian.setVisibility(View.GONE);
                break;
            case R.id.mLnmain_bu03://服务
                viewBinding.mInmainTitle.mTvtitleYTitle.setText("小助手");
                viewBinding.mLnmainTop.setVisibility(View.VISIBLE);
                num = 3;
                setChooseView(3);
                viewBinding.mInmainTitle.tvDian.setVisibility(View.GONE);
                break;
            case R.id.mLnmain_bu04://我的
                viewBinding.mLnmainTop.setVisibility(View.GONE);
                num = 4;
                setChooseView(4);
                viewBinding.mInmainTitle.mTvtitleYTitle.setText("我的");
                viewBinding.mInmainTitle.tvDian.setVisibility(View.GONE);

        }
    }


    public void setChooseView(int index) {
        manager = getSupportFragmentManager();
        FragmentTransaction transaction1 = manager.beginTransaction();
        dianji(transaction1);
        switch (index) {
            case 1:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    transaction1.add(viewBinding.mFlmain.getId(), homeFragment);

                } else {
                    transaction1.show(homeFragment);
                }
                viewBinding.mInmainTitle.mIvtitleYRight.setVisibility(View.VISIBLE);//显示右侧按钮
                viewBinding.mIvmainBu01.setImageResource(R.mipmap.mainbutton01t);//选中底部首页图标
                viewBinding.mTvmainBu01.setTextColor(getResources().getColor(R.color.AppYellow));
                break;
            case 2:
                break;
            case 3:
                if (assistantFragment == null) {
                    assistantFragment = new AssistantFragment();
                    transaction1.add(viewBinding.mFlmain.getId(), assistantFragment);
                } else {
                    transaction1.show(assistantFragment);
                }
                viewBinding.mInmainTitle.mIvtitleYRight.setVisibility(View.GONE);//隐藏右侧按钮
                viewBinding.mIvmainBu03.setImageResource(R.mipmap.mainbutton03t);
                viewBinding.mTvmainBu03.setTextColor(getResources().getColor(R.color.AppYellow));
                viewBinding.mInmainTitle.mTvtitleYTitle.setText("小助手");
                break;
            case 4:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transaction1.add(viewBinding.mFlmain.getId(), mineFragment);
                } else {
                    transaction1.show(mineFragment);
                }
                viewBinding.mInmainTitle.mIvtitleYRight.setVisibility(View.GONE);//隐藏右侧按钮
                viewBinding.mIvmainBu04.setImageResource(R.mipmap.mainbutton04t);
                viewBinding.mTvmainBu04.setTextColor(getResources().getColor(R.color.AppYellow));
                break;
        }
        transaction1.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有页面并恢复底部选项卡样式
     */
    private void dianji(FragmentTransaction transaction1) {
        if (homeFragment != null) {
            transaction1.hide(homeFragment);
        }
        if (assistantFragment != null) {
            transaction1.hide(assistantFragment);
        }
        if (mineFragment != null) {
            transaction1.hide(mineFragment);
        }

        viewBinding.mIvmainBu01.setImageResource(R.mipmap.mainbutton01);
        viewBinding.mIvmainBu02.setImageResource(R.mipmap.mainbutton02);
        viewBinding.mIvmainBu03.setImageResource(R.mipmap.mainbutton03);
        viewBinding.mIvmainBu04.setImageResource(R.mipmap.mainbutton04);
        viewBinding.mTvmainBu01.setTextColor(getResources().getColor(R.color.cDDDDDD));
        viewBinding.mTvmainBu02.setTextColor(getResources().getColor(R.color.cDDDDDD));
        viewBinding.mTvmainBu03.setTextColor(getResources().getColor(R.color.cDDDDDD));
        viewBinding.mTvmainBu04.setTextColor(getResources().getColor(R.color.cDDDDDD));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(eventbus event) {
        if (event.getBiaoshi().equals("loginout") || event.getBiaoshi().equals("loginovertimg")) {
            coreManager.logout();
            AccountInfo.setToken("", "", "");
            LoginActivity.show(mContext);
            if (event.getBiaoshi().equals("loginovertimg")) {
                ToolUtil.showTip(mContext, "登录过期，请重新登录");
            }
            finish();
        } else if (event.getBiaoshi().equals("tuisong")) {
            AddTuiSong(event.getMsg1());
        } else if (event.getBiaoshi().equals("tuisongXiaoxi")) {
            iftuisong();
        } else if (event.getBiaoshi().equals("tuisongXiaoxi1")) {
            iftuisong1();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//订阅者注解 结束
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backPresses == 0) {
                backPresses = 1;
                ToolUtil.showTip(mContext, "再次按下退出应用");
            } else {
                backPresses = 0;
                finish();
                ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                am.killBackgroundProcesses(getPackageName());
                System.exit(0);
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 注册接口
     */
    private void AddTuiSong(String deviceToken) {
        JSONObject data = new JSONObject();
        try {
            data.put("deviceToken", deviceToken);
            data.put("device", "android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest()
                .addTuisong(NetWorkManager.getToken(), NetWorkManager.toRequestBody(data))
                .subscribeOn(Schedulers.io())//发布线程，请求耗时线程
                .unsubscribeOn(Schedulers.io())//解注册线程
                .observeOn(AndroidSchedulers.mainThread())//响应当前界面主线程
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean data) {
                        if (data.getCode().equals("0")) {
                            Log.e("strurl:推送存储成功", data.getMessage());
                        } else {
                            Log.e("strurl:推送存储失败", data.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    public void getxinxi() {
        HashMap<String, String> params = new HashMap<String, String>();
        NetWorkManager.getRequest()
                .Gettongzhi(NetWorkManager.getToken(), params)
                .subscribeOn(Schedulers.io())//发布线程，请求耗时线程
                .unsubscribeOn(Schedulers.io())//解注册线程
                .observeOn(AndroidSchedulers.mainThread())//响应当前界面主线程
                .subscribe(new Observer<tongzhiBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(tongzhiBean userbean) {
                        if (userbean.getCode().equals("0")) {
                            tongzhiNUM = userbean.getData();//0表示没有新消息
                            if (tongzhiNUM > 0 && num == 1) {
                                viewBinding.mInmainTitle.tvDian.setVisibility(View.VISIBLE);
                            } else {
                                viewBinding.mInmainTitle.tvDian.setVisibility(View.GONE);
                            }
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
     * 获取新消息数量
     */
    public void getXinNum() {
        HashMap<String, String> params = new HashMap<String, String>();
        NetWorkManager.getRequest()
                .getXinNum(NetWorkManager.getToken(), params)
                .subscribeOn(Schedulers.io())//发布线程，请求耗时线程
                .unsubscribeOn(Schedulers.io())//解注册线程
                .observeOn(AndroidSchedulers.mainThread())//响应当前界面主线程
                .subscribe(new Observer<tongzhiBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(tongzhiBean userbean) {
                        if (userbean.getCode().equals("0")) {
                            int count = userbean.getData();//0表示没有新消息
                            updateNumData(count);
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
     * 检查更新
     */
    private void GetVs() {
        showLoading();
        NetWorkManager.getRequest()
                .GetNewApp(NetWorkManager.getToken())
                .subscribeOn(Schedulers.io())//发布线程，请求耗时线程
                .unsubscribeOn(Schedulers.io())//解注册线程
                .observeOn(AndroidSchedulers.mainThread())//响应当前界面主线程
                .subscribe(new Observer<BaseBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean userbean) {
                        if ("0".equals(userbean.getCode())) {
                            try {
                                JSONObject jsonObject = new JSONObject(userbean.getDataString());
                                if (165 < jsonObject.optInt("versionValue")) {
                                    UpUrl = jsonObject.getString("downloadUrl");
                                    int status = jsonObject.optInt("status");
                                    Log.e("自动更新：", userbean.getDataString());
                                    new GengXinDialog(viewBinding.mInmainTitle.mTvtitleYTitle, status,
                                            new GengXinDialog.CallBack() {
                                                @Override
                                                public void select(String text) {
                                                    Intent intent = new Intent();
                                                    intent.setData(Uri.parse(UpUrl));
                                                    intent.setAction(Intent.ACTION_VIEW);
                                                    startActivity(intent);
                                                    Log.e("自动更新：", "" + Uri.parse(UpUrl));
                                                }
                                            }
                                    ).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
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
     * 推送跳转
     */
    public void iftuisong() {
        switch (AppConfig.Tstype) {
            case "0":
                TiXingActivity.show(mContext);
                break;
            case "1":////打赏
            case "2":////评论
                NewsActivity.show(mContext);
                break;
            case "7":////助力
                JieYouHomeActivity.show(mContext, 3);
                break;
            case "9"://家电验收 工单退回
            case "3"://家电验收
                TiXingActivity.show(mContext);
                break;
            case "8"://家电--
                TiXingActivity.show(mContext);
                break;
            default:
                break;
        }
    }

    private Intent intent;

    /**
     * 推送跳转
     */
    public void iftuisong1() {
        switch (AppConfig.Tstype1) {
            case "0":
                DoorActivity.show(mContext);
                break;
            case "1":////打赏
            case "2":////评论--我的关注,我家的0,自己评论/为他评论后都会接收到消息
                NewsActivity.show(mContext);
                break;
            case "7":////助力
                JieYouHomeActivity.show(mContext, 3);
                break;
            case "3"://家电验收
                JiaJuActivity.show(mContext);
                break;
            case "8"://日程
                ScheduleActivity.show(mContext, "0");
                break;
            case "9"://日程
                ScheduleActivity.show(mContext, "1");
                break;
            case "1004"://燃气--我的缴费
                intent = new Intent(mContext, JieYouWebActivity.class);
                intent.putExtra("url", AppConfig.RANQIJIAOFEIMYORDER);
                startActivity(intent);
                break;
            case "1009"://燃气--缴费
            case "1010"://燃气--缴费
                intent = new Intent(mContext, JieYouWebActivity.class);
                intent.putExtra("url", AppConfig.RANQIJIAOFEI);
                startActivity(intent);
                break;
            case "1006"://燃气--过户订单
            case "1007"://燃气--过户订单
            case "1008"://燃气--过户订单
                intent = new Intent(mContext, JieYouWebActivity.class);
                intent.putExtra("url", AppConfig.RANQIGUOHUDINGDAN);
                startActivity(intent);
                break;
            default:
                break;
        }
        AppConfig.Tstype1 = "-2";
    }


    //    ======================权限=====================
    List<String> permissionList = new ArrayList<>();

    public void initPermission(int type) {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (!permissionList.isEmpty()) {//如果有没有的权限
            if (type == 1) {
                shoepermiss();
            } else if (AccountInfo.getMAIN_per()) {
                shoepermiss();
            }
        }

    }

    public void shoepermiss() {
        showDialog("提示", "位置权限--获取周边天气和燃气服务", "", "text", new onDialogClick() {
            @Override
            public void onClick() {
                //动态申请
                String[] permissions = permissionList.toArray(new String[permissionList.size()]);//将List转为数组
                ActivityCompat.requestPermissions(mContext, permissions, 100);
            }

            @Override
            public void onClick(String a) {
            }
        });
        AccountInfo.setIsMAIN_per(false);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                for (int i = 0; i < permissionList.size(); i++) {
                    ContextCompat.checkSelfPermission(mContext, permissionList.get(i));
                }
                if (homeFragment != null) {
                    homeFragment.map();

                }

                break;
            default:
                Toast.makeText(getApplicationContext(), "获取权限失败，请手动开启", Toast.LENGTH_SHORT).show();
                break;


        }
    }
}
