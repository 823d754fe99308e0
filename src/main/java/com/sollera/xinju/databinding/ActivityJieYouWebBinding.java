/*
 * Holds typed references to the three views of the web layout, a WebProgress bar, a WebView and a
 * title bar; bind fills them from an inflated root and throws if any of them is absent.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

import me.jingbin.progress.WebProgress;

/**
 * Binds R.layout.activity_jie_you_web.
 */
public final class ActivityJieYouWebBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Named the same as its type; Java tells the two apart by context, so both uses in bind compile.
   */
  public final WebProgress WebProgress;

  public final WebView mWvJieyou;

  public final YellowTitleBinding mtitle;

  private ActivityJieYouWebBinding(LinearLayout rootView, WebProgress WebProgress, WebView mWvJieyou, YellowTitleBinding mtitle) {
    this.rootView = rootView;
    this.WebProgress = WebProgress;
    this.mWvJieyou = mWvJieyou;
    this.mtitle = mtitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityJieYouWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityJieYouWebBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jie_you_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the progress bar, then the WebView, then the title, and stops at the first one
   * missing.
   */
  public static ActivityJieYouWebBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.WebProgress;
      WebProgress WebProgress = rootView.findViewById(id);
      if (WebProgress == null) {
        break missingId;
      }

      id = R.id.mWv_jieyou;
      WebView mWvJieyou = rootView.findViewById(id);
      if (mWvJieyou == null) {
        break missingId;
      }

      id = R.id.mtitle;
      View mtitle = rootView.findViewById(id);
      if (mtitle == null) {
        break missingId;
      }
      // The title is an included layout; wrapping it in YellowTitleBinding exposes its inner views
      // through mtitle.
      YellowTitleBinding binding_mtitle = YellowTitleBinding.bind(mtitle);

      return new ActivityJieYouWebBinding((LinearLayout) rootView, WebProgress, mWvJieyou, binding_mtitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
