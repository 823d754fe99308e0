/*
 * Binds the include_tixing layout and exposes a nested LinearLayout, three Switch widgets and one
 * TextView through final fields. Inflation goes through bind, which checks the five children one
 * after another and builds the holder only if all are found. The first absent id stops the checks
 * and becomes the error message. The binding only reaches the views; it neither reads nor sets any
 * switch state or text.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class IncludeTixingBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout layTixing;

    public final Switch swKaiqi;

    public final Switch swShengyin;

    public final Switch swZhendong;

    public final TextView tvTixingTime;

    private IncludeTixingBinding(LinearLayout rootView, LinearLayout layTixing, Switch swKaiqi,
            Switch swShengyin, Switch swZhendong, TextView tvTixingTime) {
        this.rootView = rootView;
        this.layTixing = layTixing;
        this.swKaiqi = swKaiqi;
        this.swShengyin = swShengyin;
        this.swZhendong = swZhendong;
        this.tvTixingTime = tvTixingTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludeTixingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeTixingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attach forced to false, and the optional addView below is
        // the only attach step, so the root is added to parent at most once.
        View root = inflater.inflate(R.layout.include_tixing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeTixingBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.lay_tixing;
            LinearLayout layTixing = rootView.findViewById(id);
            if (layTixing == null) {
                break missingId;
            }

            id = R.id.sw_kaiqi;
            Switch swKaiqi = rootView.findViewById(id);
            if (swKaiqi == null) {
                break missingId;
            }

            id = R.id.sw_shengyin;
            Switch swShengyin = rootView.findViewById(id);
            if (swShengyin == null) {
                break missingId;
            }

            id = R.id.sw_zhendong;
            Switch swZhendong = rootView.findViewById(id);
            if (swZhendong == null) {
                break missingId;
            }

            id = R.id.tv_tixingTime;
            TextView tvTixingTime = rootView.findViewById(id);
            if (tvTixingTime == null) {
                break missingId;
            }

            return new IncludeTixingBinding((LinearLayout) rootView, layTixing, swKaiqi, swShengyin,
                    swZhendong, tvTixingTime);
        }
        // Example: with sw_shengyin and tv_tixingTime both absent, lay_tixing and sw_kaiqi pass.
        // The third check then breaks with id set to R.id.sw_shengyin, and tv_tixingTime is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
