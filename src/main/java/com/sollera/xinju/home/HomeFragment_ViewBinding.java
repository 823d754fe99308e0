/*
 * Looks up twelve required views under the given source view, keeps each one in a field and gives
 * it a debounced click listener that forwards the clicked view to target.OnClick. The constructor
 * and unbind are a strict pair: the constructor runs once per inflated view tree, and a second
 * unbind throws. Any listed id that the layout lacks makes construction fail, so the layout and
 * this class must change together.
 */
package com.sollera.xinju.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

/**
 * Wires the home tab's shortcuts, its weather row and the headers of its anniversary and schedule
 * cards to HomeFragment.OnClick, which dispatches on the view id.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and null marks the bindings as cleared. The
   * listeners capture the constructor parameter rather than this field, so clearing the field
   * alone would not release the fragment.
   */
  private HomeFragment target;

  /**
   * Each clickable view is kept in its own field only so that unbind can remove its listener
   * later.
   */
  private View layJiNianRi;

  private View mLnHomeRqjiaofei;

  private View mLnHomeRqfuwuzhan;

  private View mLnHomeRqkaihu;

  private View mLnHomeRqguohu;

  private View mLnHomeRanqitousu;

  private View mLnHomeTehuishangcheng;

  private View mLnHomefrati;

  private View layRiCheng;

  private View layRanqifuwu;

  private View mIvhomeShop;

  private View mIvhomeZhoubianyou;

  /**
   * source is the root searched for every id. Utils.findRequiredView throws IllegalStateException
   * when an id is absent, and the quoted text names the method the view was meant to reach.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_jiNianRi, "method 'OnClick'");
    layJiNianRi = view;
    // DebouncingOnClickListener drops any further debounced click until this one has been handled
    // and the main thread has run again. This stops a double tap from opening a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed along, so OnClick has to tell the twelve views apart
        // by their id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLn_home_rqjiaofei, "method 'OnClick'");
    mLnHomeRqjiaofei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLn_home_rqfuwuzhan, "method 'OnClick'");
    mLnHomeRqfuwuzhan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLn_home_rqkaihu, "method 'OnClick'");
    mLnHomeRqkaihu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLn_home_rqguohu, "method 'OnClick'");
    mLnHomeRqguohu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLn_home_ranqitousu, "method 'OnClick'");
    mLnHomeRanqitousu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLn_home_tehuishangcheng, "method 'OnClick'");
    mLnHomeTehuishangcheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLn_homefrati, "method 'OnClick'");
    mLnHomefrati = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_riCheng, "method 'OnClick'");
    layRiCheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_ranqifuwu, "method 'OnClick'");
    layRanqifuwu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvhome_shop, "method 'OnClick'");
    mIvhomeShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvhome_zhoubianyou, "method 'OnClick'");
    mIvhomeZhoubianyou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time fails here instead of dereferencing fields that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous class that holds target, so the views no longer
    // keep the fragment alive after unbind.
    layJiNianRi.setOnClickListener(null);
    layJiNianRi = null;
    mLnHomeRqjiaofei.setOnClickListener(null);
    mLnHomeRqjiaofei = null;
    mLnHomeRqfuwuzhan.setOnClickListener(null);
    mLnHomeRqfuwuzhan = null;
    mLnHomeRqkaihu.setOnClickListener(null);
    mLnHomeRqkaihu = null;
    mLnHomeRqguohu.setOnClickListener(null);
    mLnHomeRqguohu = null;
    mLnHomeRanqitousu.setOnClickListener(null);
    mLnHomeRanqitousu = null;
    mLnHomeTehuishangcheng.setOnClickListener(null);
    mLnHomeTehuishangcheng = null;
    mLnHomefrati.setOnClickListener(null);
    mLnHomefrati = null;
    layRiCheng.setOnClickListener(null);
    layRiCheng = null;
    layRanqifuwu.setOnClickListener(null);
    layRanqifuwu = null;
    mIvhomeShop.setOnClickListener(null);
    mIvhomeShop = null;
    mIvhomeZhoubianyou.setOnClickListener(null);
    mIvhomeZhoubianyou = null;
  }
}
