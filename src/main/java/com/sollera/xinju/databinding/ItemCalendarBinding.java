/*
 * Binds the item_calendar layout, a LinearLayout root with eleven TextViews exposed as final
 * fields. Both inflate overloads create the tree and pass it to bind, which runs one lookup per
 * field, in declaration order, inside a labelled block. The first absent id breaks out and is
 * reported, and only a tree with every view present reaches the constructor. The binding writes no
 * text into any of the views; it only hands them out, and each instance belongs to the single tree
 * it was bound to.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class ItemCalendarBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvDescription;

    public final TextView tvDuration;

    public final TextView tvEndTime;

    public final TextView tvId;

    public final TextView tvNumber;

    public final TextView tvRrule;

    public final TextView tvShanchu;

    public final TextView tvStartTime;

    public final TextView tvTimeRule;

    public final TextView tvTitle;

    public final TextView tvXiugai;

    /**
     * Private, so instances come only from bind after all eleven lookups have returned non-null
     * views.
     */
    private ItemCalendarBinding(LinearLayout rootView, TextView tvDescription, TextView tvDuration,
            TextView tvEndTime, TextView tvId, TextView tvNumber, TextView tvRrule,
            TextView tvShanchu, TextView tvStartTime, TextView tvTimeRule, TextView tvTitle,
            TextView tvXiugai) {
        this.rootView = rootView;
        this.tvDescription = tvDescription;
        this.tvDuration = tvDuration;
        this.tvEndTime = tvEndTime;
        this.tvId = tvId;
        this.tvNumber = tvNumber;
        this.tvRrule = tvRrule;
        this.tvShanchu = tvShanchu;
        this.tvStartTime = tvStartTime;
        this.tvTimeRule = tvTimeRule;
        this.tvTitle = tvTitle;
        this.tvXiugai = tvXiugai;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemCalendarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attach is forced to false in the inflate call and done by addView below, so the root is
        // attached at most once. A null parent is fine only when attachToParent is false.
        View root = inflater.inflate(R.layout.item_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCalendarBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_description;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = rootView.findViewById(id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_endTime;
            TextView tvEndTime = rootView.findViewById(id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = rootView.findViewById(id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_rrule;
            TextView tvRrule = rootView.findViewById(id);
            if (tvRrule == null) {
                break missingId;
            }

            id = R.id.tv_shanchu;
            TextView tvShanchu = rootView.findViewById(id);
            if (tvShanchu == null) {
                break missingId;
            }

            id = R.id.tv_startTime;
            TextView tvStartTime = rootView.findViewById(id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_time_rule;
            TextView tvTimeRule = rootView.findViewById(id);
            if (tvTimeRule == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_xiugai;
            TextView tvXiugai = rootView.findViewById(id);
            if (tvXiugai == null) {
                break missingId;
            }

            // Arguments are passed in the same order as the constructor parameters. Since all are
            // TextViews, swapping two, say tvStartTime and tvEndTime, would still compile but
            // leave each field pointing at the other's view.
            return new ItemCalendarBinding((LinearLayout) rootView, tvDescription, tvDuration,
                    tvEndTime, tvId, tvNumber, tvRrule, tvShanchu, tvStartTime, tvTimeRule,
                    tvTitle, tvXiugai);
        }
        // Example: if tv_rrule and tv_title are both absent, the first five checks pass and the
        // sixth breaks with id set to R.id.tv_rrule. tv_title is never looked up, so only tv_rrule
        // is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
