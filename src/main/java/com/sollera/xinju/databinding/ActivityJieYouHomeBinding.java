/*
 * Holds typed references to the views of the activity_jie_you_home layout: a title bar, a
 * TabLayout, three TextViews and a NoScrollViewPager. bind looks them up in a fixed order and
 * builds the binding only when all six are found; inflate only produces the root and delegates to
 * bind.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.sollera.xinju.R;
import com.sollera.xinju.uitl.NoScrollViewPager;

/**
 * Binds R.layout.activity_jie_you_home.
 */
public final class ActivityJieYouHomeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final YellowTitleBinding mInmainTitle;

  public final TabLayout tablelayout;

  public final TextView tvBiyou;

  public final TextView tvPaixu;

  public final TextView tvXiaoxi;

  public final NoScrollViewPager vpViewPager;

  private ActivityJieYouHomeBinding(LinearLayout rootView, YellowTitleBinding mInmainTitle, TabLayout tablelayout, TextView tvBiyou, TextView tvPaixu, TextView tvXiaoxi, NoScrollViewPager vpViewPager) {
    this.rootView = rootView;
    this.mInmainTitle = mInmainTitle;
    this.tablelayout = tablelayout;
    this.tvBiyou = tvBiyou;
    this.tvPaixu = tvPaixu;
    this.tvXiaoxi = tvXiaoxi;
    this.vpViewPager = vpViewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is not attached, and its XML layout params are not applied.
   */
  public static ActivityJieYouHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityJieYouHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jie_you_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityJieYouHomeBinding bind(View rootView) {
    int id;
    missingId: {
      // The title is looked up first, so a missing title stops bind before the tab layout is
      // tried.
      id = R.id.mInmain_title_;
      View mInmainTitle = rootView.findViewById(id);
      if (mInmainTitle == null) {
        break missingId;
      }
      // The included title view gets its own binding, so its inner views are reached through
      // mInmainTitle rather than through fields of this class.
      YellowTitleBinding binding_mInmainTitle = YellowTitleBinding.bind(mInmainTitle);

      id = R.id.tablelayout;
      TabLayout tablelayout = rootView.findViewById(id);
      if (tablelayout == null) {
        break missingId;
      }

      id = R.id.tv_biyou;
      TextView tvBiyou = rootView.findViewById(id);
      if (tvBiyou == null) {
        break missingId;
      }

      id = R.id.tv_paixu;
      TextView tvPaixu = rootView.findViewById(id);
      if (tvPaixu == null) {
        break missingId;
      }

      id = R.id.tv_xiaoxi;
      TextView tvXiaoxi = rootView.findViewById(id);
      if (tvXiaoxi == null) {
        break missingId;
      }

      id = R.id.vp_viewPager;
      // The variable's type sets the cast, so the view with this id must be a NoScrollViewPager.
      NoScrollViewPager vpViewPager = rootView.findViewById(id);
      if (vpViewPager == null) {
        break missingId;
      }

      return new ActivityJieYouHomeBinding((LinearLayout) rootView, binding_mInmainTitle, tablelayout, tvBiyou, tvPaixu, tvXiaoxi, vpViewPager);
    }
    // id is the last one set before the break, so the message gives the full resource name of the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
