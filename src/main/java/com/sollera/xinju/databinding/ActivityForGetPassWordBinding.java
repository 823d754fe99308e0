/*
 * Binds the activity_for_get_pass_word layout: four EditText fields, two TextViews and an included
 * title held as a WhiteTitleBinding, all under a LinearLayout root. Either inflate overload defers
 * to bind, which resolves each id in turn. It returns a binding with every field populated, or
 * throws with the first id it could not find.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class ActivityForGetPassWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edMima;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edQuerenmima;

  @NonNull
  public final EditText edYanzhengma;

  @NonNull
  public final WhiteTitleBinding mForgetPasswordTitle;

  @NonNull
  public final TextView tvXiugai;

  @NonNull
  public final TextView tvYanzhengma;

  private ActivityForGetPassWordBinding(@NonNull LinearLayout rootView, @NonNull EditText edMima,
      @NonNull EditText edPhone, @NonNull EditText edQuerenmima, @NonNull EditText edYanzhengma,
      @NonNull WhiteTitleBinding mForgetPasswordTitle, @NonNull TextView tvXiugai,
      @NonNull TextView tvYanzhengma) {
    this.rootView = rootView;
    this.edMima = edMima;
    this.edPhone = edPhone;
    this.edQuerenmima = edQuerenmima;
    this.edYanzhengma = edYanzhengma;
    this.mForgetPasswordTitle = mForgetPasswordTitle;
    this.tvXiugai = tvXiugai;
    this.tvYanzhengma = tvYanzhengma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForGetPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout params against a container;
    // the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForGetPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is the separate step below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_for_get_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForGetPassWordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup skip the return and reach the shared error path; id is
    // reassigned before every search, so it always holds the lookup that failed. For example, with
    // every view present but tv_yanzhengma, six lookups pass and the exception names
    // R.id.tv_yanzhengma.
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

      id = R.id.ed_querenmima;
      EditText edQuerenmima = rootView.findViewById(id);
      if (edQuerenmima == null) {
        break missingId;
      }

      id = R.id.ed_yanzhengma;
      EditText edYanzhengma = rootView.findViewById(id);
      if (edYanzhengma == null) {
        break missingId;
      }

      id = R.id.mForgetPassword_title;
      View mForgetPasswordTitle = rootView.findViewById(id);
      if (mForgetPasswordTitle == null) {
        break missingId;
      }
      // The included title is bound partway through the sequence, so anything
      // WhiteTitleBinding.bind throws propagates before tv_xiugai and tv_yanzhengma are checked.
      WhiteTitleBinding binding_mForgetPasswordTitle = WhiteTitleBinding.bind(mForgetPasswordTitle);

      id = R.id.tv_xiugai;
      TextView tvXiugai = rootView.findViewById(id);
      if (tvXiugai == null) {
        break missingId;
      }

      id = R.id.tv_yanzhengma;
      TextView tvYanzhengma = rootView.findViewById(id);
      if (tvYanzhengma == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityForGetPassWordBinding((LinearLayout) rootView, edMima, edPhone,
          edQuerenmima, edYanzhengma, binding_mForgetPasswordTitle, tvXiugai, tvYanzhengma);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
