/*
 * Binds the activity_information layout to typed fields: a text field, a circular image view, two
 * LinearLayouts, two RadioButtons, two text views and an included title bar. inflate builds the
 * tree and hands the root to bind, which checks nine ids in a fixed order, wraps the included
 * title in YellowTitleBinding, and passes everything to the private constructor. A missing id ends
 * bind with a NullPointerException naming it, so a binding that is returned never has null fields.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edNicheng;

  /**
   * Typed as the imported library CircleImageView; the view under im_touxiang must be of that
   * class.
   */
  @NonNull
  public final CircleImageView imTouxiang;

  @NonNull
  public final LinearLayout layNan;

  @NonNull
  public final LinearLayout layNv;

  /**
   * Binding of the included title bar rather than its View; its children are reached through this
   * object.
   */
  @NonNull
  public final YellowTitleBinding mInmainTitle;

  @NonNull
  public final RadioButton rbNan;

  @NonNull
  public final RadioButton rbNv;

  @NonNull
  public final TextView tvShengri;

  @NonNull
  public final TextView tvTijiao;

  /**
   * Private, so instances come only from bind after all nine lookups have succeeded.
   */
  private ActivityInformationBinding(@NonNull LinearLayout rootView, @NonNull EditText edNicheng,
      @NonNull CircleImageView imTouxiang, @NonNull LinearLayout layNan, @NonNull LinearLayout layNv,
      @NonNull YellowTitleBinding mInmainTitle, @NonNull RadioButton rbNan,
      @NonNull RadioButton rbNv, @NonNull TextView tvShengri, @NonNull TextView tvTijiao) {
    this.rootView = rootView;
    this.edNicheng = edNicheng;
    this.imTouxiang = imTouxiang;
    this.layNan = layNan;
    this.layNv = layNv;
    this.mInmainTitle = mInmainTitle;
    this.rbNan = rbNan;
    this.rbNv = rbNv;
    this.tvShengri = tvShengri;
    this.tvTijiao = tvTijiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ed_nicheng;
      EditText edNicheng = rootView.findViewById(id);
      if (edNicheng == null) {
        break missingId;
      }

      id = R.id.im_touxiang;
      // The assignment casts to the library CircleImageView, so a view of another class under this
      // id throws ClassCastException instead of breaking out.
      CircleImageView imTouxiang = rootView.findViewById(id);
      if (imTouxiang == null) {
        break missingId;
      }

      id = R.id.lay_nan;
      LinearLayout layNan = rootView.findViewById(id);
      if (layNan == null) {
        break missingId;
      }

      id = R.id.lay_nv;
      LinearLayout layNv = rootView.findViewById(id);
      if (layNv == null) {
        break missingId;
      }

      id = R.id.mInmain_title_;
      // Kept as a plain View because YellowTitleBinding.bind wraps it just after the null check.
      View mInmainTitle = rootView.findViewById(id);
      if (mInmainTitle == null) {
        break missingId;
      }
      YellowTitleBinding binding_mInmainTitle = YellowTitleBinding.bind(mInmainTitle);

      id = R.id.rb_nan;
      RadioButton rbNan = rootView.findViewById(id);
      if (rbNan == null) {
        break missingId;
      }

      id = R.id.rb_nv;
      RadioButton rbNv = rootView.findViewById(id);
      if (rbNv == null) {
        break missingId;
      }

      id = R.id.tv_shengri;
      TextView tvShengri = rootView.findViewById(id);
      if (tvShengri == null) {
        break missingId;
      }

      id = R.id.tv_tijiao;
      TextView tvTijiao = rootView.findViewById(id);
      if (tvTijiao == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ActivityInformationBinding((LinearLayout) rootView, edNicheng, imTouxiang, layNan,
          layNv, binding_mInmainTitle, rbNan, rbNv, tvShengri, tvTijiao);
    }
    // If im_touxiang and tv_tijiao are both absent, the search stops at im_touxiang and only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
