/*
 * Phone sign-up screen that checks the phone number, the verification code and the password, then
 * passes them to RegisterPresenter. Tapping get code calls sendSms and disables the button. The
 * presenter then calls getSmsSucceed, which starts a 60-second countdown, or getSmsFailure, which
 * enables the button again. After a successful register, operateSucceed shows the message, posts
 * "login_successful" on EventBus and closes the screen.
 */
package com.dj97.app.mvp.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerRegisterComponent;
import com.dj97.app.mvp.contract.RegisterContract;
import com.dj97.app.mvp.presenter.RegisterPresenter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

/**
 * 注册界面
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

    /**
     * Runs for 60,000 ms and ticks every 1,000 ms; the one instance is restarted on each
     * successful SMS request and cancelled in onDestroy.
     */
    private TimeCount time = new TimeCount(60 * 1000, 1000);
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_register_now)
    RoundTextView tvRegisterNow;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRegisterComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.setNavBarVisibility(this, false);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(rlTop);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        CommonUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later onTick and onFinish calls from touching the button once the
        // activity is gone.
        if (time != null) time.cancel();
    }

    @OnClick({R.id.img_close, R.id.tv_get_code, R.id.tv_register_now, R.id.tv_agreement})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                killMyself();
                break;
            case R.id.tv_get_code:
                String phone = etPhone.getText().toString();
                // An empty number or one that isCommonUtils.isMobileNO rejects stops here with a
                // hint, and no SMS request is sent.
                if (TextUtils.isEmpty(phone) || !CommonUtils.isMobileNO(phone)) {
                    CommonUtils.makeText(this, getResources().getString(R.string.tip_input_phone));
                    return;
                }
                // The button is disabled only when a request is really sent; it stays disabled
                // until getSmsFailure or the timer's onFinish enables it again.
                if (null != mPresenter) {
                    mPresenter.sendSms(phone);
                    tvGetCode.setClickable(false);
                }
                break;
            case R.id.tv_register_now:
                String phone1 = etPhone.getText().toString();
                String code = etCode.getText().toString();
                String pwd = etPassword.getText().toString();
                if (TextUtils.isEmpty(phone1) || !CommonUtils.isMobileNO(phone1)) {
                    CommonUtils.makeText(this, getResources().getString(R.string.tip_input_phone));
                    return;
                }
                // The code must be exactly six characters, so "12345" or "1234567" is rejected
                // before any request.
                if (TextUtils.isEmpty(code) || code.length() != 6) {
                    CommonUtils.makeText(this, getResources().getString(R.string.tip_input_code));
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    CommonUtils.makeText(this, getResources().getString(R.string.tip_input_password));
                    return;
                }
                // Hides the keyboard before the request so the result toast is not hidden behind
                // it.
                DeviceUtils.hideSoftKeyboard(this, etPhone);
                if (null != mPresenter)
                    mPresenter.register(phone1, pwd, code);
                break;
            case R.id.tv_agreement:
                // Opens the public web page screen for the agreement, with an empty title and
                // empty content.
                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                bundle.putString("url", "https://www.app.example/privacy.html");
                bundle.putString("content", "");
                JumpActivityManager.JumpToPublicH5Activity(this, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void getSmsSucceed() {
        // Starting the timer keeps the button disabled for the full 60 seconds, until onFinish
        // restores it.
        time.start();
        tvGetCode.setClickable(false);
    }

    @Override
    public void getSmsFailure() {
        tvGetCode.setClickable(true);
    }

    @Override
    public void operateSucceed(String message) {
        CommonUtils.makeText(this, message);
        // Posts an empty string under the "login_successful" tag, so subscribers to that tag
        // handle sign-up the same way as a login.
        EventBus.getDefault().post("", "login_successful");
        killMyself();
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The view may already have been cleared when the timer fires, so it returns early
            // instead of calling through a null reference.
            if (tvGetCode == null) {
                return;
            }
            tvGetCode.setText(R.string.re_get_code);
            tvGetCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction; for example, 59,400 ms left shows as 59 in the
            // re_get_code_time string.
            long time = millisUntilFinished / 1000;
            String remindTime = getResources().getString(R.string.re_get_code_time, String.valueOf(time));
            if (tvGetCode == null) {
                return;
            }
            tvGetCode.setText(remindTime);
        }
    }
}
