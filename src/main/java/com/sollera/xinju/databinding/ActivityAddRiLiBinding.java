/*
 * Turns the activity_add_ri_li layout into typed references: inflate builds the tree, and bind
 * finds two TextViews by ID and stores them with the LinearLayout root in one object.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class ActivityAddRiLiBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvAdd;

  public final TextView tvShanchu;

  private ActivityAddRiLiBinding(LinearLayout rootView, TextView tvAdd, TextView tvShanchu) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvShanchu = tvShanchu;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAddRiLiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddRiLiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation is unattached here. addView below attaches only when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_add_ri_li, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddRiLiBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so when tv_add is missing the error names it and tv_shanchu is
    // never looked up.
    missingId: {
      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_shanchu;
      TextView tvShanchu = rootView.findViewById(id);
      if (tvShanchu == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityAddRiLiBinding((LinearLayout) rootView, tvAdd, tvShanchu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
