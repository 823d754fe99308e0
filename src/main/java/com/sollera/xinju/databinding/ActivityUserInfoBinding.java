/*
 * Caches the thirteen views of activity_user_info in final fields: three ImageViews, a
 * CircleImageView, five LinearLayouts, a YellowTitleBinding over the title view and three
 * TextViews. Both inflate methods create the tree and pass its root to bind. bind checks the IDs
 * one by one in the same order as the fields and constructs the binding only after the last check
 * succeeds. Callers never search the tree again, and the fields never change.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;
import com.sollera.xinju.xjaq.lovenearby.view.CircleImageView;

/**
 * Binds R.layout.activity_user_info.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView mIvuserinfoBaomi;

  /**
   * Typed as CircleImageView, so bind's typed lookup throws ClassCastException if the view with ID
   * mIvuserinfo_img is of any other class.
   */
  public final CircleImageView mIvuserinfoImg;

  public final ImageView mIvuserinfoNan;

  public final ImageView mIvuserinfoNv;

  /**
   * Field names mirror their IDs exactly, including case: mLnUserinfo_sr gives mLnUserinfoSr with
   * a capital U, while the other rows start with mLnuserinfo.
   */
  public final LinearLayout mLnUserinfoSr;

  public final LinearLayout mLnuserinfoPhone;

  public final LinearLayout mLnuserinfoImg;

  public final LinearLayout mLnuserinfoNike;

  public final LinearLayout mLnuserinfoPass;

  public final YellowTitleBinding mMineTitle;

  public final TextView mTvuserinfoNike;

  public final TextView mTvuserinfoPhone;

  public final TextView mTvuserinfoSr;

  /**
   * Fourteen parameters, several sharing a type (five LinearLayouts, three TextViews, three
   * ImageViews), so only argument order ties each view to its field.
   */
  private ActivityUserInfoBinding(LinearLayout rootView, ImageView mIvuserinfoBaomi, CircleImageView mIvuserinfoImg, ImageView mIvuserinfoNan, ImageView mIvuserinfoNv, LinearLayout mLnUserinfoSr, LinearLayout mLnuserinfoPhone, LinearLayout mLnuserinfoImg, LinearLayout mLnuserinfoNike, LinearLayout mLnuserinfoPass, YellowTitleBinding mMineTitle, TextView mTvuserinfoNike, TextView mTvuserinfoPhone, TextView mTvuserinfoSr) {
    this.rootView = rootView;
    this.mIvuserinfoBaomi = mIvuserinfoBaomi;
    this.mIvuserinfoImg = mIvuserinfoImg;
    this.mIvuserinfoNan = mIvuserinfoNan;
    this.mIvuserinfoNv = mIvuserinfoNv;
    this.mLnUserinfoSr = mLnUserinfoSr;
    this.mLnuserinfoPhone = mLnuserinfoPhone;
    this.mLnuserinfoImg = mLnuserinfoImg;
    this.mLnuserinfoNike = mLnuserinfoNike;
    this.mLnuserinfoPass = mLnuserinfoPass;
    this.mMineTitle = mMineTitle;
    this.mTvuserinfoNike = mTvuserinfoNike;
    this.mTvuserinfoPhone = mTvuserinfoPhone;
    this.mTvuserinfoSr = mTvuserinfoSr;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Not attached during inflation, so the inflater returns the layout's own root rather than
    // parent, which is what bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserInfoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mIvuserinfo_baomi;
      ImageView mIvuserinfoBaomi = rootView.findViewById(id);
      if (mIvuserinfoBaomi == null) {
        break missingId;
      }

      id = R.id.mIvuserinfo_img;
      CircleImageView mIvuserinfoImg = rootView.findViewById(id);
      if (mIvuserinfoImg == null) {
        break missingId;
      }

      id = R.id.mIvuserinfo_nan;
      ImageView mIvuserinfoNan = rootView.findViewById(id);
      if (mIvuserinfoNan == null) {
        break missingId;
      }

      id = R.id.mIvuserinfo_nv;
      ImageView mIvuserinfoNv = rootView.findViewById(id);
      if (mIvuserinfoNv == null) {
        break missingId;
      }

      id = R.id.mLnUserinfo_sr;
      LinearLayout mLnUserinfoSr = rootView.findViewById(id);
      if (mLnUserinfoSr == null) {
        break missingId;
      }

      // ID names are case-sensitive: mLnuserinfo_Phone with a capital P and mTvuserinfo_phone
      // below are separate IDs.
      id = R.id.mLnuserinfo_Phone;
      LinearLayout mLnuserinfoPhone = rootView.findViewById(id);
      if (mLnuserinfoPhone == null) {
        break missingId;
      }

      id = R.id.mLnuserinfo_img;
      LinearLayout mLnuserinfoImg = rootView.findViewById(id);
      if (mLnuserinfoImg == null) {
        break missingId;
      }

      id = R.id.mLnuserinfo_nike;
      LinearLayout mLnuserinfoNike = rootView.findViewById(id);
      if (mLnuserinfoNike == null) {
        break missingId;
      }

      id = R.id.mLnuserinfo_pass;
      LinearLayout mLnuserinfoPass = rootView.findViewById(id);
      if (mLnuserinfoPass == null) {
        break missingId;
      }

      // The title view is kept only through its YellowTitleBinding; the raw View variable is not
      // stored.
      id = R.id.mMine_title;
      View mMineTitle = rootView.findViewById(id);
      if (mMineTitle == null) {
        break missingId;
      }
      YellowTitleBinding binding_mMineTitle = YellowTitleBinding.bind(mMineTitle);

      id = R.id.mTvuserinfo_nike;
      TextView mTvuserinfoNike = rootView.findViewById(id);
      if (mTvuserinfoNike == null) {
        break missingId;
      }

      id = R.id.mTvuserinfo_phone;
      TextView mTvuserinfoPhone = rootView.findViewById(id);
      if (mTvuserinfoPhone == null) {
        break missingId;
      }

      id = R.id.mTvuserinfo_sr;
      TextView mTvuserinfoSr = rootView.findViewById(id);
      if (mTvuserinfoSr == null) {
        break missingId;
      }

      return new ActivityUserInfoBinding((LinearLayout) rootView, mIvuserinfoBaomi, mIvuserinfoImg, mIvuserinfoNan, mIvuserinfoNv, mLnUserinfoSr, mLnuserinfoPhone, mLnuserinfoImg, mLnuserinfoNike, mLnuserinfoPass, binding_mMineTitle, mTvuserinfoNike, mTvuserinfoPhone, mTvuserinfoSr);
    }
    // With thirteen checks, a layout missing both mIvuserinfo_nan and mTvuserinfo_sr reports only
    // mIvuserinfo_nan, since that lookup runs first and breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
