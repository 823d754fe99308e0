/*
 * Binds the views of fragment_anniversary: an EditText, an EmptyView, two ImageViews,
 * LayoutLoadingBinding and LayoutNoMoreBinding over nested views, a SwipeRefreshLayout, a
 * SwipeDeleteRecyclerView and a NestedScrollView. inflate builds the tree and hands its root to
 * bind. bind resolves the nine IDs in a fixed order, creates each nested binding right after its
 * view is found, and returns an instance only when every one exists.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jysq.tong.databinding.LayoutLoadingBinding;
import com.jysq.tong.databinding.LayoutNoMoreBinding;
import com.jysq.tong.widget.EmptyView;
import com.sollera.xinju.R;
import com.sollera.xinju.uitl.SwipeDeleteRecyclerView;

/**
 * Binds R.layout.fragment_anniversary.
 */
public final class FragmentAnniversaryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText edSousuo;

  public final EmptyView empty;

  public final ImageView imSaixuan;

  public final ImageView imTianjia;

  public final LayoutLoadingBinding layLoading;

  public final LayoutNoMoreBinding layNoMore;

  public final SwipeRefreshLayout refresh;

  /**
   * The typed lookup in bind throws ClassCastException if the view with ID rv_recyclerview is of
   * any class other than SwipeDeleteRecyclerView.
   */
  public final SwipeDeleteRecyclerView rvRecyclerview;

  public final NestedScrollView scrollLayout;

  private FragmentAnniversaryBinding(LinearLayout rootView, EditText edSousuo, EmptyView empty, ImageView imSaixuan, ImageView imTianjia, LayoutLoadingBinding layLoading, LayoutNoMoreBinding layNoMore, SwipeRefreshLayout refresh, SwipeDeleteRecyclerView rvRecyclerview, NestedScrollView scrollLayout) {
    this.rootView = rootView;
    this.edSousuo = edSousuo;
    this.empty = empty;
    this.imSaixuan = imSaixuan;
    this.imTianjia = imTianjia;
    this.layLoading = layLoading;
    this.layNoMore = layNoMore;
    this.refresh = refresh;
    this.rvRecyclerview = rvRecyclerview;
    this.scrollLayout = scrollLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAnniversaryBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root, so its XML size
    // attributes take effect only once it is added to a ViewGroup.
    return inflate(inflater, null, false);
  }

  public static FragmentAnniversaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout's own root is returned rather than parent, because attaching is deferred to the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_anniversary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAnniversaryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ed_sousuo;
      EditText edSousuo = rootView.findViewById(id);
      if (edSousuo == null) {
        break missingId;
      }

      // R.id.empty comes from the imported R class, so a view whose ID is the platform's
      // android.R.id.empty would not match and would take the missing-ID path.
      id = R.id.empty;
      EmptyView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.im_saixuan;
      ImageView imSaixuan = rootView.findViewById(id);
      if (imSaixuan == null) {
        break missingId;
      }

      id = R.id.im_tianjia;
      ImageView imTianjia = rootView.findViewById(id);
      if (imTianjia == null) {
        break missingId;
      }

      // The loading view is found as a plain View and wrapped by LayoutLoadingBinding.bind only
      // after the null check. The same pattern repeats for lay_no_more.
      id = R.id.lay_loading;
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

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_recyclerview;
      SwipeDeleteRecyclerView rvRecyclerview = rootView.findViewById(id);
      if (rvRecyclerview == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      return new FragmentAnniversaryBinding((LinearLayout) rootView, edSousuo, empty, imSaixuan, imTianjia, binding_layLoading, binding_layNoMore, refresh, rvRecyclerview, scrollLayout);
    }
    // For example, if only scrollLayout is missing, all eight earlier lookups and both nested
    // binds run first, and id, still R.id.scrollLayout, is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
