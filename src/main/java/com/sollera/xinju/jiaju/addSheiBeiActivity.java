/*
 * Lets the user add a device of a type chosen elsewhere: the device code is typed in or filled
 * from a QR scan, the name is typed in, and Save posts both with the type id to the server. The
 * static show method passes the type id and name as extras, and initArgs copies them into fields
 * before initView puts the name on screen. Tapping the type field opens the picker and closes this
 * screen. The save handler checks the inputs and then calls addSheBei, which closes the screen
 * only when the server reports success.
 */
package com.sollera.xinju.jiaju;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.example.qrcode.ScannerActivity;
import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.databinding.ActivityAddSheiBeiBinding;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.ToolUtil;
import com.sollera.xinju.xjaq.lovenearby.util.DisplayUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class addSheiBeiActivity extends BaseActivity<ActivityAddSheiBeiBinding> {
    /**
     * Type id from the launching intent, sent as deviceTypeId; name is the type label shown in the
     * type field.
     */
    String id="";
    String name="";
    /**
     * Filled from the two inputs at each Save tap, just before the request is built.
     */
    String  bianma="";
    String  mingcheng="";
    public static void show(Context context, String id, String name) {
        Intent intent = new Intent();
        intent.setClass(context, addSheiBeiActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }
    @Override
    protected boolean initArgs(Bundle bundle) {
        // Reads the keys written by show; a missing key gives null, replacing the empty default.
        id = bundle.getString("id");
        name = bundle.getString("name");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.mInmainTitle.mTvtitleYTitle.setText("新增设备");
        viewBinding.mInmainTitle.mIvtitleYRightText.setText("保存");
        viewBinding.mInmainTitle.mIvtitleYRightText.setVisibility(View.VISIBLE);
        viewBinding.tvLeixing.setText(name);
    }

    @Override
    protected void initData() {
        super.initData();
        viewBinding.tvLeixing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens a new add screen with the type picked, so this one closes.
                SheBeiXuanZeActivity.show(mContext);
                finish();
            }
        });
        viewBinding.mInmainTitle.mIvtitleYRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inputs are trimmed, so a code of only spaces counts as empty. The code is
                // checked before the name, so with both empty only the code tip shows and no
                // request is sent.
                bianma = viewBinding.edBianma.getText().toString().trim();
                mingcheng = viewBinding.edMingcheng.getText().toString().trim();
                if(bianma.length()==0){
                    ToolUtil.showTip(mContext,"请输入设备编码");
                    return;
                }
                if(mingcheng.length()==0){
                    ToolUtil.showTip(mContext,"请输入设备名称");
                    return;
                }
                addSheBei();
            }
        });
    }
    @OnClick({R.id.mIvHome_zXing})
    public void onClick(View view) {
        // Without camera permission the tap only shows an explanation dialog whose confirm asks
        // for the camera with request code 100. This tap does not start a scan, so the user taps
        // again once it is granted.
        if (view.getId() == R.id.mIvHome_zXing) {
            int checkCameraPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
            if (checkCameraPermission != PackageManager.PERMISSION_GRANTED) {
                showDialog("权限获取","相机权限--拍照更换头像\n"+"存储权限--访问相册\n", "", "text", new onDialogClick() {
                    @Override
                    public void onClick() {
                        ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA}, 100);
                    }

                    @Override
                    public void onClick(String pullString) {

                    }
                });

                return;
            }else{
                goScan();
            }
        }
    }
    private static final int REQUEST_CODE_SCAN = 0;
    /**
     * Asks the scanner for a 200dp square frame 100dp from the top, converted to pixels for this
     * screen, and allows decoding from a picture as well as from the camera.
     */
    private void goScan() {
        Intent intent = new Intent(mContext, ScannerActivity.class);
        intent.putExtra("scan_frame_width", DisplayUtil.dip2px(mContext, 200));
        intent.putExtra("scan_frame_height", DisplayUtil.dip2px(mContext, 200));
        intent.putExtra("scan_frame_top_padding", DisplayUtil.dip2px(mContext, 100));
        intent.putExtra("is_enable_scan_from_pic", true);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with data replaces the code input; a cancel or other requests
        // leave it as typed.
        if (requestCode == REQUEST_CODE_SCAN) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String result = data.getExtras().getString("result_content");
                    viewBinding.edBianma.setText(result);
                }
            }
        }
    }
    /**
     * Builds a JSON body of type id, code and name and posts it with the stored token. The call
     * runs on the io scheduler and the result is handled on the main thread, so the views and
     * toasts can be used.
     */
    private void addSheBei(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceTypeId",id);
            jsonObject.put("deviceSn",bianma);
            jsonObject.put("deviceName",mingcheng);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequest().addSheBei(NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    public void onSubscribe(Disposable d) {
                    }
                    public void onNext(BaseBean value) {
                        // A code of "0" means the device was added: the server message is shown
                        // and the screen closes. Any other code shows the message and leaves the
                        // inputs for another try.
                        if(value.getCode().equals("0")) {
                           ToolUtil.showTip(mContext,value.getMessage());
                            finish();
                        }else{
                            ToolUtil.showTip(mContext,value.getMessage());
                        }
                    }
                    // Both terminal callbacks hide the loading dialog, so it closes on success or
                    // failure. An error also shows a failure tip and keeps the input.
                    public void onError(Throwable e) {
ToolUtil.showTip(mContext,"失败");
hideDialogLoading();
                    }
                    public void onComplete() {
hideDialogLoading();
                    }
                });
    }
}
