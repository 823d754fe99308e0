/*
 * Holds typed references to the views of the scene layout: an EmptyView, two included layouts for
 * loading and no-more states, a title bar, a SwipeRefreshLayout, a RecyclerView and a
 * NestedScrollView. bind finds all seven by id in a fixed order and wraps the three included
 * layouts in their own bindings before building this object. The first missing id ends the search
 * with a NullPointerException.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jysq.tong.databinding.LayoutLoadingBinding;
import com.jysq.tong.databinding.LayoutNoMoreBinding;
import com.jysq.tong.widget.EmptyView;
import com.sollera.xinju.R;

/**
 * Binds R.layout.activity_scene.
 */
public final class ActivitySceneBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EmptyView empty;

  /**
   * An included layout, exposed as its binding rather than as a view, so its inner views are
   * reached through this field.
   */
  public final LayoutLoadingBinding layLoading;

  public final LayoutNoMoreBinding layNoMore;

  public final YellowTitleBinding mInmainTitle;

  public final SwipeRefreshLayout refresh;

  public final RecyclerView rvRecyclerview1;

  public final NestedScrollView scrollLayout;

  private ActivitySceneBinding(LinearLayout rootView, EmptyView empty, LayoutLoadingBinding layLoading, LayoutNoMoreBinding layNoMore, YellowTitleBinding mInmainTitle, SwipeRefreshLayout refresh, RecyclerView rvRecyclerview1, NestedScrollView scrollLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.mInmainTitle = mInmainTitle;
    this.refresh = refresh;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.scrollLayout = scrollLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySceneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySceneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose subtree holds all seven ids passes the lookups, but the cast at the end also
   * needs that view to be a LinearLayout.
   */
  public static ActivitySceneBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.empty;
      EmptyView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      View layLoading = rootView.findViewById(id);
      if (layLoading == null) {
        break missingId;
      }
      // Bound right after its own null check, so a missing lay_loading never reaches
      // LayoutLoadingBinding.bind.
      LayoutLoadingBinding binding_layLoading = LayoutLoadingBinding.bind(layLoading);

      id = R.id.lay_no_more;
      View layNoMore = rootView.findViewById(id);
      if (layNoMore == null) {
        break missingId;
      }
      LayoutNoMoreBinding binding_layNoMore = LayoutNoMoreBinding.bind(layNoMore);

      id = R.id.mInmain_title_;
      View mInmainTitle = rootView.findViewById(id);
      if (mInmainTitle == null) {
        break missingId;
      }
      YellowTitleBinding binding_mInmainTitle = YellowTitleBinding.bind(mInmainTitle);

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview1;
      RecyclerView rvRecyclerview1 = rootView.findViewById(id);
      if (rvRecyclerview1 == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      return new ActivitySceneBinding((LinearLayout) rootView, empty, binding_layLoading, binding_layNoMore, binding_mInmainTitle, refresh, rvRecyclerview1, scrollLayout);
    }
    // Reached only through a break; id is the lookup that found nothing, for example scrollLayout
    // when the other six lookups succeed and only that one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
