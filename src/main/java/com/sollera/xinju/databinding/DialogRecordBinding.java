/*
 * Binds the dialog_record layout: a RelativeLayout root with a RecyclerView, a NestedScrollView
 * and an included section reached through a nested NulldataBinding. The inflate overloads create
 * the tree and delegate to bind. bind resolves the children and wraps the included view in its own
 * binding. Callers then reach that section's views through listemp rather than through this class.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class DialogRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout layItem;

  /**
   * Holds a nested binding rather than a raw View, so its own fields are reached as listemp's
   * fields.
   */
  @NonNull
  public final NulldataBinding listemp;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final NestedScrollView scview;

  private DialogRecordBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layItem,
      @NonNull NulldataBinding listemp, @NonNull RecyclerView recyclerview,
      @NonNull NestedScrollView scview) {
    this.rootView = rootView;
    this.layItem = layItem;
    this.listemp = listemp;
    this.recyclerview = recyclerview;
    this.scview = scview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only if asked. parent must not be null then.
    View root = inflater.inflate(R.layout.dialog_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // The cast precedes every lookup, so a non-RelativeLayout root throws ClassCastException
      // before any ID is checked.
      RelativeLayout layItem = (RelativeLayout) rootView;

      id = R.id.listemp;
      View listemp = rootView.findViewById(id);
      if (listemp == null) {
        break missingId;
      }
      // Runs only after the null check, so NulldataBinding.bind always receives a found view.
      // Anything it throws propagates out of this bind unchanged.
      NulldataBinding binding_listemp = NulldataBinding.bind(listemp);

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scview;
      // Found independently of recyclerview; findViewById searches every depth, so their nesting
      // in the layout does not change these lookups.
      NestedScrollView scview = rootView.findViewById(id);
      if (scview == null) {
        break missingId;
      }

      return new DialogRecordBinding((RelativeLayout) rootView, layItem, binding_listemp,
          recyclerview, scview);
    }
    // Names whichever of listemp, recyclerview or scview failed first, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
