/*
 * Keeps one data list and asks the subclass for a layout id per position, then uses that id
 * directly as the view type, so row creation can inflate it. Each new row gets its holder from the
 * subclass, its ButterKnife fields bound, and click and long-click listeners that look up the item
 * when clicked. Binding then hands each position's item to the holder's onBind.
 */
package com.jysq.tong.widget.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * A list adapter whose rows are ViewHolders bound by ButterKnife. The subclass names the layout
 * of each row in getItemViewType(position, data) and makes the holder for it.
 */
public abstract class RecyclerAdapter<Data> extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder<Data>> {
    private List<Data> mDataList = new ArrayList<>();
    private AdapterListener<Data> mListener;

    /** The layout id of the row at this position. */
    protected abstract int getItemViewType(int position, Data data);

    protected abstract ViewHolder<Data> onCreateViewHolder(View root, int viewType);

    @Override
    public int getItemViewType(int position) {
        // The view type is a layout resource id, so rows with the same layout share recycled
        // holders.
        return getItemViewType(position, mDataList.get(position));
    }

    @NonNull
    @Override
    public ViewHolder<Data> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id chosen by getItemViewType(position, data), inflated here
        // without attaching so the RecyclerView can add it.
        View root = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        ViewHolder<Data> holder = onCreateViewHolder(root, viewType);
        // Binding runs after the subclass builds the holder, so annotated fields are null inside
        // the holder's constructor.
        ButterKnife.bind(holder, root);
        root.setOnClickListener(v -> {
            if (mListener != null) {
                // The position is read at click time rather than captured, because the same holder
                // is reused for other rows.
                int pos = holder.getAdapterPosition();
                mListener.onItemClick(holder, mDataList.get(pos));
            }
        });
        root.setOnLongClickListener(v -> {
            if (mListener != null) {
                int pos = holder.getAdapterPosition();
                mListener.onItemLongClick(holder, mDataList.get(pos));
            }
            // Returning true consumes the long press, so no click follows it, even when no
            // listener is set.
            return true;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<Data> holder, int position) {
        holder.onBind(mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /** Shows this list; later changes to it show after notifyDataSetChanged(). */
    public void setDataList(List<Data> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    public void setListener(AdapterListener<Data> listener) {
        mListener = listener;
    }

    public interface AdapterListener<Data> {
        void onItemClick(ViewHolder<Data> holder, Data data);

        void onItemLongClick(ViewHolder<Data> holder, Data data);
    }

    public static abstract class ViewHolder<Data> extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        protected abstract void onBind(Data data);
    }
}
