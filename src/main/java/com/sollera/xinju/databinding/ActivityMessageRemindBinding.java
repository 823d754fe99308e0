/*
 * Gives typed access to the views of the activity_message_remind layout, a LinearLayout root with
 * three ImageViews, an inner LinearLayout and a TextView. inflate builds the tree and hands it to
 * bind. bind resolves every child by id before the private constructor stores them, so a returned
 * binding holds no null view.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class ActivityMessageRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEnshrine;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivTiming;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvContentMessage;

  private ActivityMessageRemindBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEnshrine, @NonNull ImageView ivForward, @NonNull ImageView ivTiming,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvContentMessage) {
    this.rootView = rootView;
    this.ivEnshrine = ivEnshrine;
    this.ivForward = ivForward;
    this.ivTiming = ivTiming;
    this.linearLayout = linearLayout;
    this.tvContentMessage = tvContentMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and stays detached, so the caller
   * attaches getRoot() itself.
   */
  @NonNull
  public static ActivityMessageRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only lends layout params and the layout's own root is
    // returned. Attaching is done by hand below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_message_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root. Another view type passes the child lookups
   * but fails the cast in the constructor call with a ClassCastException.
   */
  @NonNull
  public static ActivityMessageRemindBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_enshrine;
      ImageView ivEnshrine = rootView.findViewById(id);
      if (ivEnshrine == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_timing;
      ImageView ivTiming = rootView.findViewById(id);
      if (ivTiming == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_content_message;
      TextView tvContentMessage = rootView.findViewById(id);
      if (tvContentMessage == null) {
        break missingId;
      }

      return new ActivityMessageRemindBinding((LinearLayout) rootView, ivEnshrine, ivForward,
          ivTiming, linearLayout, tvContentMessage);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so a missing
    // tv_content_message is reported with a message ending in id/tv_content_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
