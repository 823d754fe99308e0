package com.sollera.xinju.uitl;

import android.view.View;

/**
 * Taps on a row of a SwipeDeleteRecyclerView: on the row itself, or on the delete button that
 * swiping the row to the left shows.
 */
public interface OnItemClickListener {
    void onItemClick(View itemView, int position);

    void onDeleteClick(int position);
}
