package com.sollera.xinju.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sollera.xinju.R;

import java.util.List;

/**
 * The feedback types as a grid of labels; the chosen one (the first until click) shows selected.
 */
public class FeedBackAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> list;
    private int selected = 0;

    public FeedBackAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /** Marks the type at this position as the chosen one. */
    public void click(int position) {
        selected = position;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TextView label = (TextView) (view != null ? view
                : View.inflate(context, R.layout.item_feedback_type, null));
        label.setText(list.get(i));
        label.setSelected(i == selected);
        return label;
    }
}
