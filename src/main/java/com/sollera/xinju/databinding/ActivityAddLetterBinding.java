/*
 * Turns the activity_add_letter layout into typed references: the inflate overloads build the tree
 * and pass its root to bind. bind finds a NoteEditor, an included title wrapped in
 * YellowTitleBinding, and a LinearLayout by ID, and holds them with the root.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;
import com.sollera.xinju.view.NoteEditor;

public final class ActivityAddLetterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final NoteEditor eg1;

  public final YellowTitleBinding mInmainTitle;

  public final LinearLayout mLnAddLetterEdit;

  private ActivityAddLetterBinding(LinearLayout rootView, NoteEditor eg1,
      YellowTitleBinding mInmainTitle, LinearLayout mLnAddLetterEdit) {
    this.rootView = rootView;
    this.eg1 = eg1;
    this.mInmainTitle = mInmainTitle;
    this.mLnAddLetterEdit = mLnAddLetterEdit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAddLetterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddLetterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation is unattached here. Attaching, when asked, is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_add_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddLetterBinding bind(View rootView) {
    int id;
    // id is set before each of the three lookups, so a break leaves it at the first missing one.
    // If eg1 is absent, nothing else is looked up.
    missingId: {
      id = R.id.eg1;
      NoteEditor eg1 = rootView.findViewById(id);
      if (eg1 == null) {
        break missingId;
      }

      id = R.id.mInmain_title_;
      View mInmainTitle = rootView.findViewById(id);
      if (mInmainTitle == null) {
        break missingId;
      }
      // Built only after the null check, so YellowTitleBinding.bind is never handed null from
      // here.
      YellowTitleBinding binding_mInmainTitle = YellowTitleBinding.bind(mInmainTitle);

      id = R.id.mLnAddLetter_edit;
      LinearLayout mLnAddLetterEdit = rootView.findViewById(id);
      if (mLnAddLetterEdit == null) {
        break missingId;
      }

      return new ActivityAddLetterBinding((LinearLayout) rootView, eg1, binding_mInmainTitle,
          mLnAddLetterEdit);
    }
    // Yields a name such as com.sollera.xinju:id/eg1 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
