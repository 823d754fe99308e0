/*
 * Measures and places children in left-to-right rows, starting a new row when the next child would
 * pass the right padding. onMeasure and onLayout walk the children with the same wrap test and
 * skip GONE ones, so the measured height matches the laid-out rows. The selection state lives on
 * the child views, not in this class.
 */
package com.sollera.xinju.uitl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Lays its children out in rows that wrap, like words. A tap on a child reports its position;
 * in multi-check mode a tap toggles the child's selected state, else it selects only that child.
 */
public class AutoFlowLayout extends LinearLayout {
    private boolean multiChecked;
    private OnItemClickListener listener;

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMultiChecked(boolean multiChecked) {
        this.multiChecked = multiChecked;
    }

    public void clearViews() {
        removeAllViews();
    }

    /**
     * Only children added through this one-argument form get the tap handler; other addView forms
     * and children inflated from XML do not. Any click listener the child already had is replaced.
     */
    @Override
    public void addView(View child) {
        super.addView(child);
        child.setOnClickListener(v -> {
            if (multiChecked) {
                v.setSelected(!v.isSelected());
            } else {
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setSelected(getChildAt(i) == v);
                }
            }
            if (listener != null) {
                // indexOfChild counts GONE children and is read at tap time, so positions follow
                // later adds and removals.
                listener.onItemClick(indexOfChild(v), v);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // x > 0 puts a child wider than the row alone on its row instead of wrapping before
            // it. For example, with maxWidth 300 and widths 120, 120 and 100, x runs 120 then 240,
            // and 240 + 100 > 300 moves the third child to a second row.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            x += w;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The last row's height is added after the loop; with no visible child the height is
        // padding only.
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            // The same test as in onMeasure, shifted by the left padding, so the rows break at the
            // same children.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
