/*
 * Gives typed access to the views of the activity_seting layout: an EditText, a YellowTitleBinding
 * built over the title view, and a RecyclerView. Both inflate methods create the view tree and
 * pass its root to bind. bind looks up every required ID once and either returns a complete
 * instance or throws, and no lookup happens after construction.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

/**
 * Binds R.layout.activity_seting.
 */
public final class ActivitySetingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText edName;

  public final YellowTitleBinding mInmainTitle;

  public final RecyclerView rvRecyclerview1;

  private ActivitySetingBinding(LinearLayout rootView, EditText edName, YellowTitleBinding mInmainTitle, RecyclerView rvRecyclerview1) {
    this.rootView = rootView;
    this.edName = edName;
    this.mInmainTitle = mInmainTitle;
    this.rvRecyclerview1 = rvRecyclerview1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySetingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySetingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. addView below then
    // attaches the root, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_seting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySetingBinding bind(View rootView) {
    // id always holds the last ID tried, so a break names the first missing view. For example,
    // with ed_name present but mInmain_title_ absent, the message reports mInmain_title_.
    int id;
    missingId: {
      id = R.id.ed_name;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.mInmain_title_;
      View mInmainTitle = rootView.findViewById(id);
      if (mInmainTitle == null) {
        break missingId;
      }
      YellowTitleBinding binding_mInmainTitle = YellowTitleBinding.bind(mInmainTitle);

      id = R.id.rv_recyclerview1;
      RecyclerView rvRecyclerview1 = rootView.findViewById(id);
      if (rvRecyclerview1 == null) {
        break missingId;
      }

      return new ActivitySetingBinding((LinearLayout) rootView, edName, binding_mInmainTitle, rvRecyclerview1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
