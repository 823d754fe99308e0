/*
 * Attaches a DyimgAdapter.ViewHolder's two ImageView fields to the views with the matching ids
 * inside an inflated row, and later clears them on unbind.
 */
package com.sollera.xinju.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class DyimgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DyimgAdapter.ViewHolder target;

  public DyimgAdapter$ViewHolder_ViewBinding(DyimgAdapter.ViewHolder target, View source) {
    this.target = target;

    // A required lookup fails if source has no view with this id, naming the field in the message.
    target.mIvredyadaClose = Utils.findRequiredViewAsType(source, R.id.mIvredyada_close, "field 'mIvredyadaClose'", ImageView.class);
    target.mIvredyadaImg = Utils.findRequiredViewAsType(source, R.id.mIvredyada_img, "field 'mIvredyadaImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    DyimgAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvredyadaClose = null;
    target.mIvredyadaImg = null;
  }
}
