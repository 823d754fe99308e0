/*
 * Holds typed references to the views of the activity_ri_cheng_dialog layout, so callers reach
 * them as fields instead of looking them up repeatedly. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up each of the thirteen child views by id and only then
 * calls the private constructor, and getRoot returns the top LinearLayout. Instances are created
 * only through bind, and bind checks each lookup for null, so every field of a returned instance
 * is non-null.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class ActivityRiChengDialogBinding implements ViewBinding {
  /**
   * The top view of the bound tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cdview;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout layBg;

  @NonNull
  public final LinearLayout layBg2;

  @NonNull
  public final LinearLayout layBianji;

  @NonNull
  public final LinearLayout layShanchu;

  @NonNull
  public final LinearLayout layTixing;

  @NonNull
  public final Switch swShengyin;

  @NonNull
  public final Switch swZhendong;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTixingTime;

  /**
   * Private, so instances exist only after bind has found every view; it stores the references as
   * given without further checks.
   */
  private ActivityRiChengDialogBinding(@NonNull LinearLayout rootView, @NonNull CardView cdview,
      @NonNull LinearLayout lay1, @NonNull LinearLayout layBg, @NonNull LinearLayout layBg2,
      @NonNull LinearLayout layBianji, @NonNull LinearLayout layShanchu,
      @NonNull LinearLayout layTixing, @NonNull Switch swShengyin, @NonNull Switch swZhendong,
      @NonNull TextView tvBeizhu, @NonNull TextView tvDays, @NonNull TextView tvTitle,
      @NonNull TextView tvTixingTime) {
    this.rootView = rootView;
    this.cdview = cdview;
    this.lay1 = lay1;
    this.layBg = layBg;
    this.layBg2 = layBg2;
    this.layBianji = layBianji;
    this.layShanchu = layShanchu;
    this.layTixing = layTixing;
    this.swShengyin = swShengyin;
    this.swZhendong = swZhendong;
    this.tvBeizhu = tvBeizhu;
    this.tvDays = tvDays;
    this.tvTitle = tvTitle;
    this.tvTixingTime = tvTixingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a free-standing tree: no parent is passed, so the layout's root gets no
   * parent-derived layout params and is attached to nothing.
   */
  @NonNull
  public static ActivityRiChengDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only so the root's layout attributes are resolved, then attaches it
   * with addView when attachToParent is true; a true flag with a null parent reaches addView on
   * null and throws.
   */
  @NonNull
  public static ActivityRiChengDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ri_cheng_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child in a fixed order, and the first missing one ends the search, so a
   * layout lacking several ids reports only the earliest in this sequence.
   */
  @NonNull
  public static ActivityRiChengDialogBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // A labelled block lets any failed lookup jump straight to the error path below, without
    // nesting thirteen if statements.
    missingId: {
      id = R.id.cdview;
      CardView cdview = rootView.findViewById(id);
      if (cdview == null) {
        break missingId;
      }

      id = R.id.lay_1;
      LinearLayout lay1 = rootView.findViewById(id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_bg;
      LinearLayout layBg = rootView.findViewById(id);
      if (layBg == null) {
        break missingId;
      }

      id = R.id.lay_bg2;
      LinearLayout layBg2 = rootView.findViewById(id);
      if (layBg2 == null) {
        break missingId;
      }

      id = R.id.lay_bianji;
      LinearLayout layBianji = rootView.findViewById(id);
      if (layBianji == null) {
        break missingId;
      }

      id = R.id.lay_shanchu;
      LinearLayout layShanchu = rootView.findViewById(id);
      if (layShanchu == null) {
        break missingId;
      }

      id = R.id.lay_tixing;
      LinearLayout layTixing = rootView.findViewById(id);
      if (layTixing == null) {
        break missingId;
      }

      id = R.id.sw_shengyin;
      Switch swShengyin = rootView.findViewById(id);
      if (swShengyin == null) {
        break missingId;
      }

      id = R.id.sw_zhendong;
      Switch swZhendong = rootView.findViewById(id);
      if (swZhendong == null) {
        break missingId;
      }

      id = R.id.tv_beizhu;
      TextView tvBeizhu = rootView.findViewById(id);
      if (tvBeizhu == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tixingTime;
      TextView tvTixingTime = rootView.findViewById(id);
      if (tvTixingTime == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new ActivityRiChengDialogBinding((LinearLayout) rootView, cdview, lay1, layBg, layBg2,
          layBianji, layShanchu, layTixing, swShengyin, swZhendong, tvBeizhu, tvDays, tvTitle,
          tvTixingTime);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the missing view. For example, a layout without sw_zhendong fails with that name after the
    // first eight lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
