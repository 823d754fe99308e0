/*
 * Gives field access to the ten child views of the activity_ri_li_dialog layout, including a
 * CalendarView from an external calendar library. inflate creates the tree, optionally adds it to
 * a parent, and calls bind. bind resolves each id in declaration order and constructs the binding
 * only when all are present; otherwise it throws with the missing view's resource name. getRoot
 * returns the LinearLayout at the top of the tree.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;
import com.othershe.calendarview.weiget.CalendarView;

public final class ActivityRiLiDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the view behind btn_submit must be a TextView or a subclass for the
   * typed lookup to succeed.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ImageView imDown;

  @NonNull
  public final ImageView imUp;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout layBg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGuanbi;

  @NonNull
  public final TextView tvTitle;

  private ActivityRiLiDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull CalendarView calendar, @NonNull ImageView imDown, @NonNull ImageView imUp,
      @NonNull LinearLayout lay1, @NonNull LinearLayout lay2, @NonNull LinearLayout layBg,
      @NonNull TextView title, @NonNull TextView tvGuanbi, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.calendar = calendar;
    this.imDown = imDown;
    this.imUp = imUp;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.layBg = layBg;
    this.title = title;
    this.tvGuanbi = tvGuanbi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent variant: the resulting root is detached and carries no parent-derived layout params.
   */
  @NonNull
  public static ActivityRiLiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater keeps attaching under this method's control. The root is added
   * with addView only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityRiLiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ri_li_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException rather than returning null, so callers receive either a fully
   * populated binding or an exception.
   */
  @NonNull
  public static ActivityRiLiDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id set to the failed lookup, and control cannot fall off the block's end
    // because it ends in a return.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.calendar;
      CalendarView calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.im_down;
      ImageView imDown = rootView.findViewById(id);
      if (imDown == null) {
        break missingId;
      }

      id = R.id.im_up;
      ImageView imUp = rootView.findViewById(id);
      if (imUp == null) {
        break missingId;
      }

      id = R.id.lay_1;
      LinearLayout lay1 = rootView.findViewById(id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_2;
      LinearLayout lay2 = rootView.findViewById(id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay_bg;
      LinearLayout layBg = rootView.findViewById(id);
      if (layBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_guanbi;
      TextView tvGuanbi = rootView.findViewById(id);
      if (tvGuanbi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout to match getRoot's return type; a different root type
      // fails here.
      return new ActivityRiLiDialogBinding((LinearLayout) rootView, btnSubmit, calendar, imDown,
          imUp, lay1, lay2, layBg, title, tvGuanbi, tvTitle);
    }
    // Example: if im_up is absent, the first three lookups pass, id holds R.id.im_up at the break,
    // and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
