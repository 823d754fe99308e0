/*
 * Binds the item layout, a RelativeLayout root with an ImageView and a TextView exposed as final
 * fields. The inflate overloads create the tree and pass it to bind, which checks item_icon before
 * item_title. bind returns a holder only when both exist; otherwise it throws with the name of the
 * first id it could not find.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class ItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView itemIcon;

    public final TextView itemTitle;

    private ItemBinding(RelativeLayout rootView, ImageView itemIcon, TextView itemTitle) {
        this.rootView = rootView;
        this.itemIcon = itemIcon;
        this.itemTitle = itemTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.item_icon;
            ImageView itemIcon = rootView.findViewById(id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            return new ItemBinding((RelativeLayout) rootView, itemIcon, itemTitle);
        }
        // getResourceName turns the stored int id back into its full resource name, so the message
        // names the view. For example, it names the item_title entry when only the icon was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
