/*
 * Turns the activity_add_friend layout into typed references: the inflate overloads build the tree
 * and pass its root to bind. bind finds three LinearLayouts, two TextViews and an ImageView by ID
 * and keeps them with the root in one object.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class ActivityAddFriendBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout createGroup;

  public final TextView myId;

  public final ImageView qcode;

  public final LinearLayout receiptPayment;

  public final LinearLayout scanning;

  public final TextView search;

  private ActivityAddFriendBinding(LinearLayout rootView, LinearLayout createGroup, TextView myId,
      ImageView qcode, LinearLayout receiptPayment, LinearLayout scanning, TextView search) {
    this.rootView = rootView;
    this.createGroup = createGroup;
    this.myId = myId;
    this.qcode = qcode;
    this.receiptPayment = receiptPayment;
    this.scanning = scanning;
    this.search = search;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAddFriendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddFriendBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false on inflation, so a parent only supplies layout parameters. addView below
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView fails at the first findViewById with NullPointerException before any ID is
   * checked.
   */
  public static ActivityAddFriendBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to that lookup's ID. The search order is create_group, my_id, qcode, receipt_payment,
    // scanning, search.
    missingId: {
      id = R.id.create_group;
      LinearLayout createGroup = rootView.findViewById(id);
      if (createGroup == null) {
        break missingId;
      }

      id = R.id.my_id;
      TextView myId = rootView.findViewById(id);
      if (myId == null) {
        break missingId;
      }

      id = R.id.qcode;
      ImageView qcode = rootView.findViewById(id);
      if (qcode == null) {
        break missingId;
      }

      id = R.id.receipt_payment;
      LinearLayout receiptPayment = rootView.findViewById(id);
      if (receiptPayment == null) {
        break missingId;
      }

      id = R.id.scanning;
      LinearLayout scanning = rootView.findViewById(id);
      if (scanning == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ActivityAddFriendBinding((LinearLayout) rootView, createGroup, myId, qcode,
          receiptPayment, scanning, search);
    }
    // With only scanning absent, this gives com.sollera.xinju:id/scanning, and the exception reads
    // "Missing required view with ID:" followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
