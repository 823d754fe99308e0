/*
 * Shows and edits the current user's profile: avatar, nickname, birthday and gender, with links to
 * the phone and password screens. onResume fetches the profile through GetUserApi and fills the
 * labels and gender icons. Each edit sends one request carrying the token from NetWorkManager. A
 * reply code of "0" runs the same fetch, so the screen shows what the server stored. A picked
 * photo is first uploaded through UplodPhoto, and the returned URL is then saved with a second
 * request.
 */
package com.sollera.xinju.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.api.GetUserApi;
import com.sollera.xinju.databinding.ActivityUserInfoBinding;
import com.sollera.xinju.mine.Bean.UserInfoBean;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.net.UplodPhoto;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.TimeUtils;
import com.sollera.xinju.uitl.ToolUtil;
import com.sollera.xinju.xjaq.lovenearby.util.ToastUtil;
import com.sollera.xinju.xjaq.lovenearby.view.photopicker.SelectModel;
import com.sollera.xinju.xjaq.lovenearby.view.photopicker.intent.PhotoPickerIntent;
import com.jysq.tong.util.LogUtils;
import com.jysq.tong.util.StatusBarUtil;
import com.jysq.tong.widget.picker.CustomDatePicker;
import com.jysq.tong.widget.picker.CustomDatePickerUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人信息
 */
