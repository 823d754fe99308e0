/*
 * Gives typed access to the views of the activity_modify_scene layout: four AutoFlowLayouts, two
 * RadioButtons, three EditTexts, two LinearLayouts, three Switches, a TextView, and an included
 * title layout wrapped in its own YellowTitleBinding. inflate builds the tree and passes it to
 * bind, which resolves the children one id at a time and only then calls the private constructor.
 * The included title is the one child stored as a binding rather than a view, so callers reach its
 * widgets through mInmainTitle. A missing id stops the lookup with a NullPointerException naming
 * it.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;
import com.sollera.xinju.uitl.AutoFlowLayout;

public final class ActivityModifySceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AutoFlowLayout comes from the project's uitl package. bind assigns the views found at the four
   * AutoFlowLayout_ ids to this type, so each must be declared as that class in the layout.
   */
  @NonNull
  public final AutoFlowLayout AutoFlowLayoutJiancha;

  @NonNull
  public final AutoFlowLayout AutoFlowLayoutRiqi;

  @NonNull
  public final AutoFlowLayout AutoFlowLayoutXiedai;

  @NonNull
  public final AutoFlowLayout AutoFlowLayoutXingqi;

  @NonNull
  public final RadioButton danxuan1;

  @NonNull
  public final RadioButton danxuan2;

  @NonNull
  public final EditText edCi;

  @NonNull
  public final EditText edFenzhong;

  @NonNull
  public final EditText edMingcheng;

  @NonNull
  public final LinearLayout layTixing;

  @NonNull
  public final LinearLayout layXingqi;

  /**
   * Holds the binding of the included title layout, not a view. Its root is found by the id
   * mInmain_title_, trailing underscore included.
   */
  @NonNull
  public final YellowTitleBinding mInmainTitle;

  @NonNull
  public final Switch swKaiqi;

  @NonNull
  public final Switch swShengyin;

  @NonNull
  public final Switch swZhendong;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so instances only come from bind once every child, including the title root, has been
   * found.
   */
  private ActivityModifySceneBinding(@NonNull LinearLayout rootView,
      @NonNull AutoFlowLayout AutoFlowLayoutJiancha, @NonNull AutoFlowLayout AutoFlowLayoutRiqi,
      @NonNull AutoFlowLayout AutoFlowLayoutXiedai, @NonNull AutoFlowLayout AutoFlowLayoutXingqi,
      @NonNull RadioButton danxuan1, @NonNull RadioButton danxuan2, @NonNull EditText edCi,
      @NonNull EditText edFenzhong, @NonNull EditText edMingcheng, @NonNull LinearLayout layTixing,
      @NonNull LinearLayout layXingqi, @NonNull YellowTitleBinding mInmainTitle,
      @NonNull Switch swKaiqi, @NonNull Switch swShengyin, @NonNull Switch swZhendong,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.AutoFlowLayoutJiancha = AutoFlowLayoutJiancha;
    this.AutoFlowLayoutRiqi = AutoFlowLayoutRiqi;
    this.AutoFlowLayoutXiedai = AutoFlowLayoutXiedai;
    this.AutoFlowLayoutXingqi = AutoFlowLayoutXingqi;
    this.danxuan1 = danxuan1;
    this.danxuan2 = danxuan2;
    this.edCi = edCi;
    this.edFenzhong = edFenzhong;
    this.edMingcheng = edMingcheng;
    this.layTixing = layTixing;
    this.layXingqi = layXingqi;
    this.mInmainTitle = mInmainTitle;
    this.swKaiqi = swKaiqi;
    this.swShengyin = swShengyin;
    this.swZhendong = swZhendong;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifySceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifySceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only lends layout params and the layout's own
    // root comes back. The manual addView below then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifySceneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.AutoFlowLayout_jiancha;
      AutoFlowLayout AutoFlowLayoutJiancha = rootView.findViewById(id);
      if (AutoFlowLayoutJiancha == null) {
        break missingId;
      }

      id = R.id.AutoFlowLayout_riqi;
      AutoFlowLayout AutoFlowLayoutRiqi = rootView.findViewById(id);
      if (AutoFlowLayoutRiqi == null) {
        break missingId;
      }

      id = R.id.AutoFlowLayout_xiedai;
      AutoFlowLayout AutoFlowLayoutXiedai = rootView.findViewById(id);
      if (AutoFlowLayoutXiedai == null) {
        break missingId;
      }

      id = R.id.AutoFlowLayout_xingqi;
      AutoFlowLayout AutoFlowLayoutXingqi = rootView.findViewById(id);
      if (AutoFlowLayoutXingqi == null) {
        break missingId;
      }

      id = R.id.danxuan1;
      RadioButton danxuan1 = rootView.findViewById(id);
      if (danxuan1 == null) {
        break missingId;
      }

      id = R.id.danxuan2;
      RadioButton danxuan2 = rootView.findViewById(id);
      if (danxuan2 == null) {
        break missingId;
      }

      id = R.id.ed_ci;
      EditText edCi = rootView.findViewById(id);
      if (edCi == null) {
        break missingId;
      }

      id = R.id.ed_fenzhong;
      EditText edFenzhong = rootView.findViewById(id);
      if (edFenzhong == null) {
        break missingId;
      }

      id = R.id.ed_mingcheng;
      EditText edMingcheng = rootView.findViewById(id);
      if (edMingcheng == null) {
        break missingId;
      }

      id = R.id.lay_tixing;
      LinearLayout layTixing = rootView.findViewById(id);
      if (layTixing == null) {
        break missingId;
      }

      id = R.id.lay_xingqi;
      LinearLayout layXingqi = rootView.findViewById(id);
      if (layXingqi == null) {
        break missingId;
      }

      id = R.id.mInmain_title_;
      // Looked up as a plain View because only its presence is checked here. The typed children of
      // the title are resolved by YellowTitleBinding.bind on the line after.
      View mInmainTitle = rootView.findViewById(id);
      if (mInmainTitle == null) {
        break missingId;
      }
      // This runs in the middle of the sequence, so if it throws, its exception propagates and
      // sw_kaiqi, sw_shengyin, sw_zhendong and tv_time are not checked.
      YellowTitleBinding binding_mInmainTitle = YellowTitleBinding.bind(mInmainTitle);

      id = R.id.sw_kaiqi;
      Switch swKaiqi = rootView.findViewById(id);
      if (swKaiqi == null) {
        break missingId;
      }

      id = R.id.sw_shengyin;
      Switch swShengyin = rootView.findViewById(id);
      if (swShengyin == null) {
        break missingId;
      }

      id = R.id.sw_zhendong;
      Switch swZhendong = rootView.findViewById(id);
      if (swZhendong == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Receives binding_mInmainTitle, not the raw title view, so the mInmainTitle field carries
      // the nested binding. The root cast requires the layout root to be a LinearLayout.
      return new ActivityModifySceneBinding((LinearLayout) rootView, AutoFlowLayoutJiancha,
          AutoFlowLayoutRiqi, AutoFlowLayoutXiedai, AutoFlowLayoutXingqi, danxuan1, danxuan2, edCi,
          edFenzhong, edMingcheng, layTixing, layXingqi, binding_mInmainTitle, swKaiqi, swShengyin,
          swZhendong, tvTime);
    }
    // getResourceName gives the package:type/entry name, so a missing ed_fenzhong is reported with
    // a message ending in id/ed_fenzhong.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
