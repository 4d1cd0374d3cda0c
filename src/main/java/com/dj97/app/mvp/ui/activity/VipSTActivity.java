/*
 * Lists the VIP sound-quality price plans and takes the user through buying one. initData wraps
 * the injected adapter with a user header and a footer, binds the injected list and asks the
 * presenter for plans, which showVipScheme appends. Choosing a plan leads either to login or to a
 * payment dialog. choosePayment records the method and asks the presenter for an order, and
 * getPayOrder hands that order to FastPay. A successful payment refreshes the stored user and
 * repaints the header through the view fields cached by initHeaderView, so initData must run
 * before setUserData.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dj97.app.R;
import com.dj97.app.di.component.DaggerVipSTComponent;
import com.dj97.app.mvp.contract.VipSTContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.PayJsonBean;
import com.dj97.app.mvp.model.entity.UserBean;
import com.dj97.app.mvp.model.entity.UserJsonBean;
import com.dj97.app.mvp.model.entity.VipSTBean;
import com.dj97.app.mvp.model.event.CrystalChangeEvent;
import com.dj97.app.mvp.presenter.VipSTPresenter;
import com.dj97.app.mvp.ui.adapter.VipSTAdapter;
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

/**
 * desc： 开通VIP音质页面
 */

public class VipSTActivity extends BaseActivity<VipSTPresenter> implements VipSTContract.View, VipSTAdapter.onVipPriceChooseListener, ChoosePaymentDialog.PayCallbackListener, FastPay.FastPayListener {

    /**
     * Set by VipSTActivity_MembersInjector; these fields cannot be private because the injector
     * writes them directly.
     */
    @Inject
    VipSTAdapter mAdapter;
    @Inject
    LinearLayoutManager mLinearLayoutManager;
    /**
     * The same list is passed to setNewData, and showVipScheme later appends to it and notifies
     * the adapter.
     */
    @Inject
    List<VipSTBean> mDatas;

