/*
 * Wraps the activity_add_friend2 layout's root, which must be a ConstraintLayout, without looking
 * up any child views. inflate builds the tree, and bind only checks for null and casts.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class ActivityAddFriend2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityAddFriend2Binding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAddFriend2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddFriend2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation is unattached here. The attach below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_add_friend2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddFriend2Binding bind(View rootView) {
    // With no child lookups, only the root itself can be missing, so the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAddFriend2Binding((ConstraintLayout) rootView);
  }
}
