/*
 * Binds the dialog_list_menu layout, a LinearLayout root with one MyListView. inflate builds the
 * tree and delegates to bind, which locates the list by ID before wrapping the root.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;
import com.sollera.xinju.xjaq.lovenearby.view.MyListView;

public final class DialogListMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyListView dialogMenuLv;

  private DialogListMenuBinding(@NonNull LinearLayout rootView, @NonNull MyListView dialogMenuLv) {
    this.rootView = rootView;
    this.dialogMenuLv = dialogMenuLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only on request. parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.dialog_list_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // The result is cast to MyListView on assignment, so a view of another class under this ID
      // throws ClassCastException instead of the missing-ID error.
      id = R.id.dialog_menu_lv;
      MyListView dialogMenuLv = rootView.findViewById(id);
      if (dialogMenuLv == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a non-LinearLayout root that does contain the
      // list fails only here.
      return new DialogListMenuBinding((LinearLayout) rootView, dialogMenuLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
