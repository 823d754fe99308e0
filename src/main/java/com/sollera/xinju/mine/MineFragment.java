/*
 * The "mine" screen shows the user's avatar, id and nickname, a version label, and entries to
 * other screens. show() starts MainActivity with a "num" extra of 4 rather than this fragment.
 * Each onResume fetches user info through GetUserApi and calls GetVs, which compares the server's
 * versionValue with the built-in 165 to set the badge and label. onClick sends each entry either
 * to an activity's show method or to JieYouWebActivity with a URL from AppConfig. Logging out
 * sends the logout request and clears local login state right away, without waiting for the reply.
 */
package com.sollera.xinju.mine;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sollera.xinju.AppConfig;
import com.sollera.xinju.BaseFragment;
import com.sollera.xinju.MainActivity;
import com.sollera.xinju.MyApplication;
import com.sollera.xinju.R;
import com.sollera.xinju.api.GetUserApi;
import com.sollera.xinju.data.AccountInfo;
import com.sollera.xinju.databinding.ActivityMineBinding;
import com.sollera.xinju.jieyou.JieYouWebActivity;
import com.sollera.xinju.mine.Bean.UserInfoBean;
import com.sollera.xinju.mine.activity.AboutActivity;
import com.sollera.xinju.mine.activity.FeedBackActivity;
import com.sollera.xinju.mine.activity.HeiMingdanActivity;
import com.sollera.xinju.mine.activity.RiChengListActivity;
import com.sollera.xinju.mine.activity.UserInfoActivity;
import com.sollera.xinju.mode.eventbus;
import com.sollera.xinju.mode.loginbean;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.ToolUtil;
import com.sollera.xinju.xjaq.lovenearby.helper.LoginHelper;
import com.sollera.xinju.xjaq.lovenearby.sp.UserSp;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MineFragment extends BaseFragment<ActivityMineBinding> {
  public static void show(Context context) {
    Intent intent = new Intent();
    intent.setClass(context, MainActivity.class);
    intent.putExtra("num", 4);
    context.startActivity(intent);
  }

  @Override protected void initView() {
    super.initView();
    // This label is set before any network call, so it shows even when the version check fails.
    // GetVs may later replace it with "有新版本"; this text and the 165 in GetVs must be kept in step.
    viewBinding.mLnmineVcode.setText("V 1.6.5");
  }

  @Override protected void initData() {
    super.initData();
  }

  private GetUserApi getUserApi;
  @Override public void onResume() {
    super.onResume();

    // A new GetUserApi is made on every resume, so user info is fetched again each time the screen
    // comes back to the front.
    getUserApi = new GetUserApi();

    getUserApi.GetUserApi(new GetUserApi.UserBack() {
      @Override public void sucss(BaseBean<UserInfoBean> s) {
        // Adding "?" plus the current time in milliseconds gives a different URL on each load, so
        // Glide fetches the avatar again instead of serving a cached copy. The placeholder shows
        // while the image loads.
        Glide.with(getContext()).load(s.getData().getPicUrl() + "?" + System.currentTimeMillis())
            .placeholder(R.drawable.avatar_normal)
            .dontAnimate()
            .into(viewBinding.mIvmineUserImg);
        viewBinding.mTvmineUserJuId.setText("聚id：" + s.getData().getJuId());
        viewBinding.mTvmineUsername.setText(s.getData().getNickName());

      }

      // Failures are ignored, so the views keep whatever they showed before.
      @Override public void erry(String s) {

      }
    });

    GetVs();

  }

  /**
   * One field is shared by every web entry; each branch replaces it with a fresh intent before
   * starting the activity.
   */
  private Intent intent;

  /**
   * 用户信息，反馈建议，关于我们，黑名单
   */
  @OnClick({ R.id.mLnmine_userinfo, R.id.mTvmine_loginout, R.id.mLnmine_feedBack, R.id.mLnmine_about, R.id.mLnmine_backfriend,
      R.id.mLnmine_kaipiao, R.id.lay_richeng, R.id.lay_baoxian, R.id.lay_dingdan,R.id.mLnmine_biaohao}) public void onClick(View v) {
    switch (v.getId()) {
      case R.id.mLnmine_userinfo:
        UserInfoActivity.show(mContext);
        break;
      case R.id.mTvmine_loginout://退出登录
        showExitDialog();
        break;
      case R.id.mLnmine_feedBack://反馈建议
        FeedBackActivity.show(mContext);
        break;
      case R.id.mLnmine_about://关于我们
        AboutActivity.show(mContext);
        break;
      case R.id.mLnmine_backfriend://黑名单
        HeiMingdanActivity.show(mContext);
        break;
      case R.id.mLnmine_kaipiao://开票管理
        // Each web entry opens JieYouWebActivity and passes the page address under the "url" key.
        intent = new Intent(mContext, JieYouWebActivity.class);
        intent.putExtra("url", AppConfig.KaipiaoGuanli);
        startActivity(intent);
        break;
      case R.id.lay_richeng://日程
        RiChengListActivity.show(mContext);
        break;
      case R.id.lay_baoxian://保险
        intent = new Intent(mContext, JieYouWebActivity.class);
        intent.putExtra("url",AppConfig.BAOXIAN);
        startActivity(intent);
        break;
      case R.id.lay_dingdan://我的订单
        intent = new Intent(mContext, JieYouWebActivity.class);
        intent.putExtra("url",AppConfig.MYDingDan);
        startActivity(intent);
        break;

      case R.id.mLnmine_biaohao:  //燃气标号
        intent = new Intent(mContext, JieYouWebActivity.class);
        intent.putExtra("url",AppConfig.RANQIBIAOHAO);
        startActivity(intent);
        break;
    }
  }

  private void showExitDialog() {
    // tuichu builds its request, reading NetWorkManager.getToken(), before the account token is
    // cleared below. The request itself finishes later and asynchronously.
    tuichu();
    coreManager.logout();
    UserSp.getInstance(mContext).clearUserInfo();
    MyApplication.getInstance().mUserStatus = 1;
    LoginHelper.broadcastLogout(mContext);
    AccountInfo.setToken("","","");
  }

  //退出
  private void tuichu() {
    JSONObject jsonObject = new JSONObject();
    NetWorkManager.getRequest().tuichu(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<BaseBean<loginbean>>() {
          @Override public void onSubscribe(Disposable d) {

          }

          @Override public void onNext(BaseBean<loginbean> s) {
            // On success the "loginout" event goes out over the default EventBus; any other code
            // only shows the server's message, and local state has already been cleared either
            // way.
            if (s.getCode().equals("0")) {
              EventBus.getDefault().post(new eventbus("loginout", ""));
            } else {
              ToolUtil.showTip(mContext, s.getMessage());
            }
          }

          // Network errors are ignored here; the local logout in showExitDialog has already
          // happened.
          @Override public void onError(Throwable e) {
          }

          @Override public void onComplete() {
          }
        });
  }



  private void GetVs() {
    // The loading dialog is hidden only in onError and onComplete. A reply whose code is not "0"
    // changes nothing on screen.
    showLoading();
    NetWorkManager.getRequest().GetNewApp(NetWorkManager.getToken()).subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<BaseBean>() {

          @Override public void onSubscribe(Disposable d) {

          }

          @Override public void onNext(BaseBean s) {
            if ("0".equals(s.getCode())) {
              try {
                // This is the app's own version number. If the server's versionValue is 166, then
                // 165 < 166, so the badge shows and the label reads "有新版本". If it is 165, the
                // badge is hidden and "V 1.6.5" returns. optInt gives 0 when the key is missing,
                // which counts as no update.
                int versionCode = 165;
                JSONObject jsonObject = new JSONObject(s.getDataString());
                int versionValue = jsonObject.optInt("versionValue");
                if (versionCode < versionValue) {
                  Log.e("自动更新：", s.getDataString());
                  viewBinding.tvNum.setVisibility(View.VISIBLE);
                  viewBinding.mLnmineVcode.setText("有新版本");
                } else {
                  viewBinding.tvNum.setVisibility(View.GONE);
                  viewBinding.mLnmineVcode.setText("V 1.6.5");
                }
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }
          }

          @Override public void onError(Throwable e) {
            hideDialogLoading();
          }

          @Override public void onComplete() {
            hideDialogLoading();
          }
        });
  }


}
