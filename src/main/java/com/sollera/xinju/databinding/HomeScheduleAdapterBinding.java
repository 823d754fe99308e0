/*
 * Holds the views of one home_schedule_adapter layout: an ImageView and two TextViews, reached
 * through final fields rather than per-use lookups. Inflation produces the tree, and bind checks
 * that each required child exists under the root. The private constructor then stores the found
 * views together with the root that getRoot returns. A binding refers to exactly one tree, so each
 * inflated row or screen needs its own instance.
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

public final class HomeScheduleAdapterBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView mIvhomeadaImg;

    public final TextView tvBeizhu;

    public final TextView tvTitle;

    private HomeScheduleAdapterBinding(LinearLayout rootView, ImageView mIvhomeadaImg,
            TextView tvBeizhu, TextView tvTitle) {
        this.rootView = rootView;
        this.mIvhomeadaImg = mIvhomeadaImg;
        this.tvBeizhu = tvBeizhu;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root is detached and gets no layout params derived from a
     * parent.
     */
    public static HomeScheduleAdapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeScheduleAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_schedule_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeScheduleAdapterBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.mIvhomeada_img;
            ImageView mIvhomeadaImg = rootView.findViewById(id);
            if (mIvhomeadaImg == null) {
                break missingId;
            }

            id = R.id.tv_beizhu;
            TextView tvBeizhu = rootView.findViewById(id);
            if (tvBeizhu == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind needs a tree whose top view is a
            // LinearLayout. Any other root type makes this cast throw ClassCastException, after
            // all three lookups have passed.
            return new HomeScheduleAdapterBinding((LinearLayout) rootView, mIvhomeadaImg, tvBeizhu,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
