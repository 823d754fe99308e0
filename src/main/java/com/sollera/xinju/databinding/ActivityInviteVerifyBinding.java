/*
 * Binds the activity_invite_verify layout to typed fields: an avatar image view, four text views
 * and a GridView under a LinearLayout root. The inflate overloads build the tree and pass the root
 * to bind, which checks six ids in order. bind throws NullPointerException naming the first one
 * absent, otherwise it builds the binding through the private constructor.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;
import com.sollera.xinju.xjaq.lovenearby.view.CircleImageView;

public final class ActivityInviteVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own CircleImageView from the imported view package, so the view under
   * invite_iv must be that class.
   */
  @NonNull
  public final CircleImageView inviteIv;

  @NonNull
  public final TextView inviteName;

  @NonNull
  public final TextView inviteNumber;

  @NonNull
  public final TextView inviteReasonr;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final GridView verifyGd;

  /**
   * Private, so instances come only from bind once all six views are found.
   */
  private ActivityInviteVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView inviteIv, @NonNull TextView inviteName,
      @NonNull TextView inviteNumber, @NonNull TextView inviteReasonr, @NonNull TextView sureTv,
      @NonNull GridView verifyGd) {
    this.rootView = rootView;
    this.inviteIv = inviteIv;
    this.inviteName = inviteName;
    this.inviteNumber = inviteNumber;
    this.inviteReasonr = inviteReasonr;
    this.sureTv = sureTv;
    this.verifyGd = verifyGd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityInviteVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the root is attached below if requested.
    View root = inflater.inflate(R.layout.activity_invite_verify, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteVerifyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.invite_iv;
      // The assignment casts to that CircleImageView; a view of another class under this id throws
      // ClassCastException rather than breaking out.
      CircleImageView inviteIv = rootView.findViewById(id);
      if (inviteIv == null) {
        break missingId;
      }

      id = R.id.invite_name;
      TextView inviteName = rootView.findViewById(id);
      if (inviteName == null) {
        break missingId;
      }

      id = R.id.invite_number;
      TextView inviteNumber = rootView.findViewById(id);
      if (inviteNumber == null) {
        break missingId;
      }

      id = R.id.invite_reasonr;
      TextView inviteReasonr = rootView.findViewById(id);
      if (inviteReasonr == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.verify_gd;
      GridView verifyGd = rootView.findViewById(id);
      if (verifyGd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ActivityInviteVerifyBinding((LinearLayout) rootView, inviteIv, inviteName,
          inviteNumber, inviteReasonr, sureTv, verifyGd);
    }
    // If invite_name and verify_gd are both absent, the search stops at invite_name and only that
    // id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
