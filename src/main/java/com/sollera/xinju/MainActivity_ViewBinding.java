/*
 * Looks up seven views of MainActivity's layout and gives each a debounced click listener that
 * calls the same onClick, where the view's id tells them apart. Each view is kept in a field so
 * that unbind can remove its listener later. Construction must come after the layout is set;
 * unbind may run only once.
 */
package com.sollera.xinju;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

/**
 * Wires the title bar's back and bell, the four bottom tabs and the bottom bar (mLnmain_bar;
 * MainActivity.onClick has no case for it) to MainActivity.onClick.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; it also marks whether the bindings are still live.
   */
  private MainActivity target;

  private View mIvtitleYBack;

  private View mIvtitleYRight;

  private View mLnmainBu01;

  private View mLnmainBu02;

  private View mLnmainBu03;

  private View mLnmainBu04;

  /**
   * Holds the mLnmain_bar view, bound like the others.
   */
  private View view7f090437;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the window's decor view, so it must run after setContentView or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in source, with this description naming the
    // method that needed it; a missing view stops binding at that point.
    view = Utils.findRequiredView(source, R.id.mIvtitleY_back, "method 'onClick'");
    mIvtitleYBack = view;
    // DebouncingOnClickListener collapses rapid repeated taps across all debounced views, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvtitleY_right, "method 'onClick'");
    mIvtitleYRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLnmain_bu01, "method 'onClick'");
    mLnmainBu01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLnmain_bu02, "method 'onClick'");
    mLnmainBu02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLnmain_bu03, "method 'onClick'");
    mLnmainBu03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLnmain_bu04, "method 'onClick'");
    mLnmainBu04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLnmain_bar, "method 'onClick'");
    view7f090437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener holds the activity through the captured parameter, so removing the
    // listeners, not clearing target, is what releases the activity from these views.
    mIvtitleYBack.setOnClickListener(null);
    mIvtitleYBack = null;
    mIvtitleYRight.setOnClickListener(null);
    mIvtitleYRight = null;
    mLnmainBu01.setOnClickListener(null);
    mLnmainBu01 = null;
    mLnmainBu02.setOnClickListener(null);
    mLnmainBu02 = null;
    mLnmainBu03.setOnClickListener(null);
    mLnmainBu03 = null;
    mLnmainBu04.setOnClickListener(null);
    mLnmainBu04 = null;
    view7f090437.setOnClickListener(null);
    view7f090437 = null;
  }
}
