/*
 * Turns the activity_add_muc_file layout into typed references: the inflate overloads build the
 * tree and hand its root to bind. bind finds an ExpandableListView, a DataLoadView, a Button, a
 * TextView and a TabLayout by ID and stores them with the root.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.sollera.xinju.R;
import com.sollera.xinju.xjaq.lovenearby.view.DataLoadView;

public final class ActivityAddMucFileBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ExpandableListView elExpandableListView;

  public final DataLoadView load;

  public final Button mucFileSelectBtn;

  public final TextView mucFileSelectTv;

  public final TabLayout tab1Layout;

  private ActivityAddMucFileBinding(LinearLayout rootView,
      ExpandableListView elExpandableListView, DataLoadView load, Button mucFileSelectBtn,
      TextView mucFileSelectTv, TabLayout tab1Layout) {
    this.rootView = rootView;
    this.elExpandableListView = elExpandableListView;
    this.load = load;
    this.mucFileSelectBtn = mucFileSelectBtn;
    this.mucFileSelectTv = mucFileSelectTv;
    this.tab1Layout = tab1Layout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAddMucFileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddMucFileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false on inflation, so parent only shapes layout parameters. With
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_muc_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddMucFileBinding bind(View rootView) {
    int id;
    // Lookups go el_expandableListView, load, muc_file_select_btn, muc_file_select_tv,
    // tab1_layout, and id is set before each. The error therefore names the first one not found
    // and skips the rest.
    missingId: {
      id = R.id.el_expandableListView;
      ExpandableListView elExpandableListView = rootView.findViewById(id);
      if (elExpandableListView == null) {
        break missingId;
      }

      id = R.id.load;
      // findViewById infers the DataLoadView type here, so a view with this ID of another type
      // fails the implied cast with ClassCastException.
      DataLoadView load = rootView.findViewById(id);
      if (load == null) {
        break missingId;
      }

      id = R.id.muc_file_select_btn;
      Button mucFileSelectBtn = rootView.findViewById(id);
      if (mucFileSelectBtn == null) {
        break missingId;
      }

      id = R.id.muc_file_select_tv;
      TextView mucFileSelectTv = rootView.findViewById(id);
      if (mucFileSelectTv == null) {
        break missingId;
      }

      id = R.id.tab1_layout;
      TabLayout tab1Layout = rootView.findViewById(id);
      if (tab1Layout == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAddMucFileBinding((LinearLayout) rootView, elExpandableListView, load,
          mucFileSelectBtn, mucFileSelectTv, tab1Layout);
    }
    // For a missing tab1_layout, this gives com.sollera.xinju:id/tab1_layout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
