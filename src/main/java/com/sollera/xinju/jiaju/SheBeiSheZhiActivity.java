/*
 * Runs the settings screen for one device: it loads the device by id, lets the user rename it and
 * switch notifications on or off, and then saves every field back or deletes the device. show()
 * puts the id into the intent and initArgs() reads it back. initView() starts gethuoqu(), which
 * fills the fields and the views from the server. The save button copies the edited name and the
 * switch into the fields, and getXiuGai() sends them all with the id. The delete button sends only
 * the id through postShanchu().
 */
package com.sollera.xinju.jiaju;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.databinding.ActivitySheBeiSheZhiBinding;
import com.sollera.xinju.dialog.EditTextDialog;
import com.sollera.xinju.jiaju.bean.shebeiBean;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.ToolUtil;
import com.jysq.tong.util.StatusBarUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SheBeiSheZhiActivity extends BaseActivity<ActivitySheBeiSheZhiBinding> {
/**
 * Read from the "deviceId" extra. It is sent as the "deviceId" query value when loading, and as
 * "id" in the save and delete bodies.
 */
String deviceId = "";
String deviceName = "";
/**
 * The serial number and the type id are only filled from the load response. A save sends them back
 * unchanged.
 */
String deviceSn = "";
String deviceTypeId = "";
/**
 * "1" means notifications are on and "0" means off. The load sets it from the server, and the save
 * button sets it from the switch.
 */
String notificationStatus = "";
    /**
     * The id arrives as a String extra under "deviceId", which is the key initArgs() reads.
     */
    public static void show(Context context,String id){
        Intent intent = new Intent();
        intent.setClass(context,SheBeiSheZhiActivity.class);
        intent.putExtra("deviceId",id);
        context.startActivity(intent);
    }


    @Override
    protected boolean initArgs(Bundle bundle) {
        deviceId = bundle.getString("deviceId");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setStatusBarColor(this, R.color.AppYellow);
        // The title bar's right-hand text acts as the save button. It is made visible here, and
        // its click listener is set in initData().
        viewBinding.mInmainTitle.mIvtitleYRightText.setText("保存");
        viewBinding.mInmainTitle.mIvtitleYRightText.setVisibility(View.VISIBLE);
        viewBinding.mInmainTitle.mTvtitleYTitle.setText("设置");
        // Fills the form from the server. Until this succeeds, deviceSn and deviceTypeId stay
        // empty, and a save in that window is refused.
        gethuoqu();

    }

    @Override
    protected void initData() {
        super.initData();
        viewBinding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens with the current name. Its callback only changes tvName, and
                // deviceName is read from tvName when save is tapped.
                new EditTextDialog(viewBinding.tvName, "2",viewBinding.tvName.getText().toString(), new EditTextDialog.CallBack() {
                    @Override
                    public void select(String name) {
                        viewBinding.tvName.setText(name);

                    }
                });
            }
        });
        viewBinding.mInmainTitle.mIvtitleYRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // deviceTypeId is empty until gethuoqu() succeeds. Without this check, a save
                // would send an empty serial and type for this device.
                if (deviceTypeId.equals("")) {
                    ToolUtil.showTip(mContext, "设备信息获取失败");
                    return;
                }
                deviceName =viewBinding.tvName.getText().toString();
                // A checked switch gives "1" and an unchecked one gives "0", which is the same
                // mapping gethuoqu() uses when it sets the switch.
                if (viewBinding.swKaiqi.isChecked()){
                    notificationStatus = "1";
                }else {
                    notificationStatus = "0";
                }
                getXiuGai();
            }
        });

        viewBinding.tvShanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postShanchu();
            }
        });

    }


    /**
     * Sends the full record (name, serial, type, notification flag and id) as a JSON body. The
     * serial and type are values echoed back from the load.
     */
    private void getXiuGai() {
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceName", deviceName);
            jsonObject.put("deviceSn", deviceSn);
            jsonObject.put("deviceTypeId", deviceTypeId);
            jsonObject.put("notificationStatus", notificationStatus);
            jsonObject.put("id",deviceId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // the callbacks can touch views and show tips. The loading dialog is hidden in onComplete
        // or onError.
        NetWorkManager.getRequest().bianjiSheBei(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean bean) {
                // A code of "0" means success: the server message is shown and the screen closes.
                // Any other code shows the message and keeps the screen open so the user can
                // retry.
                if (bean.getCode().equals("0")) {
                    ToolUtil.showTip(mContext,bean.getMessage());
                    finish();
                } else {
                    ToolUtil.showTip(mContext, bean.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                ToolUtil.showTip(mContext, "失败");
                hideDialogLoading();
            }

            @Override
            public void onComplete() {
                hideDialogLoading();
            }
        });


    }
    /**
     * Deletes by id alone. On success the device list comes back to the front, which also closes
     * the records screen of the deleted device.
     */
    private void postShanchu() {
        showLoading();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",deviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetWorkManager.getRequest().ShanChuSheBei(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean bean) {
                if (bean.getCode().equals("0")) {
                    ToolUtil.showTip(mContext,bean.getMessage());
                    // With CLEAR_TOP and SINGLE_TOP, if JiaJuActivity is already in the task, the
                    // activities above it are finished and that instance receives the intent
                    // instead of a new one being created.
                    startActivity(new Intent(mContext, JiaJuActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    finish();
                } else {
                    ToolUtil.showTip(mContext, bean.getMessage());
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
     * Fetches this device's details with the token and a deviceId query. On success it caches the
     * name, serial, type id and notification flag for a later save and shows them.
     */
    private void gethuoqu() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("deviceId",deviceId);

        NetWorkManager.getRequest().getXiangQing(NetWorkManager.getToken(), map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<shebeiBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<shebeiBean> info) {
                if (info.getCode().equals("0")) {
                    deviceName = info.getData().getDeviceName();
                    deviceSn = info.getData().getDeviceSn();
                    // Concatenating with "" turns the returned value into text. For example, a
                    // type id of 3 becomes "3", which is non-empty, so saving is allowed.
                    deviceTypeId = info.getData().getDeviceTypeId()+"";
                    notificationStatus = info.getData().getNotificationStatus()+"";
                    viewBinding.tvName.setText(deviceName);
                    viewBinding.tvLeixing.setText(info.getData().getDeviceTypeName()+"");
                    viewBinding.tvId.setText(deviceSn);
                    // Only "1" turns the switch on. Any other status, such as "0", leaves it off.
                    if (notificationStatus.equals("1")){
                        viewBinding.swKaiqi.setChecked(true);
                    }else {
                        viewBinding.swKaiqi.setChecked(false);
                    }
                } else {
                    // On a non-zero code the fields stay empty, so the save button keeps refusing
                    // with a tip.
                    ToolUtil.showTip(mContext, info.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToolUtil.showTip(mContext, "失败");
                hideDialogLoading();
            }

            @Override
            public void onComplete() {

                hideDialogLoading();
            }
        });

    }
}
