/*
 * A message center screen. initData styles the status and navigation bars and titles the toolbar;
 * then, if a presenter was injected, it gives the presenter the RecyclerView and asks it to fetch
 * messages. showMessageCentre leaves its result unused, so the list content comes from whatever
 * the presenter does with the RecyclerView. A click on the toolbar icon opens the player.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerMessageCenterComponent;
import com.dj97.app.mvp.contract.MessageCenterContract;
import com.dj97.app.mvp.model.entity.MessageCenterBean;
import com.dj97.app.mvp.presenter.MessageCenterPresenter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.widget.animicon.LoadDataImageView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.Objects;

public class MessageCenterFragment extends BaseFragment<MessageCenterPresenter> implements MessageCenterContract.View {

    @BindView(R.id.public_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.public_toolbar_title)
    TextView mTvTitle;
    @BindView(R.id.iv_toolbar_complete)
    LoadDataImageView mIvToolbarComplete;
    @BindView(R.id.rv_recycler_view)
    RecyclerView mRecyclerView;
    Unbinder unbinder;

    public static MessageCenterFragment newInstance() {
        return new MessageCenterFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMessageCenterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_center, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Hides the navigation bar, sets a fully transparent status bar and moves the toolbar
        // below the status bar height.
        BarUtils.setNavBarVisibility(Objects.requireNonNull(getActivity()), false);
        BarUtils.setStatusBarColor(getActivity(), Color.parseColor("#00000000"));
        BarUtils.addMarginTopEqualStatusBarHeight(mToolbar);
        mTvTitle.setText(getActivity().getResources().getString(R.string.text_message_center));
        mIvToolbarComplete.setVisibility(View.VISIBLE);
        CommonUtils.setToolBar((AppCompatActivity) getActivity(), mToolbar, "");
        // 数据加载
        if (mPresenter != null){
            mPresenter.onCreate(mRecyclerView);
            mPresenter.getMessageCentre();
        }
    }

    @Override
    public void showMessageCentre(MessageCenterBean messageCenterBean) {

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

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding is skipped when the base class returns no view, and in that case unbinder stays
        // null.
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound toolbar, title, icon and list fields.
        unbinder.unbind();
    }

    @OnClick(R.id.iv_toolbar_complete)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        JumpActivityManager.JumpPlayerActivity(getActivity(), bundle);
    }
}
