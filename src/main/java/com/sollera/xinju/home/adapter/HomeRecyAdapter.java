/*
 * Binds each content item's title and kind, and fills a grid with its pictures through a nested
 * adapter. A tap on the row and a tap on any picture share one handler, which reads the holder's
 * position at the moment of the tap. Picture cells are sized from the screen width and loaded with
 * Glide.
 */
package com.sollera.xinju.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sollera.xinju.R;
import com.sollera.xinju.databinding.HomeRecyAdapterBinding;
import com.sollera.xinju.home.bean.HomeLifeBean;

import java.util.List;

/**
 * The home page's content list: each item's title, its pictures and its kind. A tap on an item
 * goes to the listener with the item's position.
 */
public class HomeRecyAdapter extends RecyclerView.Adapter<HomeRecyAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference and never copied, so outside changes to the list need a matching notify
     * call on this adapter.
     */
    private final List<HomeLifeBean.RecordsDTO> list;
    /**
     * May stay null, in which case taps are ignored.
     */
    private OnItemClickListenter listener;

    public HomeRecyAdapter(Context context, List<HomeLifeBean.RecordsDTO> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListenter(OnItemClickListenter listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(HomeRecyAdapterBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeLifeBean.RecordsDTO item = list.get(position);
        holder.binding.mTvHomeRvTitle.setText(item.getTitle());
        holder.binding.mTvHomeRvType.setText(item.getType());
        // A new picture adapter is built on every bind. getPics must therefore not return null;
        // the bean initialises it to an empty list.
        holder.binding.mGvHomeRvGrid.setAdapter(new PicAdapter(item.getPics()));
        View.OnClickListener click = v -> {
            if (listener != null) {
                // getAdapterPosition is read when the tap happens, not when the row was bound, so
                // it follows moves. It is -1 (NO_POSITION) if the item was removed before layout
                // caught up.
                listener.onClick(holder.getAdapterPosition());
            }
        };
        holder.itemView.setOnClickListener(click);
        // The grid would otherwise take taps on pictures for itself; forwarding them makes a
        // picture tap act like a tap on the row.
        holder.binding.mGvHomeRvGrid.setOnItemClickListener((parent, view, pic, id) -> click.onClick(view));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final HomeRecyAdapterBinding binding;

        ViewHolder(HomeRecyAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The pictures of one item. */
    private class PicAdapter extends BaseAdapter {
        private final List<String> pics;

        PicAdapter(List<String> pics) {
            this.pics = pics;
        }

        @Override
        public int getCount() {
            return pics.size();
        }

        @Override
        public Object getItem(int position) {
            return pics.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is always an ImageView built below, so the cast holds for views this
            // adapter created.
            ImageView image = (ImageView) convertView;
            if (image == null) {
                image = new ImageView(context);
                // Each cell is a quarter of the screen width tall; on a screen 1080 px wide that
                // is 270 px.
                int size = context.getResources().getDisplayMetrics().widthPixels / 4;
                image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            // Loading into a recycled ImageView replaces the request Glide started there before,
            // so a scrolled cell does not show an older picture.
            Glide.with(context).load(pics.get(position)).placeholder(R.mipmap.default_error).into(image);
            return image;
        }
    }

    public interface OnItemClickListenter {
        void onClick(int pos);
    }
}
