/*
 * Binds a sent-letter reply row to an OrderViewHolder by looking up four TextViews by id in the
 * row view and storing them in the holder's fields. unbind clears those fields.
 * findRequiredViewAsType throws when an id is absent or has the wrong view type, so item_record1
 * must provide every id.
 */
package com.sollera.xinju.jieyou.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class LetterDetailsActivity$OrderViewHolder_ViewBinding implements Unbinder {
  private LetterDetailsActivity.OrderViewHolder target;

  public LetterDetailsActivity$OrderViewHolder_ViewBinding(LetterDetailsActivity.OrderViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_dian = Utils.findRequiredViewAsType(source, R.id.tv_dian, "field 'tv_dian'", TextView.class);
  }

  @Override
  public void unbind() {
    LetterDetailsActivity.OrderViewHolder target = this.target;
    // Because target is cleared right after this check, unbind can run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_context = null;
    target.tv_time = null;
    target.tv_dian = null;
  }
}
