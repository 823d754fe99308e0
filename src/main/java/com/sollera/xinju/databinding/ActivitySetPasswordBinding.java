/*
 * Holds typed references to the four views of the set-password layout, two text fields and two
 * TextViews; inflate creates the root, and bind looks up each view and returns the binding only
 * when all four exist.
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
 * Binds R.layout.activity_set_password.
 */
public final class ActivitySetPasswordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText edMima;

  public final EditText edPhone;

  public final TextView tvXiayibu;

  public final TextView tvZanbushezhi;

  private ActivitySetPasswordBinding(LinearLayout rootView, EditText edMima, EditText edPhone, TextView tvXiayibu, TextView tvZanbushezhi) {
    this.rootView = rootView;
    this.edMima = edMima;
    this.edPhone = edPhone;
    this.tvXiayibu = tvXiayibu;
    this.tvZanbushezhi = tvZanbushezhi;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySetPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the view is added to it by hand after
   * inflation.
   */
  public static ActivitySetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySetPasswordBinding bind(View rootView) {
    int id;
    // Lookups run ed_mima, ed_phone, tv_xiayibu, tv_zanbushezhi; a break at any step skips the
    // rest and goes to the throw with that step's id.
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

      id = R.id.tv_xiayibu;
      TextView tvXiayibu = rootView.findViewById(id);
      if (tvXiayibu == null) {
        break missingId;
      }

      id = R.id.tv_zanbushezhi;
      TextView tvZanbushezhi = rootView.findViewById(id);
      if (tvZanbushezhi == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this line
      // throw ClassCastException.
      return new ActivitySetPasswordBinding((LinearLayout) rootView, edMima, edPhone, tvXiayibu, tvZanbushezhi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
