/*
 * Gives typed access to the activity_my_library layout: an AutoFlowLayout, two LinearLayouts, an
 * included title wrapped in YellowTitleBinding, and two plain Views. inflate builds the tree and
 * passes it to bind. bind finds every child by id, binds the title's own children through
 * YellowTitleBinding.bind, and only then builds the instance through the private constructor. The
 * first missing id ends in a NullPointerException naming it.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;
import com.sollera.xinju.uitl.AutoFlowLayout;

public final class ActivityMyLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoFlowLayout AutoFlowLayoutKu;

  @NonNull
  public final LinearLayout layJiancha;

  @NonNull
  public final LinearLayout layXiedai;

  @NonNull
  public final YellowTitleBinding mInmainTitle;

  /**
   * Typed as plain View, so bind only checks that view1 and view2 exist and accepts any widget
   * class at those ids.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityMyLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull AutoFlowLayout AutoFlowLayoutKu, @NonNull LinearLayout layJiancha,
      @NonNull LinearLayout layXiedai, @NonNull YellowTitleBinding mInmainTitle,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.AutoFlowLayoutKu = AutoFlowLayoutKu;
    this.layJiancha = layJiancha;
    this.layXiedai = layXiedai;
    this.mInmainTitle = mInmainTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. A true attachToParent then
    // calls addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLibraryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.AutoFlowLayout_ku;
      AutoFlowLayout AutoFlowLayoutKu = rootView.findViewById(id);
      if (AutoFlowLayoutKu == null) {
        break missingId;
      }

      id = R.id.lay_jiancha;
      LinearLayout layJiancha = rootView.findViewById(id);
      if (layJiancha == null) {
        break missingId;
      }

      id = R.id.lay_xiedai;
      LinearLayout layXiedai = rootView.findViewById(id);
      if (layXiedai == null) {
        break missingId;
      }

      id = R.id.mInmain_title_;
      View mInmainTitle = rootView.findViewById(id);
      if (mInmainTitle == null) {
        break missingId;
      }
      // The title root is located as a plain View and then handed to YellowTitleBinding.bind,
      // whose result, not the view, is stored in mInmainTitle.
      YellowTitleBinding binding_mInmainTitle = YellowTitleBinding.bind(mInmainTitle);

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout, matching getRoot's return
      // type.
      return new ActivityMyLibraryBinding((LinearLayout) rootView, AutoFlowLayoutKu, layJiancha,
          layXiedai, binding_mInmainTitle, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
