/*
 * Binds the activity_manager_emoji layout, exposing a RecyclerView, a RelativeLayout and three
 * TextViews under a LinearLayout root. inflate creates the views and hands the root to bind. bind
 * resolves the five ids in order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class ActivityManagerEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alTv;

  @NonNull
  public final TextView dlTv;

  @NonNull
  public final RecyclerView emojiRecycle;

  @NonNull
  public final RelativeLayout rlRl;

  @NonNull
  public final TextView slTv;

  private ActivityManagerEmojiBinding(@NonNull LinearLayout rootView, @NonNull TextView alTv,
      @NonNull TextView dlTv, @NonNull RecyclerView emojiRecycle, @NonNull RelativeLayout rlRl,
      @NonNull TextView slTv) {
    this.rootView = rootView;
    this.alTv = alTv;
    this.dlTv = dlTv;
    this.emojiRecycle = emojiRecycle;
    this.rlRl = rlRl;
    this.slTv = slTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, and attaching happens by hand afterwards so that
    // bind gets the layout root. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_manager_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerEmojiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Example: if rl_rl were absent, al_tv, dl_tv and emoji_recycle resolve, id is set to
    // R.id.rl_rl, the check breaks out, and sl_tv is never looked up.
    missingId: {
      id = R.id.al_tv;
      TextView alTv = rootView.findViewById(id);
      if (alTv == null) {
        break missingId;
      }

      id = R.id.dl_tv;
      TextView dlTv = rootView.findViewById(id);
      if (dlTv == null) {
        break missingId;
      }

      id = R.id.emoji_recycle;
      RecyclerView emojiRecycle = rootView.findViewById(id);
      if (emojiRecycle == null) {
        break missingId;
      }

      id = R.id.rl_rl;
      RelativeLayout rlRl = rootView.findViewById(id);
      if (rlRl == null) {
        break missingId;
      }

      id = R.id.sl_tv;
      TextView slTv = rootView.findViewById(id);
      if (slTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all five views were found.
      return new ActivityManagerEmojiBinding((LinearLayout) rootView, alTv, dlTv, emojiRecycle,
          rlRl, slTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
