/*
 * Gives typed, final references to the views of the fragment_me layout: a LinearLayout root
 * holding 31 required child views of text, image, rounded image and layout types. Either inflate
 * overload inflates the layout and passes its root to bind, and bind can also be called on an
 * existing root. bind finds each child by ID in a fixed order, stops at the first one it cannot
 * find and throws with that ID's resource name. Otherwise it hands the root and all children to
 * the private constructor. The binding keeps no other state and does no work after construction.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Top-level LinearLayout, returned by getRoot; every other field was found by searching from it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are public and final, so callers read the views directly; no field can be reassigned
   * after bind, though the views themselves stay mutable.
   */
  @NonNull
  public final TextView MySky;

  @NonNull
  public final TextView SettingTv;

  @NonNull
  public final RoundedImageView avatarImg;

  @NonNull
  public final RoundedImageView avatarImgBg;

  @NonNull
  public final RelativeLayout correlationRl;

  @NonNull
  public final TextView correlationTv;

  @NonNull
  public final RelativeLayout customerRl;

  @NonNull
  public final TextView customerTv;

  @NonNull
  public final RelativeLayout douyinRl;

  @NonNull
  public final ImageView headerMore;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RelativeLayout infoRl;

  @NonNull
  public final RelativeLayout liveRl;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RelativeLayout localCourseRl;

  @NonNull
  public final RelativeLayout meetingRl;

  @NonNull
  public final RelativeLayout myCollectionRl;

  @NonNull
  public final TextView myCollectionTv;

  @NonNull
  public final TextView myCourseTv;

  @NonNull
  public final RelativeLayout myMonry;

  @NonNull
  public final RelativeLayout mySpaceRl;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView phoneNumberTv;

  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final RelativeLayout settingRl;

  @NonNull
  public final RelativeLayout shareRl;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvGroup;

  /**
   * Private and called only from bind, after every child has been checked non-null, so each field
   * is non-null for the binding's lifetime. Parameters follow bind's lookup order, and both must
   * be kept in step when a view is added to or removed from the layout.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull TextView MySky,
      @NonNull TextView SettingTv, @NonNull RoundedImageView avatarImg,
      @NonNull RoundedImageView avatarImgBg, @NonNull RelativeLayout correlationRl,
      @NonNull TextView correlationTv, @NonNull RelativeLayout customerRl,
      @NonNull TextView customerTv, @NonNull RelativeLayout douyinRl, @NonNull ImageView headerMore,
      @NonNull ImageView imageView3, @NonNull RelativeLayout infoRl,
      @NonNull RelativeLayout liveRl, @NonNull LinearLayout llFriend, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llMore, @NonNull RelativeLayout localCourseRl,
      @NonNull RelativeLayout meetingRl, @NonNull RelativeLayout myCollectionRl,
      @NonNull TextView myCollectionTv, @NonNull TextView myCourseTv,
      @NonNull RelativeLayout myMonry, @NonNull RelativeLayout mySpaceRl,
      @NonNull TextView nickNameTv, @NonNull TextView phoneNumberTv, @NonNull RelativeLayout relImg,
      @NonNull RelativeLayout settingRl, @NonNull RelativeLayout shareRl,
      @NonNull TextView shareTv, @NonNull TextView tvFriend, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.MySky = MySky;
    this.SettingTv = SettingTv;
    this.avatarImg = avatarImg;
    this.avatarImgBg = avatarImgBg;
    this.correlationRl = correlationRl;
    this.correlationTv = correlationTv;
    this.customerRl = customerRl;
    this.customerTv = customerTv;
    this.douyinRl = douyinRl;
    this.headerMore = headerMore;
    this.imageView3 = imageView3;
    this.infoRl = infoRl;
    this.liveRl = liveRl;
    this.llFriend = llFriend;
    this.llGroup = llGroup;
    this.llMore = llMore;
    this.localCourseRl = localCourseRl;
    this.meetingRl = meetingRl;
    this.myCollectionRl = myCollectionRl;
    this.myCollectionTv = myCollectionTv;
    this.myCourseTv = myCourseTv;
    this.myMonry = myMonry;
    this.mySpaceRl = mySpaceRl;
    this.nickNameTv = nickNameTv;
    this.phoneNumberTv = phoneNumberTv;
    this.relImg = relImg;
    this.settingRl = settingRl;
    this.shareRl = shareRl;
    this.shareTv = shareTv;
    this.tvFriend = tvFriend;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance that bind received; it is never replaced.
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no parent layout parameters
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, only lends its layout parameters,
    // and the addView below does the attaching. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID that failed.
    int id;
    // All 31 lookups are required and none is optional. The first null result breaks out of this
    // labeled block, skipping the return and reaching the throw below, so if several views are
    // missing only the earliest in this order is named.
    missingId: {
      id = R.id.MySky;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type. A view of another class under this ID therefore throws ClassCastException
      // rather than breaking out.
      TextView MySky = rootView.findViewById(id);
      if (MySky == null) {
        break missingId;
      }

      id = R.id.SettingTv;
      TextView SettingTv = rootView.findViewById(id);
      if (SettingTv == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      // Both avatar lookups need a RoundedImageView in the layout; a plain ImageView under either
      // ID fails the implicit cast here.
      RoundedImageView avatarImg = rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.avatar_img_bg;
      RoundedImageView avatarImgBg = rootView.findViewById(id);
      if (avatarImgBg == null) {
        break missingId;
      }

      id = R.id.correlation_rl;
      // correlationRl and correlationTv are separate lookups with separate IDs, and each must
      // exist on its own.
      RelativeLayout correlationRl = rootView.findViewById(id);
      if (correlationRl == null) {
        break missingId;
      }

      id = R.id.correlation_tv;
      TextView correlationTv = rootView.findViewById(id);
      if (correlationTv == null) {
        break missingId;
      }

      id = R.id.customer_rl;
      RelativeLayout customerRl = rootView.findViewById(id);
      if (customerRl == null) {
        break missingId;
      }

      id = R.id.customer_tv;
      TextView customerTv = rootView.findViewById(id);
      if (customerTv == null) {
        break missingId;
      }

      id = R.id.douyin_rl;
      RelativeLayout douyinRl = rootView.findViewById(id);
      if (douyinRl == null) {
        break missingId;
      }

      id = R.id.header_more;
      ImageView headerMore = rootView.findViewById(id);
      if (headerMore == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.info_rl;
      RelativeLayout infoRl = rootView.findViewById(id);
      if (infoRl == null) {
        break missingId;
      }

      id = R.id.live_rl;
      RelativeLayout liveRl = rootView.findViewById(id);
      if (liveRl == null) {
        break missingId;
      }

      id = R.id.llFriend;
      // llFriend and llGroup are LinearLayout lookups, while tvFriend and tvGroup near the end are
      // TextViews. Changing a view's class in the layout means changing the type both here and in
      // the field.
      LinearLayout llFriend = rootView.findViewById(id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.llGroup;
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.local_course_rl;
      RelativeLayout localCourseRl = rootView.findViewById(id);
      if (localCourseRl == null) {
        break missingId;
      }

      id = R.id.meeting_rl;
      RelativeLayout meetingRl = rootView.findViewById(id);
      if (meetingRl == null) {
        break missingId;
      }

      id = R.id.my_collection_rl;
      RelativeLayout myCollectionRl = rootView.findViewById(id);
      if (myCollectionRl == null) {
        break missingId;
      }

      id = R.id.my_collection_tv;
      TextView myCollectionTv = rootView.findViewById(id);
      if (myCollectionTv == null) {
        break missingId;
      }

      id = R.id.my_course_tv;
      TextView myCourseTv = rootView.findViewById(id);
      if (myCourseTv == null) {
        break missingId;
      }

      id = R.id.my_monry;
      RelativeLayout myMonry = rootView.findViewById(id);
      if (myMonry == null) {
        break missingId;
      }

      id = R.id.my_space_rl;
      RelativeLayout mySpaceRl = rootView.findViewById(id);
      if (mySpaceRl == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.phone_number_tv;
      TextView phoneNumberTv = rootView.findViewById(id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.rel_img;
      RelativeLayout relImg = rootView.findViewById(id);
      if (relImg == null) {
        break missingId;
      }

      id = R.id.setting_rl;
      RelativeLayout settingRl = rootView.findViewById(id);
      if (settingRl == null) {
        break missingId;
      }

      id = R.id.share_rl;
      RelativeLayout shareRl = rootView.findViewById(id);
      if (shareRl == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.tvFriend;
      TextView tvFriend = rootView.findViewById(id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root and runs only after all lookups succeed, so a
      // wrong root type with every child present fails here with ClassCastException. Argument
      // order must match the constructor, and many neighbours share a type, so a swap would still
      // compile.
      return new FragmentMeBinding((LinearLayout) rootView, MySky, SettingTv, avatarImg,
          avatarImgBg, correlationRl, correlationTv, customerRl, customerTv, douyinRl, headerMore,
          imageView3, infoRl, liveRl, llFriend, llGroup, llMore, localCourseRl, meetingRl,
          myCollectionRl, myCollectionTv, myCourseTv, myMonry, mySpaceRl, nickNameTv, phoneNumberTv,
          relImg, settingRl, shareRl, shareTv, tvFriend, tvGroup);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so a missing share_tv
    // view yields a message ending in id/share_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
