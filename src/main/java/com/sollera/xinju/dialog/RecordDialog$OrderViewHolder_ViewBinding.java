/*
 * Fills the three TextView fields of a RecordDialog.OrderViewHolder from its item view by id, and
 * nulls them on unbind.
 */
package com.sollera.xinju.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class RecordDialog$OrderViewHolder_ViewBinding implements Unbinder {
  private RecordDialog.OrderViewHolder target;

  public RecordDialog$OrderViewHolder_ViewBinding(RecordDialog.OrderViewHolder target,
      View source) {
    this.target = target;

    // The source is the row view passed to the holder, so all three ids must exist in the
    // item_record layout, or the lookup throws with the quoted field name.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordDialog.OrderViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_context = null;
    target.tv_time = null;
  }
}
