package com.sollera.xinju.home;

import android.content.Context;
import android.content.Intent;

import com.jysq.tong.util.StatusBarUtil;
import com.sollera.xinju.AppConfig;
import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.databinding.ActivityTiXingBinding;
import com.sollera.xinju.mode.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * 提醒: a reminder that a push notification brought while the app is open (AppConfig.TsTitle,
 * TsText; its type is AppConfig.Tstype). 查看 opens the screen of that type, as a tap on the
 * notification does; 知道了 closes the reminder.
 */
public class TiXingActivity extends BaseActivity<ActivityTiXingBinding> {
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, TiXingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setStatusBarColor(this, R.color.AppYellow);
        viewBinding.mInmainTitle.mTvtitleYTitle.setText("提醒");
        viewBinding.tvTitle.setText(AppConfig.TsTitle);
        viewBinding.tvText.setText(AppConfig.TsText);
        viewBinding.tvChakan.setOnClickListener(v -> {
            AppConfig.Tstype1 = AppConfig.Tstype;
            EventBus.getDefault().post(new eventbus("tuisongXiaoxi1", ""));
            finish();
        });
        viewBinding.tvZhidao.setOnClickListener(v -> finish());
    }
}
