/*
 * Binds the fragment_item_list1 layout, whose root is itself a RecyclerView with no required
 * children. bind therefore performs no lookups: it checks for null and casts the root. list and
 * the root are the same object.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class FragmentItemList1Binding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, kept under its layout name.
   */
  @NonNull
  public final RecyclerView list;

  private FragmentItemList1Binding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the RecyclerView itself, which bind needs to cast.
    View root = inflater.inflate(R.layout.fragment_item_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemList1Binding bind(@NonNull View rootView) {
    // Null gets its own NullPointerException here, since there is no child lookup whose failure
    // could report it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException if the root is not a RecyclerView.
    RecyclerView list = (RecyclerView) rootView;

    return new FragmentItemList1Binding((RecyclerView) rootView, list);
  }
}
