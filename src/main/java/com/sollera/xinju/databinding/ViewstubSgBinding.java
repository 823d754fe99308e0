/*
 * Gives typed access to the views of the viewstub_sg layout: a MyLinearLayout root holding a
 * ChatBottomForSendGroup and a ChatContentView. Both inflate overloads end in bind, which finds
 * each child by id and throws with the resource name of the first one it cannot find. The private
 * constructor runs only after both lookups succeed, so a returned binding never holds a null
 * child.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;
import com.sollera.xinju.xjaq.lovenearby.ui.message.ChatBottomForSendGroup;
import com.sollera.xinju.xjaq.lovenearby.view.ChatContentView;
import com.sollera.xinju.xjaq.lovenearby.view.MyLinearLayout;

public final class ViewstubSgBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final ChatBottomForSendGroup chatBottomView;

  @NonNull
  public final ChatContentView chatContentView;

  private ViewstubSgBinding(@NonNull MyLinearLayout rootView,
      @NonNull ChatBottomForSendGroup chatBottomView, @NonNull ChatContentView chatContentView) {
    this.rootView = rootView;
    this.chatBottomView = chatBottomView;
    this.chatContentView = chatContentView;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubSgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubSgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's own root, which bind
    // needs; parent is still passed so the root gets layout params that match it.
    View root = inflater.inflate(R.layout.viewstub_sg, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubSgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.chat_bottom_view;
      ChatBottomForSendGroup chatBottomView = rootView.findViewById(id);
      if (chatBottomView == null) {
        break missingId;
      }

      id = R.id.chat_content_view;
      ChatContentView chatContentView = rootView.findViewById(id);
      if (chatContentView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a MyLinearLayout; any other root type
      // fails here with ClassCastException rather than with the missing-view message.
      return new ViewstubSgBinding((MyLinearLayout) rootView, chatBottomView, chatContentView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // chat_content_view if only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
