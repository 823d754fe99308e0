/*
 * Connects CalendarFragment's rv_recyclerview field to the view with id rv_recyclerview1 inside
 * the given root, and clears it again in unbind.
 */
package com.sollera.xinju.assistant.anniversary.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class CalendarFragment_ViewBinding implements Unbinder {
    private CalendarFragment target;

    public CalendarFragment_ViewBinding(CalendarFragment target, View source) {
        this.target = target;

        // Throws if that id is missing from source or is not a RecyclerView.
        target.rv_recyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview1, "field 'rv_recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CalendarFragment target = this.target;
        // A second unbind throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_recyclerview = null;
    }
}
