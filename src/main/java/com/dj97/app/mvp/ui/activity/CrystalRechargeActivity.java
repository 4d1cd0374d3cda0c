/*
 * Shows a list of crystal recharge options under a header with the user's avatar, nickname and
 * crystal balance, and drives a purchase through the presenter and the FastPay SDK. The presenter
 * loads the options into showRechargeList. Tapping an option while logged in opens
 * ChoosePaymentDialog, whose choosePayment callback asks the presenter for an order. getPayOrder
 * passes the order result to Alipay or WeChat, chosen by the method stored earlier in mPayment. On
 * payment success the order number is confirmed with the server and the screen finishes; for one
 * status the user record is also refetched, saved and redrawn, and a CrystalChangeEvent is posted.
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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dj97.app.R;
import com.dj97.app.di.component.DaggerCrystalRechargeComponent;
import com.dj97.app.mvp.contract.CrystalRechargeContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.CrystalRechargeBean;
import com.dj97.app.mvp.model.entity.PayJsonBean;
import com.dj97.app.mvp.model.entity.UserBean;
import com.dj97.app.mvp.model.entity.UserJsonBean;
import com.dj97.app.mvp.model.event.CrystalChangeEvent;
import com.dj97.app.mvp.presenter.CrystalRechargePresenter;
import com.dj97.app.mvp.ui.adapter.CrystalRechargeAdapter;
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

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

/**
 * 水晶充值
 */

public class CrystalRechargeActivity extends BaseActivity<CrystalRechargePresenter> implements CrystalRechargeContract.View, ChoosePaymentDialog.PayCallbackListener, FastPay.FastPayListener {

