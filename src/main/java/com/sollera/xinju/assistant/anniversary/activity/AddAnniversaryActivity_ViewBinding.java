/*
 * Connects eight views in AddAnniversaryActivity's layout to the activity's single OnClick
 * handler, and disconnects them again on unbind. The constructor finds each view by id under the
 * source view, keeps a reference to it and sets a click listener that passes the clicked view to
 * target.OnClick. unbind removes those listeners and drops every reference. Construction must come
 * before unbind, and unbind may run only once.
 */
package com.sollera.xinju.assistant.anniversary.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class AddAnniversaryActivity_ViewBinding implements Unbinder {
  private AddAnniversaryActivity target;

  /**
   * Each view field is kept only so unbind can remove the listener set on it.
   */
  private View tvRiqi;

  private View tvBuchongfu;

  private View tvNianchongfu;

  private View swShengyin;

  private View swZhendong;

  private View tvTixingTime;

  private View mIvtitleYBack;

  private View tvXiayibu;

  /**
   * Uses the window's decor view as the root, so the ids are looked up across the activity's whole
   * window.
   */
  public AddAnniversaryActivity_ViewBinding(AddAnniversaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAnniversaryActivity_ViewBinding(final AddAnniversaryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error if the id is absent; the string names the bound method
    // in that message.
    view = Utils.findRequiredView(source, R.id.tv_riqi, "method 'OnClick'");
    tvRiqi = view;
    // The debouncing listener filters rapid repeated clicks before doClick forwards the view, so
    // OnClick must branch on v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buchongfu, "method 'OnClick'");
    tvBuchongfu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nianchongfu, "method 'OnClick'");
    tvNianchongfu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_shengyin, "method 'OnClick'");
    swShengyin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_zhendong, "method 'OnClick'");
    swZhendong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tixingTime, "method 'OnClick'");
    tvTixingTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvtitleY_back, "method 'OnClick'");
    mIvtitleYBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiayibu, "method 'OnClick'");
    tvXiayibu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks the bindings as cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous instances that capture target, so the views no
    // longer reach the activity.
    tvRiqi.setOnClickListener(null);
    tvRiqi = null;
    tvBuchongfu.setOnClickListener(null);
    tvBuchongfu = null;
    tvNianchongfu.setOnClickListener(null);
    tvNianchongfu = null;
    swShengyin.setOnClickListener(null);
    swShengyin = null;
    swZhendong.setOnClickListener(null);
    swZhendong = null;
    tvTixingTime.setOnClickListener(null);
    tvTixingTime = null;
    mIvtitleYBack.setOnClickListener(null);
    mIvtitleYBack = null;
    tvXiayibu.setOnClickListener(null);
    tvXiayibu = null;
  }
}
