/*
 * Holds the views of the fragment_trill_tag layout: a NestedScrollView root containing a
 * LinearLayout and a RecyclerView. Both inflate overloads end in bind, which finds ll_tag and then
 * rv_list and throws a NullPointerException naming whichever is absent first. Only when both are
 * found does it build the binding.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

/**
 * A view binding class for the layout: <code>fragment_trill_tag.xml</code>
 */
public final class FragmentTrillTagBinding implements ViewBinding {
  /**
   * Typed NestedScrollView because bind casts the passed root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final RecyclerView rvList;

  private FragmentTrillTagBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout llTag,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.llTag = llTag;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrillTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so adding getRoot() to a container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrillTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only. A true attachToParent then calls
    // addView on it, so it must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_trill_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrillTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a NestedScrollView throws a
      // ClassCastException at this cast.
      return new FragmentTrillTagBinding((NestedScrollView) rootView, llTag, rvList);
    }
    // For example, if ll_tag is found but rv_list is missing, id still holds R.id.rv_list at the
    // break, so the message names rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
