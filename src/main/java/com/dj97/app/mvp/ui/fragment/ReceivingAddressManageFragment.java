/*
 * Manages the user's receiving addresses. initData reads the "intent_type" and "choose_address"
 * arguments, styles the toolbar, attaches the injected adapter and calls init, which builds the
 * status layouts and starts the first load. The presenter answers through getMyAddressSuccess,
 * requestEmpty or requestFailure to fill the adapter or switch layouts, and the delete and default
 * callbacks change the adapter rows in place. When choose_address equals "choose_address", tapping
 * a row stores that address as JSON and closes the host activity. The row buttons set the default,
 * delete, or open the edit screen. After the first resume, each later onResume reloads the list.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerReceivingAddressManageComponent;
import com.dj97.app.mvp.contract.ReceivingAddressManageContract;
import com.dj97.app.mvp.model.entity.AllAddressBean;
import com.dj97.app.mvp.presenter.ReceivingAddressManagePresenter;
import com.dj97.app.mvp.ui.adapter.AddressManageAdapter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JsonUtil;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.SpUtil;
import com.dj97.app.utils.UIUtils;
import com.dj97.app.widget.animicon.LoadDataImageView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 收货地址
 */
public class ReceivingAddressManageFragment extends BaseFragment<ReceivingAddressManagePresenter> implements ReceivingAddressManageContract.View {

    @BindView(R.id.public_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.iv_toolbar_complete)
    LoadDataImageView mIvToolbarComplete;

    @BindView(R.id.public_toolbar_title)
    TextView mTvTitle;

    @BindView(R.id.rv_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Injected by ReceivingAddressManageFragment_MembersInjector. The item listeners and the
     * success callbacks all read and change this adapter's data list.
     */
    @Inject
    AddressManageAdapter mAdapter;

    /**
     * True until the first onResume. That lets the first resume skip a load, because init has
     * already made one.
     */
    private boolean isFrist = true;
    private StatusLayoutManager mStatusLayoutManager;
    private LayoutInflater inflater;
    /**
     * Set after the first non-empty list arrives. getData then stops showing the loading layout.
     */
    private boolean isLoadData;


    public static ReceivingAddressManageFragment newInstance() {
        ReceivingAddressManageFragment fragment = new ReceivingAddressManageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerReceivingAddressManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_receiving_address_manage, container, false);
    }

