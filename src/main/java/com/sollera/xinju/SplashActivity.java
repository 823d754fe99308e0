/*
 * Shows the splash layout, then after a three-second countdown opens the web splash with type "4"
 * when AccountInfo.getIsfirst() is true, or the login screen otherwise, and closes itself. On a
 * later launch it first drops extra copies. A launch that brought an existing task forward, or one
 * that is not the task root, finishes at once and never starts the countdown. Otherwise it calls
 * initConfig and copies any "type" extra into AppConfig.Tstype1.
 */
package com.sollera.xinju;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import com.sollera.xinju.data.AccountInfo;
import com.sollera.xinju.login.LoginActivity;
import com.sollera.xinju.mine.activity.SplashWebActivity;
import com.sollera.xinju.xjaq.lovenearby.bean.ConfigBean;
import com.sollera.xinju.xjaq.lovenearby.util.PreferenceUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 闪屏页
 */
public class SplashActivity extends Activity {
	private Context mContext;
	private MyCount mTimeCount;
	private static final int REQUEST_CODE = 0;// 请求状态码
	private final Map<String, Integer> permissionsMap = new LinkedHashMap<String, Integer>();
	private boolean mConfigReady = false;// 获取getConfig参数完毕

	@Override
	protected void onCreate(Bundle savedInstanceState) {// 如果sdk版本大等于21，则沉浸式放开
		// White status bar from API 21. From API 23 the light-status-bar flag turns its icons dark
		// so they stay visible on the white background.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setStatusBarColor(Color.WHITE);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				View decor = getWindow().getDecorView();
				decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			}
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		mContext = this;
		Log.e("TAG", "inits: 11111111111112223333");
		// 处理启动异常情况
		if (!AccountInfo.getIsfirst()) {//不是第一次开启
			Log.e("TAG", "inits: 1111111111111222");
			// Written on every launch that is not the first one, before either of the early exits
			// below can finish the activity.
			PreferenceUtils.putBoolean(this, "isBoot", false);
			// Finishing here uncovers the screen already on top of the existing task instead of
			// stacking a second splash over it.
			if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {// 已有任务被带到前台
				finish();
				return;
			} else {
				if (!isTaskRoot()) {// 不是根任务栈
					finish();
					return;
				}
				initConfig();
				if (getIntent().getStringExtra("type") != null) {
					Log.e("获取推送1111111", getIntent().getStringExtra("type"));
					AppConfig.Tstype1 = getIntent().getStringExtra("type");
				}
			}
		}
		// 启动倒计时
		if (mTimeCount == null) {
			// 3000 ms in 1000 ms steps. onTick does nothing, so only onFinish after three seconds
			// has an effect. A timer that already exists is reused rather than replaced.
			mTimeCount = new MyCount(3000, 1000);
		}
		mTimeCount.start();
	}

	@Override
	protected void onDestroy() {
		// A splash left before the countdown ends opens nothing afterwards.
		if (mTimeCount != null) {
			mTimeCount.cancel();
		}
		super.onDestroy();
	}

	public void initConfig() {
		getConfig();
	}

	public void ready() {
		if (!mConfigReady) {
			return;// 如果获取参数未完毕直接返回
		}
	}

	/**
	 * 获取Config
	 */
	public void getConfig() {
	}

	/**
	 * 设置输入的Config参数
	 */
	public void setConfig(ConfigBean result) {
	}

	/**
	 * 自定义倒计时
	 *
	 */
	private class MyCount extends CountDownTimer {

		public MyCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		/// 倒计时
		@Override
		public void onTick(long millisUntilFinished) {

		}

		/// 倒计时完成
		@Override
		public void onFinish() {
			if (AccountInfo.getIsfirst()) {
				Log.e("TAG", "onFinish: " + AccountInfo.getIsfirst());
				Intent intent1 = new Intent(mContext, SplashWebActivity.class);
				intent1.putExtra("type", "4");
				startActivity(intent1);
			} else {
				LoginActivity.show(mContext);
			}
			// Closing the splash after starting the next screen keeps Back from returning to it.
			finish();
		}
	}

}
