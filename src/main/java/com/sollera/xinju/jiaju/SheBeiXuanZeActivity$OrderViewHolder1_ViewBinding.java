/*
 * Fills an OrderViewHolder1's view fields from its row view and clears them again. The constructor
 * looks up the nested RecyclerView and the name TextView by id. unbind() drops both references.
 */
package com.sollera.xinju.jiaju;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class SheBeiXuanZeActivity$OrderViewHolder1_ViewBinding implements Unbinder {
  private SheBeiXuanZeActivity.OrderViewHolder1 target;

  public SheBeiXuanZeActivity$OrderViewHolder1_ViewBinding(SheBeiXuanZeActivity.OrderViewHolder1 target,
      View source) {
    // Keeps the holder so that unbind() can null its fields later.
    this.target = target;

    // The lookup fails if the view is missing or of another type, and the message names the field.
    target.rv_shebeitu = Utils.findRequiredViewAsType(source, R.id.rv_shebeitu, "field 'rv_shebeitu'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    SheBeiXuanZeActivity.OrderViewHolder1 target = this.target;
    // target is cleared first, so a second unbind() throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_shebeitu = null;
    target.tv_name = null;
  }
}
