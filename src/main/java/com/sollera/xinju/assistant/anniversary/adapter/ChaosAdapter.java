/*
 * Shows each anniversary record as one row. onCreateViewHolder inflates item_jinianri and looks up
 * its three text views once, and onBindViewHolder fills them from the record at that position. The
 * adapter holds the caller's list itself, not a copy, so getItemCount and every bind read whatever
 * that list holds at that moment.
 */
package com.sollera.xinju.assistant.anniversary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sollera.xinju.R;
import com.sollera.xinju.assistant.anniversary.bean.JiNianRiBean;

import java.util.List;

/**
 * The rows of the anniversary list: name, date, and the days left until the day comes again. It
 * shows the list it is given, so changes to that list show after notify2().
 */
public class ChaosAdapter extends RecyclerView.Adapter<ChaosAdapter.ViewHolder> {
    private final Context mContext;
    private final List<JiNianRiBean.RecordsBean> list;

    public ChaosAdapter(Context context, List<JiNianRiBean.RecordsBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent without being attached, so RecyclerView adds it
        // itself while the row's layout params still come from the parent.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_jinianri, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JiNianRiBean.RecordsBean bean = list.get(position);
        holder.tv_title.setText(bean.getCommemorationName());
        String time = bean.getCommemorationTime();
        // Only the first ten characters are shown, so a "yyyy-MM-dd HH:mm" value keeps just its
        // date part, and a shorter value is shown whole instead of failing in substring.
        holder.tv_time.setText(time.substring(0, Math.min(10, time.length())));
        // A day gone by (not repeated) counts back.
        if (bean.getCountDownDay() > 0) {
            holder.tv_day.setText("还剩" + bean.getCountDownDay() + "天");
        } else if (bean.getCountDownDay() == 0) {
            holder.tv_day.setText("今天");
        } else {
            // The negative count is negated for display, so -4 becomes "已过4天".
            holder.tv_day.setText("已过" + -bean.getCountDownDay() + "天");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Rebinds every row instead of working out which ones changed; call it after changing the
     * shared list.
     */
    public void notify2() {
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_time;
        TextView tv_day;

        ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_day = itemView.findViewById(R.id.tv_day);
        }
    }
}
