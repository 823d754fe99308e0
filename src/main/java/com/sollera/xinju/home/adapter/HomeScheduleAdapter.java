/*
 * Lists the records as rows, each with an icon chosen by type, the record's name and a countdown
 * phrase built from its day count. Row views are reused by rebinding them.
 */
package com.sollera.xinju.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sollera.xinju.R;
import com.sollera.xinju.assistant.anniversary.bean.JiNianRiBean;
import com.sollera.xinju.databinding.HomeScheduleAdapterBinding;

import java.util.List;

/**
 * A home card's rows: the anniversaries (type 1) or the schedules (type 2), each with its name and
 * the days until it comes.
 */
public class HomeScheduleAdapter extends BaseAdapter {
    private final Context context;
    private final List<JiNianRiBean.RecordsBean> list;
    /**
     * 1 selects the anniversary icon; any other value selects the schedule icon.
     */
    private final int type;

    public HomeScheduleAdapter(Context context, List<JiNianRiBean.RecordsBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The record's own id is the row id, not its position.
        return list.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A convertView comes from an earlier call to this method, so bind finds the same child
        // views on it again.
        HomeScheduleAdapterBinding binding = convertView == null
                ? HomeScheduleAdapterBinding.inflate(LayoutInflater.from(context), parent, false)
                : HomeScheduleAdapterBinding.bind(convertView);
        JiNianRiBean.RecordsBean bean = list.get(position);
        binding.mIvhomeadaImg.setImageResource(type == 1 ? R.mipmap.home_jnr : R.mipmap.home_rc);
        binding.tvTitle.setText(bean.getCommemorationName());
        int days = bean.getCountDownDay();
        // Positive counts read as days remaining, zero as today, and negative counts as days past
        // with the sign dropped. For example, 5 gives 还剩5天, 0 gives 今天 and -3 gives 已过3天.
        binding.tvBeizhu.setText(days > 0 ? "还剩" + days + "天" : days == 0 ? "今天" : "已过" + -days + "天");
        return binding.getRoot();
    }
}
