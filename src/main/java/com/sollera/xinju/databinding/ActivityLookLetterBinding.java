/*
 * Binds the views of the activity_look_letter layout to typed final fields, so callers can reach
 * them without repeated lookups. Callers either use inflate, which creates the views and then
 * calls bind, or pass an already inflated root straight to bind. bind looks up twenty-four ids in
 * a fixed order and wraps the included title view in a YellowTitleBinding. It builds the object
 * only after every lookup has found a view, and the first id with no view ends the search with a
 * NullPointerException naming it. The layout root must be a RelativeLayout, because bind casts it
 * to one.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;
import com.sollera.xinju.view.NoteEditor;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLookLetterBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and handed out through getRoot. Every public field
   * is a view found by findViewById under this root, which also checks the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton danxuan2;

  @NonNull
  public final ImageView imDianzan;

  @NonNull
  public final ImageView imShoucang;

  @NonNull
  public final CircleImageView ivUserImg;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout layDianzan;

  @NonNull
  public final LinearLayout layHuixin;

  @NonNull
  public final LinearLayout layJubao;

  @NonNull
  public final LinearLayout layShoucang;

  @NonNull
  public final LinearLayout layXianshi;

  /**
   * Holds a nested binding for the included title layout rather than the included view itself.
   */
  @NonNull
  public final YellowTitleBinding mInmainTitle;

  @NonNull
  public final LinearLayout mLnAddLetterEdit;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final NoteEditor tvContext;

  @NonNull
  public final TextView tvDianzan;

  @NonNull
  public final TextView tvHuixin;

  @NonNull
  public final TextView tvHxTitle;

  @NonNull
  public final TextView tvJubao;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShoucang;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as EditText, so unlike the TextView fields this view takes text input.
   */
  @NonNull
  public final EditText tvTitle;

  @NonNull
  public final TextView tvZuobiao;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup returned a
   * non-null view; the references are stored without further checks.
   */
  private ActivityLookLetterBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton danxuan2, @NonNull ImageView imDianzan, @NonNull ImageView imShoucang,
      @NonNull CircleImageView ivUserImg, @NonNull LinearLayout lay1, @NonNull LinearLayout lay2,
      @NonNull LinearLayout layDianzan, @NonNull LinearLayout layHuixin,
      @NonNull LinearLayout layJubao, @NonNull LinearLayout layShoucang,
      @NonNull LinearLayout layXianshi, @NonNull YellowTitleBinding mInmainTitle,
      @NonNull LinearLayout mLnAddLetterEdit, @NonNull RecyclerView recyclerview,
      @NonNull NoteEditor tvContext, @NonNull TextView tvDianzan, @NonNull TextView tvHuixin,
      @NonNull TextView tvHxTitle, @NonNull TextView tvJubao, @NonNull TextView tvName,
      @NonNull TextView tvShoucang, @NonNull TextView tvTime, @NonNull EditText tvTitle,
      @NonNull TextView tvZuobiao) {
    this.rootView = rootView;
    this.danxuan2 = danxuan2;
    this.imDianzan = imDianzan;
    this.imShoucang = imShoucang;
    this.ivUserImg = ivUserImg;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.layDianzan = layDianzan;
    this.layHuixin = layHuixin;
    this.layJubao = layJubao;
    this.layShoucang = layShoucang;
    this.layXianshi = layXianshi;
    this.mInmainTitle = mInmainTitle;
    this.mLnAddLetterEdit = mLnAddLetterEdit;
    this.recyclerview = recyclerview;
    this.tvContext = tvContext;
    this.tvDianzan = tvDianzan;
    this.tvHuixin = tvHuixin;
    this.tvHxTitle = tvHxTitle;
    this.tvJubao = tvJubao;
    this.tvName = tvName;
    this.tvShoucang = tvShoucang;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvZuobiao = tvZuobiao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching. Without a parent, LayoutInflater has no ViewGroup to build
   * LayoutParams from, so the root's layout_ attributes are not applied until the caller adds
   * getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivityLookLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the parent only supplies LayoutParams. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then
    // search from the wrong view.
    View root = inflater.inflate(R.layout.activity_look_letter, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; with false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookLetterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the failed
    // lookup. For example, if the layout lacked im_shoucang, the first two lookups succeed, id
    // becomes R.id.im_shoucang, the third returns null, and the exception names that id; later ids
    // are never checked.
    missingId: {
      id = R.id.danxuan2;
      RadioButton danxuan2 = rootView.findViewById(id);
      if (danxuan2 == null) {
        break missingId;
      }

      id = R.id.im_dianzan;
      ImageView imDianzan = rootView.findViewById(id);
      if (imDianzan == null) {
        break missingId;
      }

      id = R.id.im_shoucang;
      ImageView imShoucang = rootView.findViewById(id);
      if (imShoucang == null) {
        break missingId;
      }

      id = R.id.iv_userImg;
      CircleImageView ivUserImg = rootView.findViewById(id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.lay_1;
      LinearLayout lay1 = rootView.findViewById(id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_2;
      LinearLayout lay2 = rootView.findViewById(id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay_dianzan;
      LinearLayout layDianzan = rootView.findViewById(id);
      if (layDianzan == null) {
        break missingId;
      }

      id = R.id.lay_huixin;
      LinearLayout layHuixin = rootView.findViewById(id);
      if (layHuixin == null) {
        break missingId;
      }

      id = R.id.lay_jubao;
      LinearLayout layJubao = rootView.findViewById(id);
      if (layJubao == null) {
        break missingId;
      }

      id = R.id.lay_shoucang;
      LinearLayout layShoucang = rootView.findViewById(id);
      if (layShoucang == null) {
        break missingId;
      }

      id = R.id.lay_xianshi;
      LinearLayout layXianshi = rootView.findViewById(id);
      if (layXianshi == null) {
        break missingId;
      }

      id = R.id.mInmain_title_;
      // Looked up as a plain View because it is the root of an included layout; only its presence
      // is checked before it is handed to YellowTitleBinding.bind.
      View mInmainTitle = rootView.findViewById(id);
      if (mInmainTitle == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before the eleven remaining lookups,
      // so a failure inside it surfaces ahead of checks for later ids.
      YellowTitleBinding binding_mInmainTitle = YellowTitleBinding.bind(mInmainTitle);

      id = R.id.mLnAddLetter_edit;
      LinearLayout mLnAddLetterEdit = rootView.findViewById(id);
      if (mLnAddLetterEdit == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_context;
      NoteEditor tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_dianzan;
      TextView tvDianzan = rootView.findViewById(id);
      if (tvDianzan == null) {
        break missingId;
      }

      id = R.id.tv_huixin;
      TextView tvHuixin = rootView.findViewById(id);
      if (tvHuixin == null) {
        break missingId;
      }

      id = R.id.tv_hxTitle;
      TextView tvHxTitle = rootView.findViewById(id);
      if (tvHxTitle == null) {
        break missingId;
      }

      id = R.id.tv_jubao;
      TextView tvJubao = rootView.findViewById(id);
      if (tvJubao == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shoucang;
      TextView tvShoucang = rootView.findViewById(id);
      if (tvShoucang == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      EditText tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zuobiao;
      TextView tvZuobiao = rootView.findViewById(id);
      if (tvZuobiao == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned views; the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityLookLetterBinding((RelativeLayout) rootView, danxuan2, imDianzan,
          imShoucang, ivUserImg, lay1, lay2, layDianzan, layHuixin, layJubao, layShoucang,
          layXianshi, binding_mInmainTitle, mLnAddLetterEdit, recyclerview, tvContext, tvDianzan,
          tvHuixin, tvHxTitle, tvJubao, tvName, tvShoucang, tvTime, tvTitle, tvZuobiao);
    }
    // Turns the numeric id into its resource name, such as "com.sollera.xinju:id/tv_title", so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
