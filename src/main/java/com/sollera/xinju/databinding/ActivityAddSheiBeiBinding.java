/*
 * Binds the activity_add_shei_bei layout: the LinearLayout root, two text inputs, an image, a text
 * view, and a title section wrapped in its own YellowTitleBinding. inflate creates the tree and
 * hands it to bind. bind checks each required id in turn and builds the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class ActivityAddSheiBeiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edBianma;

    @NonNull
    public final EditText edMingcheng;

    /**
     * Wraps the view found under mInmain_title_ in YellowTitleBinding, so that view's own children
     * are reached through this field.
     */
    @NonNull
    public final YellowTitleBinding mInmainTitle;

    @NonNull
    public final ImageView mIvHomeZXing;

    @NonNull
    public final TextView tvLeixing;

    /**
     * Private, so bind is the only caller, and it passes arguments only after each lookup
     * succeeded.
     */
    private ActivityAddSheiBeiBinding(@NonNull LinearLayout rootView, @NonNull EditText edBianma,
            @NonNull EditText edMingcheng, @NonNull YellowTitleBinding mInmainTitle,
            @NonNull ImageView mIvHomeZXing, @NonNull TextView tvLeixing) {
        this.rootView = rootView;
        this.edBianma = edBianma;
        this.edMingcheng = edMingcheng;
        this.mInmainTitle = mInmainTitle;
        this.mIvHomeZXing = mIvHomeZXing;
        this.tvLeixing = tvLeixing;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddSheiBeiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddSheiBeiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false. When attachToParent is set, the root is added by
        // addView afterwards, and bind always receives the new root rather than the parent.
        View root = inflater.inflate(R.layout.activity_add_shei_bei, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddSheiBeiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ed_bianma;
            EditText edBianma = rootView.findViewById(id);
            if (edBianma == null) {
                break missingId;
            }

            id = R.id.ed_mingcheng;
            EditText edMingcheng = rootView.findViewById(id);
            if (edMingcheng == null) {
                break missingId;
            }

            id = R.id.mInmain_title_;
            View mInmainTitle = rootView.findViewById(id);
            if (mInmainTitle == null) {
                break missingId;
            }
            // Built right after its view is found, ahead of the checks for mIvHome_zXing and
            // tv_leixing.
            YellowTitleBinding binding_mInmainTitle = YellowTitleBinding.bind(mInmainTitle);

            id = R.id.mIvHome_zXing;
            ImageView mIvHomeZXing = rootView.findViewById(id);
            if (mIvHomeZXing == null) {
                break missingId;
            }

            id = R.id.tv_leixing;
            TextView tvLeixing = rootView.findViewById(id);
            if (tvLeixing == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, matching the type getRoot returns.
            return new ActivityAddSheiBeiBinding((LinearLayout) rootView, edBianma, edMingcheng,
                    binding_mInmainTitle, mIvHomeZXing, tvLeixing);
        }
        // Reached only through a break. id still holds the last id assigned, which is the one
        // whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
