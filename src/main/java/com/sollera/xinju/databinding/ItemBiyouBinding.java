/*
 * Binds the item_biyou layout and exposes a nested LinearLayout, a CircleImageView from the app's
 * own view package and two TextViews. Inflation goes through bind, which checks the four children
 * in a fixed order and creates the holder only when each one is present. The fields are final, so
 * a binding always refers to the views of the tree it was built from.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;
import com.sollera.xinju.xjaq.lovenearby.view.CircleImageView;

public final class ItemBiyouBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout layYichu;

    public final CircleImageView newFriend;

    public final TextView tvTitle;

    public final TextView tvYichu;

    private ItemBiyouBinding(LinearLayout rootView, LinearLayout layYichu,
            CircleImageView newFriend, TextView tvTitle, TextView tvYichu) {
        this.rootView = rootView;
        this.layYichu = layYichu;
        this.newFriend = newFriend;
        this.tvTitle = tvTitle;
        this.tvYichu = tvYichu;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemBiyouBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBiyouBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_biyou, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBiyouBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.lay_yichu;
            LinearLayout layYichu = rootView.findViewById(id);
            if (layYichu == null) {
                break missingId;
            }

            id = R.id.new_friend;
            // The generic return of findViewById casts the result to CircleImageView. A view with
            // id new_friend of another class therefore throws ClassCastException here instead of
            // reaching the null check.
            CircleImageView newFriend = rootView.findViewById(id);
            if (newFriend == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_yichu;
            TextView tvYichu = rootView.findViewById(id);
            if (tvYichu == null) {
                break missingId;
            }

            return new ItemBiyouBinding((LinearLayout) rootView, layYichu, newFriend, tvTitle,
                    tvYichu);
        }
        // Example: if only tv_yichu is absent, the first three checks pass and id ends as
        // R.id.tv_yichu, which is the name put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
