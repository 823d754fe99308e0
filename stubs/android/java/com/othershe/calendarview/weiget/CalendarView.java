package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.CalendarViewAdapter;
import com.othershe.calendarview.listener.OnMultiChooseListener;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.CalendarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeSet;

/**
 * Stands in for the month view of com.othershe.calendarview, which no registry serves here, in its
 * multi-choice form: a grid of one month's days (weeks from Sunday), each cell made from the
 * adapter's layout, paged a month at a time between the start and end months. A tap on a day of
 * the enabled range chooses it or lets it go; days outside the range are greyed and take no tap.
 * The second text of a cell (the lunar day in the library) stays empty: there is no lunar calendar
 * here. Dates come as "y.M" (months) and "y.M.d" (days).
 */
public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int CHOSEN = Color.parseColor("#FFC81E");
    private static final int TEXT = Color.parseColor("#333333");
    private static final int DISABLED = Color.parseColor("#CCCCCC");

    /** Months as year * 12 + month - 1. */
    private int startMonth;
    private int endMonth;
    private int shownMonth;
    /** Days as year * 10000 + month * 100 + day. */
    private int enabledFrom;
    private int enabledTo = Integer.MAX_VALUE;
    private final TreeSet<Integer> chosen = new TreeSet<>();
    private int cellLayout;
    private CalendarViewAdapter adapter;
    private OnPagerChangeListener pagerListener;
    private OnMultiChooseListener multiListener;
    private final LinearLayout grid;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        for (String name : WEEK) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setText(name);
            header.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static int month(String date) {
        int[] ym = CalendarUtil.strToArray(date);
        return ym[0] * 12 + ym[1] - 1;
    }

    private static int day(String date) {
        int[] ymd = CalendarUtil.strToArray(date);
        return ymd[0] * 10000 + ymd[1] * 100 + ymd[2];
    }

    /** The first and last month the grid pages through. */
    public CalendarView setStartEndDate(String start, String end) {
        startMonth = month(start);
        endMonth = month(end);
        return this;
    }

    /** The days that can be chosen, both ends included; the others are disabled. */
    public CalendarView setDisableStartEndDate(String start, String end) {
        enabledFrom = day(start);
        enabledTo = day(end);
        return this;
    }

    /** The month shown first. */
    public CalendarView setInitDate(String date) {
        shownMonth = month(date);
        return this;
    }

    /** The days chosen already. */
    public CalendarView setMultiDate(List<String> days) {
        for (String d : days) {
            chosen.add(day(d));
        }
        return this;
    }

    /** The layout of a day's cell, and where in it the day's texts are. */
    public CalendarView setOnCalendarViewAdapter(int layoutId, CalendarViewAdapter adapter) {
        this.cellLayout = layoutId;
        this.adapter = adapter;
        return this;
    }

    /** Shows the first month, within the start and end months. */
    public void init() {
        shownMonth = Math.max(startMonth, Math.min(endMonth, shownMonth));
        draw();
    }

    public void nextMonth() {
        page(shownMonth + 1);
    }

    public void lastMonth() {
        page(shownMonth - 1);
    }

    private void page(int to) {
        if (to < startMonth || to > endMonth) {
            return;
        }
        shownMonth = to;
        draw();
        if (pagerListener != null) {
            pagerListener.onPagerChanged(new int[]{to / 12, to % 12 + 1});
        }
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        pagerListener = listener;
    }

    /** Taken for the library's single-choice form; this multi-choice grid never calls it. */
    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
    }

    public void setOnMultiChooseListener(OnMultiChooseListener listener) {
        multiListener = listener;
    }

    /** The chosen days, earliest first. */
    public List<DateBean> getMultiDate() {
        List<DateBean> days = new ArrayList<>();
        for (int d : chosen) {
            days.add(new DateBean(new int[]{d / 10000, d / 100 % 100, d % 100}, 1));
        }
        return days;
    }

    private void draw() {
        grid.removeAllViews();
        int year = shownMonth / 12;
        int month = shownMonth % 12 + 1;
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int blank = first.get(Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout week = null;
        for (int cell = 0; cell < blank + days; cell++) {
            if (cell % 7 == 0) {
                week = new LinearLayout(getContext());
                grid.addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            View view = cell < blank ? new View(getContext()) : dayCell(year, month, cell - blank + 1);
            week.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private View dayCell(int year, int month, int day) {
        View view = LayoutInflater.from(getContext()).inflate(cellLayout, grid, false);
        DateBean date = new DateBean(new int[]{year, month, day}, 1);
        TextView[] texts = adapter.convertView(view, date);
        texts[0].setText(String.valueOf(day));
        texts[1].setText("");
        int key = year * 10000 + month * 100 + day;
        boolean enabled = key >= enabledFrom && key <= enabledTo;
        for (TextView text : texts) {
            text.setTextColor(enabled ? TEXT : DISABLED);
        }
        view.setBackgroundColor(chosen.contains(key) ? CHOSEN : Color.TRANSPARENT);
        if (enabled) {
            view.setOnClickListener(v -> {
                boolean choose = chosen.add(key);
                if (!choose) {
                    chosen.remove(key);
                }
                v.setBackgroundColor(choose ? CHOSEN : Color.TRANSPARENT);
                if (multiListener != null) {
                    multiListener.onMultiChoose(v, date, choose);
                }
            });
        }
        return view;
    }
}
