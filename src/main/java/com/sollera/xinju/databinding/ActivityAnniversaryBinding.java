/*
 * Binds the activity_anniversary layout. Its RelativeLayout root holds three LinearLayout
 * sections, a FrameLayout, a title RelativeLayout, a back ImageView, three plain Views and a
 * NoScrollViewPager. inflate builds the tree and passes it to bind, which looks up ten ids in
 * order. bind either returns a binding with every field filled or throws a NullPointerException
 * naming the first id not found. Unlike the other bindings here, the view under mInmain_title_ is
 * kept as a raw RelativeLayout, not a nested binding.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;
import com.sollera.xinju.uitl.NoScrollViewPager;

public final class ActivityAnniversaryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layJieri;

    @NonNull
    public final LinearLayout layJinianri;

    @NonNull
    public final LinearLayout layRili;

    @NonNull
    public final FrameLayout mFl;

    /**
     * Typed as RelativeLayout, so the view under mInmain_title_ must be a RelativeLayout. Its
     * children are not wrapped in a YellowTitleBinding.
     */
    @NonNull
    public final RelativeLayout mInmainTitle;

    @NonNull
    public final ImageView mIvannBack;

    /**
     * Kept as a plain View, because only the View type is needed for these three ids; a view of
     * any subclass satisfies the lookup.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final NoScrollViewPager vpViewPager;

    /**
     * Private, so bind is the only caller, and it passes arguments only after each lookup
     * succeeded.
     */
    private ActivityAnniversaryBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layJieri, @NonNull LinearLayout layJinianri,
            @NonNull LinearLayout layRili, @NonNull FrameLayout mFl,
            @NonNull RelativeLayout mInmainTitle, @NonNull ImageView mIvannBack, @NonNull View view1,
            @NonNull View view2, @NonNull View view3, @NonNull NoScrollViewPager vpViewPager) {
        this.rootView = rootView;
        this.layJieri = layJieri;
        this.layJinianri = layJinianri;
        this.layRili = layRili;
        this.mFl = mFl;
        this.mInmainTitle = mInmainTitle;
        this.mIvannBack = mIvannBack;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.vpViewPager = vpViewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAnniversaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnniversaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params during inflation. Attaching happens
        // explicitly afterwards with addView.
        View root = inflater.inflate(R.layout.activity_anniversary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAnniversaryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lay_jieri;
            LinearLayout layJieri = rootView.findViewById(id);
            if (layJieri == null) {
                break missingId;
            }

            id = R.id.lay_jinianri;
            LinearLayout layJinianri = rootView.findViewById(id);
            if (layJinianri == null) {
                break missingId;
            }

            id = R.id.lay_rili;
            LinearLayout layRili = rootView.findViewById(id);
            if (layRili == null) {
                break missingId;
            }

            id = R.id.mFl;
            FrameLayout mFl = rootView.findViewById(id);
            if (mFl == null) {
                break missingId;
            }

            id = R.id.mInmain_title_;
            // findViewById is generic, so the assignment casts to the declared type. A view of
            // another class under this id throws ClassCastException instead of reaching the null
            // check.
            RelativeLayout mInmainTitle = rootView.findViewById(id);
            if (mInmainTitle == null) {
                break missingId;
            }

            id = R.id.mIvann_back;
            ImageView mIvannBack = rootView.findViewById(id);
            if (mIvannBack == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = rootView.findViewById(id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.vp_viewPager;
            NoScrollViewPager vpViewPager = rootView.findViewById(id);
            if (vpViewPager == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, matching the type getRoot returns.
            return new ActivityAnniversaryBinding((RelativeLayout) rootView, layJieri, layJinianri,
                    layRili, mFl, mInmainTitle, mIvannBack, view1, view2, view3, vpViewPager);
        }
        // For example, if lay_jieri through mFl are found but mInmain_title_ is not, the break
        // leaves id at R.id.mInmain_title_, and that resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
