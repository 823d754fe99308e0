/*
 * Binds the activity_quick_send_preview layout, whose root is a MyLinearLayout, to typed fields.
 * These are a ZoomImageView and four title views of the SkinImageView and SkinTextView types.
 * inflate creates the tree and calls bind, which finds each of the five ids in turn. bind builds
 * the object only if all five are present; otherwise it throws a NullPointerException with the
 * first missing resource name. A view found under one of these ids must be of the declared class,
 * or the assignment from findViewById fails with ClassCastException.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;
import com.sollera.xinju.xjaq.lovenearby.view.MyLinearLayout;
import com.sollera.xinju.xjaq.lovenearby.view.SkinImageView;
import com.sollera.xinju.xjaq.lovenearby.view.SkinTextView;
import com.sollera.xinju.xjaq.lovenearby.view.ZoomImageView;

public final class ActivityQuickSendPreviewBinding implements ViewBinding {

    /**
     * getRoot returns this as a MyLinearLayout rather than a plain View, so callers can use its
     * own type without a cast.
     */
    @NonNull
    private final MyLinearLayout rootView;
    @NonNull
    public final ZoomImageView ivImage;
    @NonNull
    public final SkinImageView ivTitleLeft;
    @NonNull
    public final SkinImageView ivTitleRight;
    @NonNull
    public final SkinTextView tvTitleCenter;
    @NonNull
    public final SkinTextView tvTitleRight;

    private ActivityQuickSendPreviewBinding(@NonNull MyLinearLayout rootView, @NonNull ZoomImageView ivImage, @NonNull SkinImageView ivTitleLeft, @NonNull SkinImageView ivTitleRight, @NonNull SkinTextView tvTitleCenter, @NonNull SkinTextView tvTitleRight) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivTitleLeft = ivTitleLeft;
        this.ivTitleRight = ivTitleRight;
        this.tvTitleCenter = tvTitleCenter;
        this.tvTitleRight = tvTitleRight;
    }

    @Override
    @NonNull
    public MyLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuickSendPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuickSendPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // root stays the inflated MyLinearLayout even when attached, because addView is called
        // here instead of letting the inflater attach it.
        View root = inflater.inflate(R.layout.activity_quick_send_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuickSendPreviewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.ivImage;
            // This is the first lookup, so if ivImage is missing the exception is thrown before
            // any title view is checked.
            ZoomImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_title_left;
            SkinImageView ivTitleLeft = rootView.findViewById(id);
            if (ivTitleLeft == null) {
                break missingId;
            }

            id = R.id.iv_title_right;
            SkinImageView ivTitleRight = rootView.findViewById(id);
            if (ivTitleRight == null) {
                break missingId;
            }

            id = R.id.tv_title_center;
            SkinTextView tvTitleCenter = rootView.findViewById(id);
            if (tvTitleCenter == null) {
                break missingId;
            }

            id = R.id.tv_title_right;
            SkinTextView tvTitleRight = rootView.findViewById(id);
            if (tvTitleRight == null) {
                break missingId;
            }

            // The cast requires the root element of the layout to be a MyLinearLayout.
            return new ActivityQuickSendPreviewBinding((MyLinearLayout) rootView, ivImage, ivTitleLeft, ivTitleRight, tvTitleCenter, tvTitleRight);
        }
        // For example, if iv_title_right is the only absent view, ivImage and iv_title_left pass,
        // the third lookup breaks with id set to R.id.iv_title_right, and the exception names that
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
