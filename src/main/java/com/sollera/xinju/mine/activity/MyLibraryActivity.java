/*
 * Edits two named libraries, selected by type "0" and "1" and drawn as tags in one shared flow
 * layout. getKU loads the list for the current type, appends a placeholder entry with id -1, and
 * redraws it through jiancha or xiedai. In normal mode the placeholder becomes an add tag whose
 * dialog feeds getAddKU. In manage mode, toggled by the title's right button, the placeholder is
 * left out and tapping an entry deletes it through delChangJing. Both add and delete reload
 * through getKU on success, so the tags are redrawn from the server's list.
 */
package com.sollera.xinju.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.OnClick;

import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.databinding.ActivityMyLibraryBinding;
import com.sollera.xinju.dialog.EditTextDialog;
import com.sollera.xinju.home.bean.XieDaiBean;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.AutoFlowLayout;
import com.jysq.tong.util.StatusBarUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *我的库
 */
public class MyLibraryActivity extends BaseActivity<ActivityMyLibraryBinding> {
    /**
     * Entries of type "0"; each getKU response replaces this list and the id -1 placeholder is
     * appended last.
     */
    List<XieDaiBean> listjiancha = new ArrayList<>();
    /**
     * Entries of type "1", kept the same way as listjiancha.
     */
    List<XieDaiBean> listxiedai = new ArrayList<>();
    /**
     * Name typed into the add dialog; getAddKU reads it.
     */
    String name = "";
    /**
     * Id of the entry to delete, stored as a string and set just before delChangJing runs.
     */
    String id;
    /**
     * Current library: "0" draws listjiancha and "1" draws listxiedai; the value is also sent with
     * load, add and delete requests and handed to the add dialog.
     */
    String type = "0";
    /**
     * Manage mode: entries show delete icons, and tapping an entry deletes it instead of adding.
     */
    boolean guanli = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(mContext, R.color.AppYellow);
    }

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MyLibraryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mInmainTitle.mTvtitleYTitle.setText("我的库");
        viewBinding.mInmainTitle.mIvtitleYRightText.setText("管理");
        viewBinding.mInmainTitle.mIvtitleYRightText.setVisibility(View.VISIBLE);
        viewBinding.mInmainTitle.mIvtitleYRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press flips between normal and manage mode and swaps the label; neither
                // press sends a request, it only redraws the tags.
                if (!guanli) {
                    viewBinding.mInmainTitle.mIvtitleYRightText.setText("保存");
                    guanli = true;
                } else {
                    viewBinding.mInmainTitle.mIvtitleYRightText.setText("管理");
                    guanli = false;
                }
                // 只重绘当前选中的库
                if (type.equals("0")) {
                    jiancha();
                } else {
                    xiedai();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads type "0" first, matching the initial value of type.
        getKU();
    }

    public void jiancha() {
        // The list is empty only before the first response arrives, since each load appends the
        // placeholder; until then nothing is drawn.
        if (listjiancha.size() > 0) {
            viewBinding.AutoFlowLayoutKu.setMultiChecked(true);
            // Old tags are removed first because the layout is shared with xiedai.
            viewBinding.AutoFlowLayoutKu.clearViews();
            // A list holding only the placeholder has nothing to delete, so manage mode shows an
            // empty layout.
            if (guanli && listjiancha.size() == 1) {
                return;
            }
            for (int i = 0; i < listjiancha.size(); i++) {
                View viewtag = LayoutInflater.from(mContext).inflate(R.layout.item_jiancha, null);
                TextView nameTextView = viewtag.findViewById(R.id.tv_title);
                CardView cardView = viewtag.findViewById(R.id.lay_item);
                LinearLayout lay_1 = viewtag.findViewById(R.id.lay_1);
                ImageView im_shanchu = viewtag.findViewById(R.id.im_shanchu);
                ImageView im_tianjia = viewtag.findViewById(R.id.im_tianjia);
                im_shanchu.setImageResource(R.mipmap.k_shanchu);
                // The placeholder has no name, so its title is left unset.
                if (listjiancha.get(i).getId() != -1) {
                    nameTextView.setText(listjiancha.get(i).getName());
                }
                if (guanli) {
                    im_shanchu.setVisibility(View.VISIBLE);
                } else {
                    im_shanchu.setVisibility(View.GONE);
                }
                // In normal mode the placeholder shows the add icon in place of its title area.
                if (listjiancha.get(i).getId() == -1 && !guanli) {
                    lay_1.setVisibility(View.GONE);
                    im_tianjia.setVisibility(View.VISIBLE);
                }
                // The placeholder is last, so stopping here drops only it; the click listener
                // below is still set for this list.
                if (listjiancha.get(i).getId() == -1 && guanli) {
                    break;
                }
                viewBinding.AutoFlowLayoutKu.addView(viewtag);
            }
            // Positions match list indexes because tags are added in list order. Example: for the
            // list [A id 5, B id 7, placeholder], manage mode shows A and B, and tapping position
            // 1 sets id to "7" and deletes B.
            viewBinding.AutoFlowLayoutKu.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    if (listjiancha.get(position).getId() == -1 && !guanli) {
                        // The dialog receives the current type; its result becomes name and is
                        // added through getAddKU.
                        new EditTextDialog(viewBinding.AutoFlowLayoutKu, type, "",
                                new EditTextDialog.CallBack() {
                                    @Override
                                    public void select(String str) {
                                        MyLibraryActivity.this.name = str;
                                        getAddKU();
                                    }
                                });
                    } else if (guanli) {
                        id = listjiancha.get(position).getId() + "";
                        delChangJing();
                    }
                }
            });
        }
    }

    /**
     * Applies the same drawing and click rules as jiancha to listxiedai, for type "1".
     */
    public void xiedai() {
        if (listxiedai.size() > 0) {
            viewBinding.AutoFlowLayoutKu.setMultiChecked(true);
            viewBinding.AutoFlowLayoutKu.clearViews();
            if (guanli && listxiedai.size() == 1) {
                return;
            }
            for (int i = 0; i < listxiedai.size(); i++) {
                View viewtag = LayoutInflater.from(mContext).inflate(R.layout.item_jiancha, null);
                TextView nameTextView = viewtag.findViewById(R.id.tv_title);
                CardView cardView = viewtag.findViewById(R.id.lay_item);
                LinearLayout lay_1 = viewtag.findViewById(R.id.lay_1);
                ImageView im_shanchu = viewtag.findViewById(R.id.im_shanchu);
                ImageView im_tianjia = viewtag.findViewById(R.id.im_tianjia);
                im_shanchu.setImageResource(R.mipmap.k_shanchu);
                if (listxiedai.get(i).getId() != -1) {
                    nameTextView.setText(listxiedai.get(i).getName());
                }
                if (guanli) {
                    im_shanchu.setVisibility(View.VISIBLE);
                } else {
                    im_shanchu.setVisibility(View.GONE);
                }
                if (listxiedai.get(i).getId() == -1 && !guanli) {
                    lay_1.setVisibility(View.GONE);
                    im_tianjia.setVisibility(View.VISIBLE);
                }
                // Mirrors the loop in jiancha, including leaving out the placeholder in manage
                // mode.
                if (listxiedai.get(i).getId() == -1 && guanli) {
                    break;
                }
                viewBinding.AutoFlowLayoutKu.addView(viewtag);
            }
            viewBinding.AutoFlowLayoutKu.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    if (listxiedai.get(position).getId() == -1 && !guanli) {
                        new EditTextDialog(viewBinding.AutoFlowLayoutKu, type, "",
                                new EditTextDialog.CallBack() {
                                    @Override
                                    public void select(String str) {
                                        MyLibraryActivity.this.name = str;
                                        getAddKU();
                                    }
                                });
                    } else if (guanli) {
                        id = listxiedai.get(position).getId() + "";
                        delChangJing();
                    }
                }
            });
        }
    }

    /**
     * A tab switch sets type before getKU, because getKU reads it both for the request and to
     * choose which list the response fills; view1 and view2 mark the selected tab.
     */
    @OnClick({R.id.lay_jiancha, R.id.lay_xiedai})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.lay_jiancha:
                type = "0";
                getKU();
                viewBinding.view1.setVisibility(View.VISIBLE);
                viewBinding.view2.setVisibility(View.GONE);
                break;
            case R.id.lay_xiedai:
                type = "1";
                getKU();
                viewBinding.view1.setVisibility(View.GONE);
                viewBinding.view2.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * On code "0" the response list replaces the stored list for the current type, gets the
     * placeholder appended and is drawn. Other codes leave the previous list and tags as they
     * were, onError logs the message, and both ends of the request close the loading state.
     */
    private void getKU() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        NetWorkManager.getRequest().getKu(NetWorkManager.getToken(), map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<XieDaiBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<XieDaiBean>> baseBean) {
                        if (baseBean.getCode().equals("0")) {
                            if (type.equals("0")) {
                                listjiancha = baseBean.getData();
                                // The placeholder has only its id set to -1, and jiancha and
                                // xiedai recognise it by that id alone.
                                XieDaiBean xd = new XieDaiBean();
                                xd.setId(-1);
                                listjiancha.add(xd);
                                jiancha();
                            } else {
                                listxiedai = baseBean.getData();
                                XieDaiBean xd = new XieDaiBean();
                                xd.setId(-1);
                                listxiedai.add(xd);
                                xiedai();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("TAG", "onError: " + e.getMessage());
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    /**
     * Adds the entry name under the current type. On success the list is reloaded, which puts
     * the placeholder back at the end.
     */
    private void getAddKU() {
        showLoading();
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("name", name);
        } catch (JSONException e) {
            // If put fails, the exception is only printed and the request still goes out.
            e.printStackTrace();
        }
        NetWorkManager.getRequest().getAddKu(NetWorkManager.getToken(), NetWorkManager.toRequestBody(json))

                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Failure codes reload nothing; onComplete still closes the loading state.
                        if (baseBean.getCode().equals("0")) {
                            getKU();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("TAG", "onError: " + e.getMessage());
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    /**
     * Deletes the entry held in id under the current type and, on code "0", reloads the list,
     * which redraws it in whichever mode is active.
     */
    private void delChangJing() {
        showLoading();
        JSONObject json = new JSONObject();
        try {
            // The id goes out as the string built in the click handler, for example "7", not as a
            // number.
            json.put("id", id);
            json.put("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest().delKu(NetWorkManager.getToken(), NetWorkManager.toRequestBody(json))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.getCode().equals("0")) {
                            getKU();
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
