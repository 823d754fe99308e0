/*
 * Gives typed access to the four child views of the activity_room_copy layout: a HeadView, a
 * Button and two TextViews under a LinearLayout root. inflate produces the tree and passes it to
 * bind. bind resolves avatar_imgS, bt_copy_room, tv_people and tv_people_num in that order and
 * constructs the binding only when all of them exist.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;
import com.sollera.xinju.xjaq.lovenearby.view.HeadView;

public final class ActivityRoomCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only stores this reference; it does not configure the HeadView.
   */
  @NonNull
  public final HeadView avatarImgS;

  @NonNull
  public final Button btCopyRoom;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPeopleNum;

  private ActivityRoomCopyBinding(@NonNull LinearLayout rootView,
      @NonNull HeadView avatarImgS, @NonNull Button btCopyRoom, @NonNull TextView tvPeople,
      @NonNull TextView tvPeopleNum) {
    this.rootView = rootView;
    this.avatarImgS = avatarImgS;
    this.btCopyRoom = btCopyRoom;
    this.tvPeople = tvPeople;
    this.tvPeopleNum = tvPeopleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is detached and has no parent-derived
   * layout params.
   */
  @NonNull
  public static ActivityRoomCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_room_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomCopyBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id, so the failure path can report it after a break.
    int id;
    missingId: {
      id = R.id.avatar_imgS;
      HeadView avatarImgS = rootView.findViewById(id);
      if (avatarImgS == null) {
        break missingId;
      }

      id = R.id.bt_copy_room;
      Button btCopyRoom = rootView.findViewById(id);
      if (btCopyRoom == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = rootView.findViewById(id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      return new ActivityRoomCopyBinding((LinearLayout) rootView, avatarImgS, btCopyRoom, tvPeople,
          tvPeopleNum);
    }
    // For instance, a layout missing tv_people stops after two successful lookups, and the message
    // carries tv_people's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
