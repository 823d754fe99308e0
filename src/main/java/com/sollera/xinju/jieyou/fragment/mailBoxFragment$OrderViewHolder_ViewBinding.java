/*
 * Binds the fifteen views of a letter row into the fields of a mailBoxFragment.OrderViewHolder,
 * and clears them again later. The constructor looks up each view by id under the row's root and
 * stores it on the holder. unbind nulls the same fields and drops the holder, so it can run only
 * once for each binding.
 */
package com.sollera.xinju.jieyou.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class mailBoxFragment$OrderViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null, which marks the binding as
   * cleared.
   */
  private mailBoxFragment.OrderViewHolder target;

  /**
   * Utils.findRequiredViewAsType finds the id under source and casts the view to the given class.
   * A view that is missing, or of another type, throws, and the quoted field name appears in the
   * message. The row layout must therefore hold all fifteen ids.
   */
  public mailBoxFragment$OrderViewHolder_ViewBinding(mailBoxFragment.OrderViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    target.tv_juli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tv_juli'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_dianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tv_dianzan'", TextView.class);
    target.tv_dian = Utils.findRequiredViewAsType(source, R.id.tv_dian, "field 'tv_dian'", TextView.class);
    target.tv_shoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tv_shoucang'", TextView.class);
    target.im_dianzan = Utils.findRequiredViewAsType(source, R.id.im_dianzan, "field 'im_dianzan'", ImageView.class);
    target.im_shoucang = Utils.findRequiredViewAsType(source, R.id.im_shoucang, "field 'im_shoucang'", ImageView.class);
    target.lay_jubao = Utils.findRequiredViewAsType(source, R.id.lay_jubao, "field 'lay_jubao'", LinearLayout.class);
    target.lay_1 = Utils.findRequiredViewAsType(source, R.id.lay_1, "field 'lay_1'", LinearLayout.class);
    target.lay_dianzan = Utils.findRequiredViewAsType(source, R.id.lay_dianzan, "field 'lay_dianzan'", LinearLayout.class);
    target.lay_shoucang = Utils.findRequiredViewAsType(source, R.id.lay_shoucang, "field 'lay_shoucang'", LinearLayout.class);
    target.new_friend = Utils.findRequiredViewAsType(source, R.id.new_friend, "field 'new_friend'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    mailBoxFragment.OrderViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_context = null;
    target.tv_juli = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_dianzan = null;
    target.tv_dian = null;
    target.tv_shoucang = null;
    target.im_dianzan = null;
    target.im_shoucang = null;
    target.lay_jubao = null;
    target.lay_1 = null;
    target.lay_dianzan = null;
    target.lay_shoucang = null;
    target.new_friend = null;
  }
}
