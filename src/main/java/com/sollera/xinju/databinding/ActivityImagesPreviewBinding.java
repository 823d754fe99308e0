/*
 * Binds the activity_images_preview layout, whose root is a DragFrameLayout, to typed fields for a
 * check box, a counter text view and a ViewPager. The inflate overloads build the tree and pass
 * the root to bind, which checks three ids in order and throws NullPointerException naming the
 * first one absent.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sollera.xinju.R;
import com.sollera.xinju.xjaq.lovenearby.view.DragFrameLayout;

public final class ActivityImagesPreviewBinding implements ViewBinding {
  @NonNull
  private final DragFrameLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Holds the root itself, so this field and getRoot() return the same object.
   */
  @NonNull
  public final DragFrameLayout dragLayout;

  @NonNull
  public final TextView indexCountTv;

  @NonNull
  public final ViewPager viewPager;

  private ActivityImagesPreviewBinding(@NonNull DragFrameLayout rootView,
      @NonNull CheckBox checkBox, @NonNull DragFrameLayout dragLayout,
      @NonNull TextView indexCountTv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.dragLayout = dragLayout;
    this.indexCountTv = indexCountTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DragFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagesPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is not attached here.
    View root = inflater.inflate(R.layout.activity_images_preview, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagesPreviewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // Not looked up by id: the root is cast directly, so this view can never be reported
      // missing, but a root of another class throws ClassCastException here.
      DragFrameLayout dragLayout = (DragFrameLayout) rootView;

      id = R.id.index_count_tv;
      TextView indexCountTv = rootView.findViewById(id);
      if (indexCountTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Both the root and dragLayout arguments are the same rootView reference.
      return new ActivityImagesPreviewBinding((DragFrameLayout) rootView, checkBox, dragLayout,
          indexCountTv, viewPager);
    }
    // Only check_box, index_count_tv or view_pager can reach here; for example, with check_box
    // present and index_count_tv absent, the message names index_count_tv even if view_pager is
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
