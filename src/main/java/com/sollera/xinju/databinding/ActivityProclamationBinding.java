/*
 * Binds the activity_proclamation layout, a LinearLayout root with one EditText under id
 * et_proclamation. inflate builds the view tree and delegates to bind. bind throws a
 * NullPointerException naming that id if it is absent, so etProclamation is never null on a
 * returned object.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class ActivityProclamationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    /**
     * Public and final: callers use the EditText directly but cannot replace the reference.
     */
    @NonNull
    public final EditText etProclamation;

    private ActivityProclamationBinding(@NonNull LinearLayout rootView, @NonNull EditText etProclamation) {
        this.rootView = rootView;
        this.etProclamation = etProclamation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProclamationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProclamationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent supplies layout parameters during inflation. Attaching is done separately
        // so that root remains the inflated layout.
        View root = inflater.inflate(R.layout.activity_proclamation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProclamationBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.et_proclamation;
            EditText etProclamation = rootView.findViewById(id);
            if (etProclamation == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException rather than the
            // missing-view error.
            return new ActivityProclamationBinding((LinearLayout) rootView, etProclamation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
