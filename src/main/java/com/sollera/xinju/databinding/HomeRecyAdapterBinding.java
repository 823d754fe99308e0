/*
 * Wraps one inflated home_recy_adapter view tree and exposes its GridView and two TextViews as
 * typed final fields, so callers avoid repeated findViewById lookups. Both inflate overloads turn
 * the layout resource into views and pass the root to bind. bind looks up every required child and
 * either builds the holder or throws. bind can also be called directly on a tree inflated
 * elsewhere. Every field is set once in the private constructor, so a binding stays tied to the
 * single tree it was built from.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class HomeRecyAdapterBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final GridView mGvHomeRvGrid;

    public final TextView mTvHomeRvTitle;

    public final TextView mTvHomeRvType;

    private HomeRecyAdapterBinding(LinearLayout rootView, GridView mGvHomeRvGrid,
            TextView mTvHomeRvTitle, TextView mTvHomeRvType) {
        this.rootView = rootView;
        this.mGvHomeRvGrid = mGvHomeRvGrid;
        this.mTvHomeRvTitle = mTvHomeRvTitle;
        this.mTvHomeRvType = mTvHomeRvType;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HomeRecyAdapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToParent false lets the inflater build the root's layout params
     * for that parent without adding it. When attachToParent is true, parent must not be null, or
     * addView throws a NullPointerException.
     */
    public static HomeRecyAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_recy_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeRecyAdapterBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.mGvHomeRv_grid;
            GridView mGvHomeRvGrid = rootView.findViewById(id);
            if (mGvHomeRvGrid == null) {
                break missingId;
            }

            id = R.id.mTvHomeRv_title;
            TextView mTvHomeRvTitle = rootView.findViewById(id);
            if (mTvHomeRvTitle == null) {
                break missingId;
            }

            id = R.id.mTvHomeRv_type;
            TextView mTvHomeRvType = rootView.findViewById(id);
            if (mTvHomeRvType == null) {
                break missingId;
            }

            return new HomeRecyAdapterBinding((LinearLayout) rootView, mGvHomeRvGrid, mTvHomeRvTitle,
                    mTvHomeRvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
