/*
 * Turns the activity_add_anniversary layout into typed references: the inflate overloads build the
 * tree and hand its root to bind. bind looks up an EditText, two included views and four TextViews
 * by ID, wraps the included ones in IncludeTixingBinding and YellowTitleBinding, and keeps
 * everything with the root.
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

public final class ActivityAddAnniversaryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText edJinianri;

  public final IncludeTixingBinding includeTixing;

  public final YellowTitleBinding mInmainTitle;

  public final TextView tvBuchongfu;

  public final TextView tvNianchongfu;

  public final TextView tvRiqi;

  public final TextView tvXiayibu;

  private ActivityAddAnniversaryBinding(LinearLayout rootView, EditText edJinianri,
      IncludeTixingBinding includeTixing, YellowTitleBinding mInmainTitle, TextView tvBuchongfu,
      TextView tvNianchongfu, TextView tvRiqi, TextView tvXiayibu) {
    this.rootView = rootView;
    this.edJinianri = edJinianri;
    this.includeTixing = includeTixing;
    this.mInmainTitle = mInmainTitle;
    this.tvBuchongfu = tvBuchongfu;
    this.tvNianchongfu = tvNianchongfu;
    this.tvRiqi = tvRiqi;
    this.tvXiayibu = tvXiayibu;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root keeps no parent layout parameters and stays detached.
   */
  public static ActivityAddAnniversaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddAnniversaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached and adding by hand keeps attaching under the caller's flag. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_add_anniversary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddAnniversaryBinding bind(View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it names the first missing view. The
    // order runs ed_jinianri, include_tixing, mInmain_title_, then the four TextViews.
    missingId: {
      id = R.id.ed_jinianri;
      EditText edJinianri = rootView.findViewById(id);
      if (edJinianri == null) {
        break missingId;
      }

      id = R.id.include_tixing;
      View includeTixing = rootView.findViewById(id);
      if (includeTixing == null) {
        break missingId;
      }
      // The nested binding is built as soon as include_tixing is found. If a later ID is missing,
      // that binding is dropped along with the rest when the exception is thrown.
      IncludeTixingBinding binding_includeTixing = IncludeTixingBinding.bind(includeTixing);

      id = R.id.mInmain_title_;
      View mInmainTitle = rootView.findViewById(id);
      if (mInmainTitle == null) {
        break missingId;
      }
      YellowTitleBinding binding_mInmainTitle = YellowTitleBinding.bind(mInmainTitle);

      id = R.id.tv_buchongfu;
      TextView tvBuchongfu = rootView.findViewById(id);
      if (tvBuchongfu == null) {
        break missingId;
      }

      id = R.id.tv_nianchongfu;
      TextView tvNianchongfu = rootView.findViewById(id);
      if (tvNianchongfu == null) {
        break missingId;
      }

      id = R.id.tv_riqi;
      TextView tvRiqi = rootView.findViewById(id);
      if (tvRiqi == null) {
        break missingId;
      }

      id = R.id.tv_xiayibu;
      TextView tvXiayibu = rootView.findViewById(id);
      if (tvXiayibu == null) {
        break missingId;
      }

      // Casting requires the root view to be a LinearLayout, or ClassCastException is thrown.
      return new ActivityAddAnniversaryBinding((LinearLayout) rootView, edJinianri,
          binding_includeTixing, binding_mInmainTitle, tvBuchongfu, tvNianchongfu, tvRiqi,
          tvXiayibu);
    }
    // If tv_riqi were the one missing, this would give com.sollera.xinju:id/tv_riqi, and the
    // thrown message would end with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
