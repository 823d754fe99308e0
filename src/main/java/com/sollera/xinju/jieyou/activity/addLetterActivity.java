/*
 * Letter-writing screen that, in the code here, only sets up its look: the yellow status bar, the
 * title and two title-bar icons. initData adds nothing beyond the base class, and no click
 * handlers or requests are set up.
 */
package com.sollera.xinju.jieyou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.databinding.ActivityAddLetterBinding;
import com.jysq.tong.util.StatusBarUtil;

public class addLetterActivity extends BaseActivity<ActivityAddLetterBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.AppYellow);
    }

    /**
     * Opens this screen with an explicit intent and no extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, addLetterActivity.class);
        context.startActivity(intent);
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        super.initView();

        viewBinding.mInmainTitle.mTvtitleYTitle.setText("写信");

        // The two right-hand title icons are set from mipmap resources only. Nothing here reacts
        // when they are tapped.
        viewBinding.mInmainTitle.mIvtitleYRight.setImageDrawable(getResources().getDrawable(R.mipmap.jy_xiexin1));
        viewBinding.mInmainTitle.mIvtitleYRight1.setImageDrawable(getResources().getDrawable(R.mipmap.jy_sz));

    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        super.initData();


    }
}
