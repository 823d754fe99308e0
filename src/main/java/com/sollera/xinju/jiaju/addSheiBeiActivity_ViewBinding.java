/*
 * Connects the scan button of the add-device screen to its onClick through a debouncing listener,
 * and removes that listener on unbind.
 */
package com.sollera.xinju.jiaju;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class addSheiBeiActivity_ViewBinding implements Unbinder {
  private addSheiBeiActivity target;

  private View mIvHomeZXingView;

  public addSheiBeiActivity_ViewBinding(addSheiBeiActivity target) {
    // With only the activity given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public addSheiBeiActivity_ViewBinding(final addSheiBeiActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming onClick if the layout has no scan button.
    view = Utils.findRequiredView(source, R.id.mIvHome_zXing, "method 'onClick'");
    mIvHomeZXingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    mIvHomeZXingView.setOnClickListener(null);
    mIvHomeZXingView = null;
  }
}
