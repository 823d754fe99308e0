/*
 * Holds typed references to the views of the fragment_message layout, whose LinearLayout root is
 * also exposed as messageFragment. Either inflate overload inflates the layout and passes the root
 * to bind. bind looks up ten child views by ID, stops at the first missing one and throws with its
 * resource name; otherwise it builds the binding through the private constructor.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;
import com.sollera.xinju.xjaq.lovenearby.view.SkinImageView;
import com.sollera.xinju.xjaq.lovenearby.view.SkinTextView;
import com.jysq.tong.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final SkinImageView ivTitleRight;

  @NonNull
  public final SkinImageView ivTitleRightRight;

  @NonNull
  public final TextView loadFragment;

  /**
   * Same object as rootView, not a separate child, so state set through either field lands on one
   * view.
   */
  @NonNull
  public final LinearLayout messageFragment;

  @NonNull
  public final ProgressBar pbTitleCenter;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView state;

  @NonNull
  public final SkinTextView tvTitleLeft;

  @NonNull
  public final SkinTextView tvTitleRight;

  /**
   * Only bind calls this, with every child already checked non-null; the argument order must match
   * the call in bind.
   */
  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
      @NonNull SkinImageView ivTitleRight, @NonNull SkinImageView ivTitleRightRight,
      @NonNull TextView loadFragment, @NonNull LinearLayout messageFragment,
      @NonNull ProgressBar pbTitleCenter, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView state,
      @NonNull SkinTextView tvTitleLeft, @NonNull SkinTextView tvTitleRight) {
    this.rootView = rootView;
    this.empty = empty;
    this.ivTitleRight = ivTitleRight;
    this.ivTitleRightRight = ivTitleRightRight;
    this.loadFragment = loadFragment;
    this.messageFragment = messageFragment;
    this.pbTitleCenter = pbTitleCenter;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.state = state;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, then added by addView only when attachToParent is true;
    // parent must be non-null in that case or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw below, with id still holding the failed
    // ID. Lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.empty;
      EmptyView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      // ivTitleRight, ivTitleRightRight and the two title texts use the Skin view classes imported
      // above, so a plain ImageView or TextView under these IDs fails the cast with
      // ClassCastException.
      SkinImageView ivTitleRight = rootView.findViewById(id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.iv_title_right_right;
      SkinImageView ivTitleRightRight = rootView.findViewById(id);
      if (ivTitleRightRight == null) {
        break missingId;
      }

      id = R.id.load_fragment;
      TextView loadFragment = rootView.findViewById(id);
      if (loadFragment == null) {
        break missingId;
      }

      // The root layout itself is the message_fragment view.
      LinearLayout messageFragment = (LinearLayout) rootView;

      // The messageFragment step just above does no lookup and leaves id untouched. Its root cast
      // throws ClassCastException before this lookup if the root is not a LinearLayout.
      id = R.id.pb_title_center;
      ProgressBar pbTitleCenter = rootView.findViewById(id);
      if (pbTitleCenter == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // recyclerView is a SwipeRecyclerView and refreshLayout a SmartRefreshLayout, both from
      // imported libraries, so the layout must declare those classes or subclasses of them.
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state;
      ImageView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      SkinTextView tvTitleLeft = rootView.findViewById(id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      SkinTextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      return new FragmentMessageBinding((LinearLayout) rootView, empty, ivTitleRight,
          ivTitleRightRight, loadFragment, messageFragment, pbTitleCenter, recyclerView,
          refreshLayout, state, tvTitleLeft, tvTitleRight);
    }
    // getResourceName maps the ID to a package:type/entry string, so a missing state view gives a
    // message ending in id/state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
