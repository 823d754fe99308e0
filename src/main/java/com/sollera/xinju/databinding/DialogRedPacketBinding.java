/*
 * Binds the dialog_red_packet layout: a RelativeLayout root with a CircleImageView, two
 * ImageViews, a LinearLayout, a nested RelativeLayout and two TextViews. Either inflate overload
 * inflates the tree and passes it to bind. bind finds all seven children by ID and fails on the
 * first one missing. Callers receive an object whose fields stay tied to that one inflated tree.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;
import com.sollera.xinju.xjaq.lovenearby.view.CircleImageView;

public final class DialogRedPacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout llDesc;

  /**
   * Found by ID, unlike the root. findViewById also tests the root itself, so this is a separate
   * view only if the root does not carry rl_red.
   */
  @NonNull
  public final RelativeLayout rlRed;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  private DialogRedPacketBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivOpen,
      @NonNull LinearLayout llDesc, @NonNull RelativeLayout rlRed, @NonNull TextView tvMsg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
    this.llDesc = llDesc;
    this.rlRed = rlRed;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind cast and handed to the constructor.
    return rootView;
  }

  @NonNull
  public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container applies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only on request. A true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Each result is cast to its field's type on assignment, so a view of the wrong class under
      // an ID throws ClassCastException instead of the missing-ID report.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.rl_red;
      RelativeLayout rlRed = rootView.findViewById(id);
      if (rlRed == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // Seventh and last check. For example, if tv_msg and tv_name are both missing, the loop
      // stops at tv_msg and only that name appears.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // RelativeLayout fails here.
      return new DialogRedPacketBinding((RelativeLayout) rootView, ivAvatar, ivClose, ivOpen,
          llDesc, rlRed, tvMsg, tvName);
    }
    // Looks up the resource name of the ID that was not found so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
