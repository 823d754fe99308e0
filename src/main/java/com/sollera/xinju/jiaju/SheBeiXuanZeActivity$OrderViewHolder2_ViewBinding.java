/*
 * Fills an OrderViewHolder2's image and title fields from its tile view and clears them again. The
 * constructor looks up both views by id and casts them. unbind() nulls them and clears the stored
 * holder.
 */
package com.sollera.xinju.jiaju;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class SheBeiXuanZeActivity$OrderViewHolder2_ViewBinding implements Unbinder {
  private SheBeiXuanZeActivity.OrderViewHolder2 target;

  public SheBeiXuanZeActivity$OrderViewHolder2_ViewBinding(SheBeiXuanZeActivity.OrderViewHolder2 target,
      View source) {
    this.target = target;

    // The lookup fails if either view is missing or of the wrong type, and the message names the
    // field.
    target.im_img = Utils.findRequiredViewAsType(source, R.id.im_img, "field 'im_img'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    SheBeiXuanZeActivity.OrderViewHolder2 target = this.target;
    // Because target is nulled right after this check, a repeated unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_img = null;
    target.tv_title = null;
  }
}
