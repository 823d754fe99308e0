/*
 * Looks up the device row's five views by id inside a row view and stores them in the matching
 * fields of JiaJuActivity.OrderViewHolder; unbind clears those fields again.
 */
package com.sollera.xinju.jiaju;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class JiaJuActivity$OrderViewHolder_ViewBinding implements Unbinder {
  private JiaJuActivity.OrderViewHolder target;

  public JiaJuActivity$OrderViewHolder_ViewBinding(JiaJuActivity.OrderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, and the
    // error message names the field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    target.tv_zhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tv_zhuangtai'", TextView.class);
    target.iv_zhuangtai = Utils.findRequiredViewAsType(source, R.id.iv_zhuangtai, "field 'iv_zhuangtai'", ImageView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    JiaJuActivity.OrderViewHolder target = this.target;
    // unbind works only once, because target is set to null first and a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_context = null;
    target.tv_zhuangtai = null;
    target.iv_zhuangtai = null;
    target.iv_img = null;
  }
}
