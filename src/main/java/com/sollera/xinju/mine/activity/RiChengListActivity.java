/*
 * Lists the events of the device calendar through the calendar content provider and lets the user
 * add, edit and delete them. Once the READ and WRITE calendar permissions pass, selectCalendarInfo
 * queries every event, turns each row into a CalendarEvent with formatted times and a readable
 * repeat rule, and refreshes the RecyclerView. Adding, editing and deleting go through dialogs or
 * row buttons to the content resolver, and every successful change reloads the whole list.
 * CALANDER_EVENT_URL is set by initUrl in initView, and the query and insert both read it.
 */
package com.sollera.xinju.mine.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.databinding.ActivityRiChengListBinding;
import com.sollera.xinju.mine.Bean.CalendarEvent;
import com.sollera.xinju.uitl.AddRiCheng;
import com.sollera.xinju.uitl.MyTimeUtils;
import com.sollera.xinju.uitl.PermissionsUtils;
import com.jysq.tong.widget.recycler.RecyclerAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class RiChengListActivity extends BaseActivity<ActivityRiChengListBinding> {
    private RecyclerAdapter<CalendarEvent> adapter;
    /**
     * One list reused for the whole activity: each reload clears it, refills it and hands it to
     * the adapter again.
     */
    private List<CalendarEvent> calendarEvents = new ArrayList<>();

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RiChengListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Static, so the value chosen by initUrl is shared by every instance; it stays empty until
     * initUrl runs.
     */
    private static String CALANDER_EVENT_URL = "";

    private void initUrl() {
        int sysVersion = Integer.parseInt(Build.VERSION.SDK);
        if (sysVersion >= 8) {
            CALANDER_EVENT_URL = "content://com.android.calendar/events";
        } else {
            CALANDER_EVENT_URL = "content://calendar/events";
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // initUrl must run before the first query or insert, since both parse CALANDER_EVENT_URL.
        initUrl();
        viewBinding.mInmainTitle.mTvtitleYTitle.setText("日程列表");
        viewBinding.mInmainTitle.mIvtitleYRightText.setText("添加");
        viewBinding.mInmainTitle.mIvtitleYRightText.setVisibility(View.VISIBLE);
        // The "添加" text in the title bar opens the add dialog.
        viewBinding.mInmainTitle.mIvtitleYRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddShowDialog();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter field is assigned here, before any load, because selectCalendarInfo writes
        // into it; every row uses item_calendar bound by OrderViewHolder.
        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<CalendarEvent>() {
            @Override
            protected ViewHolder<CalendarEvent> onCreateViewHolder(View root, int viewType) {

                return new OrderViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, CalendarEvent calendarEvent) {
                return R.layout.item_calendar;
            }
        });
        String[] permissions = {Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR};
        // The outcome arrives in permissionsResult: granted loads the list, refused closes the
        // screen.
        PermissionsUtils.getInstance().chekPermissions(this, permissions, permissionsResult);


    }


    /**
     * 查询日历中的事件并刷新列表
     */
    private void selectCalendarInfo() {
        Uri mUri = Uri.parse(CALANDER_EVENT_URL);
        // Null projection, selection and sort order return every column of every event the
        // provider exposes.
        Cursor cursor = getContentResolver().query(mUri, null, null, null, null);
        // Clearing first keeps repeated reloads after add, edit or delete from piling up duplicate
        // rows.
        calendarEvents.clear();

        while (cursor.moveToNext()) {

            int columnCount = cursor.getColumnCount();
            // Reads every column of the row by name; the values are not kept.
            for (int i = 0; i < columnCount; i++) {
                String name = cursor.getColumnName(i);
                String value = cursor.getString(cursor.getColumnIndex(name));
            }

            CalendarEvent calendarEvent = new CalendarEvent();

            // Each value is fetched by column name, so the lookup does not depend on the
            // provider's column order.
            String calendar_id = cursor.getString(cursor.getColumnIndex("_id"));     //事件id
            String title = cursor.getString(cursor.getColumnIndex("title"));         //标题
            String dtstart = cursor.getString(cursor.getColumnIndex("dtstart"));     //开始时间
            String dtend = cursor.getString(cursor.getColumnIndex("dtend"));             //结束时间
            String description = cursor.getString(cursor.getColumnIndex("description"));         //描述
            String rrule = cursor.getString(cursor.getColumnIndex("rrule"));         //重复规则
            String rdate = cursor.getString(cursor.getColumnIndex("rdate"));         //重复日期
            String allDay = cursor.getString(cursor.getColumnIndex("allDay"));       //是否全天返回1，不是返回0
            String eventLocation = cursor.getString(cursor.getColumnIndex("eventLocation"));//事件地点
            String duration = cursor.getString(cursor.getColumnIndex("duration"));           //时长
            String lastDate = cursor.getString(cursor.getColumnIndex("lastDate"));        //最后一次的日期
            String original_id = cursor.getString(cursor.getColumnIndex("original_id"));//原始id
            String maxReminders = cursor.getString(cursor.getColumnIndex("maxReminders"));//最多的提示数量
            String allowedReminders = cursor.getString(cursor.getColumnIndex("allowedReminders"));//事件的提示方法

            //处理startTime
            String startTime = MyTimeUtils.getTimeString(Long.parseLong(dtstart), "yyyy-MM-dd HH:mm:ss");

            //处理endTime
            String endTime;
            // A missing end time, whether null, the text "null" or empty, gives an empty endTime;
            // otherwise the millisecond value is formatted as yyyy-MM-dd HH:mm:ss like the start.
            if (dtend == null || dtend.equals("null") || dtend.equals("")) {
                endTime = "";
            }else{
                endTime = MyTimeUtils.getTimeString(Long.parseLong(dtend), "yyyy-MM-dd HH:mm:ss");
            }

            //处理重复规则
            String rule = "";
            // The first frequency word found decides the text, checked in the order YEARLY,
            // MONTHLY, WEEKLY, DAILY; for example "FREQ=WEEKLY;COUNT=3" gives "每周提醒一次" with
            // nothing appended, because UNTIL and COUNT are only read for DAILY.
            if (rrule != null && !rrule.equals("null") && !rrule.equals("")) {
                if (rrule.contains("YEARLY")) {
                    rule = "每年提醒一次";
                } else if (rrule.contains("MONTHLY")) {
                    rule = "每月提醒一次";
                } else if (rrule.contains("WEEKLY")) {
                    rule = "每周提醒一次";
                } else if (rrule.contains("DAILY")) {

                    // Without INTERVAL a daily rule repeats every day; "FREQ=DAILY;INTERVAL=3"
                    // gives num 3 and the text "3天提醒一次".
                    int num = 1;
                    if (rrule.contains("INTERVAL")) {
                        num = Integer.parseInt(getIntervalDayNumber(rrule));
                    }
                    rule = num + "天提醒一次";

                    if (rrule.contains("UNTIL")) {
                        // The offset of 6 skips "UNTIL=", and the following eight characters are
                        // appended as the end date.
                        int beginIndex = rrule.indexOf("UNTIL=") + 6;
                        int endIndex = beginIndex + 8;
                        rule += ",截止时间到： " + rrule.substring(beginIndex, endIndex);
                    }
                    if (rrule.contains("COUNT")) {
                        // COUNT's digits run up to the next ";" or the end of the rule; for
                        // example "COUNT=5;INTERVAL=2" and "FREQ=DAILY;COUNT=5" give "5".
                        int beginIndex = rrule.indexOf("COUNT=") + 6;
                        int endIndex = rrule.indexOf(";", beginIndex);
                        if (num > 0) {
                            rule += ",提醒的次数为： " + (endIndex < 0 ? rrule.substring(beginIndex) : rrule.substring(beginIndex, endIndex));
                        }
                    }
                }
            }

            // Only these fields reach the list item; startTime, endTime and the rule text are the
            // derived forms shown in the row.
            calendarEvent.setCalendar_id(calendar_id);
            calendarEvent.setTitle(title);
            calendarEvent.setDtstart(dtstart);
            calendarEvent.setDtend(dtend);
            calendarEvent.setDuration(duration);
            calendarEvent.setRrule(rrule);
            calendarEvent.setRuleString(rule);
            calendarEvent.setDescription(description);
            calendarEvent.setStartTime(startTime);
            calendarEvent.setEndTime(endTime);

            calendarEvents.add(calendarEvent);

        }
        // The cursor is closed once all rows are read.
        cursor.close();

        // The same list is handed over again and the whole list is redrawn.
        adapter.setDataList(calendarEvents);
        adapter.notifyDataSetChanged();

    }

    /**
     * Returns the text after "INTERVAL=" (9 characters) up to the next ";" or the end of the rule;
     * for example "INTERVAL=2;WKST=MO" and "FREQ=DAILY;INTERVAL=2" give "2".
     */
    private String getIntervalDayNumber(String rrule) {
        // The offset of 9 skips "INTERVAL="; the caller parses the result with Integer.parseInt,
        // which throws if the text between INTERVAL= and the next ";" is not a number.
        int beginIndex = rrule.indexOf("INTERVAL=") + 9;
        int endIndex = rrule.indexOf(";", beginIndex);
        return endIndex < 0 ? rrule.substring(beginIndex) : rrule.substring(beginIndex, endIndex);
    }

    /**
     * 删除行事历中的数据
     *
     * @param id 要删除的内容id
     */
    private void deleteCalender(int id) {

        Uri deleteUri = null;
        // The row is addressed by the Events content URI with the id appended, so id 42 targets
        // .../events/42.
        deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id);

        // delete returns the number of rows removed: more than zero reloads the list and shows
        // success, zero leaves the list as it is and shows failure.
        int rows = getContentResolver().delete(deleteUri, null, null);
        if (rows > 0) {
            selectCalendarInfo();
            Toast.makeText(this, "删除日历数据成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "删除日历数据失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 弹出更新dialog对话框
     *
     * @param id 要修改的事件id
     */
    private void showUpdateDialog(long id) {
        // Uses the same dialog layout as adding; only the button action differs.
        View view = View.inflate(this, R.layout.dialog_update_calendar, null);
        final EditText et_title = (EditText) view.findViewById(R.id.et_title);
        final EditText et_str = (EditText) view.findViewById(R.id.et_str);
        new AlertDialog.Builder(this).setView(view)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String title = et_title.getText().toString();
                        // An empty title stops with a toast and nothing is written; the
                        // AlertDialog still closes on the positive button.
                        if (title == null || "".equals(title)) {
                            Toast.makeText(mContext, "输入title不能为空！", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        String str = et_str.getText().toString();
                        if (str == null || "".equals(str)) {
                            Toast.makeText(mContext, "描述不能为空！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Runs only when both fields hold text.
                        updateCalender(id, title, str);
                    }
                }).setNegativeButton("取消", null).create().show();

    }

    /**
     * 弹出新增dialog对话框
     */
    private void AddShowDialog() {
        View view = View.inflate(this, R.layout.dialog_update_calendar, null);
        final EditText et_title = (EditText) view.findViewById(R.id.et_title);
        final EditText et_str = (EditText) view.findViewById(R.id.et_str);
        new AlertDialog.Builder(this).setView(view)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String title = et_title.getText().toString();
                        if (title == null || "".equals(title)) {
                            Toast.makeText(mContext, "输入title不能为空！", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        String str = et_str.getText().toString();
                        if (str == null || "".equals(str)) {
                            Toast.makeText(mContext, "描述不能为空！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        addCalender(title, str);
                    }
                }).setNegativeButton("取消", null).create().show();

    }

    /**
     * 更新数据
     *
     * @param id          要更改内容的id
     * @param title       标题
     * @param description 描述
     */
    private void updateCalender(long id, String title, String description) {
        ContentValues values = new ContentValues();
        // Only title and description change; times, repeat rule and calendar stay as they are.
        values.put("title", title);
        values.put("description", description);

        Uri updateUri = null;
        updateUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id);

        // update returns the number of rows changed, with the same reload-or-failure handling as
        // delete.
        int rows = getContentResolver().update(updateUri, values, null, null);
        if (rows > 0) {
            selectCalendarInfo();
            Toast.makeText(this, "修改日历数据成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "修改日历数据失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 新增数据
     *
     * @param title       标题
     * @param description 描述
     */
    private void addCalender(String title, String description) {

        /**获取可用的日历账户*/
        // The new event goes into the first calendar that takes new events (contributor access or
        // more); a phone without one gets none.
        String calId = AddRiCheng.getCalendarId(this);
        // An empty id aborts with a failure toast before anything is inserted.
        if (calId.equals("")) {
            Toast.makeText(this, "添加日历数据失败", Toast.LENGTH_SHORT).show();
            return;
        }


        ContentValues event = new ContentValues();
        event.put("title", title);
        event.put("description", description);
        // Ties the new event to the calendar found above.
        event.put("calendar_id", calId);


        /**设置起始时间*/
        Calendar c = Calendar.getInstance();
        // Only the hour is changed, so the minutes and seconds of the current moment carry over:
        // at 09:27:13 the event runs today from 15:27:13 to 16:27:13.
        c.set(Calendar.HOUR_OF_DAY, 15);//设置小时
        long start = c.getTime().getTime();
        // The end is taken from the same Calendar one hour later, so every new event lasts exactly
        // one hour.
        c.set(Calendar.HOUR_OF_DAY, 16);

        long end = c.getTime().getTime();
        event.put("dtstart", start);             // 事件开始的时间，毫秒
        event.put("dtend", end);                  // 事件结束的时间，毫秒

        // Marks the event as having an alarm; the reminder row inserted below supplies it.
        event.put(CalendarContract.Events.HAS_ALARM, 1);        // 是否有提醒闹钟
        // The device's zone id is the same zone Calendar.getInstance used, so the stored start and
        // end match the times shown above.
        String timezone = TimeZone.getDefault().getID();//这里获取手机上的时区
        event.put("eventTimezone", timezone);			//事件发生的时区

        // The returned URI ends in the new event's id, for example .../events/57 gives 57, which
        // links the reminder to this event.
        Uri newEvent = getContentResolver().insert(Uri.parse(CALANDER_EVENT_URL), event);


        /**为新加的日历事件添加提醒*/
        //事件开始前10分钟提醒
        long id = Long.parseLong(newEvent.getLastPathSegment());
        ContentValues values = new ContentValues();
        // One popup alert, 10 minutes before the start.
        values.put(CalendarContract.Reminders.MINUTES, 10);
        values.put(CalendarContract.Reminders.EVENT_ID, id);
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

        ContentResolver resolver = getContentResolver();
        // Without write permission the method returns here: the event is already inserted, but it
        // gets no reminder and the list is not reloaded.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Uri uri = resolver.insert(CalendarContract.Reminders.CONTENT_URI, values);
        Log.e("日程添加成功", uri.toString());

        // Reloads so the new event appears in the list.
        selectCalendarInfo();

    }


    //日程权限判断监听
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            selectCalendarInfo();
        }

        @Override
        public void forbitPermissons() {
            // If the permissions are refused, the screen closes, since nothing can be shown.
            finish();
        }
    };


    /**
     * 创建自己的ViewHolder
     */
    public class OrderViewHolder extends RecyclerAdapter.ViewHolder<CalendarEvent> {

        /**
         * One text view per shown field, plus tv_shanchu and tv_xiugai, which act as the row's
         * delete and edit buttons.
         */
        TextView tv_number, tv_id, tv_title, tv_startTime, tv_endTime, tv_description, tv_rrule, tv_time_rule,
                tv_duration, tv_shanchu,tv_xiugai;

        public OrderViewHolder(View itemView) {
            // Each view is looked up once per holder and reused for every row the holder is bound
            // to.
            super(itemView);

            tv_number = (TextView) itemView.findViewById(R.id.tv_number);
            tv_id = (TextView) itemView.findViewById(R.id.tv_id);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_startTime = (TextView) itemView.findViewById(R.id.tv_startTime);
            tv_endTime = (TextView) itemView.findViewById(R.id.tv_endTime);
            tv_description = (TextView) itemView.findViewById(R.id.tv_description);
            tv_rrule = (TextView) itemView.findViewById(R.id.tv_rrule);
            tv_time_rule = (TextView) itemView.findViewById(R.id.tv_time_rule);
            tv_duration = (TextView) itemView.findViewById(R.id.tv_duration);
            tv_shanchu = (TextView) itemView.findViewById(R.id.tv_shanchu);
            tv_xiugai = (TextView) itemView.findViewById(R.id.tv_xiugai);

        }

        /**
         * 绑定数据
         *
         * @param event 要显示的日历事件
         */
        @Override
        protected void onBind(CalendarEvent event) {
            // Rows are numbered from 1 by adapter position, so the first row reads "行程数据1".
            tv_number.setText("行程数据" + (getAdapterPosition() + 1));
            tv_id.setText("id: " + event.getCalendar_id());
            tv_title.setText("title: " + event.getTitle());
            tv_startTime.setText("startTime: " + event.getStartTime());
            tv_endTime.setText("endTime: " + event.getEndTime());
            tv_description.setText("description: " + event.getDescription());
            tv_rrule.setText("rule: " + event.getRrule());
            tv_time_rule.setText("rule String: " + event.getRuleString());
            tv_duration.setText("duration : " + event.getDuration());

            // The listeners are set again on each bind so that they act on the event now shown;
            // the id text is parsed as an int here and as a long for editing, and a non-numeric id
            // throws NumberFormatException.
            tv_shanchu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCalender(Integer.parseInt(event.getCalendar_id()));
                }
            });

            tv_xiugai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showUpdateDialog(Long.parseLong(event.getCalendar_id()));
                }
            });

        }
    }

}
