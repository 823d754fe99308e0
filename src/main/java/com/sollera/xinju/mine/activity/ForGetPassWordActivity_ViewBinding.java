/*
 * Binds ForGetPassWordActivity's code-request and submit views to its OnClick through Butter Knife
 * debouncing listeners, so a fast double tap yields one call. The one-argument constructor
 * searches the window's decor view. unbind clears both listeners and view references.
 */
package com.sollera.xinju.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class ForGetPassWordActivity_ViewBinding implements Unbinder {
  private ForGetPassWordActivity target;

  private View tvYanzhengmaView;

  private View tvXiugaiView;

  public ForGetPassWordActivity_ViewBinding(ForGetPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForGetPassWordActivity_ViewBinding(final ForGetPassWordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the string names OnClick for that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_yanzhengma, "method 'OnClick'");
    tvYanzhengmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiugai, "method 'OnClick'");
    tvXiugaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForGetPassWordActivity target = this.target;
    // Calling unbind twice fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvYanzhengmaView.setOnClickListener(null);
    tvYanzhengmaView = null;
    tvXiugaiView.setOnClickListener(null);
    tvXiugaiView = null;
  }
}