    @BindView(R.id.public_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_toolbar_complete)
    LoadDataImageView mIvImg;
    @BindView(R.id.rv_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Holds "alipay" or "wechat" from the payment dialog; it must be set before the order comes
     * back, since getPayOrder chooses the payment channel from it.
     */
    private String mPayment;
    private PayJsonBean mPayJsonBean;
    /**
     * Plan picked last; choosePayment sends its id to the presenter.
     */
    private VipSTBean mVipPriceBean;

    /**
     * Header views cached by initHeaderView so setUserData can repaint them after a payment; they
     * are null until initData has run.
     */
    private RoundedImageView imgHeader;
    private TextView tvUserName;
    private TextView tvDesc;

    /**
     * Builds the component from the app component and this view, then injects mPresenter and the
     * fields above.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVipSTComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returning a layout id lets the base class set the content view.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_vip_st; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setNavBarVisibility(this, false);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(mToolbar);
        mIvImg.setVisibility(View.VISIBLE);
        setTitle("开通VIP音质");
        if (mPresenter != null) {
            mRecyclerView.setLayoutManager(mLinearLayoutManager);

            // Clearing first keeps a repeated call from stacking a second header or footer.
            mAdapter.removeAllHeaderView();
            mAdapter.removeAllFooterView();

            mAdapter.addHeaderView(initHeaderView(this, mRecyclerView));
            mAdapter.addFooterView(initFooterView(this, mRecyclerView));

            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setNewData(mDatas);

            // The plans come back through showVipScheme.
            mPresenter.getVipScheme();

        }

        // Attached outside the presenter check, so taps are still handled even when the list was
        // not set up.
        mAdapter.setOnVipPriceChooseListener(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the toast helper.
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

    @Override
    public Activity getActivity() {
        return this;
    }


    /**
     * VipSTActivity_ViewBinding looks the views up in the window and throws if one is missing, so
     * the layout must already be set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_toolbar_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_complete:
                // The toolbar icon opens the player with an empty bundle.
                JumpActivityManager.JumpPlayerActivity(this, new Bundle());
                break;
        }
    }

    @Override
    public void showVipScheme(List<VipSTBean> list) {
        // Appends without clearing, so a second call adds its plans after the first set.
        mDatas.addAll(list);
        mAdapter.notifyDataSetChanged();

    }

    /**
     * 支付订单
     *
     * @param payOrder
     */
    @Override
    public void getPayOrder(String payOrder) {
        // An empty or unknown payment method does nothing. Passing this as the listener routes the
        // result to onPaySuccess, onPayError or onPayCancel.
        if (!TextUtils.isEmpty(mPayment)) {
            if (TextUtils.equals(mPayment, "alipay")) {
                FastPay.getInstance(VipSTActivity.this).toAliPay(payOrder, this);
            } else if (TextUtils.equals(mPayment, "wechat")) {
                FastPay.getInstance(VipSTActivity.this).toWxPay(payOrder, this);
            }
        }
    }

    /**
     * 检查是否登录
     *
     * @param priceBean
     */
    @Override
    public void onVipPriceChoose(VipSTBean priceBean) {
        // Stored even when null, but a null plan does nothing. A user who is not logged in is sent
        // to login and must pick the plan again afterwards.
        mVipPriceBean = priceBean;
        if (mVipPriceBean != null) {
            if (CommonUtils.isUserLogin()) {
                ChoosePaymentDialog instance = ChoosePaymentDialog.newInstance();
                instance.setOnListener(this);
                instance.showIt((AppCompatActivity) Objects.requireNonNull(getActivity()));
            } else {
                JumpActivityManager.JumpFastLoginActivity(this);
            }
        }
    }

    /**
     * 选择的支付方式
     *
     * @param payment
     */
    @Override
    public void choosePayment(String payment) {
        mPayment = payment;
        if (mVipPriceBean != null) {
            // Only the two known methods are mapped; any other value is sent as an empty type.
            String payType = "";
            if (TextUtils.equals(payment, "alipay")) {//支付宝
                payType = "alipay";
            } else if (TextUtils.equals(payment, "wechat")) {
                payType = "wechat";
            }
            // The presenter replies through getPayOrder.
            mPresenter.userPay(mVipPriceBean.getId(), payType);
        }
    }

    /**
     * 支付成功
     */
    @Override
    public void onPaySuccess() {
        CommonUtils.makeText("支付成功");
        // Reloads the user so the header shows the new VIP state.
        getUserData();
    }

    /**
     * 支付失败
     *
     * @param code
     * @param msg
     */
    @Override
    public void onPayError(int code, String msg) {
        // The message is appended straight after the label with no separator, and the code is not
        // shown.
        CommonUtils.makeText("支付错误" + msg);
    }

    /**
     * 支付取消
     */
    @Override
    public void onPayCancel() {
        CommonUtils.makeText("支付取消");
    }

    /**
     * 充值成功后拉取用户信息
     */
    private void getUserData() {
        // With no logged-in user, getId throws here, and the catch prints the trace, so no request
        // is sent and no event is posted.
        try {
            UserBean user = CommonUtils.getLoginUser();
            Map map = new HashMap<>();
            map.put("user_id", user.getId());
            // The request runs on the io scheduler and is retried once after 5 seconds on error.
            // Results are observed on the main thread, so onNext can touch the header views.
            ArmsUtils
                    .obtainAppComponentFromContext(ContextUtil.getContext())
                    .repositoryManager()
                    .obtainRetrofitService(UserService.class)
                    .getUserInfo(map).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(1, 5))
                    .doOnSubscribe(disposable -> {
                    }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                    }).subscribe(new ErrorHandleSubscriber<BaseJson<UserJsonBean>>(
                    ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).rxErrorHandler()) {
                @Override
                public void onNext(BaseJson<UserJsonBean> bean) {
                    // Saves the fresh user before repainting, because setUserData reads the stored
                    // user rather than this bean.
                    UserBean userBean = bean.getData().getUserData();
                    SpUtil.getInstance().saveLoginOrUpdateUser(userBean);
                    setUserData();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

            });
            // Posted as soon as the request is subscribed, before the response arrives.
            EventBusManager.getInstance().post(new CrystalChangeEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private View initHeaderView(Context context, RecyclerView recycler) {
        // Inflated against the recycler's parent only for layout params; it is not attached, so
        // the adapter can add it as a header.
        View headView = ((Activity) context).getLayoutInflater().inflate(R.layout.head_vip_center_view, (ViewGroup) recycler.getParent(), false);

        imgHeader = headView.findViewById(R.id.iv_vip_center_avatar);
        tvUserName = headView.findViewById(R.id.tv_vip_center_title);
        tvDesc = headView.findViewById(R.id.tv_vip_center_content);

        ((TextView) headView.findViewById(R.id.tv_vip_type)).setText("VIP音质资费");
        ImageView imgVipType = headView.findViewById(R.id.iv_vip_type);
        imgVipType.setImageResource(R.drawable.img_vip_st_gyz);
        // The badge shows only for a logged-in user whose is_listen_vip is 1; every other case
        // hides it.
        if (!UIUtils.isEmpty(CommonUtils.getLoginUser())) {//登录
            if (CommonUtils.getLoginUser().getIs_listen_vip() == 1) {//高音质没过期
                imgVipType.setVisibility(View.VISIBLE);
            } else {
                imgVipType.setVisibility(View.GONE);
            }
        } else {
            imgVipType.setVisibility(View.GONE);
        }

        // A logged-in user gets the chat screen; anyone else is sent to login.
        headView.findViewById(R.id.tv_lxkf).setOnClickListener(v -> {
            if (CommonUtils.isUserLogin()) {
                UIUtils.startQQChat(this);
            } else {
                JumpActivityManager.JumpFastLoginActivity(this);
            }
        });

        // Must come after the three fields above are assigned, since it writes into them.
        setUserData();

        return headView;
    }

    private View initFooterView(Context context, RecyclerView recycler) {
        // Static footer with no bindings or listeners.
        View footView = ((Activity) context).getLayoutInflater().inflate(R.layout.foot_vip_st_view, (ViewGroup) recycler.getParent(), false);
        return footView;
    }

    /**
     * Repaints the cached header from the stored login user. For a logged-in user, is_listen_vip 0
     * shows the not-opened tip. Otherwise a limit_listen_expire of 1 or less shows the expiring
     * tip, and a larger value such as 30 is passed as "30" into text_vip_login_tip_2. A user who
     * is not logged in gets the default avatar and not-logged-in texts.
     */
    private void setUserData() {

        if (CommonUtils.isUserLogin()) {
            UserBean mUser = CommonUtils.getLoginUser();
            // If the avatar fails to load, the default head image is shown.
            Glide.with(this).load(mUser.getAvatar()).error(R.drawable.default_head_img).into(imgHeader);
            tvUserName.setText(mUser.getNickname());

            if (mUser.getIs_listen_vip() == 0) {//未开通
                tvDesc.setText(R.string.text_no_vip_st_tip);
            } else {//开通了
                if (mUser.getLimit_listen_expire() <= 1) {//剩1天到期
                    tvDesc.setText(R.string.text_vip_login_tip3);
                } else {
                    String string = getResources().getString(R.string.text_vip_login_tip_2, mUser.getLimit_listen_expire() + "");
                    tvDesc.setText(string);
                }
            }
        } else {
            Glide.with(this).load(R.drawable.default_head_img).into(imgHeader);
            tvUserName.setText(R.string.text_not_login);
            tvDesc.setText(R.string.text_vip_not_login_tip_2);
        }
    }

    /**
     * 监听屏幕分屏
     *
     * @param isInMultiWindowMode
     * @param newConfig
     */
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        // Only passes the change to the base class.
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }
}
