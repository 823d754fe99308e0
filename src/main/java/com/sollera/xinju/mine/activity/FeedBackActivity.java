/*
 * Collects a feedback category, text and up to five images and submits them to the server. The
 * category grid sets type to the tapped position plus one. Picked photos collect in fileList for
 * upload and in uriList for preview, and setimg rebuilds the thumbnail grid after each change. On
 * submit, empty text is rejected. With no images the request goes out at once with an empty
 * picture field; otherwise LoadImg uploads the files first and passes the returned list, without
 * its brackets, to SetFeedBack. A loading dialog is shown before either path and is hidden only by
 * the final request's error or completion, or by an upload error.
 */
package com.sollera.xinju.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import butterknife.OnClick;

import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.databinding.ActivityFeedBackBinding;
import com.sollera.xinju.mine.adapter.DyimgAdapter;
import com.sollera.xinju.mine.adapter.FeedBackAdapter;
import com.sollera.xinju.net.NetWorkManager;
import com.sollera.xinju.net.UplodPhoto;
import com.sollera.xinju.nets.BaseBean;
import com.sollera.xinju.uitl.ToolUtil;
import com.sollera.xinju.xjaq.lovenearby.ui.tool.MultiImagePreviewActivity;
import com.sollera.xinju.xjaq.lovenearby.util.ToastUtil;
import com.sollera.xinju.xjaq.lovenearby.view.photopicker.SelectModel;
import com.sollera.xinju.xjaq.lovenearby.view.photopicker.intent.PhotoPickerIntent;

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

/**
 * 反馈页
 */
