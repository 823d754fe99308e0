/*
 * Collects the views of activity_update_phone: two EditTexts, a WhiteTitleBinding over the title
 * view and a TextView. inflate and bind run in sequence, so a caller receives either a fully
 * populated binding or an exception naming the first absent ID.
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

/**
 * Binds R.layout.activity_update_phone.
 */
public final class ActivityUpdatePhoneBinding implements ViewBinding {
  /**
   * The LinearLayout root that bind received; getRoot returns it unchanged.
   */
  private final LinearLayout rootView;

  public final EditText edMima;

  public final EditText edPhone;

  public final WhiteTitleBinding mupdatePhoneTitle;

  public final TextView tvYanzhengma;

  private ActivityUpdatePhoneBinding(LinearLayout rootView, EditText edMima, EditText edPhone, WhiteTitleBinding mupdatePhoneTitle, TextView tvYanzhengma) {
    this.rootView = rootView;
    this.edMima = edMima;
    this.edPhone = edPhone;
    this.mupdatePhoneTitle = mupdatePhoneTitle;
    this.tvYanzhengma = tvYanzhengma;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root's layout attributes get no LayoutParams
   * until the view is attached elsewhere.
   */
  public static ActivityUpdatePhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUpdatePhoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUpdatePhoneBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ed_mima;
      EditText edMima = rootView.findViewById(id);
      if (edMima == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      // Found as a plain View and wrapped by WhiteTitleBinding.bind. That call happens only after
      // the null check, so it never receives null.
      id = R.id.mupdatePhone_title;
      View mupdatePhoneTitle = rootView.findViewById(id);
      if (mupdatePhoneTitle == null) {
        break missingId;
      }
      WhiteTitleBinding binding_mupdatePhoneTitle = WhiteTitleBinding.bind(mupdatePhoneTitle);

      id = R.id.tv_yanzhengma;
      TextView tvYanzhengma = rootView.findViewById(id);
      if (tvYanzhengma == null) {
        break missingId;
      }

      return new ActivityUpdatePhoneBinding((LinearLayout) rootView, edMima, edPhone, binding_mupdatePhoneTitle, tvYanzhengma);
    }
    // Example: with ed_mima and ed_phone present but tv_yanzhengma absent, id is
    // R.id.tv_yanzhengma here and the message ends with id/tv_yanzhengma.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
