/*
 * A calendar screen where the user marks several days in the coming year and submits them. show
 * passes days chosen earlier as one comma-separated "time" string. initView turns that string into
 * preselected days, sets the selectable range from today's date and keeps the year–month title in
 * step with paging. The submit button reads the calendar's multi-selection back, formats it as the
 * same kind of string, posts it on the default EventBus under "cj_antian" and closes. The close
 * button finishes without posting anything.
 */
package com.sollera.xinju.assistant.door.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollera.xinju.R;
import com.sollera.xinju.mode.eventbus;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.CalendarViewAdapter;
import com.othershe.calendarview.listener.OnMultiChooseListener;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.CalendarUtil;
import com.othershe.calendarview.weiget.CalendarView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RiLiDialog extends Activity {

    CalendarView calendar;
    TextView title, btn_submit;
    /**
     * Today's date as year, month and day, read once when the activity is built; the range, the
     * disabled span and the first title all come from it.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();
    ImageView im_up, im_down;
    /**
     * Year and month at opening, kept so that single-choice title updates can be limited to that
     * month or later.
     */
    int mNian, myue;
    TextView tv_guanbi;
    //时间数据

    List<DateBean> list = new ArrayList<>();
    /**
     * Raw "time" extra, read in initView.
     */
    String riqi = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flag is added before super.onCreate and setContentView.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ri_li_dialog);
        title = findViewById(R.id.title);
        im_up = findViewById(R.id.im_up);
        im_down = findViewById(R.id.im_down);
        calendar = findViewById(R.id.calendar);
        tv_guanbi = findViewById(R.id.tv_guanbi);
        btn_submit = findViewById(R.id.btn_submit);
        // initView uses title and calendar, and initData uses tv_guanbi and btn_submit, so both
        // must run after the findViewById calls above.
        initView();
        initData();
        im_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Paging goes through the calendar; its pager listener set in initView rewrites
                // the title.
                calendar.nextMonth();
            }
        });
        im_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendar.lastMonth();
            }
        });

    }

    /**
     * data is a comma-separated list of slash-separated year/month/day entries, as built by the
     * submit button; an empty string opens with nothing preselected.
     */
    public static void show(Context context, String data) {

        Intent intent = new Intent();
        intent.putExtra("time", data);
        intent.setClass(context, RiLiDialog.class);
        context.startActivity(intent);

    }

    public void initView() {
        mNian = cDate[0];
        myue = cDate[1];

        title.setText(cDate[0] + "年" + cDate[1] + "月");
        riqi = getIntent().getStringExtra("time");
        // String.split drops trailing empty strings, so the comma that the submit button appends
        // after every entry adds no empty item.
        if (riqi.length() > 0) {
            String[] split = riqi.split(",");
            Log.e("TAG", "initView: " + split);
            List<String> list = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                // Slashes become dots, the separator that every date string passed to the calendar
                // in this file uses.
                list.add(split[i].replace("/", "."));
            }
            // Both branches set the same range: it runs a year on from the current month, and days
            // before today are disabled. Month and day are padded to two digits in the disable start, so
            // month 3, day 7 gives ".03.07".
            calendar
                    .setStartEndDate(cDate[0] + "." + cDate[1], (cDate[0] + 1) + "." + cDate[1])
                    .setDisableStartEndDate(cDate[0] + "." + (cDate[1] >= 10 ? cDate[1] : ("0" + cDate[1])) + "." + (cDate[2] >= 10 ? cDate[2] : ("0" + cDate[2])), (cDate[0] + 1) + "." + cDate[1] + "." + cDate[2])
                    .setInitDate(cDate[0] + "." + cDate[1])
                    .setMultiDate(list)
                    .setOnCalendarViewAdapter(R.layout.item_layout, new CalendarViewAdapter() {
                        @Override
                        public TextView[] convertView(View view, DateBean date) {
                            TextView tv_solar = view.findViewById(R.id.solar_day);
                            TextView tv_lunar = view.findViewById(R.id.lunar_day);
                            return new TextView[]{tv_solar, tv_lunar};
                        }
                    })
                    .init();
        } else {
            // Same setup without setMultiDate, so no day starts out selected.
            calendar
                    .setStartEndDate(cDate[0] + "." + cDate[1], (cDate[0] + 1) + "." + cDate[1])
                    .setDisableStartEndDate(cDate[0] + "." + (cDate[1] >= 10 ? cDate[1] : ("0" + cDate[1])) + "." + (cDate[2] >= 10 ? cDate[2] : ("0" + cDate[2])), (cDate[0] + 1) + "." + cDate[1] + "." + cDate[2])
                    .setInitDate(cDate[0] + "." + cDate[1])
                    .setOnCalendarViewAdapter(R.layout.item_layout, new CalendarViewAdapter() {
                        @Override
                        public TextView[] convertView(View view, DateBean date) {
                            TextView tv_solar = view.findViewById(R.id.solar_day);
                            TextView tv_lunar = view.findViewById(R.id.lunar_day);
                            return new TextView[]{tv_solar, tv_lunar};
                        }
                    })
                    .init();

        }
        calendar.setOnPagerChangeListener(new OnPagerChangeListener() {

            @Override
            public void onPagerChanged(int[] date) {
                // date holds year then month of the page now shown.
                title.setText(date[0] + "年" + date[1] + "月");
            }
        });

        calendar.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                // The title changes only for a day of the month the dialog opened on or of a later
                // month, in this year or a later one.
                if (date.getSolar()[0] > mNian || date.getSolar()[0] == mNian && date.getSolar()[1] >= myue) {
                    title.setText(date.getSolar()[0] + "年" + date.getSolar()[1] + "月");
                }
                date.getType();
            }
        });
        // The listener does nothing; the calendar keeps the multi-selection itself, and submit
        // reads it through getMultiDate.
        calendar.setOnMultiChooseListener(new OnMultiChooseListener() {
            @Override
            public void onMultiChoose(View view, DateBean date, boolean isClick) {
            }
        });

    }

    public void initData() {
        tv_guanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without posting, so receivers see no change.
                finish();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the field list with the calendar's current selection.
                list = calendar.getMultiDate();
                String chosenDays = "";
                for (int i = 0; i < list.size(); i++) {
                    DateBean dateBean = list.get(i);
                    int[] solar = dateBean.getSolar();
                    // Month and day are padded to two digits, so month 3, day 7 gives "/03/07,".
                    // Every entry, the last included, ends in a comma, and an empty selection
                    // yields "".
                    chosenDays += solar[0] + "/" + (solar[1] > 9 ? solar[1] : "0" + solar[1]) + "/" + (solar[2] > 9 ? solar[2] : ("0" + solar[2])) + ",";
                }
                // The chosen days leave this screen only through this event; no activity result is
                // set.
                EventBus.getDefault().post(new eventbus("cj_antian", chosenDays));
                finish();
            }
        });
    }
}
