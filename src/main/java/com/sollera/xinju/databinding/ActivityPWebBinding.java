/*
 * Binds the activity_p_web layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up each required child by id, wraps the included title in a
 * YellowTitleBinding, and stores the results in one immutable object. The root must be a
 * LinearLayout, because bind casts it to that type. A child that is not found stops construction
 * with a NullPointerException naming its id.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class ActivityPWebBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final YellowTitleBinding mIlpweb;
    @NonNull
    public final LinearLayout mLntongyi;
    @NonNull
    public final WebView mWvpweb;
    @NonNull
    public final TextView mbutongyi;
    @NonNull
    public final TextView mtongyi;

    /**
     * Private, so instances come only from bind, and only after every child lookup has returned
     * non-null.
     */
    private ActivityPWebBinding(@NonNull LinearLayout rootView, @NonNull YellowTitleBinding mIlpweb, @NonNull LinearLayout mLntongyi, @NonNull WebView mWvpweb, @NonNull TextView mbutongyi, @NonNull TextView mtongyi) {
        this.rootView = rootView;
        this.mIlpweb = mIlpweb;
        this.mLntongyi = mLntongyi;
        this.mWvpweb = mWvpweb;
        this.mbutongyi = mbutongyi;
        this.mtongyi = mtongyi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_p_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPWebBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.mIlpweb;
            View mIlpweb = rootView.findViewById(id);
            if (mIlpweb == null) {
                break missingId;
            }
            // The include is wrapped right after it is found, so anything YellowTitleBinding.bind
            // throws surfaces before the later ids are checked.
            YellowTitleBinding binding_mIlpweb = YellowTitleBinding.bind(mIlpweb);

            id = R.id.mLntongyi;
            LinearLayout mLntongyi = rootView.findViewById(id);
            if (mLntongyi == null) {
                break missingId;
            }

            id = R.id.mWvpweb;
            WebView mWvpweb = rootView.findViewById(id);
            if (mWvpweb == null) {
                break missingId;
            }

            id = R.id.mbutongyi;
            TextView mbutongyi = rootView.findViewById(id);
            if (mbutongyi == null) {
                break missingId;
            }

            id = R.id.mtongyi;
            TextView mtongyi = rootView.findViewById(id);
            if (mtongyi == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. A root of any type other than
            // LinearLayout fails here with ClassCastException.
            return new ActivityPWebBinding((LinearLayout) rootView, binding_mIlpweb, mLntongyi, mWvpweb, mbutongyi, mtongyi);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
