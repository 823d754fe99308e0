/*
 * Shows an agreement text fetched from the server in a WebView, chosen by the "type" extra, and
 * for type "4" acts as a consent screen. show starts the activity with the extra, initArgs stores
 * it in type, and initData sets the title and calls GetWeb, which requests the HTML body and loads
 * it on the main thread. In the consent mode the agree and disagree buttons record the choice
 * through AccountInfo.setIsfirst and finish the screen.
 */
package com.sollera.xinju.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;

import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.MyApplication;
import com.sollera.xinju.R;
import com.sollera.xinju.data.AccountInfo;
import com.sollera.xinju.databinding.ActivityPWebBinding;
import com.sollera.xinju.login.LoginActivity;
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

public class PWebActivity extends BaseActivity<ActivityPWebBinding> {
    /**
     * Selects both the title and the server request: "1", "2" and "3" are plain pages, while "4"
     * shows the privacy text as a consent screen.
     */
    private String type = "1";

    public static void show(Context context, String type) {
        Intent intent = new Intent();
        intent.setClass(context, PWebActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Replaces the default "1" with the value passed by show.
        type = bundle.getString("type");

        return super.initArgs(bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(mContext, R.color.AppYellow);
        Log.e("TAG", "inits: ssssssssssssssss");
        viewBinding.mtongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing records false with setIsfirst and moves on to the login screen before
                // closing this one.
                AccountInfo.setIsfirst(false);
                LoginActivity.show(mContext);
                finish();
            }
        });
        viewBinding.mbutongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disagreeing records true, calls MyApplication's inits and closes without opening
                // login.
                AccountInfo.setIsfirst(true);
                MyApplication.getInstance().inits();
                finish();
            }
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: // 监控返回键
                // On the consent screen the back key's release is consumed, so the user must use
                // one of the two buttons; other types fall through to the default handling.
                if (event.getAction() == KeyEvent.ACTION_UP && type.equals("4")) {
                    return true;
                }
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void initData() {
        super.initData();

        switch (type) {
            case "1":
                viewBinding.mIlpweb.mTvtitleYTitle.setText("用户协议");
                break;
            case "2":
                viewBinding.mIlpweb.mTvtitleYTitle.setText("隐私政策");
                break;
            case "3":
                viewBinding.mIlpweb.mTvtitleYTitle.setText("社区规范");
                break;
            // Type "4" shows the same title as "2", but also reveals the agree/disagree bar and
            // hides the title bar's back arrow.
            case "4":
                viewBinding.mIlpweb.mTvtitleYTitle.setText("隐私政策");
                viewBinding.mLntongyi.setVisibility(View.VISIBLE);
                viewBinding.mIlpweb.mIvtitleYBack.setVisibility(View.GONE);
                break;
        }
        // The request runs after the title is set, whatever the type.
        GetWeb();
    }

    private void GetWeb() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        // The server has no type "4"; the consent screen asks for "2", the same privacy text.
        if (type.equals("4")) {
            map.put("type", "2");
        } else {
            map.put("type", type);
        }
        // The request goes out with the stored token and the type map on an io thread, and the
        // result is handled on the main thread so the WebView can be touched.
        NetWorkManager.getRequest().GetAgreementInfo(NetWorkManager.getToken(), map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean resp) {
                        try {
                            // Only code "0" counts as success; its data string must be a JSON
                            // object whose "content" field holds the HTML page.
                            if ("0".equals(resp.getCode())) {
                                JSONObject jsonObject = new JSONObject(resp.getDataString());
                                // A null base URL and "text/html" in UTF-8 make the WebView render
                                // the content string itself rather than load a page.
                                viewBinding.mWvpweb.loadDataWithBaseURL(null, jsonObject.getString("content"), "text/html", "UTF-8", null);
                                viewBinding.mWvpweb.getSettings().setJavaScriptEnabled(true);
                                viewBinding.mWvpweb.setWebChromeClient(new WebChromeClient());


                            } else {
                                // Any other code shows the server's message and leaves the WebView
                                // empty.
                                ToolUtil.showTip(mContext, resp.getMessage());
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is only logged; the user sees no message and
                            // onComplete still hides the loading indicator.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or server error also hides the loading indicator and shows a
                        // generic "失败" tip.
                        hideDialogLoading();
                        ToolUtil.showTip(mContext, "失败");
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });

    }

}
