/*
 * Wraps the views of the dialog_gengxin layout in typed fields so callers skip repeated lookups.
 * Both inflate overloads build the view tree and pass its root to bind. bind checks that each
 * required child exists and then calls the private constructor. A view tree that is already
 * inflated can go straight to bind. The object holds only references, so it describes whatever
 * tree the caller keeps.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class DialogGengxinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cdview;

  @NonNull
  public final LinearLayout layGuanbi;

  /**
   * Points to the same RelativeLayout object as rootView, because bind fills this field by casting
   * the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout layItem;

  @NonNull
  public final TextView tvGengxin;

  private DialogGengxinBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cdview,
      @NonNull LinearLayout layGuanbi, @NonNull RelativeLayout layItem,
      @NonNull TextView tvGengxin) {
    this.rootView = rootView;
    this.cdview = cdview;
    this.layGuanbi = layGuanbi;
    this.layItem = layItem;
    this.tvGengxin = tvGengxin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGengxinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is never attached and no container supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGengxinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and attaching is done afterwards with addView, so bind
    // receives the same root either way. The parent still supplies layout params when given. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_gengxin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGengxinBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.cdview;
      LinearLayout cdview = rootView.findViewById(id);
      if (cdview == null) {
        break missingId;
      }

      id = R.id.lay_guanbi;
      LinearLayout layGuanbi = rootView.findViewById(id);
      if (layGuanbi == null) {
        break missingId;
      }

      // This is a cast, not a lookup: a root of another class throws ClassCastException here,
      // before tv_gengxin is ever checked.
      RelativeLayout layItem = (RelativeLayout) rootView;

      id = R.id.tv_gengxin;
      TextView tvGengxin = rootView.findViewById(id);
      if (tvGengxin == null) {
        break missingId;
      }

      return new DialogGengxinBinding((RelativeLayout) rootView, cdview, layGuanbi, layItem,
          tvGengxin);
    }
    // id still holds the ID of the lookup that failed. For example, a layout that has cdview but
    // lacks lay_guanbi reports lay_guanbi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
