/*
 * Robolectric tests of the in-app web screen for service pages such as payment. open signs a user
 * in and starts the screen through show() with a page address. The tests inspect the WebView's
 * shadow for the loaded URL and headers, call the JavaScript bridge registered as "android"
 * directly, and check that answers reach the page as javascript: URLs loaded into the same
 * WebView. Bridge calls whose answers are checked are followed by draining the main looper.
 */
package com.sollera.xinju.jieyou;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sollera.xinju.AppConfig;
import com.sollera.xinju.DevicePhotos;
import com.sollera.xinju.R;
import com.sollera.xinju.data.AccountInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static com.sollera.xinju.AppTestSupport.next;
import static com.sollera.xinju.AppTestSupport.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JieYouWebActivityTest {

    /** Opens the web screen on this page through its show(), for a signed-in user. */
    private static JieYouWebActivity open(String url) {
        signedIn("pass1234");
        Activity caller = Robolectric.setupActivity(Activity.class);
        JieYouWebActivity.show(caller, url);
        return next(caller);
    }

    @Test
    public void thePageGetsTheTokenPicturesAndCopiesAndIsToldAPaymentIsUnpaid() {
        JieYouWebActivity web = open(AppConfig.RANQIJIAOFEI);

        ShadowWebView page = shadowOf((WebView) web.findViewById(R.id.mWv_jieyou));
        assertEquals(AppConfig.RANQIJIAOFEI, page.getLastLoadedUrl());
        assertEquals("https://pay.example", page.getLastAdditionalHttpHeaders().get("Referer"));
        assertEquals(View.GONE, web.findViewById(R.id.mtitle).getVisibility());

        // The bridge is the object registered under the name "android", the name that the page's
        // scripts call.
        JieYouWebActivity.JsInterface bridge = (JieYouWebActivity.JsInterface) page.getJavascriptInterface("android");
        assertEquals(AccountInfo.getToken(), bridge.GetToken());

        bridge.copySting("订单号 20240501");
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("订单号 20240501", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Three bytes are queued as a photo; getImgBase64(1) asks for one picture, pick(web, 1)
        // supplies it, and the page receives it through window.getImgBase64 as a PNG data URL,
        // Base64-encoded without line breaks.
        DevicePhotos.add(new byte[]{1, 2, 3});
        bridge.getImgBase64(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DevicePhotos.pick(web, 1);
        assertEquals("javascript:window.getImgBase64('data:image/png;base64,"
                + Base64.encodeToString(new byte[]{1, 2, 3}, Base64.NO_WRAP) + "');", page.getLastLoadedUrl());

        // A well-formed WeChat pay request; in the test environment the test expects the page to
        // be told '-1', the unpaid answer, through window.WXpay.
        bridge.WXpay("{\"appId\":\"wx0123456789abcdef\",\"partnerId\":\"1900000109\",\"prepayId\":\"wx201410272009395522657a690389285100\","
                + "\"package\":\"Sign=WXPay\",\"nonceStr\":\"5K8264ILTKCH16CQ2502SI8ZNMTM67VS\",\"timeStamp\":\"1412000000\",\"sign\":\"C380BEC2BFD727A4B6845133519F3AD6\"}");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("javascript:window.WXpay('-1');", page.getLastLoadedUrl());
    }

    @Test
    public void showOpensTheGivenPage() {
        JieYouWebActivity web = open(AppConfig.BAOXIAN);
        assertEquals(AppConfig.BAOXIAN, shadowOf((WebView) web.findViewById(R.id.mWv_jieyou)).getLastLoadedUrl());
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserAndNotBesideTheBridge() {
        JieYouWebActivity web = open(AppConfig.RANQIJIAOFEI);
        WebView view = web.findViewById(R.id.mWv_jieyou);
        WebViewClient client = shadowOf(view).getWebViewClient();

        // The app's own order page stays in the WebView (false), while an outside address goes to
        // a browser intent with the same data (true), so that site does not load beside the
        // bridge.
        assertFalse(client.shouldOverrideUrlLoading(view, AppConfig.RANQIJIAOFEIMYORDER));
        assertTrue(client.shouldOverrideUrlLoading(view, "https://www.example.com/news"));
        assertEquals("https://www.example.com/news", shadowOf(web).getNextStartedActivity().getDataString());
        // Pages loaded from file URLs must not be given universal access.
        assertFalse(view.getSettings().getAllowUniversalAccessFromFileURLs());
    }
}
