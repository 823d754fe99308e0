/*
 * Wires the activity's click handling. The views with ids mIvtitleY_right and tv_time get
 * debouncing listeners that pass each tap to DoorActivity.onClick, and unbind detaches both
 * listeners and drops the references.
 */
package com.sollera.xinju.assistant.door.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class DoorActivity_ViewBinding implements Unbinder {
  private DoorActivity target;

  private View mIvtitleYRightView;

  private View tvTimeView;

  @UiThread
  public DoorActivity_ViewBinding(DoorActivity target) {
    // The one-argument form searches the window's whole decor view for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorActivity_ViewBinding(final DoorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mIvtitleY_right, "method 'onClick'");
    mIvtitleYRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "method 'onClick'");
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws. The target is cleared before the listeners are removed, so any later
    // call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    mIvtitleYRightView.setOnClickListener(null);
    mIvtitleYRightView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
