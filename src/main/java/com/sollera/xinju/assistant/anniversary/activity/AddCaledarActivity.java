/*
 * Screen that collects a schedule entry's title, start and end time, remarks and reminder
 * settings, mirrors the entry as a local event through AddRiCheng, and saves it to the server.
 * show starts it with type, shijian and id extras, initArgs reads them, and initView wires the
 * views. When type is "bianji" it loads the entry by id through getrcheng; otherwise it prefills
 * the start time with the current time. The title-bar right icon copies the views into the shared
 * fields, rebuilds the local event, then posts through riCheng_xg or addrcheng, while tv_shanchu
 * removes the local event and posts riCheng_sc. On a "0" code each request posts "rili_shuaxin"
 * over EventBus and finishes the screen.
 */
package com.sollera.xinju.assistant.anniversary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import butterknife.OnClick;

import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.assistant.anniversary.bean.richengBean;
import com.sollera.xinju.databinding.ActivityAddCaledarBinding;
import com.sollera.xinju.mode.eventbus;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.AddRiCheng;
import com.sollera.xinju.uitl.TimeUtils;
import com.sollera.xinju.uitl.ToolUtil;
import com.jysq.tong.util.StatusBarUtil;
import com.jysq.tong.widget.picker.AreaPicker_StringList;
import com.jysq.tong.widget.picker.CustomDatePicker;
import com.jysq.tong.widget.picker.CustomDatePickerUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AddCaledarActivity extends BaseActivity<ActivityAddCaledarBinding> {
    /**
     * Options for the reminder picker opened from tv_tixingTime, filled from ToolUtil.mtimeFenList
     * in initView.
     */
    List<String> list = new ArrayList<>();
    /**
     * These fields are filled from the views by the save handler or from the server by getrcheng,
     * and addrcheng and riCheng_xg build their request bodies from them.
     */
    String mtitle = "";
    String kaishiTime = "";
    String jieshuTime = "";
    String ed_beizhu = "";
    /**
     * Reminder, sound and vibration flags, defaulting to off, on and on. They go to the server
     * inverted: true is sent as "0" and false as "1", and getrcheng reads 0 back as true.
     */
    boolean isKaiQi = false, isShengYin = true, isZhenDong = true;
    /**
     * Sent as advanceRemind. It is set from the picker text only while the reminder switch is on,
     * so with the switch off the earlier value (empty, or the one loaded by getrcheng) is still
     * sent.
     */
    String tixingTime = "";
    /**
     * id is the server key of the entry. richengID is the identifier AddRiCheng.addCalender
     * returned for the local event and is sent as calendarItemIdentifier; an empty richengID means
     * no local event is recorded, so nothing is deleted.
     */
    String id, richengID = "";
    /**
     * "bianji" selects the load-and-update path and any other value the create path; it must not
     * be null, since initView calls equals on it.
     */
    String type;
    /**
     * Start time text from the caller; when non-empty it replaces the default start time in
     * initView.
     */
    String shijian = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(mContext, R.color.AppYellow);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Reads the same three keys that show writes into the Intent.
        type = bundle.getString("type");
        shijian = bundle.getString("shijian");
        id = bundle.getString("id");
        return super.initArgs(bundle);
    }
    public static void show(Context mContext, String type,String shijian, String id) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("shijian", shijian);
        intent.putExtra("id", id);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a non-Activity
        // Context, so callers may pass any Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(mContext, AddCaledarActivity.class);
        mContext.startActivity(intent);
    }
    @Override
    protected void initView() {
        super.initView();
        viewBinding. mInmainTitle.mTvtitleYTitle.setText("创建日程");
        viewBinding. mInmainTitle.mIvtitleYRight.setVisibility(View.VISIBLE);
        viewBinding. mInmainTitle.mIvtitleYRight.setImageDrawable(getDrawable(R.mipmap.xuanzhong));
        viewBinding. mInmainTitle.mIvtitleYRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Snapshot of the inputs. The three required ones are checked in order, and the
                // first empty one shows a tip and stops the save before anything is sent.
                mtitle = viewBinding.tvBiaoti.getText().toString();
                kaishiTime = viewBinding.tvKaishiTime.getText().toString();
                jieshuTime = viewBinding.tvJieshuTime.getText().toString();
                ed_beizhu = viewBinding.edBeizhu.getText().toString();
                if (mtitle.equals("")) {
                    ToolUtil.showTip(mContext, "请输入标题");
                    return;
                } else if (kaishiTime.equals("")) {
                    ToolUtil.showTip(mContext, "请选择开始时间");
                    return;
                } else if (jieshuTime.equals("")) {
                    ToolUtil.showTip(mContext, "请选择结束时间");
                    return;
                }
                // Sound, vibration and the reminder value are read only while the reminder switch
                // is on.
                if(viewBinding. includeTixing.swKaiqi.isChecked()) {
                    isKaiQi = true;
                    isShengYin = viewBinding.includeTixing.swShengyin.isChecked();
                    isZhenDong = viewBinding.includeTixing.swZhendong.isChecked();
                    tixingTime=ToolUtil.mtimefen2(viewBinding. includeTixing.tvTixingTime.getText().toString());
                }else {
                    isKaiQi = false;
                }
                if(type.equals("bianji")){
                    // Appending "000" to the digit string multiplies it by 1000 before
                    // Long.parseLong, so "1234" becomes 1234000.
                    String startMillis=TimeUtils.getTime(kaishiTime)+"000";
                    String endMillis=TimeUtils.getTime(jieshuTime)+"000";
                    // The local event is rebuilt only when one is recorded: the old event is
                    // deleted by its integer id and the new identifier replaces richengID. With no
                    // recorded event nothing is added here, yet riCheng_xg still runs, and
                    // failures are only logged.
                    if (!richengID.equals("")) {
                        // Stays 0 when the reminder switch is off, in which case isKaiQi is also
                        // passed as false.
                        int tixingShijian=0;
                        if(viewBinding. includeTixing.swKaiqi.isChecked()) {
                            tixingShijian = ToolUtil.getFenString(viewBinding.includeTixing.tvTixingTime.getText().toString());
                        }
                        try {
                            if (!richengID.equals("")) {
                                AddRiCheng.deleteCalender(getApplicationContext(), Integer.parseInt(richengID));
                            }
                            richengID = AddRiCheng.addCalender(mContext, mtitle, ed_beizhu, isKaiQi,tixingShijian, Long.parseLong(startMillis), Long.parseLong(endMillis));
                        }catch (Exception e) {
                            Log.e("Exception", e.getMessage());
                        }
                    }
                    // Runs whether or not the local event step succeeded, sending both id and the
                    // current richengID.
                    riCheng_xg();
                }else {
                    // Same multiplication by 1000 and reminder offset as the other branch, but
                    // here richengID is cleared after the delete.
                    String startMillis=TimeUtils.getTime(kaishiTime)+"000";
                    String endMillis=TimeUtils.getTime(jieshuTime)+"000";
                    int tixingShijian=0;
                    if(viewBinding. includeTixing.swKaiqi.isChecked()) {
                        tixingShijian = ToolUtil.getFenString(viewBinding.includeTixing.tvTixingTime.getText().toString());
                    }
                    try {
                        // An event added by an earlier tap whose save did not go through is
                        // replaced, so each try leaves one event. If adding fails, richengID is
                        // empty, and addrcheng still runs and sends it.
                        if (!richengID.equals("")) {
                            AddRiCheng.deleteCalender(getApplicationContext(), Integer.parseInt(richengID));
                            richengID = "";
                        }
                        richengID=AddRiCheng.addCalender(mContext, mtitle, ed_beizhu, isKaiQi, tixingShijian, Long.parseLong(startMillis), Long.parseLong(endMillis));
                    }catch (Exception e){

                    }
                    addrcheng();
                }
            }
        });
        // Shows or hides layTixing with the switch. setChecked with the state the switch already
        // has changes nothing, and CompoundButton notifies only on a real change, so this does not
        // re-enter the listener. getrcheng setting the switch also fires it, so the layout follows
        // loaded data.
        viewBinding. includeTixing.swKaiqi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isOn) {
                if(!viewBinding. includeTixing.swKaiqi.isChecked()){
                    viewBinding. includeTixing.swKaiqi.setChecked(false);
                    viewBinding. includeTixing.layTixing.setVisibility(View.GONE);
                }else {
                    viewBinding. includeTixing.swKaiqi.setChecked(true);
                    viewBinding. includeTixing.layTixing.setVisibility(View.VISIBLE);
                }
            }
        });
        // The delete button stays hidden unless type is "bianji".
        viewBinding. tvShanchu.setVisibility(View.GONE);
        // Must be filled before tv_tixingTime can open the picker with options.
        list= ToolUtil.mtimeFenList();
        if(type.equals("bianji")){
            viewBinding.mInmainTitle.mTvtitleYTitle.setText("编辑日程");
            viewBinding. tvShanchu.setVisibility(View.VISIBLE);
        }else {
            // The default start time has the "yyyy-MM-dd HH:mm:ss" form, whose last three
            // characters the start picker strips.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date(System.currentTimeMillis());
            viewBinding. tvKaishiTime.setText(sdf.format(date));
        }
        if(type.equals("bianji")){
            // getrcheng answers asynchronously, so when its response arrives the server start time
            // overwrites the shijian value set just below.
            getrcheng();
        }
        // Runs after the default, so a non-empty shijian replaces the current time; shijian must
        // not be null here.
        if(!shijian.equals("")){
            viewBinding. tvKaishiTime.setText(shijian);
        }
    }
    @Override
    protected void initData() {
        super.initData();

    }
    @OnClick({ R.id.tv_kaishiTime, R.id.tv_jieshuTime, R.id.sw_shengyin, R.id.sw_zhendong, R.id.tv_tixingTime, R.id.mIvtitleY_back, R.id.tv_shanchu})
    public void OnClick(View view){
        switch (view.getId()) {
            case R.id.mIvtitleY_back:
                finish();
                break;
            case R.id.tv_kaishiTime: {
                //开始时间选定
                boolean showTime=true;
                String mtime = "";
                if (viewBinding. tvKaishiTime.getText().toString().length() > 0) {
                    // Dropping the last three characters turns "yyyy-MM-dd HH:mm:ss" into
                    // "yyyy-MM-dd HH:mm", the form of the picker bounds; empty text leaves the
                    // preset empty.
                    mtime = viewBinding.tvKaishiTime.getText().toString().substring(0, viewBinding. tvKaishiTime.getText().toString().length() - 3);
                }
                CustomDatePickerUtil.initDatePicker(showTime,mContext, "1990-01-01 00:00", "2050-01-01 23:59", mtime, new CustomDatePicker.Callback() {
                    public void onTimeSelected(long timestamp) {
                        viewBinding. tvKaishiTime.setText(TimeUtils.get_Time(timestamp));
                    }
                });
                break;
            }
            case R.id.tv_jieshuTime:
                // An end time can be picked only after a start time is set.
                if(viewBinding. tvKaishiTime.getText().toString().equals("")){
                    Toast.makeText(mContext,"开始时间不能为空",Toast.LENGTH_SHORT).show();
                }else {
                    //结束时间选定
                    boolean showTime=true;
                    String mtime = "";
                    if (viewBinding. tvJieshuTime.getText().toString().length() > 0) {
                        mtime = viewBinding.tvJieshuTime.getText().toString().substring(0, viewBinding.tvJieshuTime.getText().toString().length() - 3);
                    }
                    CustomDatePickerUtil.initDatePicker(showTime,mContext, "1990-01-01 00:00", "2050-01-01 23:59", mtime, new CustomDatePicker.Callback() {
                        public void onTimeSelected(long timestamp) {
                            viewBinding. tvJieshuTime.setText(TimeUtils.get_Time(timestamp));
                        }
                    });
                }
                break;
            case R.id.tv_tixingTime:
                //弹出提醒时间选择框
                new AreaPicker_StringList(view, list, viewBinding. includeTixing.tvTixingTime.getText().toString(), "", new AreaPicker_StringList.CallBack() {
                    @Override
                    public void select(String name) {
                        viewBinding. includeTixing.tvTixingTime.setText(name);
                    }
                });
                break;
            case R.id.tv_shanchu:{
                showDialog("确定删除日程嘛？", "", "", "text", new onDialogClick() {
                    @Override
                    public void onClick() {
                        // Failures here, including a richengID that is not an integer, are
                        // swallowed, so riCheng_sc still runs.
                        if(!richengID.equals("")){
                            try {
                                AddRiCheng.deleteCalender(getApplicationContext(), Integer.parseInt(richengID));
                            }catch (Exception e){

                            }
                        }
                        riCheng_sc();
                    }
                    @Override
                    public void onClick(String editext) {

                    }
                });
                break;
            }
        }
    }
    /**
     * Create request. If a JSONException is thrown, it is only printed and the partly built body
     * is still sent; showLoading is matched by hideDialogLoading on each outcome.
     */
    private void addrcheng() {
        showLoading();
        JSONObject object = new JSONObject();
        try {
            object.put("title", mtitle);
            object.put("startTime", kaishiTime);
            object.put("endTime", jieshuTime);
            object.put("remarks", ed_beizhu);
            object.put("calendarItemIdentifier", richengID);
            // Flags are inverted for the server: true goes out as "0", false as "1".
            if (isKaiQi) {
                object.put("isRemind", "0");
            } else {
                object.put("isRemind", "1");
            }
            object.put("advanceRemind", tixingTime);
            if (isShengYin) {
                object.put("isEnableAudio", "0");
            } else {
                object.put("isEnableAudio", "1");
            }
            if (isZhenDong) {
                object.put("isEnableShake", "0");
            } else {
                object.put("isEnableShake", "1");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest().postRiCheng(NetWorkManager.getToken(),
                        NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseBean baseBean) {
                        hideDialogLoading();
                        // Code "0" counts as success. Any other code shows the server message and
                        // keeps the screen open with richengID still set, so the next save deletes
                        // that local event before adding a new one.
                        if (baseBean.getCode().equals("0")) {
                            ToolUtil.showTip(mContext,"添加成功");
                            // Subscribers to the "rili_shuaxin" event are notified before the
                            // screen closes.
                            EventBus.getDefault().post(new eventbus("rili_shuaxin"));
                            finish();
                        }else {
                            ToolUtil.showTip(mContext,baseBean.getMessage());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // An error only ends the loading state, with no tip, and the screen stays
                        // open.
                        hideDialogLoading();
                    }
                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }
    /**
     * Same body as addrcheng plus the server id, posted to postRiCheng_xg.
     */
    private void riCheng_xg() {
        showLoading();
        JSONObject object = new JSONObject();
        try {
            object.put("title", mtitle);
            object.put("startTime", kaishiTime);
            object.put("endTime", jieshuTime);
            object.put("remarks", ed_beizhu);
            object.put("id", id);
            object.put("calendarItemIdentifier", richengID);
            if (isKaiQi) {
                object.put("isRemind", "0");
            } else {
                object.put("isRemind", "1");
            }
            object.put("advanceRemind", tixingTime);
            if (isShengYin) {
                object.put("isEnableAudio", "0");
            } else {
                object.put("isEnableAudio", "1");
            }
            if (isZhenDong) {
                object.put("isEnableShake", "0");
            } else {
                object.put("isEnableShake", "1");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest().postRiCheng_xg(NetWorkManager.getToken(),
                        NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseBean baseBean) {
                        hideDialogLoading();
                        if (baseBean.getCode().equals("0")) {
                            ToolUtil.showTip(mContext,"修改成功");
                            EventBus.getDefault().post(new eventbus("rili_shuaxin"));
                            finish();
                        }else {
                            ToolUtil.showTip(mContext,baseBean.getMessage());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }
                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }
    /**
     * Loads the entry by id, decodes it into the shared fields, then pushes them to the views; a
     * non-"0" code leaves the form unchanged and only ends loading.
     */
    private void getrcheng() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        NetWorkManager.getRequest().geRiCheng(NetWorkManager.getToken(),map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<richengBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseBean<richengBean> baseBean) {
                        if (baseBean.getCode().equals("0")) {
                            mtitle=baseBean.getData().getTitle();
                            kaishiTime=baseBean.getData().getStartTime();
                            jieshuTime=baseBean.getData().getEndTime();
                            // The server's id replaces the one passed by the caller and is what
                            // riCheng_xg and riCheng_sc send.
                            id=baseBean.getData().getId()+"";
                            ed_beizhu=baseBean.getData().getRemarks();
                            tixingTime=baseBean.getData().getAdvanceRemind()+"";
                            // A negative advance value is replaced with "1440" before mtimefen1
                            // formats it for display.
                            if(baseBean.getData().getAdvanceRemind()<0){
                                tixingTime="1440";
                            }
                            // Becomes the local event identifier that the save handler deletes
                            // before re-adding and that delete removes.
                            richengID=baseBean.getData().getCalendarItemIdentifier()+"";
                            // Reverses the encoding used when sending: 0 means on, any other value
                            // off.
                            if(baseBean.getData().getIsRemind()==0){
                                isKaiQi=true;
                            }else {
                                isKaiQi=false;
                            }
                            if(baseBean.getData().getIsEnableAudio()==0){
                                isShengYin=true;
                            }else {
                                isShengYin=false;
                            }
                            if(baseBean.getData().getIsEnableShake()==0){
                                isZhenDong=true;
                            }else {
                                isZhenDong=false;
                            }
                            viewBinding. tvBiaoti.setText(mtitle);
                            viewBinding. tvKaishiTime.setText(kaishiTime);
                            viewBinding. tvJieshuTime.setText(jieshuTime);
                            viewBinding. edBeizhu.setText(ed_beizhu);
                            viewBinding. includeTixing.tvTixingTime.setText(ToolUtil.mtimefen1(tixingTime));
                            // Setting the switch fires its listener, which shows or hides
                            // layTixing to match.
                            viewBinding. includeTixing.swKaiqi.setChecked(isKaiQi);
                            viewBinding. includeTixing.swShengyin.setChecked(isShengYin);
                            viewBinding. includeTixing.swZhendong.setChecked(isZhenDong);
                        }
                        hideDialogLoading();
                    }
                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }
                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }
    /**
     * Delete request carrying only id. It shows no loading; success shows a tip, posts
     * "rili_shuaxin" and finishes, and errors are ignored without any message.
     */
    private void riCheng_sc() {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest().postRiCheng_sc(NetWorkManager.getToken(),
                        NetWorkManager.toRequestBody(object))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getCode().equals("0")) {
                            ToolUtil.showTip(getApplicationContext(),"删除成功");
                            EventBus.getDefault().post(new eventbus("rili_shuaxin"));
                            finish();
                        }else {
                            ToolUtil.showTip(getApplicationContext(),baseBean.getMessage());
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
