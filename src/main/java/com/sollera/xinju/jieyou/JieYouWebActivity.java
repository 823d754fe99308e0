/*
 * Hosts a web page in a WebView and exposes a JavaScript bridge named android. Through the bridge
 * the page reads the login token, user info and location, starts WeChat payment, picks or saves
 * images, and hands off to other apps by intent. The start URL comes from the url extra that show
 * sets, and the back-key logic reads it again. Bridge calls run off the UI thread, so payment and
 * image picking store their argument in a field and post a code to the main-thread handler.
 * Results go back to the page as javascript: URLs that call window functions; EventBus messages
 * tagged PayXiaoxi are forwarded the same way.
 */
package com.sollera.xinju.jieyou;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sollera.xinju.AppConfig;
import com.sollera.xinju.BaseActivity;
import com.sollera.xinju.R;
import com.sollera.xinju.data.AccountInfo;
import com.sollera.xinju.databinding.ActivityJieYouWebBinding;
import com.sollera.xinju.mode.eventbus;
import com.sollera.xinju.uitl.FileUtil;
import com.sollera.xinju.uitl.ToolUtil;
import com.sollera.xinju.wxapi.Constants;
import com.sollera.xinju.wxpay.WeChartUtil;
import com.sollera.xinju.xjaq.lovenearby.util.ToastUtil;
import com.sollera.xinju.xjaq.lovenearby.view.photopicker.SelectModel;
import com.sollera.xinju.xjaq.lovenearby.view.photopicker.intent.PhotoPickerIntent;
import com.jysq.tong.util.StatusBarUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class JieYouWebActivity extends BaseActivity<ActivityJieYouWebBinding> {
    private static final String TAG = "JieYouWebActivity";
    /**
     * Created in initData with Constants.APP_ID. Both openWxMin methods send through it, so they
     * depend on initData having run first.
     */
    private IWXAPI api;

    /**
     * Written by the bridge's WXpay on a WebView thread and read by handler case 2 on the main
     * thread. Each WXpay call overwrites the previous value before the handler consumes it.
     */
    String payStr = "";
    /**
     * Reused by every saveImg call and cleared at its start, so it only holds the permissions
     * missing at the moment of the latest check.
     */
    List<String> permissionList = new ArrayList<>();
    /**
     * Upper limit on how many images the picker returns. It starts at 1 until the page calls
     * getImgBase64 with its own count.
     */
    private int photonum = 1;

    /**
     * The url extra set here is the only input the activity needs. initData loads it, and
     * onKeyDown compares it against the AppConfig pages to decide how back behaves.
     */
    public static void show(Context context, String url) {
        Intent intent = new Intent();
        intent.setClass(context, JieYouWebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.AppYellow);
        // This registration is paired with the unregister in onDestroy. Without that pairing,
        // EventBus would keep delivering events to a finished activity.
        EventBus.getDefault().register(this); // 在 Activity 或 Fragment 中注册事件监听器
    }

    /**
     * Runs on the main thread, which loadUrl on the WebView requires. Only events tagged PayXiaoxi
     * are acted on. Their first message is wrapped in single quotes and passed to the page's
     * window.WXpay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(eventbus event) {
        if (event.getBiaoshi().equals("PayXiaoxi")) {
            String url = "javascript:" + "window.WXpay(" + "'" + event.getMsg1() + "');";
            viewBinding.mWvJieyou.loadUrl(url);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this); // 在不需要监听时取消注册
    }

    @Override
    protected void initData() {
        super.initData();
        // The WeChat API object is bound to whatever Constants.APP_ID holds at this point. Handler
        // case 2 later reassigns that shared field from the payment JSON.
        api = WXAPIFactory.createWXAPI(JieYouWebActivity.this, Constants.APP_ID, false);
        viewBinding.mtitle.mTvtitleYTitle.setText("详情");
        viewBinding.mtitle.mIvtitleYBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JieYouWebActivity.this.finish();
            }
        });



        //进度条
        viewBinding.WebProgress.setColor(getResources().getColor(R.color.purple_200), getResources().getColor(R.color.purple_200));
        // Every public method of JsInterface marked @JavascriptInterface becomes callable from
        // page script as window.android.<name>. This includes the ones returning the login token
        // and user info.
        viewBinding.mWvJieyou.addJavascriptInterface(new JsInterface(), "android");
        viewBinding.mWvJieyou.getSettings().setJavaScriptEnabled(true);
        viewBinding.mWvJieyou.getSettings().setUseWideViewPort(true);
        viewBinding.mWvJieyou.getSettings().setLoadWithOverviewMode(true);
        viewBinding.mWvJieyou.setHapticFeedbackEnabled(false);
        // JavaScript on file: URLs may not read content from other origins. JavaScript itself is
        // enabled on the next line because the bridge and the javascript: callbacks both need it.
        viewBinding.mWvJieyou.getSettings().setAllowUniversalAccessFromFileURLs(false);

        //开启本地存储
        viewBinding.mWvJieyou.getSettings().setDomStorageEnabled(true);

        //允许JS弹出弹窗
        viewBinding.mWvJieyou.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        viewBinding.mWvJieyou.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {

                sslErrorHandler.cancel();
            }
        });



        viewBinding.mWvJieyou.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("网址打印1111", url);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel() ;
            }
        });

        viewBinding.mWvJieyou.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.startsWith("alipays://") || url.startsWith("alipay://")) {
                        Intent apayintent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // If no app handles the alipays scheme, startActivity throws
                        // ActivityNotFoundException. The outer catch then returns false, and the
                        // WebView attempts the URL itself.
                        startActivity(apayintent);
                        return true;
                    } else {

                        if (url.startsWith("weixin://wap/pay?")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            return true;
                        }

                        // Only the app's own pages load here, beside the bridge that hands out the
                        // token; any other page opens in the browser.
                        if (!url.startsWith(AppConfig.WEB_HOST)) {
                            // The inner catch only covers the external-viewer case. It still
                            // returns true, so an unhandled link is dropped rather than loaded in
                            // the WebView.
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                            return true;
                        }

                        Log.e("JieYouWebActivity", "shouldOverrideUrlLoading: " + url);

                        // Returning false lets the WebView load the WEB_HOST page itself, keeping
                        // the bridge and DOM storage available to it.
                        return false;
                    }
                } catch (Exception e) {
                    return false;
                }
            }

        });

        // Shows the bar while loading. Example: progress 40 sets the bar to 40 and makes it
        // visible, and progress 100 hides it and removes it from layout.
        viewBinding.mWvJieyou.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    viewBinding.WebProgress.hide();
                    viewBinding.WebProgress.setVisibility(View.GONE);
                } else {
                    viewBinding.WebProgress.setVisibility(View.VISIBLE);
                    viewBinding.WebProgress.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });





        // The Referer header goes only with this first request. Pages navigated to later inside
        // the WebView load without it.
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Referer", "https://pay.example");
        viewBinding.mWvJieyou.loadUrl(getIntent().getStringExtra("url"),extraHeaders);
        Log.e("网址打印1111", getIntent().getStringExtra("url"));

        // The progress bar is shown right after the load starts. The chrome client hides it again
        // once progress reaches 100.
        viewBinding.WebProgress.show();

        // The title bar item is visible only when the start URL contains AppConfig.MiaoZhao, the
        // same test onKeyDown uses for one of its back-navigation pages.
        if(getIntent().getStringExtra("url").contains(AppConfig.MiaoZhao)){
            viewBinding.mtitle.item.setVisibility(View.VISIBLE);
        }else {
            viewBinding.mtitle.item.setVisibility(View.GONE);
        }

    }

    //选择图片返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker returns another result code, so nothing is sent to the
        // page. The album-failed toast appears only when RESULT_OK comes with no data.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 20001 is the request code tophoto uses for the photo picker.
                case 20001:
                    if (data != null) {
                        ArrayList<String> result = data.getStringArrayListExtra("select_result");

                        // Each selected path produces its own window.getImgBase64 call, so picking
                        // two images makes the page receive two separate data URLs in selection
                        // order.
                        for (int i = 0; i < result.size(); i++) {
                            String path = result.get(i);
                            // The prefix always says image/png, whatever the file's actual format.
                            // The page receives a complete data URL it can use directly as an
                            // image source.
                            String imageData = "data:image/png;base64,"+FileUtil.fileToBase64(new File(path));
                            String url = "javascript:" + "window.getImgBase64(" + "'" + imageData + "');";
                            viewBinding.mWvJieyou.loadUrl(url);

                        }
                    } else {
                        ToastUtil.showToast(JieYouWebActivity.this, R.string.c_photo_album_failed);
                    }
                    break;
            }
        }
    }


    private void tophoto() {
        Log.e("TAG", "tophoto: 000000000000000000000");
        ArrayList<String> photoPickerList = new ArrayList<>();
        PhotoPickerIntent intent = new PhotoPickerIntent(mContext);
        intent.setSelectModel(SelectModel.MULTI);
        intent.setShowCarema(true);
        // photonum caps the selection, together with multi-select mode and the camera option. The
        // empty list means nothing starts preselected.
        intent.setMaxTotal(photonum);
        intent.setSelectedPaths(photoPickerList);
        startActivityForResult(intent, 20001);
    }


    /**
     * 将base64转换成bitmap
     */
    private Bitmap base64ToBitmap(String string) {
        // Expects bare base64 with no "data:...;base64," prefix. Base64.decode throws
        // IllegalArgumentException on malformed input, and decodeByteArray returns null when the
        // bytes are not a decodable image.
        byte[] bytes = Base64.decode(string, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    //保存图片到相册
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // 文件路径
        File filePath = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "DjgxPic");
        // If the directory cannot be created, the FileOutputStream below throws
        // FileNotFoundException, which reports failure with a toast instead of crashing.
        if (!filePath.exists()) {
            Log.e("TAG", "去创建文件夹");
            filePath.mkdirs();
        }

        // 文件
        String fileName = "djgx_" + System.currentTimeMillis() + ".jpg";
        // The name combines a fixed prefix with the current time in milliseconds, so saves in
        // separate milliseconds never overwrite each other.
        File file = new File(filePath, fileName);
        try {
            Log.e("TAG", "开始保存图片");
            FileOutputStream fos = new FileOutputStream(file);
            // Always written as JPEG at quality 100, matching the .jpg name. The scan broadcast
            // that follows makes the new file show up in the gallery.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            // 通知相册刷新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file)));

            Toast.makeText(context, "图片保存成功 ", Toast.LENGTH_LONG).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.e("TAG", "保存图片失败:" + e.toString());
            Toast.makeText(context, "图片保存失败", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("TAG", "保存图片失败:" + e.toString());
            Toast.makeText(context, "图片保存失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 监听back按钮 返回上一页
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed. The page is told through window.backPage on every
        // press. Only for the GouMai, MiaoZhao and YiYuangou start pages does the activity also
        // navigate WebView history or finish. On any other page, back leaves closing to the page,
        // for example through the Finish bridge method.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Log.e("TAG", "handleMessage:点击了返回键 ");

            String url = "javascript:" + "window.backPage();";
            viewBinding.mWvJieyou.loadUrl(url);

            if (getIntent().getStringExtra("url").equals(AppConfig.GouMai) ||getIntent().getStringExtra("url").contains(AppConfig.MiaoZhao)||getIntent().getStringExtra("url").contains(AppConfig.YiYuangou)) {
                // When the WebView has history, one press steps back one page. Once the history is
                // exhausted, the next press finishes the activity.
                if (viewBinding.mWvJieyou.canGoBack()) {    //是否能返回上一页
                    viewBinding.mWvJieyou.goBack();         //返回上一页
                    Log.e("", "onPageCommitVisible: goback");
                    return true;
                }
                this.finish();
                viewBinding.mWvJieyou.clearHistory();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 跳转到微信小程序
     */
    public void openWxMin(String path) {
        // Launches the release build of a WeChat mini program at the given path through the api
        // created in initData. The bridge has its own method with the same behaviour.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始ID
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }



    //js交互类
    public class JsInterface {
        /**
         * 关闭当前界面
         */
        @JavascriptInterface
        public void Finish() {
            // Called from page script through the bridge. It closes this activity directly.
            Log.e("TAG", "Finish: 111");
            JieYouWebActivity.this.finish();
        }

        //传递token的接口方法GetToken
        @JavascriptInterface
        public String GetToken() {
            // Hands the stored login token to any page loaded in this WebView. GetGisToken below
            // returns exactly the same value.
            Log.e("TAG", "GetToken: ");
            return AccountInfo.getToken();
        }

        @JavascriptInterface
        public String GetGisToken() {
            Log.e("TAG", "GetToken: ");
            return AccountInfo.getToken();
        }

        /**
         * 退出登录
         */
        @JavascriptInterface
        public void LoginOut() {
            // The logout event is posted before this activity finishes, so subscribers elsewhere
            // receive it while this screen is still closing.
            EventBus.getDefault().post(new eventbus("loginovertimg", ""));
            JieYouWebActivity.this.finish();
        }

        @JavascriptInterface
        public void openWx() {
            // Opens WeChat's launcher screen as a new task. If WeChat is not installed, the thrown
            // ActivityNotFoundException becomes a toast.
            try {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(mContext,"检查到您手机没有安装微信，请安装后使用该功能",Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * 获取用户信息
         */
        @JavascriptInterface
        public String getUserInfo() {
            return AccountInfo.getUserInfoBeanStr();
        }

        /**
         * Runs on a WebView thread, so it stores the payment JSON in payStr and posts code 2 to
         * the main-thread handler. The handler reads the appId from that JSON and starts the
         * WeChat payment request.
         */
        @JavascriptInterface
        public void WXpay(String str) {
            payStr = str;
            Message msg = new Message();
            msg.what = 2;
            // Only the what code travels in the posted message, and the payload stays in payStr.
            // Two quick calls therefore can leave the handler reading the later string twice.
            handler.sendEmptyMessage(msg.what);
        }

        @JavascriptInterface
        public void saveImg(String base64) {
            // If either storage permission is missing, the request is made with code 100 and the
            // image from this call is not kept. The page has to call saveImg again once permission
            // is granted.
            permissionList.clear();
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (!permissionList.isEmpty()) {
                String[] permissions = permissionList.toArray(new String[permissionList.size()]);
                ActivityCompat.requestPermissions(mContext, permissions, 100);
            } else {
                // Both permissions are already granted here, so the decode and save happen right
                // away.
                Bitmap bitmap = base64ToBitmap(base64);
                saveImageToGallery(mContext, bitmap);
            }
        }

        @JavascriptInterface
        public void copySting(String str) {
            ToolUtil.copy(mContext, str);
            ToastUtil.showToast(mContext, "复制成功");
        }

        @JavascriptInterface
        public String getCity() {
            return AppConfig.city;
        }

        @JavascriptInterface
        public String getAddress() {
            // Longitude comes first, joined by a comma. Example: longi 116.4 and lait 39.9 give
            // "116.4,39.9".
            return AppConfig.longi + "," + AppConfig.lait;
        }

        /**
         * Runs on a WebView thread. It records the requested image count and posts code 1, so the
         * main-thread handler opens selection with that limit.
         */
        @JavascriptInterface
        public void getImgBase64(int photonums) {
            photonum = photonums;
            Message msg = new Message();
            msg.what = 1;
            handler.sendEmptyMessage(msg.what);
        }

        //下载文件
        @JavascriptInterface
        public void downFile(String url, String Name) {
            // Only the URL is used. It is opened with ACTION_VIEW, so whichever app handles that
            // URL performs the download.
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));//Url 就是你要打开的网址
            intent.setAction(Intent.ACTION_VIEW);
            startActivity(intent); //启动浏览器
        }

        //拨打电话
        @JavascriptInterface
        public void telPhone(String phone) {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call,
            // so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        /**
         * 获取居id
         */
        @JavascriptInterface
        public String getJuId() {
            // Returns the stored ju id from AccountInfo without change.
            return AccountInfo.getJuId();
        }

        /**
         * 跳转到微信小程序
         */
        @JavascriptInterface
        public void openWxMin(String path) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填领对应的小程序原始ID
            req.path = path; //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开开发版，体验版和正式版
            api.sendReq(req);
        }

        /**
         * 用高德地图打开经纬度
         */
        @JavascriptInterface
        public void gotoGaodeMap(String lat, String lon, String name) {
            Log.e(TAG, "gotoGaodeMap: "+lat+lon );
            try {
                // Latitude, longitude and name are joined into the route-plan URI unencoded. Any
                // exception, including no handler for the scheme, is reported as a toast asking to
                // install the map app.
                Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + lat
                        + "&dlon=" + lon + "&dname=" + name + "&dev=0&t=0");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                mContext.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(mContext,"请安装高德地图",Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * 用腾讯地图打开经纬度
         */
        @JavascriptInterface
        public void gotoTengxunMap(String lat, String lon, String name) {
            Log.e(TAG, "gotoTengxunMap: "+lat+lon );
            try {
                // Coordinates go into tocoord as "lat,lon", and the name is placed unencoded into
                // to. The intent carries only data, so startActivity resolves it by scheme alone.
                Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to="+name+"&tocoord="+lat+","+lon+"&referer=test");
                Intent intent = new Intent();
                intent.setData(uri);
                mContext.startActivity(intent); // 启动调用

            } catch (Exception e) {
                Toast.makeText(mContext,"请安装腾讯地图",Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * 打开淘宝app
         */
        @JavascriptInterface
        public void gotoTaoBaoApp() {
            Log.e(TAG, "gotoTaoBaoApp: " );

            try {
                // Targets a fixed package and activity explicitly. Any failure, including the app
                // being absent, is caught and shown as an install prompt.
                Intent intent = new Intent();
                intent.setAction("Android.intent.action.VIEW");
                intent.setClassName("com.taobao.taobao", "com.taobao.tao.welcome.Welcome");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e){
                e.printStackTrace();
                Toast.makeText(mContext,"请先安装淘宝客户端",Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * 打开京东app
         */
        @JavascriptInterface
        public void gotoJDApp() {
            Log.e(TAG, "gotoJDApp: " );

            try {
                // Opens the JD app's home URI. If the scheme has no handler, the exception becomes
                // an install-prompt toast.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("openapp.jdmobile://m.jd.com/"));//m.jd.com为京东打开的地址
                startActivity(intent);
            } catch (Exception e){
                e.printStackTrace();
                Toast.makeText(mContext,"请先安装京东",Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * 打开京东app -带url
         */
        @JavascriptInterface
        public void gotoJDApp(String url) {
            Log.e(TAG, "gotoJDApp: " + url);
            try {
                // Builds {"category":"jump","des":"getCoupon","url":url}, then URI-encodes it into
                // the params query of the virtual link so quotes and slashes survive parsing.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("category", "jump");
                jsonObject.put("des", "getCoupon");
                jsonObject.put("url", url);
                String json = jsonObject.toString();
                //拼接URI
                String selfCouponUri = "openapp.jdmobile://virtual?params=" + Uri.encode(json);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(selfCouponUri));
                startActivity(intent);
            } catch (Exception e){
                e.printStackTrace();
                Toast.makeText(mContext,"请先安装京东",Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * 打开手机拼多多APP
         */
        @JavascriptInterface
        public void gotoPinDuoDuo() {
            // Opens the app registered for the pinduoduo scheme with no path. Failure becomes an
            // install prompt.
            Log.e(TAG, "gotoPinDuoDuo: " );

            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("pinduoduo://"));
                startActivity(intent);
            } catch (Exception e){
                e.printStackTrace();
                Toast.makeText(mContext,"请先安装拼多多",Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * 打开微博app
         */
        @JavascriptInterface
        public void gotoWeibo() {
            // Opens the app registered for the sinaweibo scheme at its splash path. Failure
            // becomes an install prompt.
            Log.e(TAG, "gotoWeibo: " );

            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("sinaweibo://splash"));
                startActivity(intent);
            } catch (Exception e){
                e.printStackTrace();
                Toast.makeText(mContext,"请先安装微博",Toast.LENGTH_SHORT).show();
            }
        }

        @JavascriptInterface
        public void gotoBaiduMap(String lat, String lon, String name) {
            try {
                // The destination is "latlng:lat,lon|name:name" with driving mode. The values are
                // inserted unencoded, so a name containing & or | changes how the query splits.
                Uri uri = Uri.parse("baidumap://map/direction?" + "destination=latlng:"+lat +","+lon+"|" +				//终点经纬度
                        "name:"+name +											//终点名称
                        "&mode=driving");
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (Exception e) {
               Toast.makeText(mContext, "请安装百度地图",Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Handler处理
     */
    private Handler handler = new Handler() {
        // Created while the activity is constructed on the main thread, so messages posted from
        // bridge methods on WebView threads are handled on the main thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.e("TAG", "handleMessage: " + msg.what);
            switch (msg.what) {
                // Code 1 comes from getImgBase64. getphoto receives the photonum the page last
                // set.
                case 1:
                    getphoto(true, photonum);
                    break;
                case 2:
                    try {
                        // The appId in the payment JSON replaces the shared Constants.APP_ID
                        // before the request is built. If the JSON lacks appId or fails to parse,
                        // the old value stays and the request is still sent.
                        Constants.APP_ID = new JSONObject(payStr).getString("appId");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    new WeChartUtil(mContext).sendPayReq(payStr);
                    break;
            }
        }
    };

}
