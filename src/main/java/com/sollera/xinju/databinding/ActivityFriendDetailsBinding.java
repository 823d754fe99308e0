/*
 * Binds the activity_friend_details layout: two LinearLayout sections, a CircleImageView, three
 * TextViews and an included header held as a YellowTitleBinding, under a LinearLayout root.
 * Inflation and binding follow one path, from inflate to bind to the private constructor. That
 * constructor stores the resolved references, and nothing else sets them.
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

public final class ActivityFriendDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layFasong;

  @NonNull
  public final LinearLayout layXinjian;

  /**
   * Looked up by R.id.mInmain_title_, trailing underscore included, the same id the other
   * YellowTitleBinding users in this package search for.
   */
  @NonNull
  public final YellowTitleBinding mInmainTitle;

  @NonNull
  public final CircleImageView mIvuserinfoImg;

  @NonNull
  public final TextView tvJuid;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNicheng;

  private ActivityFriendDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layFasong, @NonNull LinearLayout layXinjian,
      @NonNull YellowTitleBinding mInmainTitle, @NonNull CircleImageView mIvuserinfoImg,
      @NonNull TextView tvJuid, @NonNull TextView tvName, @NonNull TextView tvNicheng) {
    this.rootView = rootView;
    this.layFasong = layFasong;
    this.layXinjian = layXinjian;
    this.mInmainTitle = mInmainTitle;
    this.mIvuserinfoImg = mIvuserinfoImg;
    this.tvJuid = tvJuid;
    this.tvName = tvName;
    this.tvNicheng = tvNicheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; it is attached below when
    // requested, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_friend_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and the first null leaves id at that lookup's value. For
    // example, if lay_xinjian is absent, lay_fasong passes, id stays R.id.lay_xinjian and the
    // exception names it.
    missingId: {
      id = R.id.lay_fasong;
      LinearLayout layFasong = rootView.findViewById(id);
      if (layFasong == null) {
        break missingId;
      }

      id = R.id.lay_xinjian;
      LinearLayout layXinjian = rootView.findViewById(id);
      if (layXinjian == null) {
        break missingId;
      }

      id = R.id.mInmain_title_;
      View mInmainTitle = rootView.findViewById(id);
      if (mInmainTitle == null) {
        break missingId;
      }
      // The header is wrapped as a YellowTitleBinding as soon as its root is found; only that
      // binding reaches the constructor, not the raw view.
      YellowTitleBinding binding_mInmainTitle = YellowTitleBinding.bind(mInmainTitle);

      id = R.id.mIvuserinfo_img;
      CircleImageView mIvuserinfoImg = rootView.findViewById(id);
      if (mIvuserinfoImg == null) {
        break missingId;
      }

      id = R.id.tv_juid;
      TextView tvJuid = rootView.findViewById(id);
      if (tvJuid == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nicheng;
      TextView tvNicheng = rootView.findViewById(id);
      if (tvNicheng == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new ActivityFriendDetailsBinding((LinearLayout) rootView, layFasong, layXinjian,
          binding_mInmainTitle, mIvuserinfoImg, tvJuid, tvName, tvNicheng);
    }
    // getResourceName resolves the id of the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
