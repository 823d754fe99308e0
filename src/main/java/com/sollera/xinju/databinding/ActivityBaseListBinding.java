/*
 * Binds the activity_base_list layout: a LinearLayout root holding a FrameLayout, a RecyclerView
 * and a SwipeRefreshLayout. inflate passes the new tree to bind, which requires three ids and
 * throws a NullPointerException naming the first one missing.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class ActivityBaseListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the very same object as rootView, because bind stores the root itself here rather
     * than a looked-up child.
     */
    @NonNull
    public final LinearLayout activityBaseList;

    @NonNull
    public final FrameLayout flEmpty;

    @NonNull
    public final RecyclerView fragmentListRecyview;

    @NonNull
    public final SwipeRefreshLayout fragmentListSwip;

    private ActivityBaseListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityBaseList, @NonNull FrameLayout flEmpty,
            @NonNull RecyclerView fragmentListRecyview,
            @NonNull SwipeRefreshLayout fragmentListSwip) {
        this.rootView = rootView;
        this.activityBaseList = activityBaseList;
        this.flEmpty = flEmpty;
        this.fragmentListRecyview = fragmentListRecyview;
        this.fragmentListSwip = fragmentListSwip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same path as the other bindings: the layout is inflated detached, added to the parent
        // only when requested, then bound.
        View root = inflater.inflate(R.layout.activity_base_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the root by a cast, not by findViewById, so it can never trigger the
            // missing-id path. A root that is not a LinearLayout fails here with
            // ClassCastException.
            LinearLayout activityBaseList = (LinearLayout) rootView;

            id = R.id.fl_empty;
            FrameLayout flEmpty = rootView.findViewById(id);
            if (flEmpty == null) {
                break missingId;
            }

            // Lookup order decides which id is reported when several are absent: fl_empty first,
            // then fragment_list_recyview, then fragment_list_swip.
            id = R.id.fragment_list_recyview;
            RecyclerView fragmentListRecyview = rootView.findViewById(id);
            if (fragmentListRecyview == null) {
                break missingId;
            }

            id = R.id.fragment_list_swip;
            SwipeRefreshLayout fragmentListSwip = rootView.findViewById(id);
            if (fragmentListSwip == null) {
                break missingId;
            }

            return new ActivityBaseListBinding((LinearLayout) rootView, activityBaseList, flEmpty,
                    fragmentListRecyview, fragmentListSwip);
        }
        // Reached only after a break, so id is one of the three looked-up ids and never the
        // root's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
