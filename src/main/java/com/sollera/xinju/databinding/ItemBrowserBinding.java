/*
 * Binds the item_browser layout and exposes its ImageView and TextView as final fields under a
 * LinearLayout root. The inflate overloads create the tree and call bind, which looks up both
 * children and throws with the name of the first missing one. bind may also be called directly on
 * a tree inflated elsewhere.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class ItemBrowserBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivActionImage;

    public final TextView tvActionName;

    private ItemBrowserBinding(LinearLayout rootView, ImageView ivActionImage,
            TextView tvActionName) {
        this.rootView = rootView;
        this.ivActionImage = ivActionImage;
        this.tvActionName = tvActionName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the returned root is detached and carries no layout params derived
     * from a parent.
     */
    public static ItemBrowserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBrowserBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBrowserBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivActionImage;
            ImageView ivActionImage = rootView.findViewById(id);
            if (ivActionImage == null) {
                break missingId;
            }

            id = R.id.tvActionName;
            TextView tvActionName = rootView.findViewById(id);
            if (tvActionName == null) {
                break missingId;
            }

            // The root cast means bind accepts only a tree whose top view is a LinearLayout; both
            // children have already been checked for null by this point.
            return new ItemBrowserBinding((LinearLayout) rootView, ivActionImage, tvActionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
