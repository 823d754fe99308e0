/*
 * Binds a blacklist row: the constructor looks up the row's three views in the given root view and
 * assigns them to the holder's fields, and unbind clears those fields and may run only once.
 */
package com.sollera.xinju.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HeiMingdanActivity$OrderViewHolder_ViewBinding implements Unbinder {
  private HeiMingdanActivity.OrderViewHolder target;

  public HeiMingdanActivity$OrderViewHolder_ViewBinding(HeiMingdanActivity.OrderViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.new_friend = Utils.findRequiredViewAsType(source, R.id.new_friend, "field 'new_friend'", CircleImageView.class);
    target.lay_yichu = Utils.findRequiredViewAsType(source, R.id.lay_yichu, "field 'lay_yichu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HeiMingdanActivity.OrderViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the bindings cannot be cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.new_friend = null;
    target.lay_yichu = null;
  }
}
