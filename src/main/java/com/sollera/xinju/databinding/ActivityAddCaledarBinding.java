/*
 * Turns the activity_add_caledar layout into typed references: the inflate overloads build the
 * tree and pass its root to bind. bind looks up two EditTexts, two included views and three
 * TextViews by ID, wraps the included views in IncludeTixingBinding and YellowTitleBinding, and
 * stores all of them with the root.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class ActivityAddCaledarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText edBeizhu;

  public final IncludeTixingBinding includeTixing;

  public final YellowTitleBinding mInmainTitle;

  /**
   * Although its name starts with tv, this view is looked up and typed as an EditText.
   */
  public final EditText tvBiaoti;

  public final TextView tvJieshuTime;

  public final TextView tvKaishiTime;

  public final TextView tvShanchu;

  private ActivityAddCaledarBinding(LinearLayout rootView, EditText edBeizhu,
      IncludeTixingBinding includeTixing, YellowTitleBinding mInmainTitle, EditText tvBiaoti,
      TextView tvJieshuTime, TextView tvKaishiTime, TextView tvShanchu) {
    this.rootView = rootView;
    this.edBeizhu = edBeizhu;
    this.includeTixing = includeTixing;
    this.mInmainTitle = mInmainTitle;
    this.tvBiaoti = tvBiaoti;
    this.tvJieshuTime = tvJieshuTime;
    this.tvKaishiTime = tvKaishiTime;
    this.tvShanchu = tvShanchu;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAddCaledarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddCaledarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached keeps attaching under the caller's flag. A true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_caledar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddCaledarBinding bind(View rootView) {
    int id;
    // Because id is reassigned before each findViewById, a break leaves it at the first absent ID.
    // With tv_biaoti missing, tv_jieshuTime and the later IDs are never looked up.
    missingId: {
      id = R.id.ed_beizhu;
      EditText edBeizhu = rootView.findViewById(id);
      if (edBeizhu == null) {
        break missingId;
      }

      id = R.id.include_tixing;
      View includeTixing = rootView.findViewById(id);
      if (includeTixing == null) {
        break missingId;
      }
      IncludeTixingBinding binding_includeTixing = IncludeTixingBinding.bind(includeTixing);

      id = R.id.mInmain_title_;
      View mInmainTitle = rootView.findViewById(id);
      if (mInmainTitle == null) {
        break missingId;
      }
      // Each include is passed to its binding's bind only after the null check, so that call never
      // receives null from this method.
      YellowTitleBinding binding_mInmainTitle = YellowTitleBinding.bind(mInmainTitle);

      id = R.id.tv_biaoti;
      EditText tvBiaoti = rootView.findViewById(id);
      if (tvBiaoti == null) {
        break missingId;
      }

      id = R.id.tv_jieshuTime;
      TextView tvJieshuTime = rootView.findViewById(id);
      if (tvJieshuTime == null) {
        break missingId;
      }

      id = R.id.tv_kaishiTime;
      TextView tvKaishiTime = rootView.findViewById(id);
      if (tvKaishiTime == null) {
        break missingId;
      }

      id = R.id.tv_shanchu;
      TextView tvShanchu = rootView.findViewById(id);
      if (tvShanchu == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAddCaledarBinding((LinearLayout) rootView, edBeizhu,
          binding_includeTixing, binding_mInmainTitle, tvBiaoti, tvJieshuTime, tvKaishiTime,
          tvShanchu);
    }
    // Resolves the int ID to a name such as com.sollera.xinju:id/tv_biaoti for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
