/*
 * Connects five clickable views in a RegisterActivity layout to the activity's OnClick method, and
 * later removes those connections. The one-argument constructor looks views up from the window's
 * decor view. The two-argument constructor finds each view by id, keeps it in a field, and gives
 * it a debouncing listener that forwards the click to target.OnClick. unbind clears everything and
 * may run only once, because target is nulled first and checked on entry.
 */
package com.sollera.xinju.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View tvXiayibu;

  private View tvYanzhengma;

  private View danxuan;

  private View tvXieyi;

  private View tvYinsi;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is the root of the whole window, so every id set in the activity's content
    // view can be found below it.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, using the description string in its
    // message, so a layout without this id fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.tv_xiayibu, "method 'OnClick'");
    tvXiayibu = view;
    // The debouncing listener ignores a second click that comes before the first is handled, so
    // OnClick does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yanzhengma, "method 'OnClick'");
    tvYanzhengma = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.danxuan, "method 'OnClick'");
    danxuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'OnClick'");
    tvXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'OnClick'");
    tvYinsi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind, or an unbind after a failed bind, lands here because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The anonymous listeners captured the constructor's target parameter and not this field, so
    // the activity is only released once each listener is removed.
    tvXiayibu.setOnClickListener(null);
    tvXiayibu = null;
    tvYanzhengma.setOnClickListener(null);
    tvYanzhengma = null;
    danxuan.setOnClickListener(null);
    danxuan = null;
    tvXieyi.setOnClickListener(null);
    tvXieyi = null;
    tvYinsi.setOnClickListener(null);
    tvYinsi = null;
  }
}
