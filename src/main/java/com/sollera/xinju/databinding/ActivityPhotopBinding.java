/*
 * Binds the activity_photop layout, whose root is a ConstraintLayout, and exposes its single
 * ImageView with id img. inflate builds the view tree and hands the root to bind. bind throws a
 * NullPointerException naming img if that view is not found.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class ActivityPhotopBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Never null on a returned object, since bind constructs one only after finding this view.
     */
    @NonNull
    public final ImageView img;

    private ActivityPhotopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img) {
        this.rootView = rootView;
        this.img = img;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_photop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotopBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout. getRoot later returns this same
            // instance.
            return new ActivityPhotopBinding((ConstraintLayout) rootView, img);
        }
        // img is the only lookup, so id can only be R.id.img here and the message always names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
