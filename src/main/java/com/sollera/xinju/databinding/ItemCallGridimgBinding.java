/*
 * Binds the item_call_gridimg layout, a LinearLayout root holding one ImageView exposed as
 * ivCallImg. The inflate overloads build the tree and call bind, which returns the holder when the
 * image view is found and throws otherwise.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class ItemCallGridimgBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivCallImg;

    private ItemCallGridimgBinding(LinearLayout rootView, ImageView ivCallImg) {
        this.rootView = rootView;
        this.ivCallImg = ivCallImg;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemCallGridimgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCallGridimgBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_call_gridimg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCallGridimgBinding bind(View rootView) {
        // Only one view is required, so a single lookup replaces the labelled block. Its id is
        // kept in a local so the error can name it.
        int id = R.id.iv_call_img;
        ImageView ivCallImg = rootView.findViewById(id);
        if (ivCallImg == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast needs the top view of the tree to be a LinearLayout.
        return new ItemCallGridimgBinding((LinearLayout) rootView, ivCallImg);
    }
}
