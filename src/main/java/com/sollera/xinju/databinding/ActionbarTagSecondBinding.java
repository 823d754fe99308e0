/*
 * Turns the actionbar_tag_second layout into typed references: both inflate overloads build the
 * view tree and pass its root to bind, which finds four child views by ID and keeps them with the
 * root in one object whose fields never change.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class ActionbarTagSecondBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView attentionEachTv;

  public final TextView attentionSingleTv;

  public final View tag1;

  public final View tag2;

  private ActionbarTagSecondBinding(LinearLayout rootView, TextView attentionEachTv,
      TextView attentionSingleTv, View tag1, View tag2) {
    this.rootView = rootView;
    this.attentionEachTv = attentionEachTv;
    this.attentionSingleTv = attentionSingleTv;
    this.tag1 = tag1;
    this.tag2 = tag2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActionbarTagSecondBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActionbarTagSecondBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters only, and the attach
    // is done below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.actionbar_tag_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionbarTagSecondBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first ID not found. With
    // attention_each_tv present and attention_single_tv absent, the message names
    // attention_single_tv.
    missingId: {
      id = R.id.attention_each_tv;
      TextView attentionEachTv = rootView.findViewById(id);
      if (attentionEachTv == null) {
        break missingId;
      }

      id = R.id.attention_single_tv;
      TextView attentionSingleTv = rootView.findViewById(id);
      if (attentionSingleTv == null) {
        break missingId;
      }

      id = R.id.tag1;
      View tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      View tag2 = rootView.findViewById(id);
      if (tag2 == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or the cast throws ClassCastException.
      return new ActionbarTagSecondBinding((LinearLayout) rootView, attentionEachTv,
          attentionSingleTv, tag1, tag2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
