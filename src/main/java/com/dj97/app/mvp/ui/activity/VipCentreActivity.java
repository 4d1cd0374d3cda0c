/*
 * Shows a list of membership price plans under a header with the user's avatar and status, and
 * takes a logged-in user through choosing a plan, choosing a payment channel, paying and
 * refreshing the stored user. initData builds the list with a header and footer and asks the
 * presenter for the plans, which arrive in showVipScheme with the first one preselected. Tapping a
 * plan opens the payment dialog, or the login screen for a logged-out user. choosePayment sends
 * the plan id and a channel code to the presenter, and getPayOrder passes the returned order to
 * FastPay. On success onPaySuccess confirms the order, and status 7 leads to getUserData, which
 * saves the fresh user and redraws the header through setUserData; mVipPriceBean, mPayment and
 * mPayJsonBean carry state between these callbacks.
 */
package com.dj97.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dj97.app.R;
import com.dj97.app.di.component.DaggerVipCentreComponent;
import com.dj97.app.mvp.contract.VipCentreContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.PayJsonBean;
import com.dj97.app.mvp.model.entity.UserBean;
import com.dj97.app.mvp.model.entity.UserJsonBean;
import com.dj97.app.mvp.model.entity.VipPriceBean;
import com.dj97.app.mvp.model.event.CrystalChangeEvent;
import com.dj97.app.mvp.presenter.VipCentrePresenter;
import com.dj97.app.mvp.ui.adapter.VipCenterAdapter;
import com.dj97.app.mvp.ui.dialog.ChoosePaymentDialog;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.SpUtil;
import com.dj97.app.utils.UIUtils;
import com.dj97.app.widget.animicon.LoadDataImageView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yptake.pay.FastPay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

/**
 * One instance serves as the contract view, the adapter's plan listener, the payment dialog
 * callback and the FastPay listener, so every step of the purchase flow calls back into this
 * activity and shares its fields.
 */
public class VipCentreActivity extends BaseActivity<VipCentrePresenter> implements VipCentreContract.View, VipCenterAdapter.onVipPriceChooseListener, ChoosePaymentDialog.PayCallbackListener, FastPay.FastPayListener {


