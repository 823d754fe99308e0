package com.jysq.tong.widget.picker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A dialog that picks a day, and with showTime also the hour and minute, between two bounds. The
 * bounds and the preset are "yyyy-MM-dd", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd HH:mm:ss"; an empty
 * preset opens at now. 确定 answers the chosen moment in milliseconds.
 */
public class CustomDatePicker {
    private final AlertDialog dialog;
    private final DatePicker datePicker;
    private final TimePicker timePicker;

    public CustomDatePicker(Context context, boolean showDate, boolean showTime, String begin, String end, Callback callback) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        datePicker = new DatePicker(context);
        datePicker.setMinDate(parse(begin));
        datePicker.setMaxDate(parse(end));
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        datePicker.setVisibility(showDate ? View.VISIBLE : View.GONE);
        layout.addView(datePicker);
        if (showTime) {
            // not added hidden: the dialog would take the TimePicker's own button panel for its buttons
            layout.addView(timePicker);
        }
        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    Calendar c = Calendar.getInstance();
                    c.clear();
                    c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            showTime ? timePicker.getHour() : 0, showTime ? timePicker.getMinute() : 0, 0);
                    callback.onTimeSelected(c.getTimeInMillis());
                })
                .create();
    }

    /** Opens the dialog at this moment ("" for now). */
    public void show(String selected) {
        Calendar c = Calendar.getInstance();
        if (selected != null && !selected.isEmpty()) {
            c.setTimeInMillis(parse(selected));
        }
        datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        timePicker.setHour(c.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(c.get(Calendar.MINUTE));
        dialog.show();
    }

    static long parse(String time) {
        String pattern = "yyyy-MM-dd HH:mm:ss".substring(0, Math.min(time.length(), 19));
        try {
            Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
            return date.getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(time, e);
        }
    }

    public interface Callback {
        void onTimeSelected(long timestamp);
    }
}
