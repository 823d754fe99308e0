/*
 * Wires seven views of an InformationActivity to its OnClick method and undoes that wiring on
 * request. The constructor looks up each view by id under a root view, keeps it in a field and
 * gives it a debouncing listener that forwards the clicked view, so OnClick tells the views apart
 * by id. unbind drops the activity reference and every listener, and may run only once.
 */
package com.sollera.xinju.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  private View view7f09014a;

  private View view7f090146;

  private View view7f09006d;

  private View view7f0900a6;

  private View view7f090120;

  private View view7f090205;

  private View view7f090206;

  public InformationActivity_ViewBinding(InformationActivity target) {
    // Uses the window's decor view as the root, so every bound id must be in the activity's
    // current layout.
    this(target, target.getWindow().getDecorView());
  }

  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, so a layout missing any of these
    // views fails here rather than at click time.
    view = Utils.findRequiredView(source, R.id.lay_nan, "method 'OnClick'");
    view7f09014a = view;
    // DebouncingOnClickListener filters clicks that come in quick succession before forwarding to
    // OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_nv, "method 'OnClick'");
    view7f090146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_touxiang, "method 'OnClick'");
    view7f09006d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "method 'OnClick'");
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shengri, "method 'OnClick'");
    view7f090120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_nan, "method 'OnClick'");
    view7f090205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_nv, "method 'OnClick'");
    view7f090206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each view loses its listener, so no click can reach the activity after unbinding.
    view7f09014a.setOnClickListener(null);
    view7f09014a = null;
    view7f090146.setOnClickListener(null);
    view7f090146 = null;
    view7f09006d.setOnClickListener(null);
    view7f09006d = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f090120.setOnClickListener(null);
    view7f090120 = null;
    view7f090205.setOnClickListener(null);
    view7f090205 = null;
    view7f090206.setOnClickListener(null);
    view7f090206 = null;
  }
}
