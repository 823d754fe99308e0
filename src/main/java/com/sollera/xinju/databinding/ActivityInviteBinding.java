/*
 * Binds the activity_invite layout, a RelativeLayout root holding ten required views: four text
 * views, three image buttons, a nested RelativeLayout, a LinearLayout and an avatar image view.
 * The inflate overloads build the tree and pass the root to bind, which looks up each id in the
 * order the fields are declared. bind throws NullPointerException naming the first id absent,
 * otherwise it hands all views to the private constructor. Every field is final and set once, so a
 * binding that is returned holds the root plus ten non-null views.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;
import com.sollera.xinju.xjaq.lovenearby.view.CircleImageView;

public final class ActivityInviteBinding implements ViewBinding {
  /**
   * Root of the inflated tree; tryingincallhujiaohang is found separately by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView guaduan;

  @NonNull
  public final TextView jieting;

  @NonNull
  public final RelativeLayout tryingincallhujiaohang;

  @NonNull
  public final ImageButton tryingincallhujiaohangButton;

  @NonNull
  public final ImageButton viewCallTryingImageButtonHang;

  @NonNull
  public final ImageButton viewCallTryingImageButtonPick;

  /**
   * Declared with the app's own CircleImageView type, so bind must assign the view under this id
   * to that class.
   */
  @NonNull
  public final CircleImageView viewCallTryingImageViewAvatar;

  @NonNull
  public final LinearLayout viewCallTryingLinearLayoutPickOrHang;

  @NonNull
  public final TextView viewCallTryingTextViewInfo;

  @NonNull
  public final TextView viewCallTryingTextViewRemote;

  /**
   * Private: instances exist only after bind has found all ten views, and the argument order must
   * match the call at the end of bind.
   */
  private ActivityInviteBinding(@NonNull RelativeLayout rootView, @NonNull TextView guaduan,
      @NonNull TextView jieting, @NonNull RelativeLayout tryingincallhujiaohang,
      @NonNull ImageButton tryingincallhujiaohangButton,
      @NonNull ImageButton viewCallTryingImageButtonHang,
      @NonNull ImageButton viewCallTryingImageButtonPick,
      @NonNull CircleImageView viewCallTryingImageViewAvatar,
      @NonNull LinearLayout viewCallTryingLinearLayoutPickOrHang,
      @NonNull TextView viewCallTryingTextViewInfo,
      @NonNull TextView viewCallTryingTextViewRemote) {
    this.rootView = rootView;
    this.guaduan = guaduan;
    this.jieting = jieting;
    this.tryingincallhujiaohang = tryingincallhujiaohang;
    this.tryingincallhujiaohangButton = tryingincallhujiaohangButton;
    this.viewCallTryingImageButtonHang = viewCallTryingImageButtonHang;
    this.viewCallTryingImageButtonPick = viewCallTryingImageButtonPick;
    this.viewCallTryingImageViewAvatar = viewCallTryingImageViewAvatar;
    this.viewCallTryingLinearLayoutPickOrHang = viewCallTryingLinearLayoutPickOrHang;
    this.viewCallTryingTextViewInfo = viewCallTryingTextViewInfo;
    this.viewCallTryingTextViewRemote = viewCallTryingTextViewRemote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachment happens only once, in the branch below.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // First lookup: a layout lacking guaduan fails here before any other id is tried.
      id = R.id.guaduan;
      TextView guaduan = rootView.findViewById(id);
      if (guaduan == null) {
        break missingId;
      }

      id = R.id.jieting;
      TextView jieting = rootView.findViewById(id);
      if (jieting == null) {
        break missingId;
      }

      id = R.id.tryingincallhujiaohang;
      RelativeLayout tryingincallhujiaohang = rootView.findViewById(id);
      if (tryingincallhujiaohang == null) {
        break missingId;
      }

      id = R.id.tryingincallhujiaohang_button;
      ImageButton tryingincallhujiaohangButton = rootView.findViewById(id);
      if (tryingincallhujiaohangButton == null) {
        break missingId;
      }

      id = R.id.view_call_trying_imageButton_hang;
      ImageButton viewCallTryingImageButtonHang = rootView.findViewById(id);
      if (viewCallTryingImageButtonHang == null) {
        break missingId;
      }

      id = R.id.view_call_trying_imageButton_pick;
      ImageButton viewCallTryingImageButtonPick = rootView.findViewById(id);
      if (viewCallTryingImageButtonPick == null) {
        break missingId;
      }

      id = R.id.view_call_trying_imageView_avatar;
      // The cast target here is the CircleImageView from com.sollera.xinju.xjaq.lovenearby.view. A
      // view of any other class under this id throws ClassCastException on assignment.
      CircleImageView viewCallTryingImageViewAvatar = rootView.findViewById(id);
      if (viewCallTryingImageViewAvatar == null) {
        break missingId;
      }

      id = R.id.view_call_trying_linearLayout_pick_or_hang;
      // Container of the pick and hang buttons by its id; it is looked up like the others and is
      // not derived from those buttons.
      LinearLayout viewCallTryingLinearLayoutPickOrHang = rootView.findViewById(id);
      if (viewCallTryingLinearLayoutPickOrHang == null) {
        break missingId;
      }

      id = R.id.view_call_trying_textView_info;
      TextView viewCallTryingTextViewInfo = rootView.findViewById(id);
      if (viewCallTryingTextViewInfo == null) {
        break missingId;
      }

      id = R.id.view_call_trying_textView_remote;
      TextView viewCallTryingTextViewRemote = rootView.findViewById(id);
      if (viewCallTryingTextViewRemote == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new ActivityInviteBinding((RelativeLayout) rootView, guaduan, jieting,
          tryingincallhujiaohang, tryingincallhujiaohangButton, viewCallTryingImageButtonHang,
          viewCallTryingImageButtonPick, viewCallTryingImageViewAvatar,
          viewCallTryingLinearLayoutPickOrHang, viewCallTryingTextViewInfo,
          viewCallTryingTextViewRemote);
    }
    // With guaduan and jieting present but tryingincallhujiaohang and the avatar absent, the
    // message names tryingincallhujiaohang, because lookup stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
