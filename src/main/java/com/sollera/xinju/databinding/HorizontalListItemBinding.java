/*
 * Binds the horizontal_list_item layout, whose root is a RelativeLayout, and exposes an ImageView,
 * a CardView and a TextView as final fields. The inflate overloads create the tree and delegate to
 * bind. bind looks up the three children in declaration order and builds the holder only when all
 * of them are present. The same bind path serves trees the caller inflated by other means.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class HorizontalListItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView imTianjia;

    public final CardView layItem;

    public final TextView tvTitle;

    private HorizontalListItemBinding(RelativeLayout rootView, ImageView imTianjia, CardView layItem,
            TextView tvTitle) {
        this.rootView = rootView;
        this.imTianjia = imTianjia;
        this.layItem = layItem;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static HorizontalListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HorizontalListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.horizontal_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HorizontalListItemBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.im_tianjia;
            ImageView imTianjia = rootView.findViewById(id);
            if (imTianjia == null) {
                break missingId;
            }

            id = R.id.lay_item;
            // findViewById takes its CardView type from the assignment. A view with id lay_item of
            // another class therefore fails here with ClassCastException rather than coming back
            // as null.
            CardView layItem = rootView.findViewById(id);
            if (layItem == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new HorizontalListItemBinding((RelativeLayout) rootView, imTianjia, layItem,
                    tvTitle);
        }
        // Example: if im_tianjia is found but lay_item is missing, the break happens after id was
        // set to R.id.lay_item, so that resource's name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
