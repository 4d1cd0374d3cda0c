/*
 * Receives WeChat SDK callbacks for a payment and forwards the result to the WeiXinPay singleton.
 * Both onCreate and onNewIntent hand the launching intent to the SDK API held by WeiXinPay, with
 * this activity as the handler for onReq and onResp. If no WeiXinPay instance exists at creation,
 * the activity closes at once.
 */
package com.dj97.app.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.yptake.pay.weixin.WeiXinPay
import timber.log.Timber

/**
 *
 * 接收调用支付的页面页面的不同状态 trade 交易
 *
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (WeiXinPay.getInstance(this) != null) {
            WeiXinPay.getInstance(this)!!.getWXApi()!!.handleIntent(intent, this)
        } else {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (WeiXinPay.getInstance(this) != null) {
            WeiXinPay.getInstance(this)!!.getWXApi()!!.handleIntent(intent, this)
        }
    }

    override fun onReq(baseReq: BaseReq) {

    }

    override fun onResp(baseResp: BaseResp) {
        // Only responses of type 5 are forwarded and close the activity; responses of other types
        // leave it open.
        if (baseResp.type == 5 && WeiXinPay.getInstance(this) != null) {
            if (baseResp.errStr != null)
                Timber.e("weiXinPayerrStr=" + baseResp.errStr)
            val weiXinPay = WeiXinPay.getInstance(this)!!
            weiXinPay.onResp(baseResp.errCode, baseResp.errStr)
            finish()
        }
    }


}
