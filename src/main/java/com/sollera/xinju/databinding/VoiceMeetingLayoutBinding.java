/*
 * Gives typed access to the views of the voice_meeting_layout layout under a LinearLayout root:
 * image views, text views, two RelativeLayouts, a Button, an ImageButton, a nested LinearLayout
 * and a GridView. Callers get an instance only through inflate or bind. Both inflate overloads
 * hand the inflated root to bind. bind checks the children in a fixed order and builds the binding
 * only when every lookup succeeds; otherwise it throws a NullPointerException naming the first id
 * it could not find.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class VoiceMeetingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callSpeaker;

  @NonNull
  public final TextView gd;

  @NonNull
  public final TextView guaduandianhua;

  @NonNull
  public final RelativeLayout hujiemian03;

  @NonNull
  public final RelativeLayout hujiemian04;

  @NonNull
  public final Button invitefriends;

  @NonNull
  public final TextView jingyingvoice;

  @NonNull
  public final ImageView jingyongshengyin;

  @NonNull
  public final TextView miantivoice;

  @NonNull
  public final ImageView turnToBig;

  @NonNull
  public final ImageButton viewCallIncallAudioImageButtonHang;

  @NonNull
  public final LinearLayout viewCallTryingLinearLayoutPickOrHang;

  @NonNull
  public final GridView voicemeetingpic;

  /**
   * Private, so every instance comes from bind, which has already checked all thirteen child views
   * for null before calling here.
   */
  private VoiceMeetingLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView callSpeaker,
      @NonNull TextView gd, @NonNull TextView guaduandianhua, @NonNull RelativeLayout hujiemian03,
      @NonNull RelativeLayout hujiemian04, @NonNull Button invitefriends,
      @NonNull TextView jingyingvoice, @NonNull ImageView jingyongshengyin,
      @NonNull TextView miantivoice, @NonNull ImageView turnToBig,
      @NonNull ImageButton viewCallIncallAudioImageButtonHang,
      @NonNull LinearLayout viewCallTryingLinearLayoutPickOrHang,
      @NonNull GridView voicemeetingpic) {
    this.rootView = rootView;
    this.callSpeaker = callSpeaker;
    this.gd = gd;
    this.guaduandianhua = guaduandianhua;
    this.hujiemian03 = hujiemian03;
    this.hujiemian04 = hujiemian04;
    this.invitefriends = invitefriends;
    this.jingyingvoice = jingyingvoice;
    this.jingyongshengyin = jingyongshengyin;
    this.miantivoice = miantivoice;
    this.turnToBig = turnToBig;
    this.viewCallIncallAudioImageButtonHang = viewCallIncallAudioImageButtonHang;
    this.viewCallTryingLinearLayoutPickOrHang = viewCallTryingLinearLayoutPickOrHang;
    this.voicemeetingpic = voicemeetingpic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceMeetingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no generated layout params, so layout_width and layout_height
    // on the root element have no effect until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceMeetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not the parent; attaching,
    // when asked, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.voice_meeting_layout, parent, false);
    if (attachToParent) {
      // Adding happens before bind, and bind searches only root's own subtree, so the parent's
      // other children never match these ids.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceMeetingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so at a break id still holds the id that failed; the
      // lookups stop at the first null. If both gd and turn_to_big were missing, only gd would be
      // reported, because it comes first in this sequence.
      id = R.id.call_speaker;
      ImageView callSpeaker = rootView.findViewById(id);
      if (callSpeaker == null) {
        break missingId;
      }

      id = R.id.gd;
      TextView gd = rootView.findViewById(id);
      if (gd == null) {
        break missingId;
      }

      id = R.id.guaduandianhua;
      TextView guaduandianhua = rootView.findViewById(id);
      if (guaduandianhua == null) {
        break missingId;
      }

      id = R.id.hujiemian_03;
      RelativeLayout hujiemian03 = rootView.findViewById(id);
      if (hujiemian03 == null) {
        break missingId;
      }

      id = R.id.hujiemian_04;
      RelativeLayout hujiemian04 = rootView.findViewById(id);
      if (hujiemian04 == null) {
        break missingId;
      }

      id = R.id.invitefriends;
      Button invitefriends = rootView.findViewById(id);
      if (invitefriends == null) {
        break missingId;
      }

      id = R.id.jingyingvoice;
      TextView jingyingvoice = rootView.findViewById(id);
      if (jingyingvoice == null) {
        break missingId;
      }

      id = R.id.jingyongshengyin;
      ImageView jingyongshengyin = rootView.findViewById(id);
      if (jingyongshengyin == null) {
        break missingId;
      }

      id = R.id.miantivoice;
      TextView miantivoice = rootView.findViewById(id);
      if (miantivoice == null) {
        break missingId;
      }

      id = R.id.turn_to_big;
      ImageView turnToBig = rootView.findViewById(id);
      if (turnToBig == null) {
        break missingId;
      }

      id = R.id.view_call_incall_audio_imageButton_hang;
      ImageButton viewCallIncallAudioImageButtonHang = rootView.findViewById(id);
      if (viewCallIncallAudioImageButtonHang == null) {
        break missingId;
      }

      id = R.id.view_call_trying_linearLayout_pick_or_hang;
      LinearLayout viewCallTryingLinearLayoutPickOrHang = rootView.findViewById(id);
      if (viewCallTryingLinearLayoutPickOrHang == null) {
        break missingId;
      }

      id = R.id.voicemeetingpic;
      GridView voicemeetingpic = rootView.findViewById(id);
      if (voicemeetingpic == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups were non-null. The cast needs the layout root to be
      // a LinearLayout, or a ClassCastException is thrown here.
      return new VoiceMeetingLayoutBinding((LinearLayout) rootView, callSpeaker, gd, guaduandianhua,
          hujiemian03, hujiemian04, invitefriends, jingyingvoice, jingyongshengyin, miantivoice,
          turnToBig, viewCallIncallAudioImageButtonHang, viewCallTryingLinearLayoutPickOrHang,
          voicemeetingpic);
    }
    // Builds the message from the resource entry name of the failed id, for example one ending in
    // call_speaker when that was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
