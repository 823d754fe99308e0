/*
 * Binds the four required views of the fragment_room layout to final fields under a LinearLayout
 * root: a FrameLayout, an EditText, a SideBar and a TextView. inflate builds the tree and defers
 * to bind, which checks the ids in field order and throws a NullPointerException naming the first
 * one absent. So no instance exists with a missing view.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;
import com.sollera.xinju.xjaq.lovenearby.sortlist.SideBar;

/**
 * A view binding class for the layout: <code>fragment_room.xml</code>
 */
public final class FragmentRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final TextView textDialog;

  /**
   * Private: only bind calls it, after all four lookups succeed.
   */
  private FragmentRoomBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flEmpty,
      @NonNull EditText searchEdit, @NonNull SideBar sidebar, @NonNull TextView textDialog) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.searchEdit = searchEdit;
    this.sidebar = sidebar;
    this.textDialog = textDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on it. Inflating
    // with false beforehand keeps this call as the only place the root is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_empty;
      FrameLayout flEmpty = rootView.findViewById(id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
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

      // The cast requires the layout root to be a LinearLayout; otherwise bind throws a
      // ClassCastException here.
      return new FragmentRoomBinding((LinearLayout) rootView, flEmpty, searchEdit, sidebar,
          textDialog);
    }
    // id still holds the last id assigned before the break, which is the missing one. For example,
    // a missing sidebar leaves R.id.sidebar here, and text_dialog is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
