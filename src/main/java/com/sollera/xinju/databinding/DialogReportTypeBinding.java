/*
 * Binds the dialog_report_type layout: a RelativeLayout root holding an AutoFlowLayout, two
 * TextViews used as buttons, a CardView and a title TextView. The inflate overloads create the
 * tree and pass its root to bind. bind resolves four children by ID, then takes layItem from the
 * root by a cast, then resolves the title. Whichever required view is missing first decides the
 * exception.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;
import com.sollera.xinju.uitl.AutoFlowLayout;

public final class DialogReportTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named after the AutoFlowLayout_jiancha ID with its leading capital kept, so it reads like a
   * type name at call sites.
   */
  @NonNull
  public final AutoFlowLayout AutoFlowLayoutJiancha;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  /**
   * A CardView here; a view under the same ID of another class throws ClassCastException on
   * assignment in bind.
   */
  @NonNull
  public final CardView cdview;

  /**
   * Same object as rootView, filled by casting the root rather than by lookup.
   */
  @NonNull
  public final RelativeLayout layItem;

  @NonNull
  public final TextView tvTitle;

  private DialogReportTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoFlowLayout AutoFlowLayoutJiancha, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull CardView cdview, @NonNull RelativeLayout layItem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.AutoFlowLayoutJiancha = AutoFlowLayoutJiancha;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.cdview = cdview;
    this.layItem = layItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the returned root still needs a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it when attachToParent is true, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_report_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportTypeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // The ID name keeps its capital A, matching the field spelled AutoFlowLayoutJiancha.
      id = R.id.AutoFlowLayout_jiancha;
      AutoFlowLayout AutoFlowLayoutJiancha = rootView.findViewById(id);
      if (AutoFlowLayoutJiancha == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      TextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.cdview;
      CardView cdview = rootView.findViewById(id);
      if (cdview == null) {
        break missingId;
      }

      // The cast comes after four lookups and before tv_title. A wrong root type is therefore
      // reported only once AutoFlowLayout_jiancha, btnLeft, btnRight and cdview all exist.
      RelativeLayout layItem = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layItem, so both fields refer to one view.
      return new DialogReportTypeBinding((RelativeLayout) rootView, AutoFlowLayoutJiancha, btnLeft,
          btnRight, cdview, layItem, tvTitle);
    }
    // Reports the ID of the first view that was not found, in the order the lookups ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
