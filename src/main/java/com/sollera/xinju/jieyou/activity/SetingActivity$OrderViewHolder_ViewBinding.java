/*
 * Binds the three views of a SetingActivity.OrderViewHolder from its row view and releases them
 * again. The constructor looks each view up by id and casts it to its type, failing if any is
 * missing. unbind nulls the target and its fields, and it can run only once.
 */
package com.sollera.xinju.jieyou.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class SetingActivity$OrderViewHolder_ViewBinding implements Unbinder {
  private SetingActivity.OrderViewHolder target;

  public SetingActivity$OrderViewHolder_ViewBinding(SetingActivity.OrderViewHolder target,
      View source) {
    this.target = target;

    target.im_img = Utils.findRequiredViewAsType(source, R.id.im_img, "field 'im_img'", ImageView.class);
    target.im_fangda = Utils.findRequiredViewAsType(source, R.id.im_fangda, "field 'im_fangda'", ImageView.class);
    target.rl_1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl_1'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SetingActivity.OrderViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind hits this check and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_img = null;
    target.im_fangda = null;
    target.rl_1 = null;
  }
}
