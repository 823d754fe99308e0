/*
 * Binds the title view and the nested RecyclerView of a NewsActivity.OrderViewHolder row from its
 * item view, and clears both on unbind.
 */
package com.sollera.xinju.jieyou.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class NewsActivity$OrderViewHolder_ViewBinding implements Unbinder {
  private NewsActivity.OrderViewHolder target;

  public NewsActivity$OrderViewHolder_ViewBinding(NewsActivity.OrderViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in source with the given types; a missing or mistyped view makes the
    // bind fail here, with the quoted field name in the message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsActivity.OrderViewHolder target = this.target;
    // Only one unbind is allowed, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tv_title = null;
  }
}
