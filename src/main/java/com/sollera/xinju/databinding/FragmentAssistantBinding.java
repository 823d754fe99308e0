/*
 * Exposes the four LinearLayouts of fragment_assistant, each bound by its own ID. inflate creates
 * the tree and forwards its root to bind, which requires all four IDs and returns a binding whose
 * fields never change.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

/**
 * Binds R.layout.fragment_assistant.
 */
public final class FragmentAssistantBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout layDoor;

  public final LinearLayout layJinianri;

  public final LinearLayout layRicheng;

  public final LinearLayout layShebei;

  private FragmentAssistantBinding(LinearLayout rootView, LinearLayout layDoor, LinearLayout layJinianri, LinearLayout layRicheng, LinearLayout layShebei) {
    this.rootView = rootView;
    this.layDoor = layDoor;
    this.layJinianri = layJinianri;
    this.layRicheng = layRicheng;
    this.layShebei = layShebei;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAssistantBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAssistantBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Kept unattached so the inflater returns the layout's root. A true attachToParent with a null
    // parent would throw in addView.
    View root = inflater.inflate(R.layout.fragment_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAssistantBinding bind(View rootView) {
    int id;
    missingId: {
      // All four lookups expect LinearLayout. A view with one of these IDs but another class
      // throws ClassCastException at its assignment instead of producing the missing-ID message.
      id = R.id.lay_door;
      LinearLayout layDoor = rootView.findViewById(id);
      if (layDoor == null) {
        break missingId;
      }

      id = R.id.lay_jinianri;
      LinearLayout layJinianri = rootView.findViewById(id);
      if (layJinianri == null) {
        break missingId;
      }

      id = R.id.lay_richeng;
      LinearLayout layRicheng = rootView.findViewById(id);
      if (layRicheng == null) {
        break missingId;
      }

      id = R.id.lay_shebei;
      LinearLayout layShebei = rootView.findViewById(id);
      if (layShebei == null) {
        break missingId;
      }

      // The root is a LinearLayout too, and findViewById includes the view it is called on, so
      // rootView itself would be returned for one of these fields if it carried that ID.
      return new FragmentAssistantBinding((LinearLayout) rootView, layDoor, layJinianri, layRicheng, layShebei);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
