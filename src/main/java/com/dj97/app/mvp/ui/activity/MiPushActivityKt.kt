/*
 * Turns a tapped push notification, delivered by the Umeng base activity to onMessage, into a jump
 * to the splash screen, and then the activity closes itself. The intent's body extra is parsed as
 * JSON, and the extra field inside it is parsed as a second JSON object; its notification_msg
 * value, when present, is passed on to the splash screen.
 */
package com.dj97.app.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.dj97.app.R
import com.dj97.app.utils.JumpActivityManager
import com.umeng.message.UmengNotifyClickActivity
import me.jessyan.autosize.utils.LogUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * @用处 接收推送的透传 处理跳转
 */
class MiPushActivityKt : UmengNotifyClickActivity() {
    /**
     * Stays null unless notification_msg is found, so the splash screen may receive null.
     */
    private var notificationStr: String? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_mipush)
    }


    override fun onMessage(intent: Intent) {
        super.onMessage(intent)
        val body = intent.getStringExtra("body")
        if (!TextUtils.isEmpty(body)) {
            try {
                val json = JSONObject(body)
                if (json.has("extra")) {
                    val result = JSONObject(json.getString("extra"))
                    if (result.has("notification_msg")) {
                        notificationStr = result.getString("notification_msg")
                        LogUtils.e("-------MiPushActivity-notificationStr--------" + notificationStr)
                    }
                }
                JumpActivityManager.JumpToSplashActivity(this, notificationStr)
                finish()
            } catch (e: JSONException) {
                e.printStackTrace()
                LogUtils.e("-------MiPushActivity-notificationStr--------解析异常")
                // A malformed body still leads to the splash screen, carrying any value parsed
                // before the error.
                JumpActivityManager.JumpToSplashActivity(this, notificationStr)
                finish()
            }
            LogUtils.e("-----MiPushActivity---body--------" + body)
        } else {
            JumpActivityManager.JumpToSplashActivity(this, notificationStr)
            finish()
        }
    }

    /**
     * Each exit path in onMessage calls finish, so all of them fade out.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
