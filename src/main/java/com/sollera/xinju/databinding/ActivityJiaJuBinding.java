/*
 * Binds the activity_jia_ju layout to typed fields for a swipe-refresh list screen: a
 * LinearLayout, three included sub-layouts, a SwipeRefreshLayout, a RecyclerView, a
 * NestedScrollView and a text view. Either inflate overload builds the tree and hands the root to
 * bind. bind checks eight ids in a fixed order, wraps each included layout in its own binding, and
 * passes everything to the private constructor. Any absent id ends bind with a
 * NullPointerException naming it, so a binding that is returned has every field set.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;
import com.jysq.tong.databinding.LayoutLoadingBinding;
import com.jysq.tong.databinding.LayoutNoMoreBinding;

public final class ActivityJiaJuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain LinearLayout found under lay_kong; unlike the included layouts it is not wrapped in a
   * binding.
   */
  @NonNull
  public final LinearLayout layKong;

  /**
   * Binding object for the included view with id lay_loading rather than the raw View.
   */
  @NonNull
  public final LayoutLoadingBinding layLoading;

  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  /**
   * Binding for the included title bar, built by YellowTitleBinding.bind from the view under
   * mInmain_title_.
   */
  @NonNull
  public final YellowTitleBinding mInmainTitle;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRecyclerview1;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView tvQueding1;

  /**
   * Private, so instances come only from bind after all eight lookups have succeeded; fields are
   * final and never reassigned.
   */
  private ActivityJiaJuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layKong,
      @NonNull LayoutLoadingBinding layLoading, @NonNull LayoutNoMoreBinding layNoMore,
      @NonNull YellowTitleBinding mInmainTitle, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvRecyclerview1, @NonNull NestedScrollView scrollLayout,
      @NonNull TextView tvQueding1) {
    this.rootView = rootView;
    this.layKong = layKong;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.mInmainTitle = mInmainTitle;
    this.refresh = refresh;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.scrollLayout = scrollLayout;
    this.tvQueding1 = tvQueding1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityJiaJuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiaJuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent used for layout params only; attachment happens below when requested.
    View root = inflater.inflate(R.layout.activity_jia_ju, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiaJuBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.lay_kong;
      LinearLayout layKong = rootView.findViewById(id);
      if (layKong == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      // Held as a plain View because LayoutLoadingBinding.bind wraps it right after the null
      // check.
      View layLoading = rootView.findViewById(id);
      if (layLoading == null) {
        break missingId;
      }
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

      id = R.id.tv_queding1;
      TextView tvQueding1 = rootView.findViewById(id);
      if (tvQueding1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ActivityJiaJuBinding((LinearLayout) rootView, layKong, binding_layLoading,
          binding_layNoMore, binding_mInmainTitle, refresh, rvRecyclerview1, scrollLayout,
          tvQueding1);
    }
    // Only the first missing id in lookup order is reported: with lay_kong present and both
    // refresh and tv_queding1 absent, the message names refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
