/*
 * Lets a user attach a phone number to an account. The phone box feeds both the code request and
 * the bind request, which the presenter performs and reports back through sendSMSSucceed,
 * threePartySuccess and the loading callbacks. initData has to run before any of this, since it
 * reads the user id from the intent and builds the progress dialog that showLoading and
 * hideLoading reuse. Once a code is sent, TimeCount locks the code button for sixty seconds. A
 * successful bind stores the token and the user, posts two login events and closes the screen.
 */
package com.dj97.app.mvp.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerFastLoginBindPhoneComponent;
import com.dj97.app.mvp.contract.FastLoginBindPhoneContract;
import com.dj97.app.mvp.model.entity.UserBean;
import com.dj97.app.mvp.model.entity.UserJsonBean;
import com.dj97.app.mvp.model.event.LoginSucessEvent;
import com.dj97.app.mvp.presenter.FastLoginBindPhonePresenter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.SpUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

/**
 * Binds a phone to an account signed in through QQ that has none ("jump_bundle" carries its
 * "code_key_id" user id). A bound phone signs the user in, as the other login screens do.
 */
public class FastLoginBindPhoneActivity extends BaseActivity<FastLoginBindPhonePresenter> implements FastLoginBindPhoneContract.View {
    /**
     * These fields are filled by FastLoginBindPhoneActivity_ViewBinding and nulled by its unbind,
     * which is why TimeCount checks tvGetCode for null.
     */
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    /**
     * 倒计时计数器
     */
    private TimeCount time = new TimeCount(1000 * 60, 1000);
    /**
     * Built in initData and only shown or dismissed afterwards, so showLoading relies on initData
     * having run.
     */
    private ProgressDialog progressDialog;
    /**
     * Stays empty when the intent has no "jump_bundle" or no id in it, and editMobile is then
     * called with the empty string.
     */
    private String userId = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFastLoginBindPhoneComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_fast_login_bind_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.setNavBarVisibility(this, false);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_transparent));
        // Shifts the close button down by the status bar height, since the bar is made transparent
        // just above.
        BarUtils.addMarginTopEqualStatusBarHeight(imgClose);
        Bundle bundle = getIntent().getBundleExtra("jump_bundle");
        if (bundle != null) {
            userId = bundle.getString("code_key_id", "");
        }
        // Because setCancelable(false) is set below, the user cannot dismiss the dialog with back;
        // only hideLoading closes it.
        progressDialog = new ProgressDialog(this, R.style.public_BDAlertDialog);
        progressDialog.setTitle("");
        progressDialog.setMessage("绑定中...");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
    }

    @OnClick({R.id.img_close, R.id.tv_get_code, R.id.rt_login})
    public void onViewClick(View view) {
        // Read once for every branch; the close branch ignores it.
        String phone = edtPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.img_close:
                killMyself();
                break;
            case R.id.tv_get_code:
                // An invalid number stops here with a toast, so sendSms only ever receives numbers
                // that isMobileNO accepts.
                if (!CommonUtils.isMobileNO(phone)) {
                    CommonUtils.makeText(this, getResources().getString(R.string.tip_input_phone));
                    return;
                }
                // The countdown starts in sendSMSSucceed rather than here, so a send that fails
                // leaves the button usable.
                mPresenter.sendSms(phone);
                break;
            case R.id.rt_login:
                String code = edtCode.getText().toString().trim();
                // The phone is checked before the code, so when both are wrong only the phone hint
                // is shown.
                if (!CommonUtils.isMobileNO(phone)) {
                    CommonUtils.makeText(this, getResources().getString(R.string.tip_input_phone));
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    CommonUtils.makeText(this, getResources().getString(R.string.tip_input_code));
                    return;
                }
                DeviceUtils.hideSoftKeyboard(this, edtPhone);
                // userId comes from initData and may be the empty string.
                mPresenter.editMobile(userId, phone, code);
                break;
        }
    }

    @Override
    public void sendSMSSucceed() {
        // The button stays disabled until the countdown ends.
        tvGetCode.setClickable(false);
        // With 60 000 ms and 1 000 ms ticks, an early tick sees for example 59 998 ms, which is
        // shown as 59 after integer division. Calling start again on the same timer restarts it
        // from sixty seconds.
        time.start();
    }

    @Override
    public void threePartySuccess(UserJsonBean data) {
        // 保存token
        SpUtil.getInstance().putString("code_key_user_token", data.getToken());
        // The token and user are stored before the events are posted, so a subscriber that reads
        // the saved user on LoginSucessEvent already finds it.
        UserBean userBean = data.getUserData();
        SpUtil.getInstance().saveLoginOrUpdateUser(userBean);
        // Two buses are used: EventBusManager carries the LoginSucessEvent, and the simple
        // EventBus carries the "login_successful" tag.
        EventBusManager.getInstance().post(new LoginSucessEvent(userBean));
        // Closes the login screen still open below this one.
        EventBus.getDefault().post("", "login_successful");
        CommonUtils.makeText(this, getResources().getString(R.string.text_login_succeed));
        killMyself();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before any toast is made.
        Preconditions.checkNotNull(message);
        CommonUtils.makeText(this, message);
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
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks once the screen is gone. The null checks in TimeCount still cover a
        // tick that lands after tvGetCode has been cleared.
        time.cancel();
    }

    /**
     * Updates the code button once per second and frees it when time runs out.
     */
    class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // re_get_code_time takes the remaining whole seconds as a string; for example, 42 500
            // ms shows as "42".
            if (tvGetCode != null) {
                tvGetCode.setText(getResources().getString(R.string.re_get_code_time, String.valueOf(millisUntilFinished / 1000)));
            }
        }

        @Override
        public void onFinish() {
            // Restores the label and the clickable state that sendSMSSucceed took away.
            if (tvGetCode != null) {
                tvGetCode.setText(R.string.re_get_code);
                tvGetCode.setClickable(true);
            }
        }
    }
}