public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding> {
    /**
     * Category labels in display order; a label's index plus one is the value sent as type.
     */
    private List<String> list;//选择反馈类型ITem
    /**
     * Starts at 1, so submitting without tapping the grid sends the first category.
     */
    private int type = 1;//反馈类型 1.产品建议 2.举报 3.功能性BUG 4.其他
    private FeedBackAdapter adapter;
    /**
     * Files handed to the uploader; its size drives the five-image limit in onClick.
     */
    private List<File> fileList;//选择发布时的整图
    private DyimgAdapter dyadapter;
    private Context context;
    /**
     * Image paths passed to the full-screen preview, which opens at the tapped grid position.
     */
    private ArrayList<String> uriList;//多图预览uri集合
    /**
     * Starts this screen from any context with a plain explicit intent.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, FeedBackActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        super.initView();
        viewBinding.mupdatePhoneTitle.mTvtitleWTitle.setText(R.string.feedback);
        uriList = new ArrayList<>();
        context = this;
        list = new ArrayList<>();
        fileList = new ArrayList<>();
        list.add("产品建议");
        list.add("举报");
        list.add("功能性BUG");
        list.add("其他");
        // Must run after list is filled, since the adapter is built from it.
        setAdapter();

    }

    //选择类型点击事件GridView
    private void setAdapter() {
        // The adapter is built only once and later calls just refresh it, but the item listener is
        // set again on every call.
        if (adapter == null) {
            adapter = new FeedBackAdapter(mContext, list);
            viewBinding.mGvfeedbackType.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        viewBinding.mGvfeedbackType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter tracks the highlighted item and the refresh redraws it. Position 2,
                // for example, gives type 3, the third label.
                adapter.click(position);
                adapter.notifyDataSetChanged();
                type = position + 1;
            }
        });

    }

    //选择照片
    private void tophoto() {

        ArrayList<String> selectedphotos = new ArrayList<>();
        PhotoPickerIntent intent = new PhotoPickerIntent(mContext /* Context */);
        intent.setSelectModel(SelectModel.MULTI);
        intent.setShowCarema(true); // 是否显示拍照
        // Allows one image per pick; the request code 20001 is the one onActivityResult reacts to.
        intent.setMaxTotal(1);
        intent.setSelectedPaths(selectedphotos); // 已选中的照片地址， 用于回显选中状态
        startActivityForResult(intent, 20001);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and any other request code.
        if (resultCode == RESULT_OK && requestCode == 20001) {

            if (data != null) {
                // The picker returns the chosen file paths under select_result. Each path becomes
                // a File for upload, and the thumbnails are rebuilt.
                ArrayList<String> selectedphotos = data.getStringArrayListExtra("select_result");
                for (int i = 0; i < selectedphotos.size(); i++) {
                    File file = new File(selectedphotos.get(i));
                    fileList.add(file);
                    uriList.addAll(selectedphotos);
                    setimg();
                }
            } else {
                // A null result intent is treated as a failed album pick.
                ToastUtil.showToast(this, R.string.c_photo_album_failed);
            }

        }

    }




    //添加图片
    private void setimg() {
        // A new adapter is created on every call, so the grid shows fileList as it stands after
        // additions and removals.
        dyadapter = new DyimgAdapter(context, fileList);
        viewBinding.mGvredyImglist.setAdapter(dyadapter);

        viewBinding.mGvredyImglist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(FeedBackActivity.this, MultiImagePreviewActivity.class);
                // The tapped position is sent so the preview opens at that image; change_selected
                // false is passed with it.
                intent.putExtra("images", uriList);
                intent.putExtra("position", position);
                intent.putExtra("change_selected", false);
                startActivity(intent);
            }
        });
        dyadapter.Closeclick(new DyimgAdapter.click() {
            @Override
            public void onclick(int Position) {
                // The close callback removes the item at that position from both lists, then calls
                // setimg again to rebuild the grid and rebind these listeners.
                fileList.remove(Position);
                uriList.remove(Position);
                setimg();
            }
        });
    }

    //    发布
    @OnClick({R.id.mIvfeedback_feed, R.id.mIvfeedback_img})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mIvfeedback_img:
                // Allows adding only while fewer than five files are held, so at most five reach
                // the upload.
                if (fileList.size() < 5) {
                    getphoto(true, 1);
                } else {
                    ToolUtil.showTip(context, "最多上传5张图片");
                }
                break;
            case R.id.mIvfeedback_feed:
                // Content is checked before images, so nothing is uploaded for empty feedback.
                if (TextUtils.isEmpty(viewBinding.mEtfeedbackCon.getText().toString())) {
                    ToolUtil.showTip(context, "请输入反馈内容");
                    return;
                }

                // With no images there is nothing to upload, so the request goes straight out with
                // an empty picture field.
                if (fileList.size() < 1) {
                    showLoading();
                    SetFeedBack("");
                } else {
                    LoadImg();
                }
                break;
        }
    }

    private void LoadImg() {
        // An empty parameter map accompanies the files.
        HashMap<String, String> map = new HashMap<>();
        showLoading();
        UplodPhoto plodPhoto = new UplodPhoto(this);
        plodPhoto.SetImg(map, fileList, new UplodPhoto.Photoback() {
            @Override
            public void suss(BaseBean<ArrayList> bean) {
                // The data list's string form is its elements, comma-separated and wrapped in
                // brackets. Dropping the last character and then the first turns [u1, u2] into u1,
                // u2, and [] into an empty string.
                String listText = bean.getData().toString();
                //客户端要去掉首尾的[和]
                String substring = listText.substring(0, listText.length() - 1);
                String data = substring.substring(1, substring.length());
                Log.e("1111111111111", "suss: " + data);
                // The loading dialog stays up here; SetFeedBack's observer hides it when the
                // request ends.
                SetFeedBack(data);
            }

            @Override
            public void err(String bean) {
                // An upload failure only hides the dialog, and the screen stays open for another
                // try.
                hideDialogLoading();
            }
        });
    }

    //    提交反馈
    private void SetFeedBack(String pic) {
        // type and feedbackPic are sent as strings. A JSONException is only printed, and the
        // request is still sent with whatever fields were set.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "" + type);
            jsonObject.put("feedbackPic", "" + pic);
            jsonObject.put("feedbackContent", viewBinding.mEtfeedbackCon.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The call runs on the io scheduler and reports on the main thread, so the callbacks can
        // update views and show tips.
        NetWorkManager.getRequest().FeedBack(NetWorkManager.getToken()
                , NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Code "0" means the feedback was accepted: a tip is shown and the screen
                        // closes. Any other code shows the server's message and leaves the form
                        // open for editing.
                        if (baseBean.getCode().equals("0")) {
                            ToolUtil.showTip(context, "提交成功");
                            finish();
                        } else {
                            ToolUtil.showTip(context, baseBean.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only hide the dialog, with no message.
                        hideDialogLoading();

                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();

                    }
                });
    }
}
