/*
 * Binds three views of a MyLibraryDialog from a root view by id into the dialog's fields, and
 * clears those fields again on unbind.
 */
package com.sollera.xinju.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class MyLibraryDialog_ViewBinding implements Unbinder {
  private MyLibraryDialog target;

  public MyLibraryDialog_ViewBinding(MyLibraryDialog target, View view) {
    this.target = target;

    // Each lookup throws if the root lacks the id or holds a view of another type, and the quoted
    // field name goes into that error.
    target.lay_jiancha = Utils.findRequiredViewAsType(view, R.id.lay_jiancha, "field 'lay_jiancha'", LinearLayout.class);
    target.tv_myku = Utils.findRequiredViewAsType(view, R.id.tv_myku, "field 'tv_myku'", TextView.class);
    target.lay_xiedai = Utils.findRequiredViewAsType(view, R.id.lay_xiedai, "field 'lay_xiedai'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyLibraryDialog target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_jiancha = null;
    target.tv_myku = null;
    target.lay_xiedai = null;
  }
}
