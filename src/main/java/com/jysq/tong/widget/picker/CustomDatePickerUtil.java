package com.jysq.tong.widget.picker;

import android.content.Context;

/**
 * Opens a day picker, or with showTime a day-and-time picker, at the given moment.
 */
public class CustomDatePickerUtil {
    public static void initDatePicker(boolean showTime, Context context, String begin, String end, String selected,
                                      CustomDatePicker.Callback callback) {
        new CustomDatePicker(context, true, showTime, begin, end, callback).show(selected);
    }
}
