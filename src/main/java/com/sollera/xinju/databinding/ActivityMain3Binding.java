/*
 * Binds the activity_main3 layout, whose LinearLayout root holds four EditText fields and four
 * TextView fields. The views come either from inflate or from a root the caller passes to bind.
 * bind resolves the eight ids in a fixed order and constructs the binding only when none is
 * missing. The first absent id stops the search and is named in a NullPointerException, so each
 * call reports at most one missing view.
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

public final class ActivityMain3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idCallStateinfo;

  @NonNull
  public final EditText idEtextDail;

  @NonNull
  public final EditText idEtextIpport;

  @NonNull
  public final EditText idEtextRegpwd;

  @NonNull
  public final EditText idEtextRegtext;

  @NonNull
  public final TextView idTextCode;

  @NonNull
  public final TextView idTextStatus;

  @NonNull
  public final TextView idTextVersion;

  /**
   * Private and reached only from bind after every lookup has succeeded, so none of the stored
   * references is null.
   */
  private ActivityMain3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView idCallStateinfo, @NonNull EditText idEtextDail,
      @NonNull EditText idEtextIpport, @NonNull EditText idEtextRegpwd,
      @NonNull EditText idEtextRegtext, @NonNull TextView idTextCode,
      @NonNull TextView idTextStatus, @NonNull TextView idTextVersion) {
    this.rootView = rootView;
    this.idCallStateinfo = idCallStateinfo;
    this.idEtextDail = idEtextDail;
    this.idEtextIpport = idEtextIpport;
    this.idEtextRegpwd = idEtextRegpwd;
    this.idEtextRegtext = idEtextRegtext;
    this.idTextCode = idTextCode;
    this.idTextStatus = idTextStatus;
    this.idTextVersion = idTextVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching. Without a parent, LayoutInflater cannot build LayoutParams
    // for the root, so its layout_ attributes are dropped until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main3, parent, false);
    // Attaching after inflation keeps the returned root as the layout's own root, which bind
    // needs. parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // If id_etext_regpwd were absent, the first three lookups succeed, id becomes
    // R.id.id_etext_regpwd, the null check breaks out, and the exception names it; the four later
    // ids are never looked up.
    missingId: {
      id = R.id.id_call_stateinfo;
      TextView idCallStateinfo = rootView.findViewById(id);
      if (idCallStateinfo == null) {
        break missingId;
      }

      id = R.id.id_etext_dail;
      EditText idEtextDail = rootView.findViewById(id);
      if (idEtextDail == null) {
        break missingId;
      }

      id = R.id.id_etext_ipport;
      EditText idEtextIpport = rootView.findViewById(id);
      if (idEtextIpport == null) {
        break missingId;
      }

      id = R.id.id_etext_regpwd;
      EditText idEtextRegpwd = rootView.findViewById(id);
      if (idEtextRegpwd == null) {
        break missingId;
      }

      id = R.id.id_etext_regtext;
      EditText idEtextRegtext = rootView.findViewById(id);
      if (idEtextRegtext == null) {
        break missingId;
      }

      id = R.id.id_text_code;
      TextView idTextCode = rootView.findViewById(id);
      if (idTextCode == null) {
        break missingId;
      }

      id = R.id.id_text_status;
      TextView idTextStatus = rootView.findViewById(id);
      if (idTextStatus == null) {
        break missingId;
      }

      id = R.id.id_text_version;
      TextView idTextVersion = rootView.findViewById(id);
      if (idTextVersion == null) {
        break missingId;
      }

      return new ActivityMain3Binding((LinearLayout) rootView, idCallStateinfo, idEtextDail,
          idEtextIpport, idEtextRegpwd, idEtextRegtext, idTextCode, idTextStatus, idTextVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
