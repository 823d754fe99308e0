package com.jysq.tong.widget.picker;

import android.content.Context;

/**
 * Opens a picker of the time of day, at now.
 */
public class CustomDatePickerUtil1 {
    public static void initDatePicker(Context context, String begin, String end, CustomDatePicker.Callback callback) {
        new CustomDatePicker(context, false, true, begin, end, callback).show("");
    }
}
