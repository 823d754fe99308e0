/*
 * Gives typed access to the xingqupop layout: a LinearLayout root holding a GridView and three
 * TextViews. inflate creates the view tree and gives its root to bind. bind looks up the four
 * children in a fixed order and calls the private constructor only when all are present. If one is
 * missing, bind throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class XingqupopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView mTvxqpopLiebiao;

  @NonNull
  public final TextView mTvxqpopQueding;

  @NonNull
  public final TextView mTvxqpopQuxiao;

  @NonNull
  public final TextView mTvxqpopTitle;

  private XingqupopBinding(@NonNull LinearLayout rootView, @NonNull GridView mTvxqpopLiebiao,
      @NonNull TextView mTvxqpopQueding, @NonNull TextView mTvxqpopQuxiao,
      @NonNull TextView mTvxqpopTitle) {
    this.rootView = rootView;
    this.mTvxqpopLiebiao = mTvxqpopLiebiao;
    this.mTvxqpopQueding = mTvxqpopQueding;
    this.mTvxqpopQuxiao = mTvxqpopQuxiao;
    this.mTvxqpopTitle = mTvxqpopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XingqupopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no parent-derived layout params and is not
    // added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XingqupopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root and not the parent; when
    // attachToParent is true, parent has to be non-null for the addView call.
    View root = inflater.inflate(R.layout.xingqupop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XingqupopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The lookup order is liebiao, queding, quxiao, title. If queding and title were both
      // missing, the exception names only mTvxqpop_queding.
      id = R.id.mTvxqpop_liebiao;
      GridView mTvxqpopLiebiao = rootView.findViewById(id);
      if (mTvxqpopLiebiao == null) {
        break missingId;
      }

      id = R.id.mTvxqpop_queding;
      TextView mTvxqpopQueding = rootView.findViewById(id);
      if (mTvxqpopQueding == null) {
        break missingId;
      }

      id = R.id.mTvxqpop_quxiao;
      TextView mTvxqpopQuxiao = rootView.findViewById(id);
      if (mTvxqpopQuxiao == null) {
        break missingId;
      }

      id = R.id.mTvxqpop_title;
      TextView mTvxqpopTitle = rootView.findViewById(id);
      if (mTvxqpopTitle == null) {
        break missingId;
      }

      // The root cast runs only after the four lookups succeed, and it requires the layout's top
      // element to be a LinearLayout.
      return new XingqupopBinding((LinearLayout) rootView, mTvxqpopLiebiao, mTvxqpopQueding,
          mTvxqpopQuxiao, mTvxqpopTitle);
    }
    // getResourceName resolves the failed id into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
