/*
 * Binds the three text views of CalendarFragment.OrderViewHolder from an item view by their ids,
 * and clears them again on unbind. The constructor fails if any view is missing or has the wrong
 * type. Unbind may run only once: it nulls target, so a second call throws.
 */
package com.sollera.xinju.assistant.anniversary.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class CalendarFragment$OrderViewHolder_ViewBinding implements Unbinder {
  private CalendarFragment.OrderViewHolder target;

  public CalendarFragment$OrderViewHolder_ViewBinding(CalendarFragment.OrderViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.mTvriliitem_start, "field 'start'", TextView.class);
    target.end = Utils.findRequiredViewAsType(source, R.id.mTvriliitem_end, "field 'end'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarFragment.OrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.start = null;
    target.end = null;
  }
}
