/*
 * Wires eight views of UserInfoActivity to its onClick method and releases them again. The
 * constructor finds each view by id inside the given root, keeps it in a field and gives it a
 * debouncing listener that forwards the clicked view to target.onClick. unbind undoes this, once.
 * Each field exists so unbind can reach the view it must clear.
 */
package com.sollera.xinju.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View view7f090412;

  private View view7f090413;

  private View view7f090414;

  private View view7f090411;

  private View view7f0903fb;

  private View view7f0903e7;

  private View view7f0903e9;

  private View view7f0903ea;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source, and the text naming the onClick
    // method goes into that failure's message; each following block repeats this for one id.
    view = Utils.findRequiredView(source, R.id.mLnuserinfo_img, "method 'onClick'");
    view7f090412 = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view on, so onClick
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLnuserinfo_nike, "method 'onClick'");
    view7f090413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLnuserinfo_pass, "method 'onClick'");
    view7f090414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLnuserinfo_Phone, "method 'onClick'");
    view7f090411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLnUserinfo_sr, "method 'onClick'");
    view7f0903fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvuserinfo_baomi, "method 'onClick'");
    view7f0903e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvuserinfo_nan, "method 'onClick'");
    view7f0903e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvuserinfo_nv, "method 'onClick'");
    view7f0903ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * May run only once: a second call throws because target is already null. Clearing every
   * listener and reference lets the activity and its views be released.
   */
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090412.setOnClickListener(null);
    view7f090412 = null;
    view7f090413.setOnClickListener(null);
    view7f090413 = null;
    view7f090414.setOnClickListener(null);
    view7f090414 = null;
    view7f090411.setOnClickListener(null);
    view7f090411 = null;
    view7f0903fb.setOnClickListener(null);
    view7f0903fb = null;
    view7f0903e7.setOnClickListener(null);
    view7f0903e7 = null;
    view7f0903e9.setOnClickListener(null);
    view7f0903e9 = null;
    view7f0903ea.setOnClickListener(null);
    view7f0903ea = null;
  }
}
