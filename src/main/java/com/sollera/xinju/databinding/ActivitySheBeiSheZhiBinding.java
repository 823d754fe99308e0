/*
 * Wraps the views of activity_she_bei_she_zhi: a YellowTitleBinding over the title view, a
 * SwitchCompat and four TextViews. inflate creates the tree, bind validates all six IDs and builds
 * the instance, and getRoot hands back the same root that bind received.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

/**
 * Binds R.layout.activity_she_bei_she_zhi.
 */
public final class ActivitySheBeiSheZhiBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, so getRoot returns the exact view that contains every
   * field below.
   */
  private final LinearLayout rootView;

  public final YellowTitleBinding mInmainTitle;

  public final SwitchCompat swKaiqi;

  public final TextView tvId;

  public final TextView tvLeixing;

  public final TextView tvName;

  public final TextView tvShanchu;

  private ActivitySheBeiSheZhiBinding(LinearLayout rootView, YellowTitleBinding mInmainTitle, SwitchCompat swKaiqi, TextView tvId, TextView tvLeixing, TextView tvName, TextView tvShanchu) {
    this.rootView = rootView;
    this.mInmainTitle = mInmainTitle;
    this.swKaiqi = swKaiqi;
    this.tvId = tvId;
    this.tvLeixing = tvLeixing;
    this.tvName = tvName;
    this.tvShanchu = tvShanchu;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySheBeiSheZhiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySheBeiSheZhiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed to the inflater. When attaching is requested the inflater would
    // return parent, so it is applied by hand afterwards and bind always receives the inflated
    // root.
    View root = inflater.inflate(R.layout.activity_she_bei_she_zhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySheBeiSheZhiBinding bind(View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to that lookup. The code
    // after the block therefore reports only the first missing view and skips the remaining
    // checks.
    missingId: {
      id = R.id.mInmain_title_;
      View mInmainTitle = rootView.findViewById(id);
      if (mInmainTitle == null) {
        break missingId;
      }
      YellowTitleBinding binding_mInmainTitle = YellowTitleBinding.bind(mInmainTitle);

      id = R.id.sw_kaiqi;
      SwitchCompat swKaiqi = rootView.findViewById(id);
      if (swKaiqi == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_leixing;
      TextView tvLeixing = rootView.findViewById(id);
      if (tvLeixing == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shanchu;
      TextView tvShanchu = rootView.findViewById(id);
      if (tvShanchu == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so no constructor argument is null.
      return new ActivitySheBeiSheZhiBinding((LinearLayout) rootView, binding_mInmainTitle, swKaiqi, tvId, tvLeixing, tvName, tvShanchu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
