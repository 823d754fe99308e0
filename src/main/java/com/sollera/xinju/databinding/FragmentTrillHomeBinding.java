/*
 * Wraps the fragment_trill_home layout, whose only required child is a RecyclerView under a
 * RelativeLayout root. inflate builds the tree and calls bind. bind throws a NullPointerException
 * naming rv_pager if that id is not found, and otherwise returns a binding holding the root and
 * the list.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

/**
 * A view binding class for the layout: <code>fragment_trill_home.xml</code>
 */
public final class FragmentTrillHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPager;

  private FragmentTrillHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvPager) {
    this.rootView = rootView;
    this.rvPager = rvPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrillHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrillHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is attached through addView only
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trill_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrillHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_pager;
      RecyclerView rvPager = rootView.findViewById(id);
      if (rvPager == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type makes bind throw a
      // ClassCastException.
      return new FragmentTrillHomeBinding((RelativeLayout) rootView, rvPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
