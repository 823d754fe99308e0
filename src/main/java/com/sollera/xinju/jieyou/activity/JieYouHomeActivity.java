package com.sollera.xinju.jieyou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.sollera.xinju.AppConfig;
import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.databinding.ActivityJieYouHomeBinding;
import com.sollera.xinju.dialog.ShaiXuanDialog;
import com.sollera.xinju.jieyou.adapter.ViewPagerAdapter;
import com.sollera.xinju.jieyou.fragment.SquareFragment;
import com.sollera.xinju.jieyou.fragment.mailBoxFragment;
import com.sollera.xinju.mode.eventbus;
import com.sollera.xinju.net.NetWorkManager;
import com.jysq.tong.util.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 界友 home: the letter square and the mailbox as two pages under tabs, with entries to write a
 * letter, to the pen-name settings, to the sort order of the square, to the pen pals and to the
 * messages. It loads the user's pen name, avatar and letter paper into AppConfig, which the write
 * and reply screens sign with.
 */
public class JieYouHomeActivity extends BaseActivity<ActivityJieYouHomeBinding> {
    /**
     * The page to open with: 3 (MainActivity's push of type "7") opens the mailbox, anything else
     * (2, the 界友 tab) the square.
     */
    int type = 2;

    public static void show(Context context, int type) {
        Intent intent = new Intent();
        intent.setClass(context, JieYouHomeActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.AppYellow);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        type = bundle.getInt("type", 2);
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mInmainTitle.mTvtitleYTitle.setText("界友");
        viewBinding.mInmainTitle.mIvtitleYRight.setImageResource(R.mipmap.jy_xiexin1);
        viewBinding.mInmainTitle.mIvtitleYRight1.setImageResource(R.mipmap.jy_sz);

        List<String> titles = new ArrayList<>();
        titles.add("广场");
        titles.add("信箱");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SquareFragment());
        fragments.add(new mailBoxFragment());
        viewBinding.vpViewPager.setAdapter(new ViewPagerAdapter(mContext, getSupportFragmentManager(), titles, fragments));
        viewBinding.tablelayout.setupWithViewPager(viewBinding.vpViewPager);
        viewBinding.vpViewPager.setCurrentItem(type == 3 ? 1 : 0);
    }

    @Override
    protected void initData() {
        super.initData();
        // 写信
        viewBinding.mInmainTitle.mIvtitleYRight.setOnClickListener(v -> LetterDetailsActivity.show(mContext, "-1", ""));
        // 笔名与信纸
        viewBinding.mInmainTitle.mIvtitleYRight1.setOnClickListener(v -> SetingActivity.show(mContext));
        // 广场排序: "0" 升序, "1" 降序
        viewBinding.tvPaixu.setOnClickListener(v -> new ShaiXuanDialog(v,
                order -> EventBus.getDefault().post(new eventbus("jiangxu", order))));
        // 笔友
        viewBinding.tvBiyou.setOnClickListener(v -> ChatListActivity.show(mContext));
        // 消息
        viewBinding.tvXiaoxi.setOnClickListener(v -> NewsActivity.show(mContext));

        NetWorkManager.getRequest().getisBiming(NetWorkManager.getToken(), new HashMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode().equals("0")) {
                        AppConfig.JIEYOUNAME = bean.getData().getPenName();
                        AppConfig.JIEYOUTOURL = bean.getData().getPicUrl();
                        AppConfig.JIEYOUXINZHI = bean.getData().getPaperUrl();
                    }
                }, error -> {
                });
    }
}