    @BindView(R.id.public_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_toolbar_complete)
    LoadDataImageView mIvImg;
    @BindView(R.id.rv_recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    VipCenterAdapter mAdapter;
    /**
     * initData passes this list to setNewData, and showVipScheme later appends to it before
     * calling notifyDataSetChanged.
     */
    @Inject
    List<VipPriceBean> mDatas;
    @Inject
    LinearLayoutManager mLinearLayoutManager;
    /**
     * The plan that is currently chosen: showVipScheme sets it to the first loaded plan and
     * onVipPriceChoose sets it to the tapped one; choosePayment sends no request while it is null.
     */
    private VipPriceBean mVipPriceBean;
    /**
     * Raw channel sign from the payment dialog; getPayOrder starts a payment only when it is
     * exactly "alipay" or "wechat".
     */
    private String mPayment;
    /**
     * Order from the most recent getPayOrder; onPaySuccess reads its order number, so a payment
     * has to go through getPayOrder first.
     */
    private PayJsonBean mPayJsonBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The adapter, list, layout manager and presenter fields stay null until this injection
        // has run, and initData depends on all of them.
        DaggerVipCentreComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_vip_centre;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The status bar is made transparent, so the toolbar is pushed down by the status bar
        // height to keep it from being drawn under it.
        BarUtils.setNavBarVisibility(this, false);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(mToolbar);
        mIvImg.setVisibility(View.VISIBLE);
        setTitle(getString(R.string.text_vip_center));
        if (mPresenter != null) {
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            // Existing headers and footers are cleared first so that a repeated initData does not
            // stack a second copy of each.
            mAdapter.removeAllHeaderView();
            mAdapter.removeAllFooterView();
            // Building the header also assigns imgHeader, tvUserName and tvDesc, which setUserData
            // writes to later, so it must happen before any user refresh.
            mAdapter.addHeaderView(initHeaderView(this,mRecyclerView));
            mAdapter.addFooterView(initFooterView(this,mRecyclerView));
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setNewData(mDatas);

            //请求接口
            mPresenter.getVipScheme();
        }
        mAdapter.setOnVipPriceChooseListener(this);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        CommonUtils.makeText(message);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_toolbar_complete)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_complete:
                JumpActivityManager.JumpPlayerActivity(this, new Bundle());
                break;
        }
    }

    @Override
    public void showVipScheme(List<VipPriceBean> schemeBeans) {
        // An empty result leaves the list and the current plan unchanged, so mVipPriceBean can
        // stay null.
        if (schemeBeans.isEmpty()) {
            return;
        }
        // The first plan is marked selected and becomes the current plan, so a payment can go
        // ahead without a tap; with three plans, item 0 is highlighted and its id is the one
        // choosePayment sends.
        schemeBeans.get(0).setSelect(true);
        mDatas.addAll(schemeBeans);
        mAdapter.notifyDataSetChanged();
        mVipPriceBean = schemeBeans.get(0);
    }

    @Override
    public void getPayOrder(PayJsonBean payJsonBean) {
        mPayJsonBean = payJsonBean;
        // The channel stored by choosePayment decides which FastPay call gets the order result;
        // any result is reported back through onPaySuccess, onPayError or onPayCancel on this
        // activity.
        if (!TextUtils.isEmpty(mPayment)) {
            if (TextUtils.equals(mPayment, "alipay")) {
                FastPay.getInstance(getActivity()).toAliPay(payJsonBean.getResult(), this);
            } else if (TextUtils.equals(mPayment, "wechat")) {
                FastPay.getInstance(getActivity()).toWxPay(payJsonBean.getResult(), this);
            }
        }
    }

    @Override
    public void onVipPriceChoose(VipPriceBean vipPriceBean) {
        // The chosen plan is stored even for a logged-out user, who is sent to login without
        // seeing the dialog; a null choice is stored and does nothing else.
        mVipPriceBean = vipPriceBean;
        if (mVipPriceBean != null) {
            if (CommonUtils.isUserLogin()) {
                ChoosePaymentDialog paymentDialog = ChoosePaymentDialog.newInstance();
                paymentDialog.setOnListener(this);
                paymentDialog.showIt((AppCompatActivity) Objects.requireNonNull(getActivity()));
            } else {
                JumpActivityManager.JumpFastLoginActivity(this);
            }
        }
    }

    @Override
    public void choosePayment(String sign) {
        mPayment = sign;
        if (mVipPriceBean != null) {
            // Dialog sign to server code: "alipay" stays "alipay", "wechat" becomes "adwx", and
            // any other sign sends an empty string, while mPayment keeps the raw sign for
            // getPayOrder.
            String payment = "";
            if (TextUtils.equals(mPayment, "alipay")) {
                payment = "alipay";
            } else if (TextUtils.equals(mPayment, "wechat")) {
                payment = "adwx";
            }
            mPresenter.userPay(mVipPriceBean.getId(), payment);
        }
    }

    @Override
    public void onPaySuccess() {
        // Reports the finished payment to the server, keyed by the order number from the last
        // getPayOrder.
        Map<String, String> params = new HashMap<>();
        params.put("order_no", mPayJsonBean.getOrder_no());
        ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).repositoryManager()
                .obtainRetrofitService(UserService.class)
                .confirmOrder(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(ArmsUtils
                        .obtainAppComponentFromContext(ContextUtil.getContext()).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseJson<Object> data) {
                        try {
                            // 更新用户数据
                            JSONObject obj = new JSONObject(data.getData().toString());
                            if (obj.getInt("status") == 7) {
                                getUserData();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors are passed to the shared rxErrorHandler by the superclass;
                        // nothing here changes the screen.
                        super.onError(t);
                    }
                });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onPayError(int errCode, String errorMsg) {
        // errCode is not shown; only the message is appended to the fixed prefix.
        CommonUtils.makeText("支付错误" + errorMsg);
    }

    @Override
    public void onPayCancel() {
        CommonUtils.makeText("支付取消");
    }

    /**
     * Loads the current user by the id of the stored login user, so a user must be logged in; the
     * reply is saved as the login user and then redrawn in the header.
     */
    private void getUserData() {
        UserBean data = CommonUtils.getLoginUser();
        Map<String, String> params = new HashMap<>();
        params.put("user_id", data.getId());
        ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).repositoryManager()
                .obtainRetrofitService(UserService.class)
                .getUserInfo(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserJsonBean>>(ArmsUtils
                        .obtainAppComponentFromContext(ContextUtil.getContext()).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseJson<UserJsonBean> data) {
                        UserBean userBean = data.getData().getUserData();
                        SpUtil.getInstance().saveLoginOrUpdateUser(userBean);
                        setUserData();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
        // The event is posted right after the request is subscribed, not after the reply, so a
        // receiver can run before the new user has been saved.
        EventBusManager.getInstance().post(new CrystalChangeEvent());
    }


    /**
     * Assigned by initHeaderView and written by setUserData, which only works once the header
     * exists.
     */
    private RoundedImageView imgHeader;
    private TextView tvUserName, tvDesc;

    /**
     * The list's parent is passed only to get layout params, with attachToRoot false, because the
     * adapter adds the view itself. The badge shows only for a stored user whose is_vip is 1, and
     * the contact button opens a QQ chat for a logged-in user or the login screen otherwise.
     */
    private View initHeaderView(Context mContext, RecyclerView mRecyclerView) {
        View view = ((Activity) mContext)
                .getLayoutInflater()
                .inflate(R.layout.head_vip_center_view, (ViewGroup) mRecyclerView.getParent(), false);
        imgHeader = view.findViewById(R.id.iv_vip_center_avatar);
        tvUserName = view.findViewById(R.id.tv_vip_center_title);
        tvDesc = view.findViewById(R.id.tv_vip_center_content);
        TextView tvVipType = view.findViewById(R.id.tv_vip_type);
        tvVipType.setText("VIP下载资费");
        ImageView vipVipType = view.findViewById(R.id.iv_vip_type);
        vipVipType.setImageResource(R.drawable.ico_vip_vip);
        if (!UIUtils.isEmpty(CommonUtils.getLoginUser()) && CommonUtils.getLoginUser().getIs_vip() == 1) {
            vipVipType.setVisibility(View.VISIBLE);
        } else {
            vipVipType.setVisibility(View.GONE);
        }
        view.findViewById(R.id.tv_lxkf).setOnClickListener(v -> {
            if (CommonUtils.isUserLogin()) {
                UIUtils.startQQChat(this);
            } else {
                JumpActivityManager.JumpFastLoginActivity(this);
            }
        });
        setUserData();

        return view;
    }

    /**
     * The footer has fixed content, so nothing in it is bound.
     */
    private View initFooterView(Context mContext, RecyclerView mRecyclerView) {
        View view = ((Activity) mContext)
                .getLayoutInflater()
                .inflate(R.layout.foot_vip_center_view, (ViewGroup) mRecyclerView.getParent(), false);
        return view;
    }

    /**
     * A logged-in user gets their avatar, with the default image if it fails to load, and one of
     * three texts: is_vip 0 gives the non-member tip, limit_expire of 1 or less gives tip2, and
     * otherwise the number is put into text_vip_login_tip, so 30 is shown as "30". A logged-out
     * user gets the default avatar and the not-logged-in texts.
     */
    private void setUserData(){
        if (CommonUtils.isUserLogin()){
            UserBean loginUser = CommonUtils.getLoginUser();
            Glide.with(this).load(loginUser.getAvatar()).error(R.drawable.default_head_img).into(imgHeader);
            tvUserName.setText(loginUser.getNickname());
            if (loginUser.getIs_vip() == 0) {
                tvDesc.setText(R.string.text_no_vip_tip);
            } else if (loginUser.getLimit_expire() <= 1) {
                tvDesc.setText(R.string.text_vip_login_tip2);
            } else {
                String format = getResources().getString(R.string.text_vip_login_tip, "" + loginUser.getLimit_expire());
                tvDesc.setText(format);
            }
        }else {
            Glide.with(this).load(R.drawable.default_head_img).into(imgHeader);
            tvUserName.setText(R.string.text_not_login);
            tvDesc.setText(R.string.text_vip_not_login_tip);
        }

    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }

    /**
     * Both loading hooks are empty, so nothing is shown while the presenter's requests run.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
