package com.sollera.xinju.uitl;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * A list whose rows swipe left to show a 删除 button, on the served SwipeRecyclerView. Its own
 * listeners are set before any adapter, as SwipeRecyclerView requires; they pass taps on to the
 * OnItemClickListener, which may be set or replaced at any time.
 */
public class SwipeDeleteRecyclerView extends SwipeRecyclerView {
    private OnItemClickListener listener;

    public SwipeDeleteRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int width = (int) (72 * getResources().getDisplayMetrics().density);
        setSwipeMenuCreator((leftMenu, rightMenu, position) -> rightMenu.addMenuItem(new SwipeMenuItem(context)
                .setText("删除").setTextColor(Color.WHITE).setBackgroundColor(0xFFF73131)
                .setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)));
        setOnItemMenuClickListener((menuBridge, position) -> {
            menuBridge.closeMenu();
            if (listener != null) {
                listener.onDeleteClick(position);
            }
        });
        super.setOnItemClickListener((com.yanzhenjie.recyclerview.OnItemClickListener) (view, position) -> {
            if (listener != null) {
                listener.onItemClick(view, position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
