/*
 * Connects ten clickable views of MineFragment's layout to its onClick method through debouncing
 * listeners, and removes them in unbind. A fragment has no window, so the only constructor takes
 * the root view to search. Each id is required, so a layout without one of them fails when
 * binding. unbind checks target on entry and then clears it, so only the first call succeeds.
 */
package com.sollera.xinju.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View mLnmineUserinfo;

  private View mTvmineLoginout;

  private View mLnmineFeedBack;

  private View mLnmineAbout;

  private View mLnmineBackfriend;

  private View layRicheng;

  private View layBaoxian;

  private View layDingdan;

  private View mLnmineBiaohao;

  private View mLnmineKaipiao;

  /**
   * source must be the fragment's inflated root; each lookup below searches under it, and the
   * views are bound in the order written, kaipiao last.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the target method in the error that findRequiredView throws
    // when the id is not found.
    view = Utils.findRequiredView(source, R.id.mLnmine_userinfo, "method 'onClick'");
    mLnmineUserinfo = view;
    // The debouncing listener drops a repeat click that arrives before the first is handled, so a
    // double tap on log out does not run showExitDialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvmine_loginout, "method 'onClick'");
    mTvmineLoginout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLnmine_feedBack, "method 'onClick'");
    mLnmineFeedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLnmine_about, "method 'onClick'");
    mLnmineAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLnmine_backfriend, "method 'onClick'");
    mLnmineBackfriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_richeng, "method 'onClick'");
    layRicheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_baoxian, "method 'onClick'");
    layBaoxian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_dingdan, "method 'onClick'");
    layDingdan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLnmine_biaohao, "method 'onClick'");
    mLnmineBiaohao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLnmine_kaipiao, "method 'onClick'");
    mLnmineKaipiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reaching this with target null means bindings were already cleared, so the call throws
    // instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener holds the constructor's target parameter, so removing it is what
    // releases the fragment from these views.
    mLnmineUserinfo.setOnClickListener(null);
    mLnmineUserinfo = null;
    mTvmineLoginout.setOnClickListener(null);
    mTvmineLoginout = null;
    mLnmineFeedBack.setOnClickListener(null);
    mLnmineFeedBack = null;
    mLnmineAbout.setOnClickListener(null);
    mLnmineAbout = null;
    mLnmineBackfriend.setOnClickListener(null);
    mLnmineBackfriend = null;
    layRicheng.setOnClickListener(null);
    layRicheng = null;
    layBaoxian.setOnClickListener(null);
    layBaoxian = null;
    layDingdan.setOnClickListener(null);
    layDingdan = null;
    mLnmineBiaohao.setOnClickListener(null);
    mLnmineBiaohao = null;
    mLnmineKaipiao.setOnClickListener(null);
    mLnmineKaipiao = null;
  }
}
