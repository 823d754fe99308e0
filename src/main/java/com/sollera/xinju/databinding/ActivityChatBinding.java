/*
 * Gives typed access to the four named views of the chat layout. inflate builds the layout and
 * hands its root to bind, which finds each view by id and passes them to the private constructor.
 * The title bar is an included layout, so it is wrapped in its own YellowTitleBinding.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

/**
 * Binds R.layout.activity_chat.
 */
public final class ActivityChatBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText edContent;

  public final ListView lvMessages;

  public final YellowTitleBinding mInmainTitle;

  public final TextView tvSend;

  private ActivityChatBinding(LinearLayout rootView, EditText edContent, ListView lvMessages, YellowTitleBinding mInmainTitle, TextView tvSend) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.lvMessages = lvMessages;
    this.mInmainTitle = mInmainTitle;
    this.tvSend = tvSend;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and added afterwards, so parent still sizes its layout params;
   * parent must not be null when attachToParent is true.
   */
  public static ActivityChatBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChatBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, so the
    // exception below names the first missing view; a layout without tv_send passes the first
    // three checks and reports tv_send.
    missingId: {
      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.lv_messages;
      ListView lvMessages = rootView.findViewById(id);
      if (lvMessages == null) {
        break missingId;
      }

      id = R.id.mInmain_title_;
      View mInmainTitle = rootView.findViewById(id);
      if (mInmainTitle == null) {
        break missingId;
      }
      YellowTitleBinding binding_mInmainTitle = YellowTitleBinding.bind(mInmainTitle);

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here.
      return new ActivityChatBinding((LinearLayout) rootView, edContent, lvMessages, binding_mInmainTitle, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
