/*
 * Wires one reply-list row to an OrderViewHolder1. The constructor looks up four TextViews by id
 * in the row view and stores them in the holder's fields, and unbind sets them back to null.
 * Utils.findRequiredViewAsType throws if a view is missing or has another type, so the row layout
 * must contain all four ids.
 */
package com.sollera.xinju.jieyou.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class LetterDetailsActivity$OrderViewHolder1_ViewBinding implements Unbinder {
  private LetterDetailsActivity.OrderViewHolder1 target;

  public LetterDetailsActivity$OrderViewHolder1_ViewBinding(
      LetterDetailsActivity.OrderViewHolder1 target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_dian = Utils.findRequiredViewAsType(source, R.id.tv_dian, "field 'tv_dian'", TextView.class);
  }

  @Override
  public void unbind() {
    LetterDetailsActivity.OrderViewHolder1 target = this.target;
    // Nulling target makes unbind single-use: a second call finds null here and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_context = null;
    target.tv_time = null;
    target.tv_dian = null;
  }
}
