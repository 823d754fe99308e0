/*
 * Shows a list of image files as rows, each with the file loaded by Glide and a close icon that
 * reports its row position to the callback set through Closeclick. Rows are recycled by keeping a
 * ViewHolder in each view's tag. Closeclick must be called before a close icon is tapped, because
 * the listener calls the stored callback directly.
 */
package com.sollera.xinju.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sollera.xinju.R;

import java.io.File;
import java.util.List;

public class DyimgAdapter extends BaseAdapter {
    private Context context;
    private List<File> list;
    //回调接口
    private DyimgAdapter.click click;
    //ViewHolder
    private DyimgAdapter.ViewHolder viewHolder;

    public DyimgAdapter(Context context, List<File> list) {
        this.context = context;
        this.list = list;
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
        // The position doubles as the row id.
        return i;
    }

    //回调接口
    public interface click {
        void onclick(int position);
    }

    //回调接口
    public void Closeclick(click click) {
        this.click = click;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A row is inflated and bound only when no recycled view is offered; otherwise the holder
        // saved in its tag is reused.
        if (view == null) {
            view = View.inflate(context, R.layout.dyimg_adapter, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (DyimgAdapter.ViewHolder) view.getTag();
        }
        // Glide loads the file into the holder's image view, so a recycled row shows the file for
        // position i.
        final File file = list.get(i);
        Glide.with(context).load(file).into(viewHolder.mIvredyadaImg);
        // A new listener replaces the old one on each call, so a recycled row reports its current
        // position, for example 3 rather than the 0 it first showed.
        viewHolder.mIvredyadaClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click.onclick(i);
            }
        });

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.mIvredyada_close)
        ImageView mIvredyadaClose;
        @BindView(R.id.mIvredyada_img)
        ImageView mIvredyadaImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
