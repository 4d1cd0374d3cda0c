/*
 * Provides a password-reset screen: the user enters a phone number, asks for an SMS code, then
 * submits the code with a new password typed twice. Clicks go through onViewClicked, which checks
 * the input locally and only then calls the injected presenter's sendSms or changePassword. The
 * presenter answers through getSmsSucceed, getSmsFailure and modifySucceed. The get-code button is
 * disabled as soon as a request is sent and stays disabled until a failure callback or the end of
 * the 60-second TimeCount, which onDestroy cancels.
 */
package com.dj97.app.mvp.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerEditPasswodComponent;
import com.dj97.app.mvp.contract.EditPasswodContract;
import com.dj97.app.mvp.presenter.EditPasswodPresenter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;

public class EditPasswodActivity extends BaseActivity<EditPasswodPresenter> implements EditPasswodContract.View {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_again_password)
    EditText etAgainPassword;
    @BindView(R.id.tv_edit_now)
    RoundTextView tvEditNow;
    /**
     * Counts down 60000 ms in 1000 ms steps; it is started only by getSmsSucceed, and its
     * callbacks update tvGetCode's label and clickability.
     */
    private TimeCount time = new TimeCount(60000, 1000);

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's component from the app-wide component and this view, then injects
        // mPresenter; until this runs mPresenter is unset, which is why the click handlers
        // null-check it.
        DaggerEditPasswodComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_edit_passwod; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Hides the navigation bar, makes the status bar transparent and pushes rlTop down by the
        // status bar height so the top row is not drawn under it.
        BarUtils.setNavBarVisibility(this, false);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(rlTop);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        CommonUtils.makeText(this,message);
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

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches onViewClicked to the three @OnClick ids; the
        // fields stay null until this runs.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.img_close, R.id.tv_get_code, R.id.tv_edit_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                killMyself();
                break;
            case R.id.tv_get_code:
                String phone = etPhone.getText().toString();
                // An empty or malformed number stops here with a toast, no request is made and the
                // button stays clickable.
                if (TextUtils.isEmpty(phone) || !CommonUtils.isMobileNO(phone)) {
                    CommonUtils.makeText(this, getResources().getString(R.string.tip_input_phone));
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.sendSms(phone);
                    // Disabled right away so repeated taps cannot send more requests while the
                    // presenter works; getSmsFailure re-enables it and getSmsSucceed starts the
                    // countdown.
                    tvGetCode.setClickable(false);
                }
                break;
            case R.id.tv_edit_now:
                String newPhone=etPhone.getText().toString();
                String code=etCode.getText().toString();
                String newPwd=etNewPassword.getText().toString();
                String againPwd=etAgainPassword.getText().toString();
                // Checks run in a fixed order and the first failing one shows its toast and
                // returns, so the user sees one message at a time.
                if (TextUtils.isEmpty(newPhone) || !CommonUtils.isMobileNO(newPhone)) {
                    CommonUtils.makeText(this, getResources().getString(R.string.tip_input_phone));
                    return;
                }
                // The code must be exactly 6 characters, so "12345" or "1234567" is rejected
                // before any request.
                if (TextUtils.isEmpty(code) || code.length()!=6) {
                    CommonUtils.makeText(this, getResources().getString(R.string.tip_input_code));
                    return;
                }
                if (TextUtils.isEmpty(newPwd)) {
                    CommonUtils.makeText(this, getResources().getString(R.string.tip_input_password));
                    return;
                }
                if (TextUtils.isEmpty(againPwd)) {
                    CommonUtils.makeText(this, getResources().getString(R.string.tip_input_password));
                    return;
                }
                // Both empty-password cases share one message; only two non-empty values that
                // differ, such as "abc123" and "abc124", get the mismatch message.
                if (!newPwd.equals(againPwd)) {
                    CommonUtils.makeText(this, getResources().getString(R.string.tip_two_inconsistencies));
                    return;
                }
                // The keyboard is hidden only after every check has passed.
                DeviceUtils.hideSoftKeyboard(this,etPhone);
                if (mPresenter != null) {
                    mPresenter.changePassword(newPhone,newPwd,againPwd,code);
                }
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getSmsSucceed() {
        // Starting the timer here rather than on click means the countdown appears only once the
        // request was reported as sent.
        time.start();
        tvGetCode.setClickable(false);
    }

    @Override
    public void getSmsFailure() {
        tvGetCode.setClickable(true);
    }

    @Override
    public void modifySucceed() {
        // Closing the screen is the only success feedback given here.
        killMyself();
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // tvGetCode is null-checked because the timer can still fire after the binding has
            // cleared the view fields.
            if (tvGetCode == null) {
                return;
            }
            tvGetCode.setText(R.string.re_get_code);
            tvGetCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 45300 ms left becomes 45, which is inserted into the
            // re_get_code_time text.
            long times = millisUntilFinished / 1000;
            String text = getResources().getString(R.string.re_get_code_time,String.valueOf(times));
            if (tvGetCode == null) {
                return;
            }
            tvGetCode.setText(text);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls, so they do not touch views of a
        // destroyed screen.
        if (time != null) {
            time.cancel();
        }
    }
}
