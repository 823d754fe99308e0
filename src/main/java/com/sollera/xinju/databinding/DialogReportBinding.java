/*
 * Binds the dialog_report layout: a LinearLayout root with four TextViews and two plain View
 * separators. The inflate overloads build the tree and call bind. bind casts the root into layItem
 * first and then resolves six children in a fixed order, stopping at the first absent one. The
 * root is exposed through both getRoot and layItem.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final TextView tvLahei;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvShanchu;

  @NonNull
  public final TextView tvXinjian;

  /**
   * Declared as plain View, so any view class under v_line1 is accepted without a cast failure;
   * the same holds for vLine2.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private DialogReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layItem,
      @NonNull TextView tvLahei, @NonNull TextView tvQuxiao, @NonNull TextView tvShanchu,
      @NonNull TextView tvXinjian, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.layItem = layItem;
    this.tvLahei = tvLahei;
    this.tvQuxiao = tvQuxiao;
    this.tvShanchu = tvShanchu;
    this.tvXinjian = tvXinjian;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches; the caller must add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so bind sees the layout's own root. When attaching is requested, a
    // non-null parent is required.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Runs before any lookup, so a non-LinearLayout root throws ClassCastException without any
      // ID being checked.
      LinearLayout layItem = (LinearLayout) rootView;

      // Lookup order is tv_lahei, tv_quxiao, tv_shanchu, tv_xinjian, v_line1, v_line2. Only the
      // first absent one is reported.
      id = R.id.tv_lahei;
      TextView tvLahei = rootView.findViewById(id);
      if (tvLahei == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = rootView.findViewById(id);
      if (tvQuxiao == null) {
        break missingId;
      }

      id = R.id.tv_shanchu;
      TextView tvShanchu = rootView.findViewById(id);
      if (tvShanchu == null) {
        break missingId;
      }

      id = R.id.tv_xinjian;
      TextView tvXinjian = rootView.findViewById(id);
      if (tvXinjian == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      // Last lookup. If only v_line2 is missing, the five views before it are found and discarded
      // when the exception is thrown.
      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      return new DialogReportBinding((LinearLayout) rootView, layItem, tvLahei, tvQuxiao, tvShanchu,
          tvXinjian, vLine1, vLine2);
    }
    // Converts the failing ID, kept in id, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
