/*
 * Binds the activity_photopicker layout: a LinearLayout root with two buttons, a GridView, a
 * CheckBox and a RelativeLayout footer. Callers get an instance either from inflate, which
 * inflates the layout and forwards to bind, or from bind on an existing tree. bind looks up the
 * five ids in field order and builds the object only when all are found. A lookup that returns
 * null aborts with a NullPointerException carrying the resource name of that id.
 */
package com.sollera.xinju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollera.xinju.R;

public final class ActivityPhotopickerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnAlbum;
    @NonNull
    public final Button btnPreview;
    @NonNull
    public final GridView grid;
    @NonNull
    public final CheckBox originalCb;
    /**
     * Held as its own RelativeLayout field. bind only checks that it exists, not which views it
     * contains.
     */
    @NonNull
    public final RelativeLayout photoPickerFooter;

    private ActivityPhotopickerBinding(@NonNull LinearLayout rootView, @NonNull Button btnAlbum, @NonNull Button btnPreview, @NonNull GridView grid, @NonNull CheckBox originalCb, @NonNull RelativeLayout photoPickerFooter) {
        this.rootView = rootView;
        this.btnAlbum = btnAlbum;
        this.btnPreview = btnPreview;
        this.grid = grid;
        this.originalCb = originalCb;
        this.photoPickerFooter = photoPickerFooter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotopickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root is left unattached and gets no layout
        // parameters derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotopickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_photopicker, parent, false);
        // Attaching here, rather than through the inflater, keeps root pointing at the inflated
        // layout that bind expects.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotopickerBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // Lookups run in the order btnAlbum, btnPreview, grid, original_cb, photo_picker_footer.
        // When several views are missing, only the first of these is reported.
        missingId: {
            id = R.id.btnAlbum;
            Button btnAlbum = rootView.findViewById(id);
            if (btnAlbum == null) {
                break missingId;
            }

            id = R.id.btnPreview;
            Button btnPreview = rootView.findViewById(id);
            if (btnPreview == null) {
                break missingId;
            }

            id = R.id.grid;
            GridView grid = rootView.findViewById(id);
            if (grid == null) {
                break missingId;
            }

            id = R.id.original_cb;
            CheckBox originalCb = rootView.findViewById(id);
            if (originalCb == null) {
                break missingId;
            }

            id = R.id.photo_picker_footer;
            RelativeLayout photoPickerFooter = rootView.findViewById(id);
            if (photoPickerFooter == null) {
                break missingId;
            }

            return new ActivityPhotopickerBinding((LinearLayout) rootView, btnAlbum, btnPreview, grid, originalCb, photoPickerFooter);
        }
        // For example, if grid and original_cb are both absent, the block breaks at grid and the
        // message names grid alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
