/*
 * Supplies a pager with fragments and their tab titles from two parallel lists, where one position
 * indexes both a fragment and its title.
 */
package com.sollera.xinju.jieyou.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerAdapter  extends FragmentPagerAdapter {          //碎片容器适配器
    private List<String> mTitles;
    private List<Fragment> mFragments;
    private Context context;
    private TextView tv;

    public ViewPagerAdapter(Context context, FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.context = context;
        this.mTitles = titles;
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the titles list, so the fragments list must be at least as
        // long, or getItem fails for the extra positions.
        return mTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

}
