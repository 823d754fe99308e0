/*
 * Binds the views of activity_update_password: three EditTexts and a WhiteTitleBinding over the
 * title view. inflate creates the tree and passes its root to bind. bind checks the four IDs in
 * order, builds the nested binding only once its view is found, and returns a complete instance or
 * throws.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

/**
 * Binds R.layout.activity_update_password.
 */
public final class ActivityUpdatePasswordBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Differs from mEtuppwdNewPwds only by the trailing s. Each is bound to its own ID,
   * mEtuppwd_newPwd and mEtuppwd_newPwds respectively.
   */
  public final EditText mEtuppwdNewPwd;

  public final EditText mEtuppwdNewPwds;

  public final EditText mEtuppwdOldPwd;

  public final WhiteTitleBinding mupdatePasswordTitle;

  private ActivityUpdatePasswordBinding(LinearLayout rootView, EditText mEtuppwdNewPwd, EditText mEtuppwdNewPwds, EditText mEtuppwdOldPwd, WhiteTitleBinding mupdatePasswordTitle) {
    this.rootView = rootView;
    this.mEtuppwdNewPwd = mEtuppwdNewPwd;
    this.mEtuppwdNewPwds = mEtuppwdNewPwds;
    this.mEtuppwdOldPwd = mEtuppwdOldPwd;
    this.mupdatePasswordTitle = mupdatePasswordTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUpdatePasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUpdatePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied after inflating, so the returned binding always wraps the inflated
    // root, never parent.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUpdatePasswordBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mEtuppwd_newPwd;
      EditText mEtuppwdNewPwd = rootView.findViewById(id);
      if (mEtuppwdNewPwd == null) {
        break missingId;
      }

      id = R.id.mEtuppwd_newPwds;
      EditText mEtuppwdNewPwds = rootView.findViewById(id);
      if (mEtuppwdNewPwds == null) {
        break missingId;
      }

      id = R.id.mEtuppwd_oldPwd;
      EditText mEtuppwdOldPwd = rootView.findViewById(id);
      if (mEtuppwdOldPwd == null) {
        break missingId;
      }

      // Checked last, so if both an EditText and this title view are absent, the message names the
      // EditText, which was tried first.
      id = R.id.mupdatePassword_title;
      View mupdatePasswordTitle = rootView.findViewById(id);
      if (mupdatePasswordTitle == null) {
        break missingId;
      }
      WhiteTitleBinding binding_mupdatePasswordTitle = WhiteTitleBinding.bind(mupdatePasswordTitle);

      // Arguments follow the constructor's order. The three EditText parameters share a type, so a
      // swap here would compile and bind the wrong fields.
      return new ActivityUpdatePasswordBinding((LinearLayout) rootView, mEtuppwdNewPwd, mEtuppwdNewPwds, mEtuppwdOldPwd, binding_mupdatePasswordTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
