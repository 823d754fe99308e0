/*
 * Binds the activity_feed_back layout to typed fields: an EditText, two MyGridView instances, a
 * TextView, an ImageView and an included title section held as a WhiteTitleBinding. inflate builds
 * the view tree and hands its root to bind, which resolves every field by id in a fixed order. The
 * constructor therefore only runs once all six lookups have succeeded, and the object keeps no
 * state beyond these final references.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;
import com.sollera.xinju.xjaq.lovenearby.view.MyGridView;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEtfeedbackCon;

  @NonNull
  public final MyGridView mGvfeedbackType;

  @NonNull
  public final MyGridView mGvredyImglist;

  @NonNull
  public final TextView mIvfeedbackFeed;

  @NonNull
  public final ImageView mIvfeedbackImg;

  /**
   * The title is kept as its own WhiteTitleBinding, so its child views are reached through this
   * field rather than looked up on the root.
   */
  @NonNull
  public final WhiteTitleBinding mupdatePhoneTitle;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull EditText mEtfeedbackCon,
      @NonNull MyGridView mGvfeedbackType, @NonNull MyGridView mGvredyImglist,
      @NonNull TextView mIvfeedbackFeed, @NonNull ImageView mIvfeedbackImg,
      @NonNull WhiteTitleBinding mupdatePhoneTitle) {
    this.rootView = rootView;
    this.mEtfeedbackCon = mEtfeedbackCon;
    this.mGvfeedbackType = mGvfeedbackType;
    this.mGvredyImglist = mGvredyImglist;
    this.mIvfeedbackFeed = mIvfeedbackFeed;
    this.mIvfeedbackImg = mIvfeedbackImg;
    this.mupdatePhoneTitle = mupdatePhoneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can apply its layout params; attachment happens in
    // the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, and a null result breaks out of the
    // labeled block with id still holding that id, so the error below names the first absent view
    // in this order. For example, if mIvfeedback_feed is absent, the three earlier lookups succeed
    // and the message ends with the resource name of R.id.mIvfeedback_feed.
    missingId: {
      id = R.id.mEtfeedback_con;
      EditText mEtfeedbackCon = rootView.findViewById(id);
      if (mEtfeedbackCon == null) {
        break missingId;
      }

      id = R.id.mGvfeedback_type;
      MyGridView mGvfeedbackType = rootView.findViewById(id);
      if (mGvfeedbackType == null) {
        break missingId;
      }

      id = R.id.mGvredy_imglist;
      MyGridView mGvredyImglist = rootView.findViewById(id);
      if (mGvredyImglist == null) {
        break missingId;
      }

      id = R.id.mIvfeedback_feed;
      TextView mIvfeedbackFeed = rootView.findViewById(id);
      if (mIvfeedbackFeed == null) {
        break missingId;
      }

      id = R.id.mIvfeedback_img;
      ImageView mIvfeedbackImg = rootView.findViewById(id);
      if (mIvfeedbackImg == null) {
        break missingId;
      }

      id = R.id.mupdatePhone_title;
      View mupdatePhoneTitle = rootView.findViewById(id);
      if (mupdatePhoneTitle == null) {
        break missingId;
      }
      // The included title is bound only after its root view was found, so a missing include is
      // reported by this id before WhiteTitleBinding.bind runs.
      WhiteTitleBinding binding_mupdatePhoneTitle = WhiteTitleBinding.bind(mupdatePhoneTitle);

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityFeedBackBinding((LinearLayout) rootView, mEtfeedbackCon, mGvfeedbackType,
          mGvredyImglist, mIvfeedbackFeed, mIvfeedbackImg, binding_mupdatePhoneTitle);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
