/*
 * Binds the four views of a NewsActivity.OrderViewHolder1 row from its item view and releases them
 * again on unbind. The constructor fills the holder's fields, and unbind clears the same four
 * fields.
 */
package com.sollera.xinju.jieyou.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class NewsActivity$OrderViewHolder1_ViewBinding implements Unbinder {
  private NewsActivity.OrderViewHolder1 target;

  public NewsActivity$OrderViewHolder1_ViewBinding(NewsActivity.OrderViewHolder1 target,
      View source) {
    this.target = target;

    // Each lookup needs a view with this id in source, and it must be of the given type, or the
    // bind fails; the quoted field name only appears in that failure message.
    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", LinearLayout.class);
    target.tv_riqi = Utils.findRequiredViewAsType(source, R.id.tv_riqi, "field 'tv_riqi'", TextView.class);
    target.iv_xin = Utils.findRequiredViewAsType(source, R.id.iv_xin, "field 'iv_xin'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsActivity.OrderViewHolder1 target = this.target;
    // Unbinding works only once: target is nulled before the fields are cleared, so a second call
    // reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_context = null;
    target.lay_item = null;
    target.tv_riqi = null;
    target.iv_xin = null;
  }
}
