/*
 * Edits one stored scene: it loads the scene by id from the server, shows its name, reminder
 * switches, time, frequency, date type, weekdays and check and carried items, then posts the
 * edited form back. initView builds the weekday entries and registers with EventBus. initData
 * wires the listeners, seeds the date-type and placeholder entries through chushihua, then
 * requests the scene, and zhengli merges the response into those lists before redrawing every row.
 * The lists of maps are the shared state: the row-drawing methods read them, and click handlers
 * change them and redraw. Saving reads widgets and lists back into fields and sends them through
 * addrcheng, while days picked for the by-day date type arrive as an EventBus event.
 */
package com.sollera.xinju.assistant.door.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.databinding.ActivityModifySceneBinding;
import com.sollera.xinju.dialog.MyLibraryDialog;
import com.sollera.xinju.home.bean.ModifySceneBean;
import com.sollera.xinju.home.bean.typeBean;
import com.sollera.xinju.mode.eventbus;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.AutoFlowLayout;
import com.sollera.xinju.uitl.TimeUtils;
import com.sollera.xinju.uitl.ToolUtil;
import com.jysq.tong.util.StatusBarUtil;
import com.jysq.tong.widget.picker.CustomDatePicker;
import com.jysq.tong.widget.picker.CustomDatePickerUtil1;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModifySceneActivity extends BaseActivity<ActivityModifySceneBinding> {
    AutoFlowLayout AutoFlowLayout_jiancha;
    List<Map<String, String>> listjiancha = new ArrayList<>();    //检查项目
    List<Map<String, String>> listxiedai = new ArrayList<>();     //携带物品
    List<Map<String, String>> listriqi = new ArrayList<>();       //日期类型
    /**
     * One map object is shared by listjiancha and listxiedai, so it is the same instance at the
     * end of both rows and is found in either list by its id "-1".
     */
    Map<String, String> placeholder = new HashMap<>();
    /**
     * Holds Monday first through Sunday, built in initView. The select flag is set by taps in
     * xingqi and by zhengli, and is read on save only when the by-week date type is selected.
     */
    List<typeBean> listxingqi = new ArrayList<>();    //星期集合
    private MyLibraryDialog dialog;
    String isRemind = "0";        //是否开启提醒(提醒:0=开启,1=关闭)
    /**
     * Comma-separated days, taken from the loaded typeContent when the date type is 3 or from the
     * calendar event; its element count becomes the by-day label and it is sent as typeContent for
     * that type.
     */
    String riQi = "";
    String time = "";
    String isEnableAudio = "0";    //音效提醒(0=开启,1=关闭)
    String isEnableShake = "0";    //是否震动(0=是,1=否)
    String sceneName = "";
    /**
     * Both values are raw text from the edit fields and are only required to be non-empty when
     * danxuan2 is checked.
     */
    String reminderEveryFewMin = "";
    String reminderRepeat = "";
    String reminderDateType = "";     // 提醒日期类型(0=法定工作日,1=每天,2=自定义(按周),3=自定义(按日))
    /**
     * Rebuilt on every save from the selected date type; it stays empty unless the by-week or
     * by-day type is selected.
     */
    String typeContent = "";
    /**
     * Scene id from the intent extra, used as sceneId when loading and as id in the saved body.
     */
    String id = "";
    /**
     * Rebuilt on every save press, so repeated presses do not pile up entries from earlier
     * attempts.
     */
    JSONArray carryArray = new JSONArray();              //检查项与携带物品集合
    /**
     * Lets onWindowFocusChanged open the picker dialog on the first focus gain only, not each time
     * focus returns.
     */
    private boolean isPop = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(mContext, R.color.AppYellow);

    }

    /**
     * Puts the scene id under the extra key "id", which initArgs reads back before the view is set
     * up.
     */
    public static void show(Context context, String sceneId) {
        Intent intent = new Intent();
        intent.putExtra("id", sceneId);
        intent.setClass(context, ModifySceneActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected boolean initArgs(Bundle bundle) {
        // The key must match the one written in show; if the extra is absent, Bundle.getString
        // returns null and that null is sent as the scene id.
        id = bundle.getString("id");
        return super.initArgs(bundle);

    }

    @Override
    protected void initView() {
        super.initView();
        // Looked up only to serve as the anchor view handed to the item picker dialogs opened from
        // both item rows.
        AutoFlowLayout_jiancha = findViewById(R.id.AutoFlowLayout_jiancha);
        viewBinding.mInmainTitle.mTvtitleYTitle.setText("编辑场景");
        viewBinding.mInmainTitle.mIvtitleYRightText.setText("保存");
        viewBinding.mInmainTitle.mIvtitleYRightText.setVisibility(View.VISIBLE);
        // Registration lets onDataSynEvent receive the calendar result; onDestroy removes it
        // again.
        EventBus.getDefault().register(this);
        // The names are the keys for weekday matching: zhengli compares them with ToolUtil.xingqi1
        // of each loaded value, and save turns selected names into codes with ToolUtil.xingqi.
        typeBean monday = new typeBean();
        monday.setSelect(false);
        monday.setName("一");
        listxingqi.add(monday);
        typeBean tuesday = new typeBean();
        tuesday.setSelect(false);
        tuesday.setName("二");
        listxingqi.add(tuesday);
        typeBean wednesday = new typeBean();
        wednesday.setSelect(false);
        wednesday.setName("三");
        listxingqi.add(wednesday);
        typeBean thursday = new typeBean();
        thursday.setSelect(false);
        thursday.setName("四");
        listxingqi.add(thursday);
        typeBean friday = new typeBean();
        friday.setSelect(false);
        friday.setName("五");
        listxingqi.add(friday);
        typeBean saturday = new typeBean();
        saturday.setSelect(false);
        saturday.setName("六");
        listxingqi.add(saturday);
        typeBean sunday = new typeBean();
        sunday.setSelect(false);
        sunday.setName("日");
        listxingqi.add(sunday);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Focus first arrives once the window is laid out, so the dialog anchored to the title's
        // save text can be shown. Clearing isPop stops it reopening when focus comes back, for
        // example after the dialog closes. Type "0" routes its picks to the check list in
        // chulishuju.
        if (hasFocus && isPop) {
            dialog = new MyLibraryDialog(mContext, viewBinding.mInmainTitle.mIvtitleYRightText,"0", new MyLibraryDialog.CallBack() {
                @Override
                public void select(String type,String id, String name) {
                    chulishuju(type,id, name);
                }
            });
            dialog.show();

            isPop = false;

        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Keeps layTixing visible only while the reminder switch is on. Calling setChecked with
        // the state the switch already has does not notify again, so the listener does not loop.
        // zhengli's setChecked calls also pass through here.
        viewBinding.swKaiqi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!viewBinding.swKaiqi.isChecked()) {
                    viewBinding.swKaiqi.setChecked(false);
                    viewBinding.layTixing.setVisibility(View.GONE);
                } else {
                    viewBinding.swKaiqi.setChecked(true);
                    viewBinding.layTixing.setVisibility(View.VISIBLE);
                }
            }
        });
        // danxuan1 and danxuan2 behave as one pair, each click checking one and clearing the
        // other. addrcheng sends reminderFrequencyType 0 when danxuan1 is checked and 1 otherwise.
        viewBinding.danxuan1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.danxuan1.setChecked(true);
                viewBinding.danxuan2.setChecked(false);
            }
        });
        viewBinding.danxuan2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.danxuan1.setChecked(false);
                viewBinding.danxuan2.setChecked(true);
            }
        });
        viewBinding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is limited to the two literal bounds; the chosen timestamp is
                // formatted by TimeUtils.get_Time1 into tvTime, which save reads back as
                // reminderTime.
                CustomDatePickerUtil1.initDatePicker(mContext, "1990-01-01 00:00", "2050-01-01 23:59", new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        viewBinding.tvTime.setText(TimeUtils.get_Time1(timestamp));
                    }
                });
            }
        });
        // Save first copies widget state into the fields, then validates. An early return leaves
        // those fields updated but sends nothing, so the next press starts from the widgets again.
        viewBinding.mInmainTitle.mIvtitleYRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sceneName = viewBinding.edMingcheng.getText().toString();
                isRemind = viewBinding.swKaiqi.isChecked() ? "0" : "1";
                isEnableAudio = viewBinding.swShengyin.isChecked() ? "0" : "1";
                isEnableShake = viewBinding.swZhendong.isChecked() ? "0" : "1";
                time = viewBinding.tvTime.getText().toString();
                if (viewBinding.swKaiqi.isChecked()) {
                    // The time text "00:00:00" counts as unset only while reminders are on; with
                    // reminders off any time text passes.
                    if (time.equals("00:00:00")) {
                        ToolUtil.showTip(mContext, "请选择时间");
                        return;
                    }
                }
                reminderEveryFewMin = viewBinding.edFenzhong.getText().toString();
                reminderRepeat = viewBinding.edCi.getText().toString();
                // Entries with id "-1" are skipped so the add tile is never sent. For example,
                // check list [A, placeholder] and carried list [B, placeholder] give two objects:
                // A with checkType 0, then B with checkType 1.
                carryArray = new JSONArray();
                for (int i = 0; i < listjiancha.size(); i++) {
                    if (!listjiancha.get(i).get("id").equals("-1")) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("checkName", listjiancha.get(i).get("name"));
                            jsonObject.put("checkType", "0");                 // 类型(0=检查项,1=携带物)
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        carryArray.put(jsonObject);
                    }
                }
                for (int i = 0; i < listxiedai.size(); i++) {
                    if (!listxiedai.get(i).get("id").equals("-1")) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("checkName", listxiedai.get(i).get("name"));
                            jsonObject.put("checkType", "1");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        carryArray.put(jsonObject);
                    }
                }
                // The selected date type is the entry whose "type" is "1". For the by-week type
                // with Monday and Wednesday selected, typeContent becomes xingqi of Monday, a
                // comma, xingqi of Wednesday, and a trailing comma. If no entry is selected,
                // reminderDateType keeps its previous value.
                typeContent = "";
                for (int i = 0; i < listriqi.size(); i++) {
                    if (listriqi.get(i).get("type").equals("1")) {
                        reminderDateType = listriqi.get(i).get("id");
                        if (listriqi.get(i).get("name").equals("自定义(按周)")) {
                            for (int j = 0; j < listxingqi.size(); j++) {
                                if (listxingqi.get(j).isSelect()) {
                                    typeContent = typeContent + ToolUtil.xingqi(listxingqi.get(j).getName()) + ",";
                                }
                            }
                        }
                        // The by-day label gets a count appended later, so contains matches both
                        // the plain and the counted form.
                        if (listriqi.get(i).get("name").contains("按日")){
                            typeContent = riQi;
                        }
                    }
                }

                // The name is checked after carryArray and typeContent are built, so an empty name
                // still rebuilds them before returning.
                if (sceneName.equals("")) {
                    ToolUtil.showTip(mContext, "请输入名称");
                    return;
                }
                // The interval and repeat count only matter for the second frequency option, so
                // they are not required when danxuan1 is checked.
                if (viewBinding.danxuan2.isChecked()) {
                    if (reminderEveryFewMin.equals("")) {
                        ToolUtil.showTip(mContext, "请输入每隔分钟");
                        return;
                    }
                    if (reminderRepeat.equals("")) {
                        ToolUtil.showTip(mContext, "请输入重复次数");
                        return;
                    }
                }
                addrcheng();
            }
        });
        chushihua();
        getChangJing();
    }

    /**
     * Seeds the four date types with ids 0 to 3, none selected. save sends the id as
     * reminderDateType, and zhengli matches the loaded type against these ids.
     */
    public void chushihua() {
        Map<String, String> map1 = new HashMap<>();
        map1.put("id", "0");
        map1.put("type", "0");
        map1.put("name", "法定工作日");

        Map<String, String> map2 = new HashMap<>();
        map2.put("id", "1");
        map2.put("type", "0");
        map2.put("name", "每天");

        Map<String, String> map3 = new HashMap<>();
        map3.put("id", "2");
        map3.put("type", "0");
        map3.put("name", "自定义(按周)");

        Map<String, String> map4 = new HashMap<>();
        map4.put("id", "3");
        map4.put("type", "0");
        // For example, riQi "3,15,28" splits into 3 parts, so the label reports 3 days.
        if (riQi.length()>0) {
            map4.put("name", "自定义(按日-已选" + riQi.split(",").length + "天)");
        }else {
            map4.put("name", "自定义(按日)");
        }

        listriqi.add(map1);
        listriqi.add(map2);
        listriqi.add(map3);
        listriqi.add(map4);

        // Placeholder fields: id "-1" marks it for rendering and save-skipping, and name "" gives
        // it no label. It is in both rows from the start, so an item picked before the scene has
        // loaded, or when it cannot load, takes its place like any other.
        placeholder.put("type", "0");
        placeholder.put("name", "");
        placeholder.put("id", "-1");
        listjiancha.add(placeholder);
        listxiedai.add(placeholder);
    }

    /**
     * 检查项目
     */
    public void jiancha() {
        // Rebuilds the whole row: it clears the views and inflates one tile per entry in list
        // order, so a tile's position equals its list index in the click handler. The placeholder
        // tile shows only the add icon.
        if (listjiancha.size() > 0) {
            viewBinding.AutoFlowLayoutJiancha.setMultiChecked(true);
            viewBinding.AutoFlowLayoutJiancha.clearViews();
            for (int i = 0; i < listjiancha.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_jiancha, null);
                TextView tv_title = view.findViewById(R.id.tv_title);
                CardView lay_item = view.findViewById(R.id.lay_item);
                LinearLayout lay_1 = view.findViewById(R.id.lay_1);
                ImageView im_shanchu = view.findViewById(R.id.im_shanchu);
                ImageView im_tianjia = view.findViewById(R.id.im_tianjia);
                im_shanchu.setImageResource(R.mipmap.k_shanchu);
                if (!listjiancha.get(i).get("id").equals("-1")) {
                    tv_title.setText(listjiancha.get(i).get("name"));
                    im_shanchu.setVisibility(View.VISIBLE);
                } else {
                    im_shanchu.setVisibility(View.GONE);
                    lay_1.setVisibility(View.GONE);
                    im_tianjia.setVisibility(View.VISIBLE);
                }
                viewBinding.AutoFlowLayoutJiancha.addView(view);
            }
            viewBinding.AutoFlowLayoutJiancha.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    // Tapping the placeholder opens the picker with type "0". Tapping any other
                    // tile removes that entry and redraws, and since the placeholder cannot be
                    // removed this way, the row keeps its add tile.
                    if (listjiancha.get(position).get("id").equals("-1")) {
                        new MyLibraryDialog(mContext, AutoFlowLayout_jiancha,"0", new MyLibraryDialog.CallBack() {
                            @Override
                            public void select(String type,String id, String name) {
                                chulishuju(type,id, name);
                            }
                        }).show();
                    } else {
                        listjiancha.remove(position);
                        jiancha();
                    }

                }
            });
        }
    }

    /**
     * 携带物品
     */
    public void xiedai() {
        // Mirrors jiancha for the carried list; its picker uses type "1", which chulishuju sends
        // to listxiedai.
        if (listxiedai.size() > 0) {
            viewBinding.AutoFlowLayoutXiedai.setMultiChecked(true);
            viewBinding.AutoFlowLayoutXiedai.clearViews();
            for (int i = 0; i < listxiedai.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_jiancha, null);
                TextView tv_title = view.findViewById(R.id.tv_title);
                CardView lay_item = view.findViewById(R.id.lay_item);
                LinearLayout lay_1 = view.findViewById(R.id.lay_1);
                ImageView im_shanchu = view.findViewById(R.id.im_shanchu);
                ImageView im_tianjia = view.findViewById(R.id.im_tianjia);
                if (!listxiedai.get(i).get("id").equals("-1")) {
                    tv_title.setText(listxiedai.get(i).get("name"));
                    im_shanchu.setVisibility(View.VISIBLE);
                } else {
                    im_shanchu.setVisibility(View.GONE);
                    lay_1.setVisibility(View.GONE);
                    im_tianjia.setVisibility(View.VISIBLE);
                }
                im_shanchu.setImageResource(R.mipmap.k_shanchu);
                viewBinding.AutoFlowLayoutXiedai.addView(view);
            }
            viewBinding.AutoFlowLayoutXiedai.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    if (listxiedai.get(position).get("id").equals("-1")) {
                        // The anchor is the check-list layout found in initView, used here as
                        // well.
                        new MyLibraryDialog(mContext, AutoFlowLayout_jiancha,"1", new MyLibraryDialog.CallBack() {
                            @Override
                            public void select(String type,String id, String name) {
                                chulishuju(type,id, name);
                            }
                        }).show();
                    } else {
                        listxiedai.remove(position);
                        xiedai();
                    }
                }
            });
        }
    }

    /**
     * Type "0" goes to the check list and any other type to the carried list. A name already
     * present in the target list is rejected. For example, with [A, placeholder], picking B finds
     * the placeholder at index 1, removes it, appends B and re-appends it, giving [A, B,
     * placeholder]; picking A again only shows the tip.
     */
    public void chulishuju(String type,String id, String name) {

        Map<String, String> map = new HashMap<>();
        map.put("type", "0");
        map.put("id", id);
        map.put("name", name);
        if (type.equals("0")) {
            int placeholderIndex = 0;
            Boolean added = false;
            for (int i = 0; i < listjiancha.size(); i++) {
                if (listjiancha.get(i).get("name").equals(name)) {
                    added = true;
                }
                if (listjiancha.get(i).get("id").equals("-1")) {
                    placeholderIndex = i;
                }
            }
            if (added) {
                ToolUtil.showTip(mContext, "该项已添加");
            } else {
                // Removing the placeholder and appending it after the new entry keeps the add tile
                // last, which is where zhengli also inserts loaded items in front of it.
                listjiancha.remove(placeholderIndex);
                listjiancha.add(map);
                listjiancha.add(placeholder);
                jiancha();
            }
        } else {
            int placeholderIndex = 0;
            Boolean added = false;
            for (int i = 0; i < listxiedai.size(); i++) {
                if (listxiedai.get(i).get("name").equals(name)) {
                    added = true;
                }
                if (listxiedai.get(i).get("id").equals("-1")) {
                    placeholderIndex = i;
                }
            }
            if (added) {
                ToolUtil.showTip(mContext, "该项已添加");
            } else {
                listxiedai.remove(placeholderIndex);
                listxiedai.add(map);
                listxiedai.add(placeholder);
                xiedai();
            }
        }
    }

    /**
     * 日期类型
     */
    public void riqi() {
        // Draws each date type, highlighting the one whose "type" is "1". A tap clears every
        // entry, marks the tapped one, redraws, shows the weekday row only for the by-week type,
        // and for the by-day type opens RiLiDialog with the current riQi, whose result returns
        // through onDataSynEvent.
        if (listriqi.size() > 0) {
            viewBinding.AutoFlowLayoutRiqi.setMultiChecked(true);
            viewBinding.AutoFlowLayoutRiqi.clearViews();
            for (int i = 0; i < listriqi.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_riqi, null);
                TextView tv_title = view.findViewById(R.id.tv_title);
                LinearLayout lay_item = view.findViewById(R.id.lay_item);
                tv_title.setText(listriqi.get(i).get("name"));
                if (listriqi.get(i).get("type").equals("1")) {
                    lay_item.setBackground(getResources().getDrawable(R.drawable.bk_kong_line_huang1));
                    tv_title.setTextColor(getResources().getColor(R.color.white));
                } else {
                    lay_item.setBackground(getResources().getDrawable(R.drawable.bk_kong_line));
                    tv_title.setTextColor(getResources().getColor(R.color.text_black));
                }
                viewBinding.AutoFlowLayoutRiqi.addView(view);
            }
            viewBinding.AutoFlowLayoutRiqi.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    for (int i = 0; i < listriqi.size(); i++) {
                        listriqi.get(i).put("type", "0");
                    }
                    listriqi.get(position).put("type", "1");
                    riqi();
                    if (listriqi.get(position).get("name").equals("自定义(按周)")) {
                        viewBinding.layXingqi.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.layXingqi.setVisibility(View.GONE);
                    }
                    if (listriqi.get(position).get("name").contains("按日")) {
                        RiLiDialog.show(mContext,riQi);
                    }
                }
            });
        }
    }

    /**
     * Sends the fields that the save handler has just filled, plus reminderFrequencyType from the
     * radio pair.
     */
    private void addrcheng() {
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("sceneName", sceneName);
            jsonObject.put("checkList", carryArray);
            jsonObject.put("isRemind", isRemind);
            jsonObject.put("reminderDateType", reminderDateType);
            jsonObject.put("reminderTime", time);
            jsonObject.put("typeContent", typeContent);
            if (viewBinding.danxuan1.isChecked()) {
                jsonObject.put("reminderFrequencyType", "0");
            } else {
                jsonObject.put("reminderFrequencyType", "1");
            }
            jsonObject.put("reminderEveryFewMin", reminderEveryFewMin);
            jsonObject.put("reminderRepeat", reminderRepeat);
            jsonObject.put("isEnableAudio", isEnableAudio);
            jsonObject.put("isEnableShake", isEnableShake);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request runs on the io scheduler and callbacks come on the main thread, so they can
        // update views and call finish. Code "0" means success: a "cj_shuaxin" event is posted for
        // other screens and this one closes; otherwise the server message is shown and the form
        // stays for another attempt.
        NetWorkManager.getRequest().upChangJing(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                hideDialogLoading();
                if (baseBean.getCode().equals("0")) {
                    ToolUtil.showTip(mContext, "修改成功");
                    EventBus.getDefault().post(new eventbus("cj_shuaxin"));

                    finish();
                } else {
                    ToolUtil.showTip(mContext, baseBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only hides the loading indicator; the form keeps its edits.
                hideDialogLoading();
            }

            @Override
            public void onComplete() {
                hideDialogLoading();
            }
        });
    }

    /**
     * Loads the scene by sceneId. Only code "0" fills the form through zhengli; any other code
     * leaves the lists as chushihua left them, and onComplete or onError hides the loading
     * indicator.
     */
    private void getChangJing() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("sceneId", id);
        NetWorkManager.getRequest().getChangJiNG(NetWorkManager.getToken(), map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<ModifySceneBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<ModifySceneBean> bean) {
                if (bean.getCode().equals("0")) {
                    zhengli(bean.getData());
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
     * Each loaded flag equal to 0 turns its switch on, matching the save mapping where a checked
     * switch is sent as "0". Reminder frequency type 0 checks danxuan1 and anything else checks
     * danxuan2.
     */
    public void zhengli(ModifySceneBean bean) {
        viewBinding.edMingcheng.setText(bean.getSceneName());
        if (bean.getIsRemind() == 0) {
            viewBinding.swKaiqi.setChecked(true);
            viewBinding.layTixing.setVisibility(View.VISIBLE);
        } else {
            viewBinding.swKaiqi.setChecked(false);
            viewBinding.layTixing.setVisibility(View.GONE);
        }
        if (bean.getIsEnableAudio() == 0) {
            viewBinding.swShengyin.setChecked(true);
        } else {
            viewBinding.swShengyin.setChecked(false);
        }
        if (bean.getIsEnableShake() == 0) {
            viewBinding.swZhendong.setChecked(true);
        } else {
            viewBinding.swZhendong.setChecked(false);
        }
        if (bean.getReminderFrequencyType() == 0) {
            viewBinding.danxuan1.setChecked(true);
            viewBinding.danxuan2.setChecked(false);
        } else {
            viewBinding.danxuan1.setChecked(false);
            viewBinding.danxuan2.setChecked(true);
        }
        viewBinding.tvTime.setText(bean.getReminderTime());
        // The numbers are concatenated with an empty string to become text for the edit fields,
        // which save then reads back as strings.
        viewBinding.edFenzhong.setText("" + bean.getReminderEveryFewMin());
        viewBinding.edCi.setText("" + bean.getReminderRepeat());
        // checkType 0 goes to the check list, and every other value goes to the carried list.
        // Loaded ids are server ids, never "-1". Each goes in before the placeholder, so the add
        // tile renders last in both rows.
        for (int i = 0; i < bean.getCheckList().size(); i++) {
            if (bean.getCheckList().get(i).getCheckType() == 0) {
                Map<String, String> map = new HashMap<>();
                map.put("name", bean.getCheckList().get(i).getCheckName());
                map.put("id", bean.getCheckList().get(i).getId() + "");
                listjiancha.add(listjiancha.size() - 1, map);
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("name", bean.getCheckList().get(i).getCheckName());
                map.put("id", bean.getCheckList().get(i).getId() + "");
                listxiedai.add(listxiedai.size() - 1, map);
            }
        }

        // The entry whose id equals the loaded date type is rebuilt with "type" set to "1" and
        // appended, so riqi highlights it and save treats it as the selected type.
        for (int i = 0; i < listriqi.size(); i++) {
            if ((bean.getReminderDateType() + "").equals(listriqi.get(i).get("id"))) {
                Map<String, String> map = new HashMap<>();
                map.put("id", listriqi.get(i).get("id"));
                map.put("type", "1");
                map.put("name", listriqi.get(i).get("name"));
                listriqi.remove(i);
                listriqi.add(map);
            }
            // For the by-week type, each comma-separated value is turned into a weekday name by
            // ToolUtil.xingqi1 and any matching entry in listxingqi is marked selected, so xingqi
            // draws them highlighted.
            if ((bean.getReminderDateType() + "").equals("2")) {
                if (bean.getTypeContent().length()>0){
                    viewBinding.layXingqi.setVisibility(View.VISIBLE);
                    String[] split = bean.getTypeContent().split(",");
                    for (int j = 0; j < listxingqi.size(); j++) {
                        for (int k = 0; k < split.length; k++) {
                            if (listxingqi.get(j).getName().equals(ToolUtil.xingqi1(split[k]))){
                                listxingqi.get(j).setSelect(true);
                            }
                        }
                    }
                }
            }
            // For the by-day type, the loaded days become riQi and the label at index 3 shows
            // their count; for example "1,2" gives 2 days.
            if ((bean.getReminderDateType() + "").equals("3")) {
                if (bean.getTypeContent().length()>0){
                    riQi = bean.getTypeContent();
                    String[] split = riQi.split(",");
                    listriqi.get(3).put("name","自定义(按日-已选" + split.length + "天)");
                    riqi();
                }
            }
        }
        // All four rows are redrawn once the lists are filled. Before this, jiancha and xiedai
        // have drawn nothing unless an item was picked.
        xingqi();
        jiancha();
        xiedai();
        riqi();
    }

    /**
     * Redraws the weekday row, marking selected days with the filled style. Each tap flips that
     * day's flag and redraws; the flags only reach the save when the by-week type is selected.
     */
    public void xingqi() {
        if (listxingqi.size() > 0) {
            viewBinding.AutoFlowLayoutXingqi.setMultiChecked(true);
            viewBinding.AutoFlowLayoutXingqi.clearViews();
            for (int i = 0; i < listxingqi.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_xingqi, null);
                TextView tv_title = view.findViewById(R.id.tv_title);
                LinearLayout lay_1 = view.findViewById(R.id.lay_1);
                tv_title.setText(listxingqi.get(i).getName());
                if (listxingqi.get(i).isSelect()) {
                    lay_1.setBackground(getResources().getDrawable(R.drawable.setting_switch_huang_yuan));
                    tv_title.setTextColor(getResources().getColor(R.color.white));
                } else {
                    lay_1.setBackground(getResources().getDrawable(R.drawable.setting_switch_huang_yuan1));
                    tv_title.setTextColor(getResources().getColor(R.color.text_black));
                }
                viewBinding.AutoFlowLayoutXingqi.addView(view);
            }
            viewBinding.AutoFlowLayoutXingqi.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    if (listxingqi.get(position).isSelect()) {
                        listxingqi.get(position).setSelect(false);
                    } else {
                        listxingqi.get(position).setSelect(true);
                    }
                    xingqi();
                }
            });
        }
    }

    /**
     * 事件处理 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(eventbus event) {
        // "cj_antian" carries the chosen days as a comma-separated string in getMsg1. An empty
        // string gives a count of 0 rather than the single element that split would return; for
        // example "5,12" gives 2. Any entry whose name contains the by-day marker gets the new
        // count, then the row is redrawn.
        if (event.getBiaoshi().equals("cj_antian")) {
            riQi = event.getMsg1();
            String[] split = riQi.isEmpty() ? new String[0] : riQi.split(",");
            for (int i = 0; i < listriqi.size(); i++) {
                if (listriqi.get(i).get("name").contains("按日")) {
                    listriqi.get(i).put("name","自定义(按日-已选" + split.length + "天)");
                }
            }
            riqi();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so events stop reaching this screen once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

}
