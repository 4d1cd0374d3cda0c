/*
 * Runs a quick-login screen that signs in with a phone number and an SMS code, or through QQ
 * authorization; it also opens a password-login screen and an agreement page. Phone and code
 * clicks go through onViewClick to the injected presenter, which answers through loginSucceed,
 * threePartySuccess and showLoading/hideLoading. QQ results arrive on the PlatformActionListener
 * callbacks, which wrap them in Messages for mHandler; its case 1 reads the QQ profile and passes
 * it to the presenter's qqLogin. threePartySuccess either opens the bind-phone screen or saves the
 * token and user and posts a login event. A 60-second TimeCount limits code requests and is
 * cancelled in onDestroy.
 */
package com.dj97.app.mvp.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerFastLoginComponent;
import com.dj97.app.mvp.contract.FastLoginContract;
import com.dj97.app.mvp.model.entity.UserBean;
import com.dj97.app.mvp.model.entity.UserJsonBean;
import com.dj97.app.mvp.model.event.LoginSucessEvent;
import com.dj97.app.mvp.presenter.FastLoginPresenter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.SpUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class FastLoginActivity extends BaseActivity<FastLoginPresenter> implements FastLoginContract.View, PlatformActionListener {
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.edt_code)
    EditText edtCode;
    /**
     * 倒计时计数器
     */
    private TimeCount time = new TimeCount(1000 * 60, 1000);
    private ProgressDialog progressDialog;
    /**
     * Message codes: 1 means authorization completed, 2 an error, 3 a cancel, and msg.obj carries
     * the Platform. The no-argument Handler runs messages on the looper of the thread that created
     * the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    final Platform plat = (Platform) msg.obj;
                    String userID = plat.getDb().getUserId();
                    String userName = plat.getDb().getUserName();
                    String usericon = plat.getDb().getUserIcon();
                    String userGender = plat.getDb().getUserGender();
                    Timber.e("----登录成功-------" + userID + userName + usericon + userGender);
                    // Falls back to "secrecy" when the QQ profile has no gender.
                    String gender = "secrecy";
                    if (!TextUtils.isEmpty(userGender)) {
                        gender = userGender;
                    }
                    // Copied into a final local so the lambda below can capture it.
                    final String finalGender = gender;
                    // Posts the presenter call to the UI thread before qqLogin is invoked.
                    runOnUiThread(() -> {
                        if (mPresenter != null) {
                            mPresenter.qqLogin(userID, usericon, userName, finalGender.equals("m") ? "male" : "female");
                        }
                    });

                    break;
                case 2:
                    CommonUtils.makeText(ContextUtil.getContext(), "授权登录失败");
                    break;
                case 3:
                    CommonUtils.makeText(ContextUtil.getContext(), "授权登录取消");
                    break;

            }

        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFastLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_fast_login; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.setNavBarVisibility(this, false);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_transparent));
        // Offsets the close button by the status bar height, since the status bar is made
        // transparent above.
        BarUtils.addMarginTopEqualStatusBarHeight(imgClose);
        // The dialog must exist before the presenter calls showLoading or hideLoading, because
        // both use progressDialog directly.
        initProgressDialog();
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        CommonUtils.makeText(getActivity(),message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.img_close, R.id.rt_login, R.id.tv_get_code, R.id.tv_agreement, R.id.tv_login_by_pwd, R.id.tv_login_by_qq})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                killMyself();
                break;
            case R.id.rt_login:
                String phone = edtPhone.getText().toString().trim();
                String code = edtCode.getText().toString().trim();
                // The number format is checked first, then the code must be non-empty after
                // trimming; the code's length is not checked here.
                if (!CommonUtils.isMobileNO(phone)) {
                    CommonUtils.makeText(this, getResources().getString(R.string.tip_input_phone));
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    CommonUtils.makeText(this, getResources().getString(R.string.tip_input_code));
                    return;
                }
                // The keyboard is hidden only when both checks have passed.
                DeviceUtils.hideSoftKeyboard(this, edtPhone);
                mPresenter.login(phone, code);
                break;
            case R.id.tv_get_code:
                String p = edtPhone.getText().toString();
                if (TextUtils.isEmpty(p) || !CommonUtils.isMobileNO(p)) {
                    CommonUtils.makeText(this, getResources().getString(R.string.tip_input_phone));
                    return;
                }
                // The countdown and disabling start before the request is sent, so the button
                // stays locked for 60 seconds whatever the request's outcome.
                time.start();
                tvGetCode.setClickable(false);
                mPresenter.sendSms(p);
                break;
            case R.id.tv_agreement:
                Bundle bundle = new Bundle();
                // The H5 screen receives the keys title, url and content; title and content are
                // left empty.
                bundle.putString("title", "");
                bundle.putString("url", "https://www.music-app.example/privacy.html");
                bundle.putString("content", "");
                JumpActivityManager.JumpToPublicH5Activity(getActivity(), bundle);
                break;
            case R.id.tv_login_by_pwd:
                Intent pwdIntent=new Intent();
                // Opens password login on top of this screen; this screen stays open.
                pwdIntent.setClass(FastLoginActivity.this,LoginByPwdActivity.class);
                startActivity(pwdIntent);
                break;
            case R.id.tv_login_by_qq:
                this.loginByQQ();
                break;

        }
    }

    @Override
    public void loginSucceed() {
        CommonUtils.makeText(this,getResources().getString(R.string.text_login_succeed));
        finish();
    }

    @Override
    public void threePartySuccess(UserJsonBean localUserJson) {
        // When getIs_mobile() is 0 the user id is passed under code_key_id to the bind-phone
        // screen and this screen stays open; any other value takes the login path below.
        if (localUserJson.getIs_mobile()==0){
            Bundle b=new Bundle();
            b.putString("code_key_id",localUserJson.getUser_id());
            JumpActivityManager.JumpToFastLoginBindPhoneActivity(FastLoginActivity.this,b);
        }else{
            // 保存token
            SpUtil.getInstance().putString("code_key_user_token", localUserJson.getToken());
            //保存本地信息
            UserBean localUserBean = localUserJson.getUserData();
            //离线存储用户数据
            SpUtil.getInstance().saveLoginOrUpdateUser(localUserBean);
            //告诉前面更新数据
            EventBusManager.getInstance().post(new LoginSucessEvent(localUserBean));
            // Closes only after the token and user are stored and the event is posted.
            killMyself();
        }
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvGetCode.setText(R.string.re_get_code);
            tvGetCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59999 ms left shows as 59.
            long times = millisUntilFinished / 1000;
            String text = getResources().getString(R.string.re_get_code_time, String.valueOf(times));
            tvGetCode.setText(text);
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The listener callbacks only package the result into a Message; mHandler then processes
        // it on its looper's thread, keeping UI work off whatever thread ShareSDK calls from.
        Message msg = Message.obtain();
        msg.what = 1;
        msg.obj = platform;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Message msg = Message.obtain();
        msg.what = 2;
        msg.obj = platform;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Message msg = Message.obtain();
        msg.what = 3;
        msg.obj = platform;
        mHandler.sendMessage(msg);
    }

    /**
     * QQ授权登录
     */
    private void loginByQQ() {
        Platform plat = ShareSDK.getPlatform(QQ.NAME);
        plat.setPlatformActionListener(this);
        plat.SSOSetting(false);
        if (!plat.isClientValid()) {
            CommonUtils.makeText(ContextUtil.getContext(), "QQ未安装,请先安装QQ");
        }
        authorize(plat);
    }

    private void authorize(Platform plat) {
        if (plat == null) {
            return;
        }
        // An existing valid authorization is removed first, so showUser starts a new authorization
        // and fetches the profile again.
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        plat.showUser(null);//授权并获取用户信息
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (time != null) {
            time.cancel();
        }
    }


    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }

    /**
     * killMyself and loginSucceed both come through this override, so every close plays the
     * activity_out animations.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_out, R.anim.activity_out1);
    }

    /**
     * Returns this activity, used as the context for toasts and navigation.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 美化菊花
     */
    private void initProgressDialog() {
        // Not cancelable, so the user cannot dismiss it while login runs; it closes only through
        // hideLoading.
        progressDialog = new ProgressDialog(this, R.style.public_BDAlertDialog);//设置主题样式
        progressDialog.setTitle("");
        progressDialog.setMessage("登录中...");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
    }

    /**
     * Any String posted under the tag login_successful closes this screen; the value itself is
     * ignored.
     */
    @Subscriber(tag = "login_successful")
    public void loginSuccess(String infoCode) {
        killMyself();
    }

}
