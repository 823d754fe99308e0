/*
 * Binds FeedBackActivity's image-add and submit views to its onClick through Butter Knife
 * debouncing listeners, which drop rapid repeat taps. The one-argument constructor looks the views
 * up from the window's decor view. unbind detaches both listeners and may run only once.
 */
package com.sollera.xinju.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View mIvfeedbackImgView;

  private View mIvfeedbackFeedView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the onClick method in
    // the message.
    view = Utils.findRequiredView(source, R.id.mIvfeedback_img, "method 'onClick'");
    mIvfeedbackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvfeedback_feed, "method 'onClick'");
    mIvfeedbackFeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    mIvfeedbackImgView.setOnClickListener(null);
    mIvfeedbackImgView = null;
    mIvfeedbackFeedView.setOnClickListener(null);
    mIvfeedbackFeedView = null;
  }
}
