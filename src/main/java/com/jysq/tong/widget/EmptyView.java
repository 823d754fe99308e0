package com.jysq.tong.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "nothing here" placeholder of a list: ok() shows the list and hides this, error() shows
 * this in the list's place.
 */
public class EmptyView extends AppCompatTextView {
    private View mView;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        if (TextUtils.isEmpty(getText())) {
            setText("暂无数据");
        }
    }

    /** The list this placeholder stands in for. */
    public void setView(View view) {
        mView = view;
    }

    public void ok() {
        setVisibility(GONE);
        if (mView != null) {
            mView.setVisibility(VISIBLE);
        }
    }

    public void error() {
        setVisibility(VISIBLE);
        if (mView != null) {
            mView.setVisibility(GONE);
        }
    }
}
