/*
 * Wraps the root of the activity_receive_chat_history layout, a LinearLayout, in a binding that
 * exposes no child views, because bind looks none up. inflate builds the tree and delegates to
 * bind, which only checks the root and casts it.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class ActivityReceiveChatHistoryBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private ActivityReceiveChatHistoryBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReceiveChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReceiveChatHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_receive_chat_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReceiveChatHistoryBinding bind(@NonNull View rootView) {
        // No child id can be missing here, so the only failure reported is a null root, with the
        // message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails here with ClassCastException.
        return new ActivityReceiveChatHistoryBinding((LinearLayout) rootView);
    }
}
