/*
 * Inflates or wraps one chat message row, keeping its root LinearLayout and the content TextView.
 * Both inflate overloads end in bind, which fails fast if the content view is missing from the
 * layout.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

/**
 * Binds R.layout.item_chat_message.
 */
public final class ItemChatMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvContent;

  private ItemChatMessageBinding(LinearLayout rootView, TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemChatMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the view is added
    // to parent on the next line, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChatMessageBinding bind(View rootView) {
    int id;
    // The labelled block lets a failed lookup break straight to the error path below. A successful
    // lookup returns from inside the block.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ItemChatMessageBinding((LinearLayout) rootView, tvContent);
    }
    // The resource name of the missing id goes into the exception message, so the failure names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
