/*
 * Turns the activity_about layout into typed references: both inflate overloads build the tree and
 * pass its root to bind. bind finds seven child views by ID plus one included title view, wraps
 * the title in a WhiteTitleBinding, and keeps all of them with the root in one object.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class ActivityAboutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout mLnAboutVs;

  public final LinearLayout mLnAboutZhuxiao;

  public final TextView mTvAboutCommunity;

  public final TextView mTvAboutPrivacy;

  public final TextView mTvAboutUser;

  public final TextView mTvAboutVc;

  public final TextView mTvAboutVs;

  public final WhiteTitleBinding mupdatePhoneTitle;

  private ActivityAboutBinding(LinearLayout rootView, LinearLayout mLnAboutVs,
      LinearLayout mLnAboutZhuxiao, TextView mTvAboutCommunity, TextView mTvAboutPrivacy,
      TextView mTvAboutUser, TextView mTvAboutVc, TextView mTvAboutVs,
      WhiteTitleBinding mupdatePhoneTitle) {
    this.rootView = rootView;
    this.mLnAboutVs = mLnAboutVs;
    this.mLnAboutZhuxiao = mLnAboutZhuxiao;
    this.mTvAboutCommunity = mTvAboutCommunity;
    this.mTvAboutPrivacy = mTvAboutPrivacy;
    this.mTvAboutUser = mTvAboutUser;
    this.mTvAboutVc = mTvAboutVc;
    this.mTvAboutVs = mTvAboutVs;
    this.mupdatePhoneTitle = mupdatePhoneTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so parent, when given, only shapes the layout parameters.
    // Adding to parent happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order and id is set before each, so on break it holds the first
    // missing ID. If only mTvAbout_vc is absent, the error names it, and mTvAbout_vs and
    // mupdatePhone_title are never checked.
    missingId: {
      id = R.id.mLnAbout_vs;
      LinearLayout mLnAboutVs = rootView.findViewById(id);
      if (mLnAboutVs == null) {
        break missingId;
      }

      id = R.id.mLnAbout_zhuxiao;
      LinearLayout mLnAboutZhuxiao = rootView.findViewById(id);
      if (mLnAboutZhuxiao == null) {
        break missingId;
      }

      id = R.id.mTvAbout_community;
      TextView mTvAboutCommunity = rootView.findViewById(id);
      if (mTvAboutCommunity == null) {
        break missingId;
      }

      id = R.id.mTvAbout_privacy;
      TextView mTvAboutPrivacy = rootView.findViewById(id);
      if (mTvAboutPrivacy == null) {
        break missingId;
      }

      id = R.id.mTvAbout_user;
      TextView mTvAboutUser = rootView.findViewById(id);
      if (mTvAboutUser == null) {
        break missingId;
      }

      id = R.id.mTvAbout_vc;
      TextView mTvAboutVc = rootView.findViewById(id);
      if (mTvAboutVc == null) {
        break missingId;
      }

      id = R.id.mTvAbout_vs;
      TextView mTvAboutVs = rootView.findViewById(id);
      if (mTvAboutVs == null) {
        break missingId;
      }

      id = R.id.mupdatePhone_title;
      View mupdatePhoneTitle = rootView.findViewById(id);
      if (mupdatePhoneTitle == null) {
        break missingId;
      }
      // The title is bound only after its view is found, so a missing title is reported by this
      // method's NullPointerException rather than reaching WhiteTitleBinding.bind as null.
      WhiteTitleBinding binding_mupdatePhoneTitle = WhiteTitleBinding.bind(mupdatePhoneTitle);

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, mLnAboutVs, mLnAboutZhuxiao,
          mTvAboutCommunity, mTvAboutPrivacy, mTvAboutUser, mTvAboutVc, mTvAboutVs,
          binding_mupdatePhoneTitle);
    }
    // getResourceName yields the package:type/entry form, for example
    // com.sollera.xinju:id/mTvAbout_vc, which the message appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
