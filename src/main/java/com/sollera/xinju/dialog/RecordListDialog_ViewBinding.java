/*
 * Binds the RecyclerView of a RecordListDialog from a root view by id and nulls it on unbind.
 */
package com.sollera.xinju.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class RecordListDialog_ViewBinding implements Unbinder {
  private RecordListDialog target;

  public RecordListDialog_ViewBinding(RecordListDialog target, View view) {
    this.target = target;

    // Fails with an exception naming the field if recyclerview is absent from the root or is not a
    // RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecordListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes any further unbind call throw.
    this.target = null;

    target.recyclerview = null;
  }
}
