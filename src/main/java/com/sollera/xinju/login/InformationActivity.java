/*
 * Collects a new user's nickname, gender, birthday and avatar, then posts them as one JSON body
 * and moves on to the main screen on success. Every click arrives at OnClick, which sets the
 * gender, fills the birthday text from a date picker, starts photo picking, or submits. A picked
 * photo is previewed and uploaded at once, and the URL the upload returns is kept in imgurl for
 * the later submit to send. Submit checks only for a non-empty nickname; gender, birthday and
 * avatar go out with whatever they hold at that moment.
 */
package com.sollera.xinju.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.MainActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.databinding.ActivityInformationBinding;
import com.sollera.xinju.mode.loginbean;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.net.UplodPhoto;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.TimeUtils;
import com.sollera.xinju.uitl.ToolUtil;
import com.sollera.xinju.xjaq.lovenearby.util.ToastUtil;
import com.jysq.tong.util.StatusBarUtil;
import com.jysq.tong.widget.picker.CustomDatePicker;
import com.jysq.tong.widget.picker.CustomDatePickerUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InformationActivity extends BaseActivity<ActivityInformationBinding> {

    /**
     * Set true once every requested permission is held, and cleared again if any is still denied
     * when the request returns.
     */
    boolean iskaiqi = false;
    /**
     * Never cleared, so each call to initPermission appends the missing permissions again, and the
     * result callback rechecks every entry.
     */
    List<String> permissionList = new ArrayList<>();
    String url = "";
    /**
     * Keeps its initial value until an upload's success callback replaces it, so a submit made
     * before that sends the initial value as picUrl.
     */
    String imgurl = "";
    String nicheng = "";
    String shengri = "";
    /**
     * Holds "0" after rb_nv or lay_nv is clicked and "1" after rb_nan or lay_nan; it keeps its
     * initial value if none of them was clicked.
     */
    String gender = "";
    /**
     * Launches this screen from any context with no extras, so every field starts from its initial
     * value.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, InformationActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setStatusBarColor(this, R.color.AppYellow);

    }

    @Override
    protected void initData() {
        super.initData();
        viewBinding.mInmainTitle.mTvtitleYTitle.setText("设置个人信息");
    }

    @OnClick({R.id.lay_nan, R.id.lay_nv, R.id.im_touxiang, R.id.tv_tijiao, R.id.tv_shengri, R.id.rb_nan, R.id.rb_nv})
    public void OnClick(View view) {
        // Each radio button and its layout fall through to one branch, and each branch checks one
        // button and unchecks the other by hand so the two stay exclusive.
        switch (view.getId()) {
            case R.id.rb_nv:
            case R.id.lay_nv:
                gender = "0";
                viewBinding.rbNan.setChecked(false);
                viewBinding.rbNv.setChecked(true);
                break;
            case R.id.rb_nan:
            case R.id.lay_nan:
                gender = "1";
                viewBinding.rbNan.setChecked(true);
                viewBinding.rbNv.setChecked(false);
                break;
            case R.id.tv_shengri:
                // The picker offers dates from 1969-01-01 to 2050-01-01 and opens at 1998-01-01;
                // the chosen timestamp is formatted back into the birthday text, which is where
                // submit reads it.
                CustomDatePickerUtil.initDatePicker(false, mContext, "1969-01-01", "2050-01-01", "1998-01-01",
                        new CustomDatePicker.Callback() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        viewBinding.tvShengri.setText(TimeUtils.getStrTime("" + timestamp));
                    }
                });
                break;
            case R.id.im_touxiang:
                getphoto(true, 1);
                break;
            case R.id.tv_tijiao:
                // Only the nickname is validated; birthday may still hold whatever text the view
                // had.
                nicheng = viewBinding.edNicheng.getText().toString();
                shengri = viewBinding.tvShengri.getText().toString();
                if (nicheng.equals("")) {
                    ToolUtil.showTip(mContext, "请输入昵称");
                    return;
                }


                sheZhi();
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 20001 are handled; a cancelled pick returns quietly,
        // while an OK result without data shows the failure toast.
        if (resultCode == RESULT_OK && requestCode == 20001) {
            if (data != null) {
                ArrayList<String> resultPhotos = data.getStringArrayListExtra("select_result");

                // Every returned path is previewed and uploaded in turn, so with several paths the
                // preview and url end on the last one, and imgurl ends as whichever upload
                // succeeds last.
                for (int i = 0; i < resultPhotos.size(); i++) {
                    File f = new File(resultPhotos.get(i));
                    viewBinding.imTouxiang.setImageURI(Uri.fromFile(f));
                    url = resultPhotos.get(i);
                    updateFile(f);
                }

            } else {
                ToastUtil.showToast(this, R.string.c_photo_album_failed);
            }
        }
    }

    /*
        设置
         */
    private void sheZhi() {
        // The loading dialog is hidden only in onError and onComplete, not in onNext.
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            // birthday is read from the view again rather than from shengri, though both hold the
            // same text after OnClick.
            jsonObject.put("birthday", viewBinding.tvShengri.getText().toString());
            jsonObject.put("gender", "" + gender);
            jsonObject.put("nickName", nicheng);
            // A failed put only prints the trace, and the request still goes out with the keys
            // added before it.
            jsonObject.put("picUrl", imgurl);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        // The request runs on an io thread and its result is delivered on the main thread, where
        // views and navigation are touched.
        NetWorkManager
                .getRequest()
                .setingXinXi(NetWorkManager.getToken(),NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<loginbean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<loginbean> loginBeanBaseBean) {

                        // A code of "0" means success; any other code shows the server's message
                        // and keeps the user on this screen.
                        if (loginBeanBaseBean.getCode().equals("0")) {
                            // A main screen that 暂不设置 opened below this one comes back to the
                            // top instead of a second one opening.
                            Intent intent = new Intent(mContext, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                            finish();
                        } else {
                            ToolUtil.showTip(mContext,loginBeanBaseBean.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                       hideDialogLoading();
                       ToolUtil.showTip(mContext, "失败");
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }

           });

    }

    /**
     * Uploads a single file, and on success the returned string becomes imgurl, which sheZhi later
     * sends as picUrl. A failure hides the dialog, tells the user and leaves the previous imgurl in
     * place.
     */
    private void updateFile(File file) {
        showLoading();
        List<File> mList = new ArrayList<>();
        mList.add(file);
        HashMap<String, String> endMap = new HashMap<>();
        UplodPhoto uplodPhoto = new UplodPhoto(this);
        uplodPhoto.SetImg("", endMap, mList, new UplodPhoto.PhotobackUser() {
            @Override
            public void suss(String s) {
                hideDialogLoading();
                Log.e("TAG", s);
                imgurl = s.toString();
            }

            @Override
            public void err(String s) {
                hideDialogLoading();
                ToolUtil.showTip(mContext, s);
            }
        });
    }

    private void initPermission() {
        // Each of the three permissions is added only if not yet granted, and request code 100
        // ties the request to the handler below.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.CAMERA);
        }
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!permissionList.isEmpty()) {
            String[] permissions = permissionList.toArray(new String[permissionList.size()]);
            ActivityCompat.requestPermissions(mContext, permissions, 100);
        } else {
            iskaiqi = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                iskaiqi = true;
                // Every listed permission is rechecked, so one denial, for example the camera,
                // leaves iskaiqi false, yet the photo picker is still opened either way.
                for (int i = 0; i < permissionList.size(); i++) {
                    if (ContextCompat.checkSelfPermission(mContext, permissionList.get(i)) != PackageManager.PERMISSION_GRANTED) {
                        iskaiqi = false;
                    }
                }
                getphoto(true, 1);
                break;
            default:
                // Any other request code shows a toast asking the user to enable permissions by
                // hand.
                Toast.makeText(getApplicationContext(), "获取权限失败，请手动开启", Toast.LENGTH_SHORT).show();
                break;
        }
    }

}
