/*
 * Binds the activity_go_out layout: two AutoFlowLayout containers, a RecyclerView, three TextViews
 * and an included title held as a YellowTitleBinding, under a LinearLayout root. Both inflate
 * overloads lead into bind. bind resolves each id in order and passes the results to the private
 * constructor. If any id is absent it throws instead, naming that id.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;
import com.sollera.xinju.uitl.AutoFlowLayout;

public final class ActivityGoOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names keep the capitalised form of their ids, AutoFlowLayout_jiancha and
   * AutoFlowLayout_xiedai.
   */
  @NonNull
  public final AutoFlowLayout AutoFlowLayoutJiancha;

  @NonNull
  public final AutoFlowLayout AutoFlowLayoutXiedai;

  @NonNull
  public final YellowTitleBinding mInmainTitle;

  @NonNull
  public final RecyclerView rvRecyclerview1;

  @NonNull
  public final TextView tvQueding1;

  @NonNull
  public final TextView tvQueding2;

  @NonNull
  public final TextView tvTime;

  private ActivityGoOutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoFlowLayout AutoFlowLayoutJiancha,
      @NonNull AutoFlowLayout AutoFlowLayoutXiedai, @NonNull YellowTitleBinding mInmainTitle,
      @NonNull RecyclerView rvRecyclerview1, @NonNull TextView tvQueding1,
      @NonNull TextView tvQueding2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.AutoFlowLayoutJiancha = AutoFlowLayoutJiancha;
    this.AutoFlowLayoutXiedai = AutoFlowLayoutXiedai;
    this.mInmainTitle = mInmainTitle;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.tvQueding1 = tvQueding1;
    this.tvQueding2 = tvQueding2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true it must be non-null,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_go_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoOutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search and a null result jumps out with it unchanged. For example,
    // with AutoFlowLayout_jiancha present and AutoFlowLayout_xiedai missing, the exception names
    // R.id.AutoFlowLayout_xiedai and no further views are searched.
    missingId: {
      id = R.id.AutoFlowLayout_jiancha;
      AutoFlowLayout AutoFlowLayoutJiancha = rootView.findViewById(id);
      if (AutoFlowLayoutJiancha == null) {
        break missingId;
      }

      id = R.id.AutoFlowLayout_xiedai;
      AutoFlowLayout AutoFlowLayoutXiedai = rootView.findViewById(id);
      if (AutoFlowLayoutXiedai == null) {
        break missingId;
      }

      id = R.id.mInmain_title_;
      View mInmainTitle = rootView.findViewById(id);
      if (mInmainTitle == null) {
        break missingId;
      }
      // The title include is wrapped as soon as its root is found, and only the YellowTitleBinding
      // is passed on to the constructor.
      YellowTitleBinding binding_mInmainTitle = YellowTitleBinding.bind(mInmainTitle);

      id = R.id.rv_recyclerview1;
      RecyclerView rvRecyclerview1 = rootView.findViewById(id);
      if (rvRecyclerview1 == null) {
        break missingId;
      }

      id = R.id.tv_queding1;
      TextView tvQueding1 = rootView.findViewById(id);
      if (tvQueding1 == null) {
        break missingId;
      }

      id = R.id.tv_queding2;
      TextView tvQueding2 = rootView.findViewById(id);
      if (tvQueding2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ActivityGoOutBinding((LinearLayout) rootView, AutoFlowLayoutJiancha,
          AutoFlowLayoutXiedai, binding_mInmainTitle, rvRecyclerview1, tvQueding1, tvQueding2,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
