/*
 * Assigns the activity's avatar field and gives nine clickable views debounced listeners that
 * forward to target.onClick. unbind clears the avatar field and every listener, and it may run
 * only once. A missing id or a wrongly typed avatar view makes construction fail, so the layout
 * and this class must change together.
 */
package com.sollera.xinju.jieyou.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the avatar field of LetterDetailsActivity and ties its nine clickable views (send,
 * settings, show identity, reply, collect, like, records, report) to LetterDetailsActivity.onClick
 * through debounced listeners.
 */
public class LetterDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private LetterDetailsActivity target;
  private View mIvtitleYRightView;
  private View danxuan2View;
  private View mIvtitleYRight1View;
  private View tvHuixinView;
  private View layShoucangView;
  private View layDianzanView;
  private View layXianshiView;
  private View mIvtitleYRightTextView;
  private View layJubaoView;

  public LetterDetailsActivity_ViewBinding(LetterDetailsActivity target) {
    // The single-argument form searches the activity's whole window from its decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public LetterDetailsActivity_ViewBinding(final LetterDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws IllegalStateException if the id is absent or the view is
    // not a CircleImageView.
    target.iv_userImg = Utils.findRequiredViewAsType(source, R.id.iv_userImg, "field 'iv_userImg'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.mIvtitleY_right, "method 'onClick'");
    mIvtitleYRightView = view;
    // A repeated tap is dropped until the current one is handled and the main thread has run
    // again. This keeps send, reply and report from firing twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the view, so it tells the nine sources apart by their id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.danxuan2, "method 'onClick'");
    danxuan2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvtitleY_right1, "method 'onClick'");
    mIvtitleYRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_huixin, "method 'onClick'");
    tvHuixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_shoucang, "method 'onClick'");
    layShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_dianzan, "method 'onClick'");
    layDianzanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_xianshi, "method 'onClick'");
    layXianshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvtitleY_right_text, "method 'onClick'");
    mIvtitleYRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_jubao, "method 'onClick'");
    layJubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy is still needed to clear the activity's field after this.target has been
    // nulled.
    LetterDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity's avatar field is null, so any later code on the activity that
    // touches it must handle null.
    target.iv_userImg = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer keep it reachable after unbind.
    mIvtitleYRightView.setOnClickListener(null);
    mIvtitleYRightView = null;
    danxuan2View.setOnClickListener(null);
    danxuan2View = null;
    mIvtitleYRight1View.setOnClickListener(null);
    mIvtitleYRight1View = null;
    tvHuixinView.setOnClickListener(null);
    tvHuixinView = null;
    layShoucangView.setOnClickListener(null);
    layShoucangView = null;
    layDianzanView.setOnClickListener(null);
    layDianzanView = null;
    layXianshiView.setOnClickListener(null);
    layXianshiView = null;
    mIvtitleYRightTextView.setOnClickListener(null);
    mIvtitleYRightTextView = null;
    layJubaoView.setOnClickListener(null);
    layJubaoView = null;
  }
}
