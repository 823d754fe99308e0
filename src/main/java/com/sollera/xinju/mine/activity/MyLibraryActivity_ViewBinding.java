/*
 * Binds two views of MyLibraryActivity's layout, lay_jiancha and lay_xiedai, so that clicks on
 * either reach the activity's OnClick method, and undoes this in unbind under ButterKnife's
 * Unbinder contract.
 */
package com.sollera.xinju.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollera.xinju.R;

public class MyLibraryActivity_ViewBinding implements Unbinder {
    private MyLibraryActivity target;
    private View view7f090333;
    private View view7f090347;

    /**
     * Uses the window's decor view as the root, so both ids are looked up in the whole activity
     * layout.
     */
    public MyLibraryActivity_ViewBinding(MyLibraryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyLibraryActivity_ViewBinding(final MyLibraryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails at bind time if the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.lay_jiancha, "method 'OnClick'");
        view7f090333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_xiedai, "method 'OnClick'");
        view7f090347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled first, so a second unbind call throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listeners stops the views from calling back into the activity once it is
        // unbound.
        view7f090333.setOnClickListener(null);
        view7f090333 = null;
        view7f090347.setOnClickListener(null);
        view7f090347 = null;
    }
}
