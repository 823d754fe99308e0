/*
 * Gives typed access to the dialog_leixing layout: a LinearLayout root holding five TextViews. The
 * inflate overloads create the tree and hand it to bind. bind either returns a binding whose
 * fields all refer to views found under that root, or throws. The root object is exposed twice,
 * through getRoot and through layItem.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class DialogLeixingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns it by casting the root, not through findViewById.
   */
  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final TextView tvNian;

  @NonNull
  public final TextView tvQuanbu;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvYue;

  @NonNull
  public final TextView tvZhou;

  private DialogLeixingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layItem,
      @NonNull TextView tvNian, @NonNull TextView tvQuanbu, @NonNull TextView tvQuxiao,
      @NonNull TextView tvYue, @NonNull TextView tvZhou) {
    this.rootView = rootView;
    this.layItem = layItem;
    this.tvNian = tvNian;
    this.tvQuanbu = tvQuanbu;
    this.tvQuxiao = tvQuxiao;
    this.tvYue = tvYue;
    this.tvZhou = tvZhou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeixingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so layout params declared on the XML root are not
    // applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeixingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view manually when asked, so a true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_leixing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeixingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any ID is checked.
      LinearLayout layItem = (LinearLayout) rootView;

      // Lookups run in the fixed order tv_nian, tv_quanbu, tv_quxiao, tv_yue, tv_zhou. If tv_yue
      // and tv_zhou are both absent, only tv_yue is named.
      id = R.id.tv_nian;
      TextView tvNian = rootView.findViewById(id);
      if (tvNian == null) {
        break missingId;
      }

      id = R.id.tv_quanbu;
      TextView tvQuanbu = rootView.findViewById(id);
      if (tvQuanbu == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = rootView.findViewById(id);
      if (tvQuxiao == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = rootView.findViewById(id);
      if (tvYue == null) {
        break missingId;
      }

      id = R.id.tv_zhou;
      TextView tvZhou = rootView.findViewById(id);
      if (tvZhou == null) {
        break missingId;
      }

      return new DialogLeixingBinding((LinearLayout) rootView, layItem, tvNian, tvQuanbu, tvQuxiao,
          tvYue, tvZhou);
    }
    // Turns the numeric ID left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
