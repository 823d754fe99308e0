/*
 * Binds the activity_ri_cheng_list layout. bind finds an included title view and a RecyclerView by
 * id, wraps the title in its own YellowTitleBinding, and passes both with the LinearLayout root to
 * the private constructor. The inflate overloads only create the tree and delegate to bind.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class ActivityRiChengListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included title section, so its child views are reached through this object
   * rather than through direct fields here.
   */
  @NonNull
  public final YellowTitleBinding mInmainTitle;

  @NonNull
  public final RecyclerView rvRecyclerview1;

  private ActivityRiChengListBinding(@NonNull LinearLayout rootView,
      @NonNull YellowTitleBinding mInmainTitle, @NonNull RecyclerView rvRecyclerview1) {
    this.rootView = rootView;
    this.mInmainTitle = mInmainTitle;
    this.rvRecyclerview1 = rvRecyclerview1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiChengListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiChengListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ri_cheng_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiChengListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mInmain_title_;
      View mInmainTitle = rootView.findViewById(id);
      if (mInmainTitle == null) {
        break missingId;
      }
      // The nested binding is built before the RecyclerView is checked, so a failure inside
      // YellowTitleBinding.bind surfaces ahead of a missing rv_recyclerview1.
      YellowTitleBinding binding_mInmainTitle = YellowTitleBinding.bind(mInmainTitle);

      id = R.id.rv_recyclerview1;
      RecyclerView rvRecyclerview1 = rootView.findViewById(id);
      if (rvRecyclerview1 == null) {
        break missingId;
      }

      return new ActivityRiChengListBinding((LinearLayout) rootView, binding_mInmainTitle,
          rvRecyclerview1);
    }
    // Reached only by a break; id names whichever of the two lookups came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
