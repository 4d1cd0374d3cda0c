/*
 * Shows a crystal balance, a daily sign-in row and a task list, filled by CrystalCenterPresenter
 * through the CrystalCenterContract.View callbacks. initData styles the system bars and calls
 * getData, which has the presenter set up both RecyclerViews and request the tasks and the sign
 * entries. getSignList fills the sign list and, when today's entry is unsigned, asks the presenter
 * to sign. showSignSucceed then marks that entry, adds its amount to the displayed balance and
 * posts a CrystalChangeEvent. The CrystalChangeEvent handler reloads the task list, and a login
 * event repeats getData.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerCrystalCenterComponent;
import com.dj97.app.mvp.contract.CrystalCenterContract;
import com.dj97.app.mvp.model.entity.SignBean;
import com.dj97.app.mvp.model.entity.TaskBean;
import com.dj97.app.mvp.model.entity.TaskJsonBean;
import com.dj97.app.mvp.model.event.CrystalChangeEvent;
import com.dj97.app.mvp.model.event.LoginSucessEvent;
import com.dj97.app.mvp.presenter.CrystalCenterPresenter;
import com.dj97.app.mvp.ui.adapter.SignAdapter;
import com.dj97.app.mvp.ui.adapter.TaskAdapter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * @Description: 晶钻中心
 */
public class CrystalCenterFragment extends BaseLazyLoadFragment<CrystalCenterPresenter>
        implements CrystalCenterContract.View {


    /**
     * The injected task list is cleared and refilled in place rather than replaced, and
     * taskAdapter is notified after each change.
     */
    @Inject
    List<TaskBean> taskBeans;
    @Inject
    TaskAdapter taskAdapter;
    @Inject
    SignAdapter signAdapter;
    /**
     * Sign-in entries, likewise refilled in place by getSignList; posSign is an index into this
     * list.
     */
    @Inject
    List<SignBean> signDatas;

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rv_sign)
    RecyclerView rvSign;
    @BindView(R.id.rv_task_list)
    RecyclerView rvTaskList;
    @BindView(R.id.tv_crystal)
    TextView tvCrystal;
    Unbinder unbinder;
    /**
     * Index in signDatas of today's unsigned entry, set by getSignList just before
     * mPresenter.sign() and read by showSignSucceed once signing succeeds.
     */
    private int posSign;

    public static CrystalCenterFragment newInstance() {
        return new CrystalCenterFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCrystalCenterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_crystal_center, container, false);
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.setNavBarVisibility(getActivity(), false);
        BarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(rlTop);
        // getData depends on mPresenter, which setupFragmentComponent injects; if the presenter is
        // null it does nothing.
        getData();
    }

    /**
     * Also called by the login event handler; each call sets up both RecyclerViews again and
     * requests both lists.
     */
    public void getData() {
        if (null != mPresenter) {
            mPresenter.initSignRecyclerView(rvSign);
            mPresenter.initTaskRecyclerView(rvTaskList);
            mPresenter.getTask();
            mPresenter.getSignList();
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife binds the @BindView fields and the @OnClick handler to the view returned by
        // the base class, and the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound views and their click listeners; a second unbind would throw
        // from the binding's own check.
        unbinder.unbind();
    }

    @Override
    public void killMyself() {

    }

    @OnClick({R.id.img_back, R.id.iv_toolbar_complete, R.id.rv_crystal_history, R.id.tv_crystal_rule, R.id.bt_top_up})
    public void onViewClicked(View view) {
        // A new Bundle is made for each click; only the history and rule branches put values in
        // it, and the player jump receives it empty.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_back:
                Objects.requireNonNull(getActivity()).onBackPressed();
                break;
            case R.id.iv_toolbar_complete://进入playActivity
                JumpActivityManager.JumpPlayerActivity(mContext, bundle);
                break;
            case R.id.rv_crystal_history:
                //晶钻记录
                bundle.putInt("fragment_type", 19);
                JumpActivityManager.JumpToContainerActivity(getActivity(), bundle);
                break;
            case R.id.tv_crystal_rule:
                //晶钻说明
                bundle.putString("title", "");
                bundle.putString("url", "http://www.music-site.example/app/appSjRule");
                bundle.putString("content", "");
                JumpActivityManager.JumpToPublicH5Activity(getActivity(), bundle);
                break;
            case R.id.bt_top_up:
                JumpActivityManager.JumpToCrystalRechargeActivity(getActivity());
                break;
            default:
                break;
        }

    }

    @Override
    public void showTaskData(TaskJsonBean crystalTaskJsonBean) {
        // Replaces every task with crystalTaskJsonBean.getList() and shows getIntegral() as the
        // balance text, which showSignSucceed later parses back.
        taskBeans.clear();
        taskBeans.addAll(crystalTaskJsonBean.getList());
        taskAdapter.notifyDataSetChanged();
        tvCrystal.setText(String.valueOf(crystalTaskJsonBean.getIntegral()));
    }

    @Override
    public void showSignSucceed() {
        // Marks the entry chosen in getSignList as signed, then raises the displayed balance by
        // that entry's amount without a new request.
        signDatas.get(posSign).setIs_sign(1);
        signAdapter.notifyDataSetChanged();
        int crystal = 0;
        // The balance is read back from the TextView. If the text does not parse as an int the
        // total starts at 0, so "120" plus an amount of 5 shows 125, but unparsable text shows
        // just 5.
        try {
            crystal = Integer.parseInt(tvCrystal.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        crystal = crystal + signDatas.get(posSign).getAmount();
        tvCrystal.setText(String.valueOf(crystal));
        showSignSuccess();
    }

    @Override
    public void getSignList(List<SignBean> signBeans) {
        // signDatas is replaced with the new entries. i indexes signBeans while posSign is used
        // on signDatas, and the two line up because signDatas is cleared first.
        signDatas.clear();
        signDatas.addAll(signBeans);
        signAdapter.notifyDataSetChanged();

        for (int i = 0; i < signBeans.size(); i++) {
            SignBean signBean = signBeans.get(i);
            // Today's entry is the one whose date string equals the text_today resource exactly;
            // no other date format is recognized.
            if (TextUtils.equals(signBean.getDate(), mContext.getResources().getString(R.string.text_today))) {
                if (signBean.getIs_sign() == 0) {
                    posSign = i;
                    // Only the first unsigned entry for today triggers a sign request, and return
                    // ends the loop, so each list causes at most one request.
                    mPresenter.sign();
                    return;
                }
            }
        }
    }

    private void showSignSuccess() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext, R.style.public_BDAlertDialog);
        mBuilder.setMessage("签到成功");
        mBuilder.setPositiveButton("确定", (dialog, which) -> dialog.dismiss());
        mBuilder.show();
        // CrystalChangeEvent is the event type the onEvent handler below answers by reloading the
        // task list.
        EventBusManager.getInstance().post(new CrystalChangeEvent());
    }

    @Subscriber
    public void onEvent(CrystalChangeEvent crystalChangeEvent) {
        if (null != crystalChangeEvent) {
            // The list is emptied before the request, and the adapter is notified at once.
            // showTaskData refills it.
            taskBeans.clear();
            taskAdapter.notifyDataSetChanged();
            mPresenter.getTask();
        }
    }

    @Subscriber
    public void onEvent(LoginSucessEvent loginSucessEvent) {
        if (null != loginSucessEvent) {
            // Data is reloaded only if the user counts as logged in when the event arrives.
            if (CommonUtils.isUserLogin()) {
                getData();
            }
        }
    }

}
