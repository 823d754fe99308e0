/*
 * Keeps the shown month in year and month and the chosen day in selected; select and setSchemeDate
 * both end in draw, which refills all 42 cells from scratch. moveTo passes months such as 0 or 13
 * through java.util.Calendar, so paging past December lands on January of the next year and fires
 * onYearChange.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the month view of com.haibin.calendarview, which no registry serves here: a grid of
 * the days of one month (weeks from Sunday) that opens on today. A tap selects a day; paging moves a
 * month and selects its first day (today in the current month); each selection is reported, and so
 * is a change of year. The marks of setSchemeDate show under a day's number: the scheme word in the
 * scheme colour and, for yuan, a dot.
 */
public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final TextView[] cells = new TextView[42];
    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int year;
    private int month;
    private int selected;
    private Map<String, Calendar> marks = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout header = row();
        for (String name : WEEK) {
            header.addView(cell(name), weight());
        }
        for (int w = 0; w < 6; w++) {
            LinearLayout week = row();
            for (int d = 0; d < 7; d++) {
                TextView cell = cell("");
                cell.setMinHeight((int) (44 * getResources().getDisplayMetrics().density));
                cell.setOnClickListener(v -> select((Integer) v.getTag(), true));
                cells[w * 7 + d] = cell;
                week.addView(cell, weight());
            }
        }
        year = curYear;
        month = curMonth;
        selected = curDay;
        draw();
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setText(text);
        return cell;
    }

    private static LayoutParams weight() {
        return new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
    }

    /** The year of today. */
    public int getCurYear() {
        return curYear;
    }

    /** The month of today (1-12). */
    public int getCurMonth() {
        return curMonth;
    }

    public void scrollToPre() {
        moveTo(year, month - 1);
    }

    public void scrollToNext() {
        moveTo(year, month + 1);
    }

    public void scrollToCurrent() {
        moveTo(curYear, curMonth);
    }

    private void moveTo(int toYear, int toMonth) {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(toYear, toMonth - 1, 1);
        int oldYear = year;
        year = first.get(java.util.Calendar.YEAR);
        month = first.get(java.util.Calendar.MONTH) + 1;
        if (year != oldYear && yearListener != null) {
            yearListener.onYearChange(year);
        }
        select(year == curYear && month == curMonth ? curDay : 1, false);
    }

    private void select(int day, boolean isClick) {
        selected = day;
        draw();
        if (selectListener != null) {
            Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(day);
            Calendar mark = marks.get(calendar.toString());
            if (mark != null) {
                calendar.setScheme(mark.getScheme());
            }
            selectListener.onCalendarSelect(calendar, isClick);
        }
    }

    /** The marks to show, keyed by the day (Calendar.toString()); they replace the earlier ones. */
    public void setSchemeDate(Map<String, Calendar> map) {
        marks = new HashMap<>(map);
        draw();
    }

    private void draw() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int length = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int day = i - offset + 1;
            boolean inMonth = day >= 1 && day <= length;
            cell.setTag(day);
            cell.setClickable(inMonth);
            cell.setBackground(inMonth && day == selected ? selectedBackground() : null);
            cell.setTypeface(null, year == curYear && month == curMonth && day == curDay ? Typeface.BOLD : Typeface.NORMAL);
            cell.setText(inMonth ? text(day) : "");
        }
    }

    private CharSequence text(int day) {
        SpannableStringBuilder text = new SpannableStringBuilder(String.valueOf(day));
        Calendar key = new Calendar();
        key.setYear(year);
        key.setMonth(month);
        key.setDay(day);
        Calendar mark = marks.get(key.toString());
        if (mark != null) {
            text.append('\n');
            int start = text.length();
            text.append(mark.scheme == null ? "" : mark.scheme).append(mark.yuan ? "●" : "");
            text.setSpan(new ForegroundColorSpan(mark.schemeColor), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new RelativeSizeSpan(0.7f), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    private GradientDrawable selectedBackground() {
        GradientDrawable ring = new GradientDrawable();
        ring.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        ring.setStroke((int) (2 * getResources().getDisplayMetrics().density), Color.WHITE);
        return ring;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub has no date range, so it never calls onCalendarOutOfRange, unlike the library,
         * which reports here a tap on a day outside its set range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }
}
