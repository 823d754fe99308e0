/*
 * Gives typed access to the sixteen child views of the activity_mine layout under its LinearLayout
 * root: ten LinearLayouts, five TextViews and one CircleImageView. inflate builds the view tree
 * from the layout and passes it to bind, and bind can also be called on a tree that already
 * exists. bind looks up each id in turn and calls the private constructor only once all are found,
 * so each public final field is set once and is never null. The first missing id ends the lookup
 * with a NullPointerException naming that id.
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
import com.sollera.xinju.xjaq.lovenearby.view.CircleImageView;

public final class ActivityMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layBaoxian;

  @NonNull
  public final LinearLayout layDingdan;

  @NonNull
  public final LinearLayout layRicheng;

  /**
   * bind assigns the view found at mIvmine_userImg to this type, so any other class at that id
   * throws ClassCastException before the null check runs.
   */
  @NonNull
  public final CircleImageView mIvmineUserImg;

  @NonNull
  public final LinearLayout mLnmineAbout;

  @NonNull
  public final LinearLayout mLnmineBackfriend;

  @NonNull
  public final LinearLayout mLnmineBiaohao;

  @NonNull
  public final LinearLayout mLnmineComplaint;

  @NonNull
  public final LinearLayout mLnmineFeedBack;

  @NonNull
  public final LinearLayout mLnmineKaipiao;

  @NonNull
  public final LinearLayout mLnmineUserinfo;

  /**
   * This is a TextView although the neighbouring mLnmine fields are LinearLayouts. The layout has
   * to keep a TextView at mLnmine_Vcode, since bind assigns to that type.
   */
  @NonNull
  public final TextView mLnmineVcode;

  @NonNull
  public final TextView mTvmineLoginout;

  @NonNull
  public final TextView mTvmineUserJuId;

  @NonNull
  public final TextView mTvmineUsername;

  @NonNull
  public final TextView tvNum;

  /**
   * Private so that instances only come from bind, after every view has been checked for null.
   */
  private ActivityMineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layBaoxian,
      @NonNull LinearLayout layDingdan, @NonNull LinearLayout layRicheng,
      @NonNull CircleImageView mIvmineUserImg, @NonNull LinearLayout mLnmineAbout,
      @NonNull LinearLayout mLnmineBackfriend, @NonNull LinearLayout mLnmineBiaohao,
      @NonNull LinearLayout mLnmineComplaint, @NonNull LinearLayout mLnmineFeedBack,
      @NonNull LinearLayout mLnmineKaipiao, @NonNull LinearLayout mLnmineUserinfo,
      @NonNull TextView mLnmineVcode, @NonNull TextView mTvmineLoginout,
      @NonNull TextView mTvmineUserJuId, @NonNull TextView mTvmineUsername,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.layBaoxian = layBaoxian;
    this.layDingdan = layDingdan;
    this.layRicheng = layRicheng;
    this.mIvmineUserImg = mIvmineUserImg;
    this.mLnmineAbout = mLnmineAbout;
    this.mLnmineBackfriend = mLnmineBackfriend;
    this.mLnmineBiaohao = mLnmineBiaohao;
    this.mLnmineComplaint = mLnmineComplaint;
    this.mLnmineFeedBack = mLnmineFeedBack;
    this.mLnmineKaipiao = mLnmineKaipiao;
    this.mLnmineUserinfo = mLnmineUserinfo;
    this.mLnmineVcode = mLnmineVcode;
    this.mTvmineLoginout = mTvmineLoginout;
    this.mTvmineUserJuId = mTvmineUserJuId;
    this.mTvmineUsername = mTvmineUsername;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only provides layout params and the inflater
    // returns the layout root instead of parent. Attaching, when asked, happens below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order, lay_baoxian first and tv_num last, so when several views are
   * missing only the earliest is reported. Once that one is fixed, the next surfaces on the
   * following run.
   */
  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.lay_baoxian;
      LinearLayout layBaoxian = rootView.findViewById(id);
      if (layBaoxian == null) {
        break missingId;
      }

      id = R.id.lay_dingdan;
      LinearLayout layDingdan = rootView.findViewById(id);
      if (layDingdan == null) {
        break missingId;
      }

      id = R.id.lay_richeng;
      LinearLayout layRicheng = rootView.findViewById(id);
      if (layRicheng == null) {
        break missingId;
      }

      id = R.id.mIvmine_userImg;
      CircleImageView mIvmineUserImg = rootView.findViewById(id);
      if (mIvmineUserImg == null) {
        break missingId;
      }

      id = R.id.mLnmine_about;
      LinearLayout mLnmineAbout = rootView.findViewById(id);
      if (mLnmineAbout == null) {
        break missingId;
      }

      id = R.id.mLnmine_backfriend;
      LinearLayout mLnmineBackfriend = rootView.findViewById(id);
      if (mLnmineBackfriend == null) {
        break missingId;
      }

      id = R.id.mLnmine_biaohao;
      LinearLayout mLnmineBiaohao = rootView.findViewById(id);
      if (mLnmineBiaohao == null) {
        break missingId;
      }

      id = R.id.mLnmine_complaint;
      LinearLayout mLnmineComplaint = rootView.findViewById(id);
      if (mLnmineComplaint == null) {
        break missingId;
      }

      id = R.id.mLnmine_feedBack;
      LinearLayout mLnmineFeedBack = rootView.findViewById(id);
      if (mLnmineFeedBack == null) {
        break missingId;
      }

      id = R.id.mLnmine_kaipiao;
      LinearLayout mLnmineKaipiao = rootView.findViewById(id);
      if (mLnmineKaipiao == null) {
        break missingId;
      }

      id = R.id.mLnmine_userinfo;
      LinearLayout mLnmineUserinfo = rootView.findViewById(id);
      if (mLnmineUserinfo == null) {
        break missingId;
      }

      id = R.id.mLnmine_Vcode;
      TextView mLnmineVcode = rootView.findViewById(id);
      if (mLnmineVcode == null) {
        break missingId;
      }

      id = R.id.mTvmine_loginout;
      TextView mTvmineLoginout = rootView.findViewById(id);
      if (mTvmineLoginout == null) {
        break missingId;
      }

      id = R.id.mTvmine_userJuId;
      TextView mTvmineUserJuId = rootView.findViewById(id);
      if (mTvmineUserJuId == null) {
        break missingId;
      }

      id = R.id.mTvmine_username;
      TextView mTvmineUsername = rootView.findViewById(id);
      if (mTvmineUsername == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, so a root of another type reaches this
      // point and fails with ClassCastException.
      return new ActivityMineBinding((LinearLayout) rootView, layBaoxian, layDingdan, layRicheng,
          mIvmineUserImg, mLnmineAbout, mLnmineBackfriend, mLnmineBiaohao, mLnmineComplaint,
          mLnmineFeedBack, mLnmineKaipiao, mLnmineUserinfo, mLnmineVcode, mTvmineLoginout,
          mTvmineUserJuId, mTvmineUsername, tvNum);
    }
    // getResourceName maps the numeric id to its package:type/entry name, so a missing lay_richeng
    // yields a message ending in id/lay_richeng rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
