/*
 * Binds the RecyclerView of a RecordDialog from a root view by id and nulls that field on unbind.
 */
package com.sollera.xinju.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class RecordDialog_ViewBinding implements Unbinder {
  private RecordDialog target;

  public RecordDialog_ViewBinding(RecordDialog target, View view) {
    this.target = target;

    // Throws, naming the field, when the root has no recyclerview id or that view is not a
    // RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecordDialog target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
