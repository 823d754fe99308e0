/*
 * Binds the input_layout tree and exposes its three EditText fields named day, month and year. The
 * inflate overloads create the views and call bind, which needs all three ids under a LinearLayout
 * root and fails fast otherwise. The binding does not read, parse or validate any entered text; it
 * only hands out the widgets.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class InputLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText day;

    public final EditText month;

    public final EditText year;

    /**
     * Private, so instances come only from bind, which has already checked that none of the three
     * fields is null.
     */
    private InputLayoutBinding(LinearLayout rootView, EditText day, EditText month, EditText year) {
        this.rootView = rootView;
        this.day = day;
        this.month = month;
        this.year = year;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static InputLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InputLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params for that parent.
        // Attaching then happens by hand, so a null parent is allowed only when attachToParent is
        // false.
        View root = inflater.inflate(R.layout.input_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InputLayoutBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.day;
            EditText day = rootView.findViewById(id);
            if (day == null) {
                break missingId;
            }

            id = R.id.month;
            EditText month = rootView.findViewById(id);
            if (month == null) {
                break missingId;
            }

            id = R.id.year;
            EditText year = rootView.findViewById(id);
            if (year == null) {
                break missingId;
            }

            return new InputLayoutBinding((LinearLayout) rootView, day, month, year);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
