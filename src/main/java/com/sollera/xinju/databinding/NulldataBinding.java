/*
 * Inflates or wraps a layout whose root is a LinearLayout, with no child views bound. Both inflate
 * overloads hand the new view to bind.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

/**
 * Binds R.layout.nulldata.
 */
public final class NulldataBinding implements ViewBinding {
  private final LinearLayout rootView;

  private NulldataBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NulldataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NulldataBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the view manually when asked, so a null parent works
    // only while attachToParent is false.
    View root = inflater.inflate(R.layout.nulldata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NulldataBinding bind(View rootView) {
    // No child lookup happens, so the cast to LinearLayout is the only check that a wrong view was
    // passed in.
    return new NulldataBinding((LinearLayout) rootView);
  }
}