    @BindView(R.id.public_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_toolbar_complete)
    LoadDataImageView mIvImg;
    @BindView(R.id.rv_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Set to the first option when the list loads and replaced by each tapped item; its id is the
     * product sent when ordering.
     */
    private CrystalRechargeBean mCrystalRechargeBean;//选择的充值选项
    /**
     * Raw type from the dialog ("alipay" or "wechat"), kept so getPayOrder can pick the SDK call
     * after the order returns.
     */
    private String mPayment;//选择的支付方式
    /**
     * Holds the last order response; onPaySuccess reads its order number for confirmation.
     */
    private PayJsonBean mPayJsonBean;//下单返回结果

    /**
     * Header views, assigned in initHeaderView and refilled by setUserData; they stay null until
     * the header is built.
     */
    private RoundedImageView imgHeader;//头像
    private TextView tvUserName;//昵称
    private TextView tvDesc;//简介

    private CrystalRechargeAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects
        // mPresenter.
        DaggerCrystalRechargeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_crystal_recharge;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Hides the navigation bar and makes the status bar transparent, then pushes the toolbar
        // down by the status bar height so it is not drawn underneath it.
        BarUtils.setNavBarVisibility(this, false);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(mToolbar);

        // The toolbar's right-hand icon is shown here; clicking it opens the player screen through
        // onViewClicked.
        mIvImg.setVisibility(View.VISIBLE);

        setTitle(getString(R.string.text_crystal_recharge));

        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Starts with no data, which arrives later in showRechargeList. Headers and footers are
        // cleared before the profile header is added, so only that one header sits above the list.
        mAdapter = new CrystalRechargeAdapter(null);
        mAdapter.removeAllHeaderView();
        mAdapter.removeAllFooterView();
        mAdapter.addHeaderView(initHeaderView(this, mRecyclerView));
        // A tap stores the chosen option, then either opens the payment dialog or, when no user is
        // logged in, goes to the quick-login screen; the purchase continues in choosePayment.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCrystalRechargeBean = (CrystalRechargeBean) adapter.getData().get(position);
            if(mCrystalRechargeBean != null){
                if (CommonUtils.isUserLogin()) {
                    ChoosePaymentDialog dialog = ChoosePaymentDialog.newInstance();
                    dialog.setOnListener(this);
                    dialog.showIt((AppCompatActivity) Objects.requireNonNull(getActivity()));
                }else {
                    JumpActivityManager.JumpFastLoginActivity(this);
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        // Requests the option list; the result comes back through showRechargeList.
        if (mPresenter != null) {
            mPresenter.rechargeList();
        }
    }

    /**
     * The loading callbacks from the view contract are left empty, so no progress indicator is
     * shown.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before passing it to CommonUtils.makeText.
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

    @OnClick(R.id.iv_toolbar_complete)
    public void onViewClicked(View view) {
        // Only this one view is bound to the handler; the player screen opens with an empty
        // Bundle.
        if(view.getId() == R.id.iv_toolbar_complete){
            JumpActivityManager.JumpPlayerActivity(this,new Bundle());
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    }

    @Override
    public void showRechargeList(List<CrystalRechargeBean> list) {
        // A null or empty list is ignored and the adapter keeps its current data. Otherwise the
        // first option is marked selected and stored as the current choice before the list
        // replaces the adapter's data.
        if(mAdapter != null && list != null && list.size() != 0){
            list.get(0).isSelect = true;
            mCrystalRechargeBean = list.get(0);
            mAdapter.setNewData(list);
        }
    }

    @Override
    public void getPayOrder(PayJsonBean bean) {
        mPayJsonBean = bean;
        if(!UIUtils.isEmpty(bean)){
            if(!TextUtils.isEmpty(mPayment)){
                if(TextUtils.equals(mPayment,"alipay")){
                    FastPay.getInstance(getActivity()).toAliPay(bean.getResult(), this);
                }else if(TextUtils.equals(mPayment,"wechat")){
                    FastPay.getInstance(getActivity()).toWxPay(bean.getResult(), this);
                }
            }
        }else{
            CommonUtils.makeText("数据异常");
        }
    }

    /**
     * Refetches the logged-in user by id, saves the returned record and redraws the header. The
     * request runs on the io scheduler with one retry after a 5 second delay, and results arrive
     * on the main thread. The CrystalChangeEvent is posted right after subscribing, without
     * waiting for the response.
     */
    private void getUserData(){
        UserBean bean = CommonUtils.getLoginUser();
        Map<String, String> params = new HashMap<>();
        params.put("user_id", bean.getId());
        ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).repositoryManager()
                .obtainRetrofitService(UserService.class)
                .getUserInfo(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                }).subscribe(new ErrorHandleSubscriber<BaseJson<UserJsonBean>>(ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseJson<UserJsonBean> userJsonBeanBaseJson) {
                        // The fresh user is saved first; setUserData then redraws from
                        // CommonUtils.getLoginUser() rather than from this response.
                        UserBean loginUser = userJsonBeanBaseJson.getData().getUserData();
                        SpUtil.getInstance().saveLoginOrUpdateUser(loginUser);
                        setUserData();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
        EventBusManager.getInstance().post(new CrystalChangeEvent());
    }

    private View initHeaderView(Context context, RecyclerView recyclerView) {
        // Inflated with the list's parent for layout params but not attached, since the adapter
        // adds it as a header. The type label is set to the crystal title and the type icon is
        // hidden.
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.head_vip_center_view, (ViewGroup) recyclerView.getParent(), false);
        imgHeader = view.findViewById(R.id.iv_vip_center_avatar);//头像
        tvUserName = view.findViewById(R.id.tv_vip_center_title);//昵称
        tvDesc = view.findViewById(R.id.tv_vip_center_content);//简介
        TextView tvAmount = view.findViewById(R.id.tv_vip_type);
        tvAmount.setText("水晶充值");
        ImageView imgAmount = view.findViewById(R.id.iv_vip_type);
        imgAmount.setVisibility(View.GONE);
        View tvLxkf = view.findViewById(R.id.tv_lxkf);//联系客服
        // The contact button opens a QQ chat only for logged-in users; others are sent to quick
        // login.
        tvLxkf.setOnClickListener(v -> {
            if (CommonUtils.isUserLogin()) {
                UIUtils.startQQChat(this);
            } else {
                JumpActivityManager.JumpFastLoginActivity(this);
            }
        });
        // Fills the header right away from the current login state.
        setUserData();
        return view;
    }

    private void setUserData(){
        // Logged-in users see avatar, nickname and crystal count from getDown_integral, with a
        // default image if the avatar fails to load; otherwise the default image and the
        // not-logged-in texts are shown.
        if (CommonUtils.isUserLogin()) {
            UserBean loginUser = CommonUtils.getLoginUser();
            Glide.with(this)
                    .load(loginUser.getAvatar())
                    .error(R.drawable.default_head_img)
                    .into(imgHeader);
            tvUserName.setText(loginUser.getNickname());
            tvDesc.setText("当前拥有水晶：" + loginUser.getDown_integral());
        } else {
            Glide.with(this)
                    .load(R.drawable.default_head_img)
                    .into(imgHeader);
            tvUserName.setText(R.string.text_not_login);
            tvDesc.setText(R.string.text_vip_not_login_tip);
        }
    }

    @Override
    public void choosePayment(String type) {
        // The raw type is kept for getPayOrder, while the server receives its own code: "alipay"
        // stays "alipay", "wechat" becomes "adwx", and anything else is sent as an empty string.
        // Nothing is ordered if no option is chosen; the order result arrives in getPayOrder.
        mPayment = type;
        String payType = "";
        if(mCrystalRechargeBean != null){
            if(TextUtils.equals(type,"alipay")){
                payType = "alipay";//支付宝支付
            }else if(TextUtils.equals(type,"wechat")){
                payType = "adwx";//微信支付
            }
            if(mPresenter != null){
                mPresenter.userPay(mCrystalRechargeBean.id,payType);
            }
        }
    }

    /**
     *支付成功时调用
     */
    @Override
    public void onPaySuccess() {
        // Confirms the paid order with the server using the stored order number; if there is no
        // order response, the request goes out without order_no. Scheduling and retry match
        // getUserData.
        try{
            Map<String, String> params = new HashMap<>();
            if(!UIUtils.isEmpty(mPayJsonBean)){
                params.put("order_no", mPayJsonBean.getOrder_no());
            }
            ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).repositoryManager()
                    .obtainRetrofitService(UserService.class)
                    .confirmOrder(params)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(1, 5))
                    .doOnSubscribe(disposable ->{

                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(()-> {

                    }).subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).rxErrorHandler()) {
                        @Override
                        public void onNext(BaseJson<Object> baseJson) {
                            try{
                                // The data is reparsed as JSON to read an integer status. The
                                // activity finishes for any status, and only status 7 also
                                // triggers a user refresh; a missing field or bad JSON is printed
                                // and skips both steps.
                                JSONObject jsonObject = new JSONObject(baseJson.getData().toString());
                                int status = jsonObject.getInt("status");
                                killMyself();
                                if(status == 7){
                                    getUserData();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 支付错误时调用
     */
    @Override
    public void onPayError(int i, String s) {
        // Shows the SDK's message after a fixed prefix; the error code is not used.
        CommonUtils.makeText("支付错误" + s);
    }

    /**
     * 取消支付时调用
     */
    @Override
    public void onPayCancel() {
        CommonUtils.makeText("支付取消");
    }

    /**
     * Returns this activity, used as the host for the payment dialog and the FastPay instance.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
