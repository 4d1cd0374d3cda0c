// Stand-in for the yptake pay SDK's WeChat Pay part: gives the WeChat SDK's IWXAPI; it never starts a payment.
package com.yptake.pay.weixin;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeiXinPay {
    private static final String APP_ID = "YOUR_WX_APP_ID";
    private static WeiXinPay instance;

    private final IWXAPI api;

    private WeiXinPay(Context context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID);
    }

    public static synchronized WeiXinPay getInstance(Context context) {
        if (instance == null) {
            instance = new WeiXinPay(context.getApplicationContext());
        }
        return instance;
    }

    public IWXAPI getWXApi() {
        return api;
    }

    /** A WeChat Pay result. The stand-in starts no payment, so none is pending and nothing is marked paid. */
    public void onResp(int errCode, String errStr) {
    }
}