    /**
     * The first resume skips the load. Later resumes, for example on returning from the add or
     * edit screen, reload the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isFrist)
            getData();
        isFrist = false;
    }

    /**
     * Read from "intent_type", which defaults to 1 when the key is absent. It stays 0 if there is
     * no arguments bundle at all.
     */
    private int operateType;
    /**
     * Empty unless the caller passes "choose_address". Only the exact value "choose_address" turns
     * on pick mode.
     */
    private String choose_address = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            operateType = getArguments().getInt("intent_type", 1);
            choose_address = getArguments().getString("choose_address", "");
            Log.d("choose_address", "choose_address" + choose_address);
        }

        // requireNonNull throws at once if the fragment is not attached.
        CommonUtils.setToolBar((AppCompatActivity) Objects.requireNonNull(getActivity()), mToolbar, "");
        BarUtils.setNavBarVisibility(getActivity(), false);
        BarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.color_transparent));
        BarUtils.addMarginTopEqualStatusBarHeight(mToolbar);
        mTvTitle.setText("收货地址");
        mIvToolbarComplete.setVisibility(View.VISIBLE);

        // The layout manager is set before the adapter so the RecyclerView can lay out rows when
        // data arrives.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);

        // Runs after the adapter is attached, because init ends by calling getData.
        init();

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data, so it matches the row that was
            // tapped.
            AllAddressBean re = (AllAddressBean) adapter.getData().get(position);

            if (!UIUtils.isEmpty(choose_address) && choose_address.equals("choose_address")) {
                if (!UIUtils.isEmpty(re)) {
                    // In pick mode the chosen address is saved as JSON under "address_json", and
                    // the host activity is then finished.
                    SpUtil.getInstance().putString("address_json", JsonUtil.toJson(re));
                    getActivity().finish();
                }

            }
            switch (operateType) {
                case 1:

                    break;
                case 2:

                    break;
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // Each button sends the address id together with the row position, so the success
            // callback can update that same row.
            AllAddressBean re = (AllAddressBean) adapter.getData().get(position);
            switch (view1.getId()) {
                case R.id.ll_default_address:
                    if (mPresenter != null)
                        mPresenter.setDefault(re.id, position);
                    break;
                case R.id.tv_delete:
                    if (mPresenter != null)
                        mPresenter.delAddress(re.id, position);
                    break;
                case R.id.tv_edit:
                    // fragment_type 28 with intent_type 2 opens the container screen to edit the
                    // address passed as "intent_data".
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("fragment_type", 28);
                    mBundle.putParcelable("intent_data", re);
                    mBundle.putInt("intent_type", 2);
                    JumpActivityManager.JumpToContainerActivity(getActivity(), mBundle);
                    break;
            }
        });

    }

    public void init() {

        // No empty click view ID is set here, unlike the error layout. The empty layout uses its
        // own layout file and text.
        mStatusLayoutManager = new StatusLayoutManager.Builder(mSmartRefresh)
                .setDefaultLayoutsBackgroundColor(Color.TRANSPARENT)
                .setLoadingLayout(inflate(R.layout.layout_status_layout_manager_loading))
                .setEmptyLayout(inflate(R.layout.layout_status_layout_address_empty))
                .setErrorLayout(inflate(R.layout.layout_status_layout_manager_error))
                .setDefaultEmptyImg(R.drawable.mine_pic_gedan_none)
                .setDefaultEmptyText("暂无收货地址")
                .setDefaultErrorImg(R.drawable.no_network)
                .setErrorClickViewID(R.id.bt_status_error_click)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        getData();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        getData();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                }).build();

        // Load-more is turned off because the whole list comes back in one request.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            getData();
            // The refresh ends right away instead of waiting for the presenter's answer.
            mSmartRefresh.finishRefresh();
        });
        // The first load. onResume skips its first call because of this one.
        getData();
    }

    /**
     * Same lazy inflater as in the popular list screen. It inflates with a null parent, and the
     * status manager places the view.
     */
    private View inflate(int layoutId) {
        if (inflater == null) {
            inflater = LayoutInflater.from(getActivity());
        }
        return inflater.inflate(layoutId, null);
    }

    /**
     * The loading layout shows only until a non-empty list has arrived once.
     */
    public void getData() {
        if (!isLoadData)
            mStatusLayoutManager.showLoadingLayout();
        if (mPresenter != null)
            mPresenter.getMyAddress();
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

    /**
     * Set by onCreateView only when a view was created, and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_toolbar_complete, R.id.rt_add_new_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Add mode reuses fragment_type 28 with null "intent_data" and intent_type 1. Compare
            // this with intent_type 2 for edit.
            case R.id.rt_add_new_address:
                Bundle mBundle = new Bundle();
                mBundle.putInt("fragment_type", 28);
                mBundle.putParcelable("intent_data", null);
                mBundle.putInt("intent_type", 1);
                JumpActivityManager.JumpToContainerActivity(getActivity(), mBundle);

                break;
            case R.id.iv_toolbar_complete:
                // The player screen is opened with a null bundle here, while the popular list
                // passes an empty one.
                JumpActivityManager.JumpPlayerActivity(getActivity(), null);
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
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void requestFailure() {
        // Ends both the refresh and any load-more before the error layout replaces the content.
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        mStatusLayoutManager.showErrorLayout();
    }

    @Override
    public void requestEmpty() {
        // Uses the same ending steps as requestFailure, but shows the empty layout.
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        mStatusLayoutManager.showEmptyLayout();
    }

    /**
     * 获取收货地址
     *
     * @param re
     */
    @Override
    public void getMyAddressSuccess(List<AllAddressBean> re) {
        // A null or empty list shows the empty layout and leaves isLoadData unchanged. Example: 3
        // addresses show the success layout and replace the adapter data.
        if (re == null || re.size() == 0)
            mStatusLayoutManager.showEmptyLayout();
        else {
            isLoadData = true;
            mStatusLayoutManager.showSuccessLayout();
            mAdapter.setNewData(re);
        }
    }

    /**
     * 删除地址成功
     *
     * @param position
     */
    @Override
    public void delAddressSuccess(int position) {
        // The position comes back from the presenter, so it must still point to the deleted row.
        mAdapter.remove(position);
        // Once the last address is gone, the stored address becomes the text "null", which clears
        // the order screen's address.
        if (UIUtils.isEmpty(mAdapter.getData()) || mAdapter.getData().size() < 1) {
            SpUtil.getInstance().putString("address_json", "null");
        }
    }

    /**
     * All rows are set to "n" and then the row at position is set to "y". Example: 3 rows with
     * position 1 give n, y, n. An empty list returns early, and position must be within the list.
     */
    @Override
    public void setDefaultAddressSuccess(int position) {
        List<AllAddressBean> data = mAdapter.getData();
        if (data.size() == 0) return;
        int size = data.size();
        for (AllAddressBean dat : data) {
            dat.is_default = "n";
        }
        data.get(position).is_default = "y";
        // Redraws every row, because more than one row's default flag may have changed.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestSuccess(int status) {

    }
}
