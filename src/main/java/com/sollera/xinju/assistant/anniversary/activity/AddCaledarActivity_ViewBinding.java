/*
 * Finds seven views of AddCaledarActivity's layout, the time fields, the two switches, the back
 * arrow and the delete text, and gives each a debounced listener calling the one OnClick method.
 * The views are held in fields only so that unbind can detach those listeners. The views must
 * exist in the source tree when this is built, and unbind may run only once.
 */
package com.sollera.xinju.assistant.anniversary.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

/**
 * Routes the clicks of the seven views of AddCaledarActivity's @OnClick to its OnClick handler, which
 * tells them apart by view id.
 */
public class AddCaledarActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and cleared by unbind, which uses it to detect a second call.
   */
  private AddCaledarActivity target;

  private View tvKaishiTime;

  private View tvJieshuTime;

  private View swShengyin;

  private View swZhendong;

  private View tvTixingTime;

  private View mIvtitleYBack;

  private View tvShanchu;

  public AddCaledarActivity_ViewBinding(AddCaledarActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddCaledarActivity_ViewBinding(final AddCaledarActivity target, View source) {
    this.target = target;

    View view;
    // Throws when tv_kaishiTime is absent from source; the description text names OnClick as the
    // method that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_kaishiTime, "method 'OnClick'");
    tvKaishiTime = view;
    // The debounced listener drops a tap that comes while another debounced click is still being
    // handled, so one quick double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jieshuTime, "method 'OnClick'");
    tvJieshuTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The switches get only a click listener here, so OnClick sees taps on them but not changes of
    // checked state made in code.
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
    // The back arrow is wired here, so it already has a click listener when the base screen's
    // back-arrow default is checked.
    view = Utils.findRequiredView(source, R.id.mIvtitleY_back, "method 'OnClick'");
    mIvtitleYBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shanchu, "method 'OnClick'");
    tvShanchu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws rather than clearing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Every listener captured the activity, so each is removed to let the views stop referring to
    // it; the fields are then cleared too.
    tvKaishiTime.setOnClickListener(null);
    tvKaishiTime = null;
    tvJieshuTime.setOnClickListener(null);
    tvJieshuTime = null;
    swShengyin.setOnClickListener(null);
    swShengyin = null;
    swZhendong.setOnClickListener(null);
    swZhendong = null;
    tvTixingTime.setOnClickListener(null);
    tvTixingTime = null;
    mIvtitleYBack.setOnClickListener(null);
    mIvtitleYBack = null;
    tvShanchu.setOnClickListener(null);
    tvShanchu = null;
  }
}
