/*
 * Binds the activity_main1 layout, exposing a FrameLayout and two TextViews under a LinearLayout
 * root. inflate creates the views and passes the root to bind, which checks the three ids in order
 * and throws a NullPointerException naming the first one not found; otherwise it casts the root to
 * LinearLayout and builds the binding.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class ActivityMain1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final TextView tvDingze;

  @NonNull
  public final TextView tvZhangyao;

  private ActivityMain1Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout mainContent,
      @NonNull TextView tvDingze, @NonNull TextView tvZhangyao) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.tvDingze = tvDingze;
    this.tvZhangyao = tvZhangyao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attaching is done separately below so that bind
    // receives the inflated root rather than the parent. With attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_main1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.main_content;
      FrameLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.tv_dingze;
      TextView tvDingze = rootView.findViewById(id);
      if (tvDingze == null) {
        break missingId;
      }

      id = R.id.tv_zhangyao;
      TextView tvZhangyao = rootView.findViewById(id);
      if (tvZhangyao == null) {
        break missingId;
      }

      // Runs only once all three lookups have found views; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityMain1Binding((LinearLayout) rootView, mainContent, tvDingze, tvZhangyao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
