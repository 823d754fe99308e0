/*
 * Binds the activity_gpu_pic layout, whose root is a RelativeLayout, to one image view and two
 * more image views labelled queren and quxiao. bind first takes the root itself as the
 * activityGpuPic field. It then looks up the three image views by id. Because the root is reused
 * as a field, getRoot() and activityGpuPic refer to the same object.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class ActivityGpuPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root view itself, not a child found by id, so it always matches getRoot().
   */
  @NonNull
  public final RelativeLayout activityGpuPic;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final ImageView queren;

  @NonNull
  public final ImageView quxiao;

  private ActivityGpuPicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityGpuPic, @NonNull ImageView pic, @NonNull ImageView queren,
      @NonNull ImageView quxiao) {
    this.rootView = rootView;
    this.activityGpuPic = activityGpuPic;
    this.pic = pic;
    this.queren = queren;
    this.quxiao = quxiao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpuPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpuPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.activity_gpu_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpuPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout activityGpuPic = (RelativeLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException before any id is checked.
    int id;
    // A null lookup breaks out with id still set. For example, if queren is missing, pic resolves,
    // id stays R.id.queren and the exception names it.
    missingId: {
      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.queren;
      ImageView queren = rootView.findViewById(id);
      if (queren == null) {
        break missingId;
      }

      id = R.id.quxiao;
      ImageView quxiao = rootView.findViewById(id);
      if (quxiao == null) {
        break missingId;
      }

      return new ActivityGpuPicBinding((RelativeLayout) rootView, activityGpuPic, pic, queren,
          quxiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
