/*
 * Fills an OrderViewHolder's row layout and title fields from a category row and clears them
 * again. The constructor finds each view by id and casts it. unbind() nulls the fields and forgets
 * the holder.
 */
package com.sollera.xinju.jiaju;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class SheBeiXuanZeActivity$OrderViewHolder_ViewBinding implements Unbinder {
  private SheBeiXuanZeActivity.OrderViewHolder target;

  public SheBeiXuanZeActivity$OrderViewHolder_ViewBinding(SheBeiXuanZeActivity.OrderViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails if the view is missing or of another type, and the message names the field.
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    SheBeiXuanZeActivity.OrderViewHolder target = this.target;
    // Nulling target after this check makes a second unbind() throw rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_item = null;
    target.tv_title = null;
  }
}
