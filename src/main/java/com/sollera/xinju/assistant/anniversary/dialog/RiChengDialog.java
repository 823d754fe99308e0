/*
 * Activity that shows a single schedule entry as a dialog. show() flattens a
 * CalendarBean.ScheduleListBean into string extras. onCreate reads them back into fields, cuts the
 * start and end strings down to their time part, and fills the views. Tapping either background
 * layer closes the dialog. Edit opens AddCaledarActivity with the entry id and then closes. Delete
 * removes the device calendar item and asks the server to delete the entry. On success it posts a
 * refresh event and closes. The string fields are shared state between onCreate, the click
 * handlers and riCheng_sc.
 */
package com.sollera.xinju.assistant.anniversary.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.sollera.xinju.R;
import com.sollera.xinju.assistant.anniversary.activity.AddCaledarActivity;
import com.sollera.xinju.assistant.anniversary.bean.CalendarBean;
import com.sollera.xinju.mode.eventbus;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.AddRiCheng;
import com.sollera.xinju.uitl.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RiChengDialog extends Activity {
    LinearLayout lay_bg;
    LinearLayout lay_bg2;
    LinearLayout lay_bianji;
    LinearLayout lay_shanchu;
    TextView tv_title;
    TextView tv_days;
    TextView tv_beizhu;
    TextView tv_tixingTime;
    Switch sw_shengyin;
    Switch sw_zhendong;

    String title;
    String kaishi;
    String jieshu;
    String beizhu;
    String tixingTime;
    String isSheng;
    String isZhen;
    //是否开启
    String isQidong;
    String id;
    /**
     * Starts as "" but is replaced by the intent extra in onCreate, and again when edit is tapped.
     */
    String richengID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ri_cheng_dialog);
        lay_bg = findViewById(R.id.lay_bg);
        lay_bg2 = findViewById(R.id.lay_bg2);
        lay_bianji = findViewById(R.id.lay_bianji);
        lay_shanchu = findViewById(R.id.lay_shanchu);
        tv_title = findViewById(R.id.tv_title);
        tv_days = findViewById(R.id.tv_days);
        tv_beizhu = findViewById(R.id.tv_beizhu);
        tv_tixingTime = findViewById(R.id.tv_tixingTime);
        sw_shengyin = findViewById(R.id.sw_shengyin);
        sw_zhendong = findViewById(R.id.sw_zhendong);
        // Wiring the listeners before the extras are read is fine, because the handlers only use
        // the fields when they are clicked.
        initView();
        title = getIntent().getStringExtra("title");
        kaishi = getIntent().getStringExtra("kaishi");
        jieshu = getIntent().getStringExtra("jieshu");
        beizhu = getIntent().getStringExtra("beizhu");
        tixingTime = getIntent().getStringExtra("tixingTime");
        isSheng = getIntent().getStringExtra("isSheng");
        isZhen = getIntent().getStringExtra("isZhen");
        isQidong = getIntent().getStringExtra("isQidong");
        id = getIntent().getStringExtra("id");
        richengID = getIntent().getStringExtra("richengID");
        // Two substrings keep characters 10 to 15. For example "YYYY-MM-DD HH:mm:ss" becomes "
        // HH:mm". The fields now hold only this part, which is why the edit handler reads the
        // extras again.
        kaishi = kaishi.substring(10, kaishi.length());
        kaishi = kaishi.substring(0, 6);
        jieshu = jieshu.substring(10, jieshu.length());
        jieshu = jieshu.substring(0, 6);
        tv_title.setText(title);
        // The "today" prefix is fixed text; it is not worked out from the entry's date.
        tv_days.setText("今天 " + kaishi + " 至 " + jieshu);
        tv_beizhu.setText("备注 " + beizhu);
        // The switches and the reminder label are filled in only when the reminder is on, "0" as
        // the server's flags have it. Otherwise they keep their layout defaults.
        if (isQidong.equals("0")) {
            if (isSheng.equals("0")) {
                sw_shengyin.setChecked(true);
            }
            if (isZhen.equals("0")) {
                sw_zhendong.setChecked(true);
            }
            // mtime returns "" for a minute count it does not list, which leaves the label blank.
            tv_tixingTime.setText(mtime(tixingTime));
        }
    }

    /**
     * Every int is sent as text through + "", and onCreate and the edit handler parse the strings
     * back. This is the launcher that matches what they expect; starting the Activity without
     * these extras leads to exceptions in onCreate.
     */
    public static void show(Context context, CalendarBean.ScheduleListBean bean) {
        Intent intent = new Intent();
        intent.setClass(context, RiChengDialog.class);
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("kaishi", bean.getStartTime());
        intent.putExtra("jieshu", bean.getEndTime());
        intent.putExtra("beizhu", bean.getRemarks());
        intent.putExtra("tixingTime", bean.getAdvanceRemind() + "");
        intent.putExtra("isSheng", bean.getIsEnableAudio() + "");
        intent.putExtra("isZhen", bean.getIsEnableShake() + "");
        intent.putExtra("isQidong", bean.getIsRemind() + "");
        intent.putExtra("id", bean.getId() + "");
        intent.putExtra("richengID", bean.getCalendarItemIdentifier() + "");
        context.startActivity(intent);
    }

    public void initView() {
        // Both background layers close the dialog without saving anything.
        lay_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lay_bg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lay_bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalendarBean.ScheduleListBean bean = new CalendarBean.ScheduleListBean();
                // Re-reading the extras restores the full start and end strings, which onCreate
                // replaced with their trimmed time part.
                title = getIntent().getStringExtra("title");
                kaishi = getIntent().getStringExtra("kaishi");
                jieshu = getIntent().getStringExtra("jieshu");
                beizhu = getIntent().getStringExtra("beizhu");
                tixingTime = getIntent().getStringExtra("tixingTime");
                isSheng = getIntent().getStringExtra("isSheng");
                isZhen = getIntent().getStringExtra("isZhen");
                isQidong = getIntent().getStringExtra("isQidong");
                id = getIntent().getStringExtra("id");
                richengID = getIntent().getStringExtra("richengID");

                bean.setTitle(title);
                bean.setStartTime(kaishi);
                bean.setEndTime(jieshu);
                bean.setRemarks(beizhu);
                // Integer.parseInt throws on a missing extra or non-numeric text. The values
                // written by show are always numeric.
                bean.setAdvanceRemind(Integer.parseInt(tixingTime));
                bean.setIsEnableAudio(Integer.parseInt(isSheng));
                bean.setIsEnableShake(Integer.parseInt(isZhen));
                bean.setIsRemind(Integer.parseInt(isQidong));
                bean.setId(Integer.parseInt(id));
                bean.setCalendarItemIdentifier(richengID);
                // Only the mode "bianji", an empty string and the id are passed to the editor,
                // which then works from that id. The dialog closes straight after.
                AddCaledarActivity.show(RiChengDialog.this, "bianji", "", id);
                finish();
            }
        });

        lay_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The device calendar item is removed first. A non-numeric identifier such as
                    // "" or "null" is caught, so the server delete below still runs.
                    AddRiCheng.deleteCalender(getApplicationContext(), Integer.parseInt(richengID));
                } catch (NumberFormatException e) {
                }
                riCheng_sc();
            }
        });
    }

    /**
     * Maps a reminder lead time in minutes, as text, to a display label. For example 1440 is 24 ×
     * 60, one day, and 4320 is three days.
     */
    public String mtime(String tixingTime) {
        String data = "";
        switch (tixingTime) {
            case "0":
                data = "正点提醒";
                break;
            case "10":
                data = "提前10分钟";
                break;
            case "30":
                data = "提前30分钟";
                break;
            case "60":
                data = "提前1小时";
                break;
            case "1440":
                data = "提前1天";
                break;
            case "2880":
                data = "提前2天";
                break;
            case "4320":
                data = "提前3天";
                break;
        }
        return data;
    }

    /**
     * Sends {"id": id} with the stored token to the server delete call. The id goes into the JSON
     * as a string, just as it came from the extras.
     */
    private void riCheng_sc() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request runs on the io scheduler and results arrive on the main thread. That lets
        // onNext show tips and call finish directly.
        NetWorkManager.getRequest().postRiCheng_sc(NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // A code of "0" counts as success: show a tip, post the "rili_shuaxin"
                        // event so subscribers can reload, and close. Any other code shows the
                        // server's message and keeps the dialog open.
                        if (baseBean.getCode().equals("0")) {
                            ToolUtil.showTip(getApplicationContext(), "删除成功");
                            EventBus.getDefault().post(new eventbus("rili_shuaxin"));
                            finish();
                        } else {
                            ToolUtil.showTip(getApplicationContext(), baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
