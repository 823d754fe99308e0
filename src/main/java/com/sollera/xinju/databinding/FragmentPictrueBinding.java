/*
 * Ties the views of the fragment_pictrue layout to typed final fields, so callers reach each view
 * without their own findViewById calls. A caller either uses one of the inflate overloads, which
 * build the view tree and hand it to bind, or calls bind directly on a tree it already holds. bind
 * looks up each required id in a fixed order and throws at the first one that is absent. Otherwise
 * it passes every view to the private constructor, so an instance exists only when all nine views
 * were found.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;
import com.sollera.xinju.xjaq.cameralibrary.CaptureLayoutPictrue;
import com.sollera.xinju.xjaq.cameralibrary.FoucsView;
import com.sollera.xinju.xjaq.lovenearby.luo.camfilter.widget.LuoGLCameraView;

/**
 * An instance keeps no state beyond these view references, and getRoot hands back the same
 * FrameLayout that bind received.
 */
public final class FragmentPictrueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CaptureLayoutPictrue captureLayoutPictrue;

  @NonNull
  public final FoucsView fouceView;

  @NonNull
  public final LuoGLCameraView glsurfaceviewCamera;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSwith;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout setRl;

  @NonNull
  public final View vCutoutHolder;

  private FragmentPictrueBinding(@NonNull FrameLayout rootView,
      @NonNull CaptureLayoutPictrue captureLayoutPictrue, @NonNull FoucsView fouceView,
      @NonNull LuoGLCameraView glsurfaceviewCamera, @NonNull ImageView imagePhoto,
      @NonNull ImageView ivFilter, @NonNull ImageView ivSwith, @NonNull RelativeLayout rlCamera,
      @NonNull RelativeLayout setRl, @NonNull View vCutoutHolder) {
    this.rootView = rootView;
    this.captureLayoutPictrue = captureLayoutPictrue;
    this.fouceView = fouceView;
    this.glsurfaceviewCamera = glsurfaceviewCamera;
    this.imagePhoto = imagePhoto;
    this.ivFilter = ivFilter;
    this.ivSwith = ivSwith;
    this.rlCamera = rlCamera;
    this.setRl = setRl;
    this.vCutoutHolder = vCutoutHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictrueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use the parent to create layout parameters
    // while attachment is left to the explicit addView below. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_pictrue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictrueBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every missing view. Each lookup writes its id into id
    // first, so after a break, id names the view that failed and the later lookups are skipped.
    missingId: {
      id = R.id.capture_layout_pictrue;
      CaptureLayoutPictrue captureLayoutPictrue = rootView.findViewById(id);
      if (captureLayoutPictrue == null) {
        break missingId;
      }

      id = R.id.fouce_view;
      FoucsView fouceView = rootView.findViewById(id);
      if (fouceView == null) {
        break missingId;
      }

      id = R.id.glsurfaceview_camera;
      LuoGLCameraView glsurfaceviewCamera = rootView.findViewById(id);
      if (glsurfaceviewCamera == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = rootView.findViewById(id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_swith;
      ImageView ivSwith = rootView.findViewById(id);
      if (ivSwith == null) {
        break missingId;
      }

      id = R.id.rlCamera;
      RelativeLayout rlCamera = rootView.findViewById(id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.set_rl;
      RelativeLayout setRl = rootView.findViewById(id);
      if (setRl == null) {
        break missingId;
      }

      id = R.id.vCutoutHolder;
      View vCutoutHolder = rootView.findViewById(id);
      if (vCutoutHolder == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast means bind fails with a
      // ClassCastException if the given root is not a FrameLayout.
      return new FragmentPictrueBinding((FrameLayout) rootView, captureLayoutPictrue, fouceView,
          glsurfaceviewCamera, imagePhoto, ivFilter, ivSwith, rlCamera, setRl, vCutoutHolder);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. This
    // local variable shares the label's name, which Java allows because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
