/*
 * Builds a form for creating a scene and submits it to the server. initData seeds four in-memory
 * lists (listjiancha, listxiedai, listriqi, listxingqi), and each list is drawn into its own
 * AutoFlowLayout by a method that clears and re-inflates every tile. Tapping a tile either opens a
 * dialog or changes its list and redraws the grid. Items picked in MyLibraryDialog come back
 * through chulishuju, and a posted "cj_antian" event supplies riQi for the day-based date option.
 * The title bar's right text reads every widget into string fields, validates them and calls
 * addrcheng, which posts the JSON and, on success, broadcasts "cj_shuaxin" and finishes.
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
import com.sollera.xinju.databinding.ActivityAddSceneBinding;
import com.sollera.xinju.dialog.MyLibraryDialog;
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

public class AddSceneActivity extends BaseActivity<ActivityAddSceneBinding> {

    /**
     * Shared by every library dialog; each open replaces this reference with a new
     * MyLibraryDialog.
     */
    private MyLibraryDialog dialog;
    /**
     * Type "0" items; the placeholder with id "-1" stays as the last entry, so the grid ends with
     * an add tile.
     */
    List<typeBean> listjiancha = new ArrayList<>();
    /**
     * Same layout as listjiancha for type "1" items, holding the very same placeholder instance.
     */
    List<typeBean> listxiedai = new ArrayList<>();
    /**
     * Date options keyed by "id", "type" and "name"; the entry whose "type" is "1" is the selected
     * one.
     */
    List<Map<String, String>> listriqi = new ArrayList<>();
    /**
     * Seven weekday tiles whose isSelect flags toggle independently; only selected ones go into
     * typeContent on save.
     */
    List<typeBean> listxingqi = new ArrayList<>();
    /**
     * Sentinel with id "-1"; every loop that builds tiles, JSON or duplicate checks special-cases
     * this id.
     */
    typeBean placeholder = new typeBean();
    /**
     * Found by id here and passed as the anchor view to the dialogs opened from both the jiancha
     * and xiedai grids.
     */
    AutoFlowLayout AutoFlowLayout_jiancha;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(mContext, R.color.AppYellow);
    }

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AddSceneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {

        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        // Looked up by id instead of through viewBinding because the dialogs take a plain
        // AutoFlowLayout reference.
        AutoFlowLayout_jiancha = findViewById(R.id.AutoFlowLayout_jiancha);
        // The right-hand text "保存" is made visible here, and its click handler in initData drives
        // the whole save.
        viewBinding.mInmainTitle.mTvtitleYTitle.setText("新增场景");
        viewBinding.mInmainTitle.mIvtitleYRightText.setText("保存");
        viewBinding.mInmainTitle.mIvtitleYRightText.setVisibility(View.VISIBLE);
        // Enables onDataSynEvent; the matching unregister is in onDestroy, and both must stay
        // paired or the destroyed activity keeps receiving events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Must run first, because it seeds listriqi and the placeholders that the render calls at
        // the end of this method read.
        chushihua();
        // Shows the reminder section layTixing only while swKaiqi is on; the same switch later
        // sets isRemind and decides whether a time is required.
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
        // danxuan1 and danxuan2 form one radio pair: clicking either checks it and unchecks the
        // other, and addrcheng sends "0" for danxuan1 and "1" otherwise.
        viewBinding.danxuan1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewBinding.danxuan1.setChecked(true);
                viewBinding.danxuan2.setChecked(false);
            }
        });
        viewBinding.danxuan2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewBinding.danxuan1.setChecked(false);
                viewBinding.danxuan2.setChecked(true);
            }
        });
        viewBinding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is bounded by the two date strings; TimeUtils.get_Time1 formats the
                // chosen timestamp into tvTime, which the save handler reads back as the reminder
                // time.
                CustomDatePickerUtil1.initDatePicker(mContext, "1990-01-01 00:00", "2050-01-01 23:59", new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        viewBinding.tvTime.setText(TimeUtils.get_Time1(timestamp));
                    }
                });
            }
        });
        viewBinding.mInmainTitle.mIvtitleYRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies every widget into the string fields, validates, then calls addrcheng; the
                // first failed check shows a tip and returns.
                sceneName = viewBinding.edMingcheng.getText().toString();
                // All three switches map checked to "0" and unchecked to "1".
                isRemind = viewBinding.swKaiqi.isChecked() ? "0" : "1";
                isEnableAudio = viewBinding.swShengyin.isChecked() ? "0" : "1";
                isEnableShake = viewBinding.swZhendong.isChecked() ? "0" : "1";
                time = viewBinding.tvTime.getText().toString();
                if (viewBinding.swKaiqi.isChecked()) {
                    // With reminders on, a tvTime text of "00:00:00" counts as no time chosen and
                    // stops the save before the name is checked.
                    if (time.equals("00:00:00")){
                        ToolUtil.showTip(mContext,"请选择时间");
                        return;
                    }
                }

                reminderEveryFewMin = viewBinding.edFenzhong.getText().toString();
                reminderRepeat = viewBinding.edCi.getText().toString();
                // Rebuilt on every tap so repeated saves never duplicate entries. For listjiancha
                // [A, -1] and listxiedai [B, -1] it becomes [{A, "0"}, {B, "1"}]: jiancha items
                // first, placeholders skipped.
                carryArray = new JSONArray();
                for (int i = 0; i < listjiancha.size(); i++) {
                    if (!listjiancha.get(i).getId().equals("-1")) {
                        JSONObject checkItem = new JSONObject();
                        try {
                            checkItem.put("checkName", listjiancha.get(i).getName());
                            checkItem.put("checkType", "0");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        carryArray.put(checkItem);
                    }
                }
                for (int i = 0; i < listxiedai.size(); i++) {
                    if (!listxiedai.get(i).getId().equals("-1")) {
                        JSONObject checkItem = new JSONObject();
                        try {
                            checkItem.put("checkName", listxiedai.get(i).getName());
                            checkItem.put("checkType", "1");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        carryArray.put(checkItem);
                    }
                }

                // Only the entry whose "type" is "1" sets reminderDateType to its id and may fill
                // typeContent; the other two options leave typeContent empty.
                typeContent = "";
                for (int i = 0; i < listriqi.size(); i++) {
                    if (listriqi.get(i).get("type").equals("1")) {
                        reminderDateType = listriqi.get(i).get("id");
                        if (listriqi.get(i).get("name").equals("自定义(按周)")) {
                            // Builds a comma-terminated list. With 一 and 三 selected, the result is
                            // ToolUtil.xingqi of 一, a comma, ToolUtil.xingqi of 三 and a trailing
                            // comma.
                            for (int x = 0; x < listxingqi.size(); x++) {
                                if (listxingqi.get(x).isSelect()) {
                                    typeContent = typeContent + ToolUtil.xingqi(listxingqi.get(x).getName()) + ",";
                                }
                            }
                        }
                        // For the day-based option, typeContent is the raw riQi string from the
                        // last cj_antian event, or empty if none has arrived.
                        if (listriqi.get(i).get("name").contains("按日")) {
                            typeContent = riQi;
                        }
                    }
                }

                // The fields assigned above keep their new values even when the save stops here.
                if (sceneName.equals("")) {
                    ToolUtil.showTip(mContext, "请输入名称");
                    return;
                }
                // Interval mode (danxuan2) needs both numbers; the other mode sends "0" for both,
                // so neither value reaches the server empty.
                if (viewBinding.danxuan2.isChecked()) {
                    if (reminderEveryFewMin.equals("")) {
                        ToolUtil.showTip(mContext, "请输入每隔分钟");
                        return;
                    }
                    if (reminderRepeat.equals("")) {
                        ToolUtil.showTip(mContext, "请输入重复次数");
                        return;
                    }
                } else {
                    reminderEveryFewMin = "0";
                    reminderRepeat = "0";
                }
                addrcheng();

            }
        });

        // Seeds the week tiles in order 一 to 日 with only 一 preselected; this has to come before
        // xingqi() below draws them.
        typeBean monday = new typeBean();
        monday.setSelect(true);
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

        // First render of all four grids from the seeded lists.
        jiancha();
        xiedai();
        riqi();
        xingqi();

    }

    /**
     * Makes onWindowFocusChanged open the library dialog only on the first focus gain.
     */
    private boolean isPop = true;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            if (isPop) {
                // Opens the type "0" dialog anchored on the jiancha grid; a pick goes through
                // chulishuju just like a tap on the add tile.
                dialog = new MyLibraryDialog(mContext, viewBinding.AutoFlowLayoutJiancha, "0", new MyLibraryDialog.CallBack() {
                    @Override
                    public void select(String type, String id, String name) {
                        chulishuju(type, id, name);
                    }
                });
                dialog.show();
            }
            // Cleared on the first focus gain, so later focus changes, such as returning from a
            // dialog, never reopen it.
            isPop = false;
        }
    }

    /**
     * Fills listriqi with four options, ids "0" to "3", with the first preselected, and appends
     * the shared placeholder to both item lists. onDataSynEvent relabels index 3, so that index
     * must remain the "自定义(按日)" entry.
     */
    public void chushihua() {

        Map<String, String> map = new HashMap<>();
        map.put("id", "0");
        map.put("type", "1");
        map.put("name", "法定工作日");
        Map<String, String> map1 = new HashMap<>();
        map1.put("id", "1");
        map1.put("type", "0");
        map1.put("name", "每天");
        Map<String, String> map2 = new HashMap<>();
        map2.put("id", "2");
        map2.put("type", "0");
        map2.put("name", "自定义(按周)");
        Map<String, String> map3 = new HashMap<>();
        map3.put("id", "3");
        map3.put("type", "0");
        map3.put("name", "自定义(按日)");
        listriqi.add(map);
        listriqi.add(map1);
        listriqi.add(map2);
        listriqi.add(map3);
        placeholder.setName("");
        placeholder.setId("-1");
        listjiancha.add(placeholder);
        listxiedai.add(placeholder);
    }

    /**
     * Rebuilds the jiancha grid. Children are added in list order, so the position passed to the
     * click listener is also the list index.
     */
    public void jiancha() {
        if (listjiancha.size() > 0) {
            viewBinding.AutoFlowLayoutJiancha.setMultiChecked(true);
            viewBinding.AutoFlowLayoutJiancha.clearViews();
            for (int i = 0; i < listjiancha.size(); i++) {
                View viewitem = LayoutInflater.from(mContext).inflate(R.layout.item_jiancha, null);
                TextView tv_title = viewitem.findViewById(R.id.tv_title);
                CardView lay_item = viewitem.findViewById(R.id.lay_item);
                LinearLayout lay_1 = viewitem.findViewById(R.id.lay_1);
                ImageView im_shanchu = viewitem.findViewById(R.id.im_shanchu);
                ImageView im_tianjia = viewitem.findViewById(R.id.im_tianjia);
                im_shanchu.setImageResource(R.mipmap.k_shanchu);
                // Real items show their name and the delete icon; the placeholder hides the text
                // row and shows only the add icon.
                if (!listjiancha.get(i).getId().equals("-1")) {
                    tv_title.setText(listjiancha.get(i).getName());
                    im_shanchu.setVisibility(View.VISIBLE);
                } else {
                    im_shanchu.setVisibility(View.GONE);
                    lay_1.setVisibility(View.GONE);
                    im_tianjia.setVisibility(View.VISIBLE);
                }
                viewBinding.AutoFlowLayoutJiancha.addView(viewitem);

            }
            // Reattached on every render. Tapping the placeholder opens the type "0" dialog;
            // tapping any other tile removes that item at once and redraws.
            viewBinding.AutoFlowLayoutJiancha.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    if (listjiancha.get(position).getId().equals("-1")) {
                        dialog = new MyLibraryDialog(mContext, AutoFlowLayout_jiancha, "0", new MyLibraryDialog.CallBack() {
                            @Override
                            public void select(String type, String id, String name) {
                                chulishuju(type, id, name);
                            }
                        });
                        dialog.show();
                    } else {
                        listjiancha.remove(position);
                        jiancha();
                    }
                }
            });
        }
    }

    /**
     * Mirrors jiancha for listxiedai, but opens the library dialog with type "1", whose picks
     * chulishuju routes back into this list.
     */
    public void xiedai() {
        if (listxiedai.size() > 0) {
            viewBinding.AutoFlowLayoutXiedai.setMultiChecked(true);
            viewBinding.AutoFlowLayoutXiedai.clearViews();
            for (int i = 0; i < listxiedai.size(); i++) {
                View viewitem = LayoutInflater.from(mContext).inflate(R.layout.item_jiancha, null);
                TextView tv_title = viewitem.findViewById(R.id.tv_title);
                CardView lay_item = viewitem.findViewById(R.id.lay_item);
                LinearLayout lay_1 = viewitem.findViewById(R.id.lay_1);
                ImageView im_shanchu = viewitem.findViewById(R.id.im_shanchu);
                ImageView im_tianjia = viewitem.findViewById(R.id.im_tianjia);

                if (!listxiedai.get(i).getId().equals("-1")) {
                    tv_title.setText(listxiedai.get(i).getName());
                    im_shanchu.setVisibility(View.VISIBLE);
                } else {
                    im_shanchu.setVisibility(View.GONE);
                    lay_1.setVisibility(View.GONE);
                    im_tianjia.setVisibility(View.VISIBLE);
                }
                im_shanchu.setImageResource(R.mipmap.k_shanchu);
                viewBinding.AutoFlowLayoutXiedai.addView(viewitem);
            }
            viewBinding.AutoFlowLayoutXiedai.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    if (listxiedai.get(position).getId().equals("-1")) {
                        dialog = new MyLibraryDialog(mContext, AutoFlowLayout_jiancha, "1", new MyLibraryDialog.CallBack() {
                            @Override
                            public void select(String type, String id, String name) {
                                chulishuju(type, id, name);
                            }
                        });
                        dialog.show();
                    } else {
                        listxiedai.remove(position);
                        xiedai();
                    }
                }
            });
        }
    }

    /**
     * Draws the weekday tiles, giving selected ones the yellow background and white text.
     */
    public void xingqi() {
        if (listxingqi.size() > 0) {
            viewBinding.AutoFlowLayoutXingqi.setMultiChecked(true);
            viewBinding.AutoFlowLayoutXingqi.clearViews();
            for (int i = 0; i < listxingqi.size(); i++) {
                View viewitem = LayoutInflater.from(mContext).inflate(R.layout.item_xingqi, null);
                TextView tv_title = viewitem.findViewById(R.id.tv_title);
                LinearLayout lay_1 = viewitem.findViewById(R.id.lay_1);
                tv_title.setText(listxingqi.get(i).getName());
                if (listxingqi.get(i).isSelect()) {
                    lay_1.setBackground(getResources().getDrawable(R.drawable.setting_switch_huang_yuan));
                    tv_title.setTextColor(getResources().getColor(R.color.white));
                } else {
                    lay_1.setBackground(getResources().getDrawable(R.drawable.setting_switch_huang_yuan1));
                    tv_title.setTextColor(getResources().getColor(R.color.text_black));
                }
                viewBinding.AutoFlowLayoutXingqi.addView(viewitem);

            }
            // Each tap flips one day's flag and redraws; if every day is cleared, saving with the
            // week option sends an empty typeContent.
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
     * Adds a dialog pick to listjiancha for type "0" and to listxiedai for any other type; an id
     * already in the list is rejected with a tip.
     */
    public void chulishuju(String type, String id, String name) {
        Boolean added = false;
        int placeholderIndex = 0;
        typeBean picked = new typeBean();
        picked.setId(id);
        picked.setName(name);
        // One pass records both whether the id already exists and where the placeholder sits.
        if (type.equals("0")) {
            for (int i = 0; i < listjiancha.size(); i++) {
                if (listjiancha.get(i).getId().equals(id)) added = true;
                if (listjiancha.get(i).getId().equals("-1")) {
                    placeholderIndex = i;
                }
            }
            if (added) {
                ToolUtil.showTip(mContext, "该项已添加");
                return;
            }
            // placeholderIndex is set in the loop above. It starts at 0, so index 0
            // is removed when no "-1" entry is found.
            listjiancha.remove(placeholderIndex);
            // Example: [A, -1] picking B removes index 1 to give [A], then appends B and the
            // placeholder to give [A, B, -1], so the add tile stays last.
            listjiancha.add(picked);
            listjiancha.add(placeholder);
            jiancha();
        } else {
            for (int i = 0; i < listxiedai.size(); i++) {
                if (listxiedai.get(i).getId().equals(id)) added = true;
                if (listxiedai.get(i).getId().equals("-1")) {
                    placeholderIndex = i;
                }
            }
            if (added) {
                ToolUtil.showTip(mContext, "该项已添加");
                return;
            }
            // Same placeholder swap as the type "0" branch, applied to listxiedai.
            listxiedai.remove(placeholderIndex);
            listxiedai.add(picked);
            listxiedai.add(placeholder);
            xiedai();

        }
    }

    /**
     * Draws the date options; the entry whose "type" is "1" gets the highlighted background and
     * white text.
     */
    public void riqi() {
        if (listriqi.size() > 0) {
            viewBinding.AutoFlowLayoutRiqi.setMultiChecked(true);
            viewBinding.AutoFlowLayoutRiqi.clearViews();
            for (int i = 0; i < listriqi.size(); i++) {
                View viewitem = LayoutInflater.from(mContext).inflate(R.layout.item_riqi, null);
                TextView tv_title = viewitem.findViewById(R.id.tv_title);
                LinearLayout lay_item = viewitem.findViewById(R.id.lay_item);
                tv_title.setText(listriqi.get(i).get("name"));
                if (listriqi.get(i).get("type").equals("1")) {
                    lay_item.setBackground(getResources().getDrawable(R.drawable.bk_kong_line_huang1));
                    tv_title.setTextColor(getResources().getColor(R.color.white));
                } else {
                    lay_item.setBackground(getResources().getDrawable(R.drawable.bk_kong_line));
                    tv_title.setTextColor(getResources().getColor(R.color.text_black));
                }
                viewBinding.AutoFlowLayoutRiqi.addView(viewitem);

            }
            viewBinding.AutoFlowLayoutRiqi.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    // Clears every "type" flag before marking the tapped entry, so exactly one
                    // option is selected after each tap.
                    for (int i = 0; i < listriqi.size(); i++) {
                        listriqi.get(i).put("type", "0");
                    }
                    listriqi.get(position).put("type", "1");
                    riqi();
                    // layXingqi, the week grid, is shown only for the week option. The day option
                    // opens RiLiDialog seeded with the current riQi.
                    if (listriqi.get(position).get("name").equals("自定义(按周)")) {
                        viewBinding.layXingqi.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.layXingqi.setVisibility(View.GONE);
                    }
                    // contains rather than equals so the match still works after onDataSynEvent
                    // renames the entry to "自定义(按日-已选N天)".
                    if (listriqi.get(position).get("name").contains("按日")) {
                        RiLiDialog.show(mContext, riQi);
                    }
                }
            });
        }
    }

    /**
     * Form state written by the save handler and read by addrcheng; the defaults hold only until
     * the first save tap. riQi is set by onDataSynEvent instead.
     */
    String isRemind = "1";
    String riQi = "";
    String time = "";
    String isEnableAudio = "0";
    String isEnableShake = "0";
    String sceneName = "";
    String reminderEveryFewMin = "";
    String reminderRepeat = "";
    String reminderDateType = "";
    String typeContent = "";
    String type = "";
    JSONArray carryArray = new JSONArray();

    /**
     * Posts the scene as a JSON body together with NetWorkManager's token. The request runs on the
     * io scheduler and results arrive on the main thread, so the UI calls in onNext run on the UI
     * thread.
     */
    private void addrcheng() {
        showLoading();
        JSONObject sceneJson = new JSONObject();
        try {
            sceneJson.put("sceneName", sceneName);
            sceneJson.put("checkList", carryArray);
            sceneJson.put("isRemind", isRemind);
            sceneJson.put("reminderDateType", reminderDateType);
            sceneJson.put("reminderTime", time);
            sceneJson.put("typeContent", typeContent);
            // Frequency type follows the radio pair: "0" for danxuan1, "1" for danxuan2.
            if (viewBinding.danxuan1.isChecked()) {
                sceneJson.put("reminderFrequencyType", "0");
            } else {
                sceneJson.put("reminderFrequencyType", "1");
            }
            sceneJson.put("reminderEveryFewMin", reminderEveryFewMin);
            sceneJson.put("reminderRepeat", reminderRepeat);
            sceneJson.put("isEnableAudio", isEnableAudio);
            sceneJson.put("isEnableShake", isEnableShake);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest().postChangJing(NetWorkManager.getToken(), NetWorkManager.toRequestBody(sceneJson))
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
                        // A code of "0" means success: show a tip, post "cj_shuaxin" to any
                        // subscribers, then close. Any other code shows the server message and
                        // leaves the form filled.
                        if (baseBean.getCode().equals("0")) {
                            ToolUtil.showTip(mContext, "添加成功");
                            EventBus.getDefault().post(new eventbus("cj_shuaxin"));
                            finish();
                        } else {
                            ToolUtil.showTip(mContext, baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only hides the loading view; the form stays as filled,
                        // so saving can be tried again.
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }


    /**
     * Runs on the main thread, so it can change listriqi and redraw. Only events tagged
     * "cj_antian" are handled, and msg1 replaces riQi entirely.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(eventbus mMessageEvent) {
        if (mMessageEvent.getBiaoshi().equals("cj_antian")) {
            riQi = mMessageEvent.getMsg1();
            // The label counts comma-separated parts. For example, "a,b,c" gives 3 and the label
            // "自定义(按日-已选3天)". An empty riQi counts no day.
            String[] split = riQi.isEmpty() ? new String[0] : riQi.split(",");
            // Relies on index 3 being the day-based option from chushihua; the new label still
            // contains "按日", so the name checks in the save handler and the riqi listener keep
            // matching.
            listriqi.get(3).put("name", "自定义(按日-已选" + split.length + "天)");
            riqi();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView, so no event reaches this activity after
        // destruction.
        EventBus.getDefault().unregister(this);
    }
}
