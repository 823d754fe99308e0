/*
 * Finds the record row's title, time and icon views by id within a row view and assigns them to
 * SheBeiJiLuActivity.OrderViewHolder's fields; unbind sets them back to null.
 */
package com.sollera.xinju.jiaju;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class SheBeiJiLuActivity$OrderViewHolder_ViewBinding implements Unbinder {
  private SheBeiJiLuActivity.OrderViewHolder target;

  public SheBeiJiLuActivity$OrderViewHolder_ViewBinding(SheBeiJiLuActivity.OrderViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, and the error message names the field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_img = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    SheBeiJiLuActivity.OrderViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_time = null;
    target.tv_img = null;
  }
}
