/*
 * Receives a tapped push notification, pulls an optional notification_msg string out of its JSON
 * body and passes it to the splash screen before closing itself. Every path through onMessage ends
 * with the splash jump and finish, including an empty body and a parse failure.
 */
package com.dj97.app.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dj97.app.R;
import com.dj97.app.utils.JumpActivityManager;
import com.umeng.message.UmengNotifyClickActivity;

import me.jessyan.autosize.utils.LogUtils;

import org.json.JSONObject;

public class MiPushActivity extends UmengNotifyClickActivity {

    //推送消息中携带的通知内容
    protected  String notificationStr = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipush);

    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        Log.d("launchApp", "launchApp-body" + body);
        //解析body中extra的notification_msg，交给启动页处理跳转
        if (!TextUtils.isEmpty(body)) {
            try {
                // The extra field is itself a JSON string, so it is parsed a second time; for
                // example, a body whose extra holds {"notification_msg":"x"} sets notificationStr
                // to x.
                JSONObject jsonObject = new JSONObject(body);
                if(jsonObject.has("extra")){
                    JSONObject extrajson = new JSONObject(jsonObject.getString("extra"));
                    if(extrajson.has("notification_msg")){
                        notificationStr = extrajson.getString("notification_msg");
                        LogUtils.e("-------MiPushActivity-notificationStr--------"+notificationStr);
                    }
                }
                // When extra or notification_msg is absent, notificationStr stays null and the
                // splash screen receives null.
                JumpActivityManager.JumpToSplashActivity(MiPushActivity.this, notificationStr);
                finish();

            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("-------MiPushActivity-notificationStr--------"+"解析异常");
                JumpActivityManager.JumpToSplashActivity(MiPushActivity.this, notificationStr);
                finish();
            }
            LogUtils.e("-----MiPushActivity---body--------"+body);
        } else {
            JumpActivityManager.JumpToSplashActivity(MiPushActivity.this, notificationStr);
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the exit uses a fade instead of the default transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

}
