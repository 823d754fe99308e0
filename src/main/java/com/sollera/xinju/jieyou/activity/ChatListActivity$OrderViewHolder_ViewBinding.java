/*
 * ButterKnife view binding for a chat list row holder: the constructor looks up the title text
 * view and the round avatar in the row view and stores them in the holder, and unbind clears them.
 */
package com.sollera.xinju.jieyou.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollera.xinju.R;
import com.sollera.xinju.xjaq.lovenearby.view.CircleImageView;

public class ChatListActivity$OrderViewHolder_ViewBinding implements Unbinder {
   private ChatListActivity.OrderViewHolder target;

   /**
    * Each lookup fails with an exception naming the field if the id is missing from the row view.
    */
   public ChatListActivity$OrderViewHolder_ViewBinding(ChatListActivity.OrderViewHolder target, View source) {
      this.target = target;
      target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
      target.new_friend = Utils.findRequiredViewAsType(source, R.id.new_friend, "field 'new_friend'", CircleImageView.class);
   }

   @Override
   public void unbind() {
      ChatListActivity.OrderViewHolder target = this.target;
      // A second unbind call finds the target already cleared and fails instead of passing
      // silently.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.tv_title = null;
         target.new_friend = null;
      }
   }
}
