/*
 * Gives typed access to the activity_pen_pal layout. Its root LinearLayout holds an EmptyView, a
 * SwipeRefreshLayout, a NestedScrollView, a RecyclerView and three included layouts. inflate
 * creates the tree and defers to bind, which checks seven ids in a fixed order and turns each
 * include into its own binding object. bind either returns an object with every field set or
 * throws a NullPointerException naming the first id it could not find, so callers never see a null
 * field.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;
import com.jysq.tong.databinding.LayoutLoadingBinding;
import com.jysq.tong.databinding.LayoutNoMoreBinding;
import com.jysq.tong.widget.EmptyView;

public final class ActivityPenPalBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EmptyView empty;
    /**
     * layLoading and layNoMore hold binding objects for included layouts, not the include Views
     * themselves.
     */
    @NonNull
    public final LayoutLoadingBinding layLoading;
    @NonNull
    public final LayoutNoMoreBinding layNoMore;
    /**
     * The title include is stored as a YellowTitleBinding, the same type that the other title
     * screens here use.
     */
    @NonNull
    public final YellowTitleBinding mInmainTitle;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvRecyclerview1;
    @NonNull
    public final NestedScrollView scrollLayout;

    private ActivityPenPalBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty, @NonNull LayoutLoadingBinding layLoading, @NonNull LayoutNoMoreBinding layNoMore, @NonNull YellowTitleBinding mInmainTitle, @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvRecyclerview1, @NonNull NestedScrollView scrollLayout) {
        this.rootView = rootView;
        this.empty = empty;
        this.layLoading = layLoading;
        this.layNoMore = layNoMore;
        this.mInmainTitle = mInmainTitle;
        this.refresh = refresh;
        this.rvRecyclerview1 = rvRecyclerview1;
        this.scrollLayout = scrollLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPenPalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPenPalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pen_pal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPenPalBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.empty;
            EmptyView empty = rootView.findViewById(id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.lay_loading;
            // Looked up as a plain View because it is an include; the typed wrapper is built from
            // it on the next line.
            View layLoading = rootView.findViewById(id);
            if (layLoading == null) {
                break missingId;
            }
            LayoutLoadingBinding binding_layLoading = LayoutLoadingBinding.bind(layLoading);

            id = R.id.lay_no_more;
            View layNoMore = rootView.findViewById(id);
            if (layNoMore == null) {
                break missingId;
            }
            LayoutNoMoreBinding binding_layNoMore = LayoutNoMoreBinding.bind(layNoMore);

            // This id has a trailing underscore, so any missing-view message for it shows the name
            // with that underscore.
            id = R.id.mInmain_title_;
            View mInmainTitle = rootView.findViewById(id);
            if (mInmainTitle == null) {
                break missingId;
            }
            YellowTitleBinding binding_mInmainTitle = YellowTitleBinding.bind(mInmainTitle);

            id = R.id.refresh;
            SwipeRefreshLayout refresh = rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rv_recyclerview1;
            RecyclerView rvRecyclerview1 = rootView.findViewById(id);
            if (rvRecyclerview1 == null) {
                break missingId;
            }

            id = R.id.scrollLayout;
            NestedScrollView scrollLayout = rootView.findViewById(id);
            if (scrollLayout == null) {
                break missingId;
            }

            // Reached only when all seven views were found. The includes are passed as their
            // wrappers, and the other children are passed as found.
            return new ActivityPenPalBinding((LinearLayout) rootView, empty, binding_layLoading, binding_layNoMore, binding_mInmainTitle, refresh, rvRecyclerview1, scrollLayout);
        }
        // id still holds the id whose lookup failed. For example, if only rv_recyclerview1 is
        // absent, the first five lookups pass, id is R.id.rv_recyclerview1, and the message ends
        // with a name of the form package:id/rv_recyclerview1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
