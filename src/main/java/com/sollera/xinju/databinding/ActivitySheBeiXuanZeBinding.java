/*
 * Maps the views of activity_she_bei_xuan_ze to fields: a YellowTitleBinding over the title view
 * and two RecyclerViews, rv_sheibei and rv_title. inflate builds the tree and defers to bind,
 * which checks the three IDs in order and returns an instance only if all exist.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

/**
 * Binds R.layout.activity_she_bei_xuan_ze.
 */
public final class ActivitySheBeiXuanZeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final YellowTitleBinding mInmainTitle;

  public final RecyclerView rvSheibei;

  public final RecyclerView rvTitle;

  private ActivitySheBeiXuanZeBinding(LinearLayout rootView, YellowTitleBinding mInmainTitle, RecyclerView rvSheibei, RecyclerView rvTitle) {
    this.rootView = rootView;
    this.mInmainTitle = mInmainTitle;
    this.rvSheibei = rvSheibei;
    this.rvTitle = rvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySheBeiXuanZeBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ActivitySheBeiXuanZeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_she_bei_xuan_ze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySheBeiXuanZeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mInmain_title_;
      View mInmainTitle = rootView.findViewById(id);
      if (mInmainTitle == null) {
        break missingId;
      }
      YellowTitleBinding binding_mInmainTitle = YellowTitleBinding.bind(mInmainTitle);

      // Checked only after the title binding was built. If this view is missing, that binding is
      // discarded and the exception names rv_sheibei.
      id = R.id.rv_sheibei;
      RecyclerView rvSheibei = rootView.findViewById(id);
      if (rvSheibei == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Calling bind on any other root throws
      // ClassCastException even after all lookups succeed.
      return new ActivitySheBeiXuanZeBinding((LinearLayout) rootView, binding_mInmainTitle, rvSheibei, rvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