public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> {

    /**
     * Opens this screen from any caller holding a Context; no extras are passed, so all data is
     * loaded later in onResume.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, UserInfoActivity.class);
        context.startActivity(intent);
    }



    /**
     * Sets the status bar color before the base setup runs, then creates the GetUserApi that
     * getUser_2 relies on and sets the title text.
     */
    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColor(this, R.color.AppYellow);
        super.initView();
        getUserApi = new GetUserApi();
        viewBinding.mMineTitle.mTvtitleYTitle.setText("个人信息");
    }

    /**
     * Shared request body for the gender buttons. It lives as long as the screen, so each gender
     * click overwrites its gender key and sends the same object again.
     */
    JSONObject jsonObject = new JSONObject();
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }
    };

    /**
     * Created in initView and recreated in onResume if still null, so getUser_2 has an instance
     * when onResume calls it.
     */
    private GetUserApi getUserApi;


    /**
     * Single handler for the eight bound views. This id list must match the ids
     * UserInfoActivity_ViewBinding wires, since that class calls this method for each of them.
     */
    @OnClick({R.id.mLnuserinfo_img, R.id.mLnuserinfo_nike, R.id.mLnuserinfo_pass,
            R.id.mLnuserinfo_Phone, R.id.mLnUserinfo_sr, R.id.mIvuserinfo_baomi, R.id.mIvuserinfo_nan, R.id.mIvuserinfo_nv})
    public void onClick(View view) {
        String id = view.getId() + "";
        LogUtils.e("dd", id);
        switch (view.getId()) {
            case R.id.mLnuserinfo_img://更改头像
                getphoto(true, 1);
                break;
            case R.id.mLnuserinfo_nike://更改昵称
                // The edit-style dialog hands the typed text to onClick(String). The tip echoes
                // that text, and UpdateNikename sends it while the loading view stays up until the
                // request ends.
                showDialog("更改昵称", viewBinding.mTvuserinfoNike.getText().toString(), "请输入昵称", "edit", new onDialogClick() {

                    @Override
                    public void onClick(String text) {
                        showLoading();
                        ToolUtil.showTip(mContext, text);
                        UpdateNikename(text);
                    }

                    @Override
                    public void onClick() {

                    }
                });
                break;
            case R.id.mLnuserinfo_Phone://更改手机号
                // Text-style dialog showing the current number; only the no-argument callback
                // acts, and it opens UpdatePhoneActivity.
                showDialog("更换已绑定手机号？", "当前绑定手机号码为" + viewBinding.mTvuserinfoPhone.getText().toString(), "", "text", new onDialogClick() {
                    @Override
                    public void onClick() {
                        UpdatePhoneActivity.show(mContext);
                    }

                    @Override
                    public void onClick(String text) {

                    }
                });

                break;
            case R.id.mLnuserinfo_pass://更改密码
                UpdatePasswordActivity.show(mContext);
                break;
            case R.id.mLnUserinfo_sr://生日
                // Start date for the picker: the fixed default when the birthday label is empty,
                // otherwise the label text as it stands.
                String date = "2000-01-01";
                if (!viewBinding.mTvuserinfoSr.getText().toString().equals("")) {
                    date = viewBinding.mTvuserinfoSr.getText().toString();
                }
                // The picker allows dates from the fixed lower bound up to today, written in the
                // same yyyy-MM-dd pattern as the bounds.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date dated = new Date(System.currentTimeMillis());
                String today = sdf.format(dated);
                CustomDatePickerUtil.initDatePicker(false, mContext, "1960-01-01", today, date, new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        // The label is set at once, before the server answers; a later successful
                        // reload through getUser_2 replaces it with the stored value.
                        viewBinding.mTvuserinfoSr.setText(TimeUtils.get_Time2(timestamp));
                        // A new object carries only the birthday key, unlike the gender cases,
                        // which reuse the field.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("birthday", TimeUtils.get_Time2(timestamp));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        xiugerenxinxi(jsonObject);
                    }
                });
                break;
            case R.id.mIvuserinfo_baomi://保密
                // Gender codes used in this class: "2" secret, "1" male, "0" female. The icon
                // changes locally first, then the code is sent.
                setSex("2");
                try {
                    jsonObject.put("gender", "2");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                xiugerenxinxi(jsonObject);
                break;
            case R.id.mIvuserinfo_nan://男
                setSex("1");
                try {
                    jsonObject.put("gender", "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                xiugerenxinxi(jsonObject);
                break;
            case R.id.mIvuserinfo_nv://女
                setSex("0");
                try {
                    jsonObject.put("gender", "0");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                xiugerenxinxi(jsonObject);
                break;
        }
    }

    /**
     * Resets all three gender icons to the unselected image, then marks only the one matching the
     * code; any other code leaves all three unselected.
     */
    private void setSex(String sex) {
        viewBinding.mIvuserinfoNan.setImageResource(R.mipmap.sexf);
        viewBinding.mIvuserinfoNv.setImageResource(R.mipmap.sexf);
        viewBinding.mIvuserinfoBaomi.setImageResource(R.mipmap.sexf);
        switch (sex) {
            case "0"://女
                viewBinding.mIvuserinfoNv.setImageResource(R.mipmap.sext);
                break;
            case "1"://男
                viewBinding.mIvuserinfoNan.setImageResource(R.mipmap.sext);
                break;
            case "2"://保密
                viewBinding.mIvuserinfoBaomi.setImageResource(R.mipmap.sext);
                break;
        }
    }


    /**
     * Opens the photo picker with the camera shown, at most one picture and nothing preselected;
     * the result comes back to onActivityResult under request code 20001.
     */
    private void tophoto() {
        ArrayList<String> list = new ArrayList<>();
        int MAX_NUM = 1;
        PhotoPickerIntent intent = new PhotoPickerIntent(mContext);
        intent.setSelectModel(SelectModel.MULTI);
        intent.setShowCarema(true); // 是否显示拍照
        intent.setMaxTotal(MAX_NUM); // 最多选择照片数量
        intent.setSelectedPaths(list); // 已选中照片路径， 用于回显选中状态
        startActivityForResult(intent, 20001);
    }


    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent intent) {
        super.onActivityResult(reqCode, resultCode, intent);
        // 照片选择完成返回
        if (resultCode == RESULT_OK && reqCode == 20001) {
            if (intent != null) {
                ArrayList<String> selectedPhotos = intent.getStringArrayListExtra("select_result");
                File file = null;
                // Each selected path is uploaded on its own, one file per request with an empty
                // map. Every upload success passes the returned text to SetUserImg as the new
                // avatar URL; with the one-photo limit this runs once.
                for (int i = 0; i < selectedPhotos.size(); i++) {
                    file = new File(selectedPhotos.get(i));
                    List<File> files = new ArrayList<>();
                    files.add(file);
                    HashMap<String, String> map = new HashMap<>();
                    showLoading();
                    new UplodPhoto(this).SetImg("", map, files, new UplodPhoto.PhotobackUser() {
                        @Override
                        public void suss(String message) {
                            Log.e("TAGimg", message.toString());
                            SetUserImg(message.toString());
                        }

                        @Override
                        public void err(String message) {
                            // A failed upload only hides the loading view; SetUserImg is not
                            // called.
                            hideDialogLoading();
                        }
                    });
                }
            } else {
                ToastUtil.showToast(this, R.string.c_photo_album_failed);
            }
        }

    }


    /**
     * Saves the avatar URL under picUrl. The request runs on the io scheduler and its result is
     * handled on the main thread, so the callbacks can touch views.
     */
    private void SetUserImg(String img) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("picUrl", img);
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest().UpDateImg(NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean login) {
                        // Code "0" means success and reloads the profile; any other code shows the
                        // server's message as a tip.
                        if (login.getCode().equals("0")) {
                            getUser_2();
                        } else {
                            ToolUtil.showTip(mContext, login.getMessage());
                        }
                    }

                    // Loading is hidden on both error and completion, so it closes whichever way
                    // the stream ends.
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
     * Same request shape as SetUserImg, but sends the new name under nickName to a different
     * endpoint.
     */
    private void UpdateNikename(String name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("nickName", name);
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest().UpDateNike(NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean login) {
                        if (login.getCode().equals("0")) {
                            getUser_2();
                        } else {
                            ToolUtil.showTip(mContext, login.getMessage());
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
     * Sends whatever keys the caller put in the object, such as birthday or gender, to the profile
     * endpoint; success reloads the profile as in the other update methods.
     */
    public void xiugerenxinxi(JSONObject jsonObject_) {
        NetWorkManager.getRequest().UpDatexinxi(NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(jsonObject_))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean login) {
                        if (login.getCode().equals("0")) {
                            getUser_2();
                        } else {
                            ToolUtil.showTip(mContext, login.getMessage());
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
     * Fetches the profile and copies it into the views; a failure leaves the views as they are,
     * since erry does nothing.
     */
    private void getUser_2() {
        getUserApi.GetUserApi(new GetUserApi.UserBack() {
            @Override
            public void sucss(BaseBean<UserInfoBean> login) {
                long times = System.currentTimeMillis();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(times);
                // 时间戳参数避免头像缓存
                Glide.with(mContext)
                        .load(login.getData().getPicUrl() + "?" + System.currentTimeMillis())
                        .placeholder(R.drawable.avatar_normal)
                        .dontAnimate()
                        .into(viewBinding.mIvuserinfoImg);
                Log.e("11111111", "sucss: " + login.getData().getPicUrl() + "?" + System.currentTimeMillis());
                viewBinding.mTvuserinfoNike.setText(login.getData().getNickName());
                viewBinding.mTvuserinfoPhone.setText(login.getData().getMobile());
                viewBinding.mTvuserinfoSr.setText(login.getData().getBirthday());
                // Maps the numeric gender to the codes setSex takes: 0 and 1 pass through, and any
                // other value, e.g. 5, shows the secret icon.
                if (login.getData().getGender() == 0) {
                    setSex("0");
                } else if (login.getData().getGender() == 1) {
                    setSex("1");
                } else {
                    setSex("2");
                }


            }

            @Override
            public void erry(String err) {
            }
        });
    }

    /**
     * Reloads on every return to this screen, so data changed on another screen is fetched again;
     * the null check creates the api if it is still missing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (getUserApi == null)
            getUserApi = new GetUserApi();
        getUser_2();
    }
}
