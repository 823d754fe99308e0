/*
 * Holds the views of activity_ti_xing: a YellowTitleBinding over the title view and four
 * TextViews. Both inflate methods feed the new root to bind, which resolves every ID before
 * constructing anything, so a returned instance never has a null field.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

/**
 * Binds R.layout.activity_ti_xing.
 */
public final class ActivityTiXingBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, whose covariant return type lets callers use it as
   * a LinearLayout without casting.
   */
  private final LinearLayout rootView;

  public final YellowTitleBinding mInmainTitle;

  public final TextView tvChakan;

  public final TextView tvText;

  public final TextView tvTitle;

  public final TextView tvZhidao;

  private ActivityTiXingBinding(LinearLayout rootView, YellowTitleBinding mInmainTitle, TextView tvChakan, TextView tvText, TextView tvTitle, TextView tvZhidao) {
    this.rootView = rootView;
    this.mInmainTitle = mInmainTitle;
    this.tvChakan = tvChakan;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvZhidao = tvZhidao;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTiXingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTiXingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build LayoutParams for the root from
    // parent. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_ti_xing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTiXingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mInmain_title_;
      View mInmainTitle = rootView.findViewById(id);
      if (mInmainTitle == null) {
        break missingId;
      }
      YellowTitleBinding binding_mInmainTitle = YellowTitleBinding.bind(mInmainTitle);

      id = R.id.tv_chakan;
      TextView tvChakan = rootView.findViewById(id);
      if (tvChakan == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // tv_title, tv_text, tv_chakan and tv_zhidao are all TextViews, so the type check cannot
      // catch an ID bound to the wrong field; only the ID itself decides which view lands where.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup. If only tv_zhidao is missing, id still equals R.id.tv_zhidao when the block
      // exits, and the message names it.
      id = R.id.tv_zhidao;
      TextView tvZhidao = rootView.findViewById(id);
      if (tvZhidao == null) {
        break missingId;
      }

      return new ActivityTiXingBinding((LinearLayout) rootView, binding_mInmainTitle, tvChakan, tvText, tvTitle, tvZhidao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
