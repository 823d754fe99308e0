/*
 * Binds the activity_main layout under a LinearLayout root. It exposes a FrameLayout, an included
 * title wrapped in a YellowTitleBinding, five LinearLayouts, four ImageViews and five TextViews.
 * inflate builds the view tree and passes its root to bind. bind resolves the sixteen ids in a
 * fixed order and wraps the include as soon as it is found. It casts the root to LinearLayout only
 * after every lookup has succeeded, and the first missing id is reported through a
 * NullPointerException.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the exact view that bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mFlmain;

  /**
   * A nested binding for the included title, not a View.
   */
  @NonNull
  public final YellowTitleBinding mInmainTitle;

  @NonNull
  public final ImageView mIvmainBu01;

  @NonNull
  public final ImageView mIvmainBu02;

  @NonNull
  public final ImageView mIvmainBu03;

  @NonNull
  public final ImageView mIvmainBu04;

  @NonNull
  public final LinearLayout mLnmainBu01;

  @NonNull
  public final LinearLayout mLnmainBu02;

  @NonNull
  public final LinearLayout mLnmainBu03;

  @NonNull
  public final LinearLayout mLnmainBu04;

  @NonNull
  public final LinearLayout mLnmainTop;

  @NonNull
  public final TextView mTvmainBu01;

  @NonNull
  public final TextView mTvmainBu02;

  @NonNull
  public final TextView mTvmainBu03;

  @NonNull
  public final TextView mTvmainBu04;

  @NonNull
  public final TextView tvNum;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mFlmain,
      @NonNull YellowTitleBinding mInmainTitle, @NonNull ImageView mIvmainBu01,
      @NonNull ImageView mIvmainBu02, @NonNull ImageView mIvmainBu03, @NonNull ImageView mIvmainBu04,
      @NonNull LinearLayout mLnmainBu01, @NonNull LinearLayout mLnmainBu02,
      @NonNull LinearLayout mLnmainBu03, @NonNull LinearLayout mLnmainBu04,
      @NonNull LinearLayout mLnmainTop, @NonNull TextView mTvmainBu01,
      @NonNull TextView mTvmainBu02, @NonNull TextView mTvmainBu03, @NonNull TextView mTvmainBu04,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.mFlmain = mFlmain;
    this.mInmainTitle = mInmainTitle;
    this.mIvmainBu01 = mIvmainBu01;
    this.mIvmainBu02 = mIvmainBu02;
    this.mIvmainBu03 = mIvmainBu03;
    this.mIvmainBu04 = mIvmainBu04;
    this.mLnmainBu01 = mLnmainBu01;
    this.mLnmainBu02 = mLnmainBu02;
    this.mLnmainBu03 = mLnmainBu03;
    this.mLnmainBu04 = mLnmainBu04;
    this.mLnmainTop = mLnmainTop;
    this.mTvmainBu01 = mTvmainBu01;
    this.mTvmainBu02 = mTvmainBu02;
    this.mTvmainBu03 = mTvmainBu03;
    this.mTvmainBu04 = mTvmainBu04;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must add
    // getRoot() to a window or ViewGroup itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout's root. With true, LayoutInflater
    // would return the parent instead, and bind would look up ids under the wrong view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Sixteen lookups run in order, and each null check breaks here with id still set, so the
    // exception names only the first missing view. For example, a layout lacking mLnmain_bu02
    // fails on the eighth lookup, and the lookups from mLnmain_bu03 onward never run.
    missingId: {
      id = R.id.mFlmain;
      FrameLayout mFlmain = rootView.findViewById(id);
      if (mFlmain == null) {
        break missingId;
      }

      id = R.id.mInmain_title_;
      // The include is found as a plain View and then passed to YellowTitleBinding.bind, which
      // builds the nested binding before the remaining fourteen lookups run.
      View mInmainTitle = rootView.findViewById(id);
      if (mInmainTitle == null) {
        break missingId;
      }
      YellowTitleBinding binding_mInmainTitle = YellowTitleBinding.bind(mInmainTitle);

      id = R.id.mIvmain_bu01;
      ImageView mIvmainBu01 = rootView.findViewById(id);
      if (mIvmainBu01 == null) {
        break missingId;
      }

      id = R.id.mIvmain_bu02;
      ImageView mIvmainBu02 = rootView.findViewById(id);
      if (mIvmainBu02 == null) {
        break missingId;
      }

      id = R.id.mIvmain_bu03;
      ImageView mIvmainBu03 = rootView.findViewById(id);
      if (mIvmainBu03 == null) {
        break missingId;
      }

      id = R.id.mIvmain_bu04;
      ImageView mIvmainBu04 = rootView.findViewById(id);
      if (mIvmainBu04 == null) {
        break missingId;
      }

      id = R.id.mLnmain_bu01;
      LinearLayout mLnmainBu01 = rootView.findViewById(id);
      if (mLnmainBu01 == null) {
        break missingId;
      }

      id = R.id.mLnmain_bu02;
      LinearLayout mLnmainBu02 = rootView.findViewById(id);
      if (mLnmainBu02 == null) {
        break missingId;
      }

      id = R.id.mLnmain_bu03;
      LinearLayout mLnmainBu03 = rootView.findViewById(id);
      if (mLnmainBu03 == null) {
        break missingId;
      }

      id = R.id.mLnmain_bu04;
      LinearLayout mLnmainBu04 = rootView.findViewById(id);
      if (mLnmainBu04 == null) {
        break missingId;
      }

      id = R.id.mLnmain_top;
      LinearLayout mLnmainTop = rootView.findViewById(id);
      if (mLnmainTop == null) {
        break missingId;
      }

      id = R.id.mTvmain_bu01;
      TextView mTvmainBu01 = rootView.findViewById(id);
      if (mTvmainBu01 == null) {
        break missingId;
      }

      id = R.id.mTvmain_bu02;
      TextView mTvmainBu02 = rootView.findViewById(id);
      if (mTvmainBu02 == null) {
        break missingId;
      }

      id = R.id.mTvmain_bu03;
      TextView mTvmainBu03 = rootView.findViewById(id);
      if (mTvmainBu03 == null) {
        break missingId;
      }

      id = R.id.mTvmain_bu04;
      TextView mTvmainBu04 = rootView.findViewById(id);
      if (mTvmainBu04 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, mFlmain, binding_mInmainTitle,
          mIvmainBu01, mIvmainBu02, mIvmainBu03, mIvmainBu04, mLnmainBu01, mLnmainBu02, mLnmainBu03,
          mLnmainBu04, mLnmainTop, mTvmainBu01, mTvmainBu02, mTvmainBu03, mTvmainBu04, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means a caller never holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
