/*
 * Gives typed access to the white_title layout: a RelativeLayout root holding two ImageViews and a
 * TextView. inflate creates the view tree and passes its root to bind. bind looks up the three
 * children in order and builds the binding only if all are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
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

public final class WhiteTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvtitleWBack;

  @NonNull
  public final ImageView mIvtitleWRight;

  @NonNull
  public final TextView mTvtitleWTitle;

  private WhiteTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvtitleWBack,
      @NonNull ImageView mIvtitleWRight, @NonNull TextView mTvtitleWTitle) {
    this.rootView = rootView;
    this.mIvtitleWBack = mIvtitleWBack;
    this.mIvtitleWRight = mIvtitleWRight;
    this.mTvtitleWTitle = mTvtitleWTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the title's own RelativeLayout root;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.white_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Lookups run back, then right, then title. If mIvtitleW_back and mTvtitleW_title were both
      // missing, only mIvtitleW_back would appear in the exception.
      id = R.id.mIvtitleW_back;
      ImageView mIvtitleWBack = rootView.findViewById(id);
      if (mIvtitleWBack == null) {
        break missingId;
      }

      id = R.id.mIvtitleW_right;
      ImageView mIvtitleWRight = rootView.findViewById(id);
      if (mIvtitleWRight == null) {
        break missingId;
      }

      id = R.id.mTvtitleW_title;
      TextView mTvtitleWTitle = rootView.findViewById(id);
      if (mTvtitleWTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout; any other type
      // fails with ClassCastException after all three lookups have passed.
      return new WhiteTitleBinding((RelativeLayout) rootView, mIvtitleWBack, mIvtitleWRight,
          mTvtitleWTitle);
    }
    // Reached only through a break, when id holds the last id tried, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
