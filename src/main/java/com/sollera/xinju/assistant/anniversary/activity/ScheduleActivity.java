package com.sollera.xinju.assistant.anniversary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.assistant.anniversary.fragment.AnniversaryFragment;
import com.sollera.xinju.assistant.anniversary.fragment.CalendarFragment;
import com.sollera.xinju.assistant.anniversary.fragment.FestivalFragment;
import com.sollera.xinju.databinding.ActivityAnniversaryBinding;
import com.jysq.tong.util.StatusBarUtil;

/**
 * Schedules, anniversaries and festivals as three tabs: 日程 (type "0", CalendarFragment), 纪念日
 * ("1", AnniversaryFragment) and 节日 ("2", FestivalFragment). It opens on the tab of the type it
 * is started with; the tabs change by tapping their titles, not by swiping.
 */
public class ScheduleActivity extends BaseActivity<ActivityAnniversaryBinding> {
    String type = "0";

    public static void show(Context context, String type) {
        Intent intent = new Intent(context, ScheduleActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        type = bundle.getString("type", "0");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setStatusBarColor(mContext, R.color.AppYellow);
        Fragment[] tabs = {new CalendarFragment(), new AnniversaryFragment(), new FestivalFragment()};
        // Only the tab on screen is resumed, so the calendar reloads when it is shown again.
        viewBinding.vpViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }
        });
        // The tabs keep their views (and their EventBus registration) while the others show.
        viewBinding.vpViewPager.setOffscreenPageLimit(tabs.length - 1);
        viewBinding.layRili.setOnClickListener(v -> select(0));
        viewBinding.layJinianri.setOnClickListener(v -> select(1));
        viewBinding.layJieri.setOnClickListener(v -> select(2));
        viewBinding.mIvannBack.setOnClickListener(v -> finish());
        select("1".equals(type) ? 1 : "2".equals(type) ? 2 : 0);
    }

    private void select(int tab) {
        viewBinding.vpViewPager.setCurrentItem(tab, false);
        View[] lines = {viewBinding.view1, viewBinding.view2, viewBinding.view3};
        for (int i = 0; i < lines.length; i++) {
            lines[i].setVisibility(i == tab ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
