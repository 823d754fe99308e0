/*
 * Binds the invite_dialog layout, a LinearLayout root holding one ListView that is reached through
 * the inviteList field. The inflate overloads build the tree and call bind, which either returns
 * the holder or throws when the list is absent.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class InviteDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ListView inviteList;

    private InviteDialogBinding(LinearLayout rootView, ListView inviteList) {
        this.rootView = rootView;
        this.inviteList = inviteList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static InviteDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InviteDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.invite_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InviteDialogBinding bind(View rootView) {
        // With a single required view there is no labelled block: the one lookup either succeeds
        // and reaches the constructor, or the error is built at once.
        int id = R.id.invite_list;
        ListView inviteList = rootView.findViewById(id);
        if (inviteList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast needs a LinearLayout at the top of the tree.
        return new InviteDialogBinding((LinearLayout) rootView, inviteList);
    }
}
