/*
 * Fills the three TextView fields of a RecordListDialog.OrderViewHolder from its row view by id,
 * and clears them on unbind.
 */
package com.sollera.xinju.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class RecordListDialog$OrderViewHolder_ViewBinding implements Unbinder {
  private RecordListDialog.OrderViewHolder target;

  public RecordListDialog$OrderViewHolder_ViewBinding(RecordListDialog.OrderViewHolder target,
      View source) {
    this.target = target;

    // All three ids must be present in the row passed as source; otherwise the lookup throws with
    // the quoted field name.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordListDialog.OrderViewHolder target = this.target;
    // target is cleared before the fields, so only the first unbind succeeds and later calls
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_context = null;
    target.tv_time = null;
  }
}
