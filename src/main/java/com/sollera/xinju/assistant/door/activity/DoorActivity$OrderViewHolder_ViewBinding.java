/*
 * Binds a scene row holder to its views. The constructor finds the title text, the card and the
 * add image in the row root by id and stores them in the holder's fields. unbind clears those
 * fields again.
 */
package com.sollera.xinju.assistant.door.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class DoorActivity$OrderViewHolder_ViewBinding implements Unbinder {
  private DoorActivity.OrderViewHolder target;

  @UiThread
  public DoorActivity$OrderViewHolder_ViewBinding(DoorActivity.OrderViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lay_item = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'lay_item'", CardView.class);
    target.im_tianjia = Utils.findRequiredViewAsType(source, R.id.im_tianjia, "field 'im_tianjia'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The field is copied and then cleared first, so a second unbind throws instead of nulling the
    // views twice.
    DoorActivity.OrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.lay_item = null;
    target.im_tianjia = null;
  }
}
