/*
 * Holds typed references to nine views of the login layout: two text fields, a close image, two
 * LinearLayouts and four TextViews. inflate creates the layout and passes its root to bind, which
 * checks each id in the order the fields are declared. It builds the binding only when all nine
 * are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

/**
 * Binds R.layout.activity_login.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The same view bind received, cast to LinearLayout and returned by getRoot.
   */
  private final LinearLayout rootView;

  public final EditText edMima;

  public final EditText edPhone;

  public final ImageView imGuanbi;

  public final LinearLayout layYanzhengma;

  public final LinearLayout layZhuce;

  public final TextView tvDenglu;

  public final TextView tvWangjimima;

  public final TextView tvYanzheng;

  public final TextView tvYanzhengma;

  private ActivityLoginBinding(LinearLayout rootView, EditText edMima, EditText edPhone, ImageView imGuanbi, LinearLayout layYanzhengma, LinearLayout layZhuce, TextView tvDenglu, TextView tvWangjimima, TextView tvYanzheng, TextView tvYanzhengma) {
    this.rootView = rootView;
    this.edMima = edMima;
    this.edPhone = edPhone;
    this.imGuanbi = imGuanbi;
    this.layYanzhengma = layYanzhengma;
    this.layZhuce = layZhuce;
    this.tvDenglu = tvDenglu;
    this.tvWangjimima = tvWangjimima;
    this.tvYanzheng = tvYanzheng;
    this.tvYanzhengma = tvYanzhengma;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps bind working on the
    // layout's own root; passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed check jump straight to the throw below with id set; if
    // tv_denglu is absent, the five earlier lookups pass and the message names tv_denglu.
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

      id = R.id.im_guanbi;
      ImageView imGuanbi = rootView.findViewById(id);
      if (imGuanbi == null) {
        break missingId;
      }

      id = R.id.lay_yanzhengma;
      LinearLayout layYanzhengma = rootView.findViewById(id);
      if (layYanzhengma == null) {
        break missingId;
      }

      id = R.id.lay_zhuce;
      LinearLayout layZhuce = rootView.findViewById(id);
      if (layZhuce == null) {
        break missingId;
      }

      id = R.id.tv_denglu;
      TextView tvDenglu = rootView.findViewById(id);
      if (tvDenglu == null) {
        break missingId;
      }

      id = R.id.tv_wangjimima;
      TextView tvWangjimima = rootView.findViewById(id);
      if (tvWangjimima == null) {
        break missingId;
      }

      id = R.id.tv_yanzheng;
      TextView tvYanzheng = rootView.findViewById(id);
      if (tvYanzheng == null) {
        break missingId;
      }

      id = R.id.tv_yanzhengma;
      TextView tvYanzhengma = rootView.findViewById(id);
      if (tvYanzhengma == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which is the alphabetical order of the field
      // names; swapping two of the same type, such as the TextViews, would still compile but bind
      // the wrong views.
      return new ActivityLoginBinding((LinearLayout) rootView, edMima, edPhone, imGuanbi, layYanzhengma, layZhuce, tvDenglu, tvWangjimima, tvYanzheng, tvYanzhengma);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
