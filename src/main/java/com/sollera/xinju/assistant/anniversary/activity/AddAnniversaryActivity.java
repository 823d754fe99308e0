/*
 * Creates or edits one anniversary: an empty "type" extra means a new entry, and any other value
 * edits the RecordsBean passed with it. The form holds a name, a date-time, a repeat choice and
 * reminder switches. Tapping 下一步 checks the name and date, writes a matching event to the device
 * calendar through AddRiCheng, then sends the record to the server: postJiNianRi for a new one,
 * UpdateJiNianRi for an edit. On a "0" reply it posts the "jinianri_shuaxin" EventBus event and
 * closes. Every on/off flag, whether read from the bean or sent, uses "0" for on and "1" for off.
 */
package com.sollera.xinju.assistant.anniversary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.OnClick;

import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.assistant.anniversary.bean.JiNianRiBean;
import com.sollera.xinju.databinding.ActivityAddAnniversaryBinding;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AddAnniversaryActivity extends BaseActivity<ActivityAddAnniversaryBinding> {
    String id;
    /**
     * Choices for the reminder-time picker, filled from ToolUtil.mtimeFenList at the end of
     * initView.
     */
    List<String> list=new ArrayList<>();
    /**
     * Empty string for a new entry, anything else for an edit. It must not be null, because
     * initView and OnClick call type.equals on it.
     */
    String type;
    String mtitle="";
    String days="";
    /**
     * isKaiQi mirrors the reminder switch at each submit. The other three are refreshed only while
     * the switch is on, so with it off they keep their defaults or the values from an earlier tap.
     */
    boolean isKaiQi=false;
    boolean isShengYin=true;
    boolean isZhenDong=true;
    String tixingTime="0";
    /**
     * Repeat choice sent as repetitionStatus: "1" for 不重复 and "0" for 年重复, set by the two buttons
     * in OnClick.
     */
    String zhouqi="1";
    /**
     * Id of the device calendar event returned by AddRiCheng.addCalender, empty when there is
     * none. It is sent as calendarItemIdentifier.
     */
    String richengID="";
    /**
     * Replaced in initArgs by the "bean" extra, which may be null for a new entry. Its fields are
     * read only in edit mode.
     */
    private JiNianRiBean.RecordsBean bean=new JiNianRiBean.RecordsBean();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(mContext, R.color.AppYellow);
    }
    /**
     * Pass "" as type to create. The bean travels as a Serializable extra and is read back in
     * initArgs.
     */
    public static void show(Context context, String type, JiNianRiBean.RecordsBean bean) {
        Intent intent = new Intent();
        intent.putExtra("bean", bean);
        intent.putExtra("type", type);
        intent.setClass(context, AddAnniversaryActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected boolean initArgs(Bundle bundle) {
        bean = ( JiNianRiBean.RecordsBean) bundle.getSerializable("bean");
        type=bundle.getString("type");
        return super.initArgs(bundle);
    }



    @Override
    protected void initView() {
        super.initView();
     // A new entry starts with the current time in the same "yyyy-MM-dd HH:mm:ss" form that the
     // date picker's bounds use.
     if(type.equals("")){
         SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
         Date curDate = new Date(System.currentTimeMillis());//获取当前时间
         viewBinding.tvRiqi.setText(sdf.format(curDate));
         viewBinding.mInmainTitle.mTvtitleYTitle.setText("新增纪念日");
     }else {
         viewBinding.mInmainTitle.mTvtitleYTitle.setText("修改纪念日");
         viewBinding.edJinianri.setText(bean.getCommemorationName());
         viewBinding.tvRiqi.setText(bean.getCommemorationTime());
         // advanceRemind is turned into display text by ToolUtil.mtimefen1. At submit,
         // ToolUtil.mtimefen2 turns that text back into the value sent.
         viewBinding.includeTixing.tvTixingTime.setText(ToolUtil.mtimefen1(bean.getAdvanceRemind()+""));
         // A stored 0 means on. The switch is set here before initData attaches its listener, so
         // the detail panel's visibility has to be set by hand as well.
         if(bean.getIsRemind()==0){
             viewBinding.includeTixing.swKaiqi.setChecked(true);
             viewBinding.includeTixing.layTixing.setVisibility(View.VISIBLE);
         }else {
             viewBinding.includeTixing.swKaiqi.setChecked(false);
             viewBinding.includeTixing.layTixing.setVisibility(View.GONE);

         }
         if(bean.getIsEnableAudio()==0){
             viewBinding.includeTixing.swShengyin.setChecked(true);
         }else {
             viewBinding.includeTixing.swShengyin.setChecked(false);
         }
         if(bean.getIsEnableShake()==0){
             viewBinding.includeTixing.swZhendong.setChecked(true);
         }else {
             viewBinding.includeTixing.swZhendong.setChecked(false);
         }
         // A yearly day keeps 年重复 (zhouqi "0") unless 不重复 is tapped.
         if(bean.getRepetitionStatus()==0){
             // Calls the click handler directly with the button, so the same branch sets zhouqi
             // and the button styles as a real tap would. Any other status leaves zhouqi at its
             // default "1".
             OnClick(viewBinding.tvNianchongfu);
         }




     }
        list=ToolUtil.mtimeFenList();

    }

    @Override
    protected void initData() {
        super.initData();

        // Shows the reminder detail panel only while the switch is on. Re-setting the state the
        // switch already has does not fire this listener again, since CompoundButton only notifies
        // on a change.
        viewBinding.includeTixing.swKaiqi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(viewBinding.includeTixing.swKaiqi.isChecked()){
                    viewBinding.includeTixing.swKaiqi.setChecked(true);
                    viewBinding.includeTixing.layTixing.setVisibility(View.VISIBLE);
                }else {
                    viewBinding.includeTixing.swKaiqi.setChecked(false);
                    viewBinding.includeTixing.layTixing.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Handles taps on the bound views. initView also calls it directly for the 年重复 button.
     */
    @OnClick(value={R.id.tv_riqi,R.id.tv_buchongfu,R.id.tv_nianchongfu,R.id.sw_shengyin,R.id.sw_zhendong,R.id.tv_tixingTime,R.id.mIvtitleY_back,R.id.tv_xiayibu})
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.mIvtitleY_back:
                // Leaves without saving. Any calendar event added by an earlier 下一步 tap stays on
                // the device.
                finish();
                break;
            case R.id.tv_buchongfu:
                // 不重复 selected: zhouqi becomes "1", this button is filled and 年重复 outlined. The
                // next case is its mirror.
                zhouqi="1";
                viewBinding.tvBuchongfu.setTextColor(getResources().getColor(R.color.white));
                viewBinding.tvBuchongfu.setBackground(getResources().getDrawable(R.drawable.bk_shixin_line));

                viewBinding.tvNianchongfu.setTextColor(getResources().getColor(R.color.text_black));
                viewBinding.tvNianchongfu.setBackground(getResources().getDrawable(R.drawable.bk_kong_line));
                break;
            case R.id.tv_nianchongfu:
                zhouqi="0";
                viewBinding.tvNianchongfu.setTextColor(getResources().getColor(R.color.white));
                viewBinding.tvNianchongfu.setBackground(getResources().getDrawable(R.drawable.bk_shixin_line));
                viewBinding.tvBuchongfu.setTextColor(getResources().getColor(R.color.text_black));
                viewBinding.tvBuchongfu.setBackground(getResources().getDrawable(R.drawable.bk_kong_line));
                break;
            case R.id.tv_riqi:
                // Both calls use the same fixed bounds. A new entry opens the picker with no
                // preset, and an edit opens it at the date shown. The chosen timestamp is written
                // back as text by TimeUtils.get_Time.
                if(type.equals("")){
                    CustomDatePickerUtil.initDatePicker(true,mContext, "1990-01-01 00:00:00", "2050-01-01 23:59:00", "", new CustomDatePicker.Callback() {
                        @Override
                        public void onTimeSelected(long timestamp) {
                            viewBinding.tvRiqi.setText(TimeUtils.get_Time(timestamp));
                        }
                    });
                }else {
                    CustomDatePickerUtil.initDatePicker(true,mContext, "1990-01-01 00:00:00", "2050-01-01 23:59:00",  viewBinding.tvRiqi.getText().toString(), new CustomDatePicker.Callback() {
                        @Override
                        public void onTimeSelected(long timestamp) {
                            viewBinding.tvRiqi.setText(TimeUtils.get_Time(timestamp));
                        }
                    });
                }

                break;
            case R.id.tv_tixingTime:
                // Opens at the current reminder text. The choice only changes the label;
                // tixingTime is read from that label at submit.
                new AreaPicker_StringList(view, list,  viewBinding.includeTixing.tvTixingTime.getText().toString(), "", new AreaPicker_StringList.CallBack() {
                    @Override
                    public void select(String msg) {
                        viewBinding.includeTixing.tvTixingTime.setText(msg);
                    }
                });
                break;
            case R.id.tv_xiayibu:
                mtitle=viewBinding.edJinianri.getText().toString();
                days=viewBinding.tvRiqi.getText().toString();
                // Both checks return before any calendar or network work, so an empty name or date
                // changes nothing.
                if(mtitle.equals("")){
                    ToolUtil.showTip(mContext,"请输入纪念日名称");
                    return;
                }
                if(days.equals("")){
                    ToolUtil.showTip(mContext,"请选择日期");
                    return;
                }
                if(viewBinding.includeTixing.swKaiqi.isChecked()){
                    isKaiQi=true;
                    isShengYin=viewBinding.includeTixing.swShengyin.isChecked();
                    isZhenDong=viewBinding.includeTixing.swZhendong.isChecked();
                    tixingTime=ToolUtil.mtimefen2(viewBinding.includeTixing.tvTixingTime.getText().toString());
                }else {
                    isKaiQi=false;
                }
                if(type.equals("")){
                    // minites stays 0 with reminders off. Otherwise it is parsed from the reminder
                    // text by ToolUtil.getFenString and passed to the calendar event.
                    int minites=0 ;
                    if(viewBinding.includeTixing.swKaiqi.isChecked()){
                        minites=ToolUtil.getFenString( viewBinding.includeTixing.tvTixingTime.getText().toString());
                    }
                        // Appending "000" multiplies the number from TimeUtils.getTime by 1000 as
                        // text, e.g. "1234" becomes "1234000". A non-number makes Long.parseLong
                        // below throw, and the catch swallows it.
                        String startTime= TimeUtils.getTime( viewBinding.tvRiqi.getText().toString())+"000";
                        // An event added by an earlier tap whose save did not go through is
                        // replaced, so each try leaves one event. Calendar errors are ignored and
                        // the save still goes to the server, with richengID empty then.
                        try{
                            if(!richengID.equals("")){
                                AddRiCheng.deleteCalender(mContext,Integer.parseInt(richengID));
                                richengID="";
                            }
                            // The same instant is passed as both start and end of the event.
                            richengID=AddRiCheng.addCalender(mContext,mtitle,"",isKaiQi,minites,Long.parseLong(startTime),Long.parseLong(startTime));
                        }catch (Exception e){

                        }


                                    addjinianri();
                }else {
                    int minites=0 ;
                    if(viewBinding.includeTixing.swKaiqi.isChecked()){
                        minites=ToolUtil.getFenString( viewBinding.includeTixing.tvTixingTime.getText().toString());
                    }


                    String startTime= TimeUtils.getTime( viewBinding.tvRiqi.getText().toString())+"000";
                    // An edit removes the event stored on the record before adding a new one. If
                    // calendarItemIdentifier is empty or not a number, Integer.parseInt throws
                    // first. In that case nothing is deleted or added, and richengID keeps its
                    // current value, which is "" on the first try.
                    try{
                        int scID=Integer.parseInt(bean.getCalendarItemIdentifier());
                        AddRiCheng.deleteCalender(mContext,scID);
                        richengID=AddRiCheng.addCalender(mContext,mtitle,"",isKaiQi,minites,Long.parseLong(startTime),Long.parseLong(startTime));
                    }catch (Exception e){

                    }


                    // Sends the update even when the calendar steps failed.
                    UpdateJinianri();
                }


                break;
        }
    }
    /**
     * Builds the new-entry body with every value as a string and solarLunarType fixed at "0". A
     * JSONException is only printed, so the request still goes out with whatever fields were put.
     */
    private void addjinianri(){
        showLoading();
        JSONObject jsonObject=new JSONObject();//将参数放入json中
        try {
            jsonObject.put("commemorationName",mtitle);
            jsonObject.put("commemorationTime",days);
            jsonObject.put("repetitionStatus",zhouqi);
            jsonObject.put("advanceRemind",tixingTime);
            jsonObject.put("solarLunarType","0");
            jsonObject.put("calendarItemIdentifier",richengID);
            if(isKaiQi){
                jsonObject.put("isRemind","0");
            }else {
                jsonObject.put("isRemind","1");
            }
            if(isShengYin){
                jsonObject.put("isEnableAudio","0");
            }else {
                jsonObject.put("isEnableAudio","1");

            }
            if(isZhenDong){
                jsonObject.put("isEnableShake","0");
            }else {
                jsonObject.put("isEnableShake","1");
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Replies arrive on the main thread. Code "0" shows a tip, posts "jinianri_shuaxin" so
        // listeners reload, and closes. Any other code shows the server message and leaves the
        // form open for another try. A transport error only hides the loading dialog.
        NetWorkManager.getRequest().postJiNianRi(NetWorkManager.getToken(),NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        hideDialogLoading();
                        if(bean.getCode().equals("0")){
                            ToolUtil.showTip(mContext,"添加成功");
                            EventBus.getDefault().post(new eventbus("jinianri_shuaxin"));
                            finish();
                        }else {
                            ToolUtil.showTip(mContext,bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        // hideDialogLoading runs in both onNext and onComplete, so it is called
                        // twice on a normal reply.
                        hideDialogLoading();
                    }
                });
    }


    /**
     * Same body as addjinianri plus the record id, sent to UpdateJiNianRi.
     */
    private void UpdateJinianri(){
        showLoading();
        JSONObject jsonObject=new JSONObject();//将参数放入json中
        try {

            jsonObject.put("commemorationName",mtitle);
            jsonObject.put("commemorationTime",days);
            jsonObject.put("repetitionStatus",zhouqi);
            jsonObject.put("advanceRemind",tixingTime);
            jsonObject.put("calendarItemIdentifier",richengID);
            // Called only from the edit branch of OnClick, where type is not empty, so the id is
            // always included.
            if(!type.equals("")){
                jsonObject.put("id",bean.getId());
            }

            jsonObject.put("solarLunarType","0");
            if(isKaiQi){
                jsonObject.put("isRemind","0");
            }else {
                jsonObject.put("isRemind","1");
            }
            if(isShengYin){
                jsonObject.put("isEnableAudio","0");
            }else {
                jsonObject.put("isEnableAudio","1");

            }
            if(isZhenDong){
                jsonObject.put("isEnableShake","0");
            }else {
                jsonObject.put("isEnableShake","1");
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Handled like the add reply, with 修改成功 as the success tip.
        NetWorkManager.getRequest().UpdateJiNianRi(NetWorkManager.getToken(),NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        hideDialogLoading();
                        if(bean.getCode().equals("0")){
                            ToolUtil.showTip(mContext,"修改成功");
                            EventBus.getDefault().post(new eventbus("jinianri_shuaxin"));
                            finish();
                        }else {
                            ToolUtil.showTip(mContext,bean.getMessage());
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



}
