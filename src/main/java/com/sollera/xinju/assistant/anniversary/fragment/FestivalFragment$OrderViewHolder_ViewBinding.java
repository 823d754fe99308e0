/*
 * Assigns the six TextView fields of FestivalFragment.OrderViewHolder by looking up each id in the
 * row view passed in, and sets them back to null in unbind so the holder no longer refers to those
 * views.
 */
package com.sollera.xinju.assistant.anniversary.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class FestivalFragment$OrderViewHolder_ViewBinding implements Unbinder {
  private FestivalFragment.OrderViewHolder target;

  public FestivalFragment$OrderViewHolder_ViewBinding(FestivalFragment.OrderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view is not a TextView, so the row
    // layout must contain all six ids.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_xingqi = Utils.findRequiredViewAsType(source, R.id.tv_xingqi, "field 'tv_xingqi'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_rili = Utils.findRequiredViewAsType(source, R.id.tv_rili, "field 'tv_rili'", TextView.class);
    target.tv_jiaqi = Utils.findRequiredViewAsType(source, R.id.tv_jiaqi, "field 'tv_jiaqi'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
  }

  @Override
  public void unbind() {
    FestivalFragment.OrderViewHolder target = this.target;
    // unbind works once; calling it again throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_xingqi = null;
    target.tv_title = null;
    target.tv_rili = null;
    target.tv_jiaqi = null;
    target.tv_day = null;
  }
}
