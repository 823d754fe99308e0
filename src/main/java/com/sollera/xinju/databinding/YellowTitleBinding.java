/*
 * Gives typed access to the yellow_title layout: a RelativeLayout root holding three ImageViews
 * and three TextViews. The root is exposed both as getRoot and as the item field. Both inflate
 * overloads end in bind. bind casts the root first, then looks up the six children in order. It
 * builds the binding only when every lookup is non-null; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class YellowTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView mIvtitleYBack;

  @NonNull
  public final ImageView mIvtitleYRight;

  @NonNull
  public final ImageView mIvtitleYRight1;

  @NonNull
  public final TextView mIvtitleYRightText;

  @NonNull
  public final TextView mTvtitleYTitle;

  @NonNull
  public final TextView tvDian;

  /**
   * Private, so instances come only from bind. item and rootView are passed the same object there.
   */
  private YellowTitleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout item,
      @NonNull ImageView mIvtitleYBack, @NonNull ImageView mIvtitleYRight,
      @NonNull ImageView mIvtitleYRight1, @NonNull TextView mIvtitleYRightText,
      @NonNull TextView mTvtitleYTitle, @NonNull TextView tvDian) {
    this.rootView = rootView;
    this.item = item;
    this.mIvtitleYBack = mIvtitleYBack;
    this.mIvtitleYRight = mIvtitleYRight;
    this.mIvtitleYRight1 = mIvtitleYRight1;
    this.mIvtitleYRightText = mIvtitleYRightText;
    this.mTvtitleYTitle = mTvtitleYTitle;
    this.tvDian = tvDian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YellowTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YellowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; bind depends on that,
    // because it casts the root to RelativeLayout and uses it as item.
    View root = inflater.inflate(R.layout.yellow_title, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YellowTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // item is the root itself, taken without a lookup, so it has no null check and does not
      // touch id. The cast runs before any findViewById, so a root of another type throws
      // ClassCastException before any missing-view check.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.mIvtitleY_back;
      ImageView mIvtitleYBack = rootView.findViewById(id);
      if (mIvtitleYBack == null) {
        break missingId;
      }

      id = R.id.mIvtitleY_right;
      ImageView mIvtitleYRight = rootView.findViewById(id);
      if (mIvtitleYRight == null) {
        break missingId;
      }

      // mIvtitleY_right1 is looked up separately from mIvtitleY_right, so each must exist under
      // its own id; one of them being present does not satisfy the other.
      id = R.id.mIvtitleY_right1;
      ImageView mIvtitleYRight1 = rootView.findViewById(id);
      if (mIvtitleYRight1 == null) {
        break missingId;
      }

      id = R.id.mIvtitleY_right_text;
      TextView mIvtitleYRightText = rootView.findViewById(id);
      if (mIvtitleYRightText == null) {
        break missingId;
      }

      id = R.id.mTvtitleY_title;
      TextView mTvtitleYTitle = rootView.findViewById(id);
      if (mTvtitleYTitle == null) {
        break missingId;
      }

      // tv_dian is checked last, so a layout missing only this view gets through five lookups and
      // still throws, with tv_dian in the message.
      id = R.id.tv_dian;
      TextView tvDian = rootView.findViewById(id);
      if (tvDian == null) {
        break missingId;
      }

      // The first two arguments are the same RelativeLayout, so getRoot() and item return the same
      // view.
      return new YellowTitleBinding((RelativeLayout) rootView, item, mIvtitleYBack, mIvtitleYRight,
          mIvtitleYRight1, mIvtitleYRightText, mTvtitleYTitle, tvDian);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null, for
    // example mIvtitleY_right_text when that was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
