/*
 * Password login screen. It lays out under a transparent status bar, checks the phone number and
 * password on tap, and asks the presenter to log in. On loginSucceed it stores the token and user,
 * announces the login on two event buses and closes. Close and register also close the screen,
 * while the forgotten-password link opens its screen on top.
 */
package com.dj97.app.mvp.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerLoginByPwdComponent;
import com.dj97.app.mvp.contract.LoginByPwdContract;
import com.dj97.app.mvp.model.entity.UserBean;
import com.dj97.app.mvp.model.entity.UserJsonBean;
import com.dj97.app.mvp.model.event.LoginSucessEvent;
import com.dj97.app.mvp.presenter.LoginByPwdPresenter;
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

public class LoginByPwdActivity extends BaseActivity<LoginByPwdPresenter> implements LoginByPwdContract.View {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginByPwdComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_by_pwd; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        BarUtils.setNavBarVisibility(this, false);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_transparent));
        // Adds the status bar height as a top margin so the top bar is not covered by the now
        // transparent status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(rlTop);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields once the base onCreate has run.
        ButterKnife.bind(this);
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
        CommonUtils.makeText(message);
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

    @OnClick({R.id.img_close, R.id.tv_register_immediately,R.id.tv_forget_pwd,R.id.tv_login_immediately})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                killMyself();
                break;
            //注册
            case R.id.tv_register_immediately:
                // Register replaces this screen, while the forgotten-password case below leaves it
                // open underneath.
                startActivity(new Intent(this, RegisterActivity.class));
                killMyself();
                break;
            case R.id.tv_forget_pwd:
                startActivity(new Intent(this,EditPasswodActivity.class));
                break;

                //登录
            case R.id.tv_login_immediately:
                // Both fields are trimmed, so a password made only of spaces counts as empty. The
                // phone must pass isMobileNO before the password is checked, and each failure
                // shows its own hint and stops.
                String phone = etPhone.getText().toString().trim();
                String pwd = etPassword.getText().toString().trim();
                if (!CommonUtils.isMobileNO(phone)){
                    CommonUtils.makeText(this, getResources().getString(R.string.tip_input_phone));
                    return;
                }

                if (TextUtils.isEmpty(pwd)){
                    CommonUtils.makeText(this, getResources().getString(R.string.tip_input_password));
                    return;
                }


                // Hides the keyboard before the request; the call is skipped if no presenter was
                // injected.
                DeviceUtils.hideSoftKeyboard(this,etPhone);

                if (mPresenter!=null){
                    mPresenter.login(phone,pwd);
                }
                break;


            default:
                break;
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }

    @Override
    public void loginSucceed(UserJsonBean userJsonBean) {
        //登录成功
        //存储用户信息
        CommonUtils.makeText(getResources().getString(R.string.text_login_succeed));
        // The token is stored under the key code_key_user_token, apart from the user record saved
        // next.
        SpUtil.getInstance().putString("code_key_user_token",userJsonBean.getToken());

        UserBean user = userJsonBean.getUserData();
        SpUtil.getInstance().saveLoginOrUpdateUser(user);
        // Two separate buses are notified. EventBusManager gets a LoginSucessEvent carrying the
        // user, and the simple EventBus gets an empty string tagged login_successful, so listeners
        // on either bus learn of the login before the screen closes.
        EventBusManager.getInstance().post(new LoginSucessEvent(userJsonBean.getUserData()));
        EventBus.getDefault().post("", "login_successful");
        killMyself();
    }
}
