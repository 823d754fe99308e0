/*
 * Holds references to the five views of the activity_room_all_member layout, among them the app's
 * ClearEditText and SideBar widgets. bind looks each one up by id inside a labelled block and
 * breaks out on the first null. The id left in place then names the missing view in the thrown
 * exception, and only a complete set reaches the private constructor. The inflate overloads build
 * the tree and route it through bind.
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
import com.sollera.xinju.xjaq.lovenearby.sortlist.SideBar;
import com.sollera.xinju.xjaq.lovenearby.view.ClearEditText;

public final class ActivityRoomAllMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText searchEt;

  @NonNull
  public final LinearLayout searchRl;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final TextView textDialog;

  /**
   * Typed as a plain View, so any widget class under the view id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View view;

  private ActivityRoomAllMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText searchEt, @NonNull LinearLayout searchRl, @NonNull SideBar sidebar,
      @NonNull TextView textDialog, @NonNull View view) {
    this.rootView = rootView;
    this.searchEt = searchEt;
    this.searchRl = searchRl;
    this.sidebar = sidebar;
    this.textDialog = textDialog;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomAllMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent fails at addView; with false, the parent only supplies
   * layout params.
   */
  @NonNull
  public static ActivityRoomAllMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_room_all_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomAllMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_et;
      // The typed lookups rely on the layout's view classes: a different class under search_et
      // fails at this assignment with ClassCastException rather than through the missing-id path.
      ClearEditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_rl;
      LinearLayout searchRl = rootView.findViewById(id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBar sidebar = rootView.findViewById(id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.text_dialog;
      TextView textDialog = rootView.findViewById(id);
      if (textDialog == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ActivityRoomAllMemberBinding((LinearLayout) rootView, searchEt, searchRl, sidebar,
          textDialog, view);
    }
    // Only lookups that return null reach here; the resource name makes the message identify the
    // layout entry rather than just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
