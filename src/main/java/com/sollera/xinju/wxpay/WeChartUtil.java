package com.sollera.xinju.wxpay;

import android.content.Context;

import com.sollera.xinju.mode.eventbus;
import com.sollera.xinju.wxapi.Constants;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands a web page's pay order to WeChat. The page learns the result from the "PayXiaoxi" event:
 * the WeChat result code, as text ("0" paid).
 */
public class WeChartUtil {
    private final IWXAPI api;

    public WeChartUtil(Context context) {
        api = WXAPIFactory.createWXAPI(context, Constants.APP_ID, false);
        api.registerApp(Constants.APP_ID);
    }

    /**
     * Sends the order (appId, partnerId, prepayId, package, nonceStr, timeStamp, sign) to WeChat.
     * Without WeChat on the phone, or with an order WeChat cannot take, no request is made and the
     * page is told at once that it is unpaid.
     */
    public void sendPayReq(String payJson) {
        if (!api.isWXAppInstalled()) {
            unpaid();
            return;
        }
        try {
            JSONObject json = new JSONObject(payJson);
            PayReq req = new PayReq();
            req.appId = json.getString("appId");
            req.partnerId = json.getString("partnerId");
            req.prepayId = json.getString("prepayId");
            req.packageValue = json.optString("package", "Sign=WXPay");
            req.nonceStr = json.getString("nonceStr");
            req.timeStamp = json.getString("timeStamp");
            req.sign = json.getString("sign");
            if (!api.sendReq(req)) {
                unpaid();
            }
        } catch (JSONException e) {
            unpaid();
        }
    }

    private static void unpaid() {
        EventBus.getDefault().post(new eventbus("PayXiaoxi", String.valueOf(BaseResp.ErrCode.ERR_COMM)));
    }
}
