/*
 * Shows a user's orders, filtered by the title passed to newInstance, in a paged list with
 * pull-to-refresh, load-more and loading, empty and error screens. getData turns the title into an
 * order status and asks the presenter for a page. The presenter answers through requestSuccess,
 * requestEmpty or requestFailure, which fill the adapter and switch the status layout. An item
 * button either opens a cancel dialog, whose confirmation calls cancelOneOrder, or opens a payment
 * dialog whose choice requests pay info. getPayOrder then hands the returned json to FastPay, and
 * a successful payment reloads the list.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dj97.app.R;
import com.dj97.app.di.component.DaggerOrderManagerComponent;
import com.dj97.app.mvp.contract.OrderManagerContract;
import com.dj97.app.mvp.model.entity.OrderDataBean;
import com.dj97.app.mvp.presenter.OrderManagerPresenter;
import com.dj97.app.mvp.ui.activity.OrderDetailsActivity;
import com.dj97.app.mvp.ui.adapter.OrderDataAdapter;
import com.dj97.app.mvp.ui.dialog.CancleOrderDialog;
import com.dj97.app.mvp.ui.dialog.ChoosePaymentDialog;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.UIUtils;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yptake.pay.FastPay;

import java.util.List;
import java.util.Objects;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class OrderManagerChildFragment extends BaseLazyLoadFragment<OrderManagerPresenter> implements OrderManagerContract.View, OrderDataAdapter.ItemTextBtnClink, CancleOrderDialog.DialogViewClink, ChoosePaymentDialog.PayCallbackListener, FastPay.FastPayListener {
    Unbinder unbinder;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefresh;
    private OrderDataAdapter orderDataAdapter;
    private LayoutInflater inflater;
    /**
     * Empty until init reads it from the arguments; getData sends no request while it is empty or
     * matches none of the three status titles.
     */
    private String title = "";
    /**
     * One-based page counter, reset to 1 on every refresh, while pageSize is reset to 30.
     */
    private int pageNum = 1;
    private int pageSize = 30;
    private StatusLayoutManager mStatusLayoutManager;
    @BindView(R.id.ll_child_order_page)
    LinearLayout ll_child_order_page;
    /**
     * Set by the last item button press and read later by viewClink and choosePayment, so those
     * callbacks act on that order.
     */
    private String order_id = "";
    /**
     * Remembered from choosePayment so getPayOrder knows which FastPay method to call; null until
     * a payment is chosen.
     */
    private String mPayment;
    /**
     * setUserVisibleHint reloads only once lazyLoadData has cleared this flag.
     */
    private boolean isFrist = true;
    private boolean isLoadData;

    /**
     * The title stored in the arguments chooses the order status to request and is also passed to
     * the adapter and to the details screen.
     */
    public static OrderManagerChildFragment newInstance(String title) {
        OrderManagerChildFragment fragment = new OrderManagerChildFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_order_manager_child, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOrderManagerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        init();
    }

    private void initRecycle(){
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(manager);
        orderDataAdapter = new OrderDataAdapter(R.layout.item_order_manager_layout_one,title);
        recycler.setAdapter(orderDataAdapter);
        orderDataAdapter.setOnItemTextBtnClink(this::itemTextClink);
        orderDataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes the adapter's current data, which requestSuccess
                // replaces on refresh and extends on load-more.
                OrderDataBean orderDataBeans = (OrderDataBean) adapter.getData().get(position);
                if (!UIUtils.isEmpty(orderDataBeans)) {
                    Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                    intent.putExtra("order_state", title);
                    intent.putExtra("order_id", orderDataBeans.getOrder_id());
                    ArmsUtils.startActivity(intent);
                }
            }
        });
    }

    public void init() {
        // Needs arguments set as newInstance does; without them getArguments returns null and this
        // line throws.
        title = getArguments().getString("title");
        initRecycle();
        // The status manager wraps the refresh layout, and tapping the empty or error screen
        // reruns a first-page request.
        mStatusLayoutManager = new StatusLayoutManager.Builder(mSmartRefresh)
                .setDefaultLayoutsBackgroundColor(0)
                .setLoadingLayout(inflate(R.layout.layout_status_layout_manager_loading))
                .setEmptyLayout(inflate(R.layout.layout_status_layout_address_empty))
                .setErrorLayout(inflate(R.layout.layout_status_layout_manager_error))
                .setDefaultEmptyImg(R.drawable.mine_pic_gedan_none)
                .setDefaultEmptyText("暂无数据")
                .setDefaultErrorImg(R.drawable.no_network)
                .setErrorClickViewID(R.id.bt_status_error_click)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        getData(true);
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        getData(true);
                    }

                    @Override
                    public void onCustomerChildClick(View view) {

                    }
                }).build();
        // finishRefresh runs right away, before any response arrives; requestSuccess calls it
        // again later.
        mSmartRefresh.setOnRefreshListener((refreshLayout) -> {
            getData(true);
            mSmartRefresh.finishRefresh();
        });
        // Load-more asks for the next page, which requestSuccess appends or answers by marking no
        // more data.
        mSmartRefresh.setOnLoadMoreListener((refreshLayout) -> {
            getData(false);
        });
        getData(true);
    }

    /**
     * Example: a refresh sets pageNum to 1, two load-mores then request pages 2 and 3 with
     * pageSize 30, and the next refresh goes back to page 1. isRefresh is passed through so the
     * response knows whether to replace or append.
     */
    public void getData(Boolean isRefresh) {
        if (isRefresh) {
            pageSize = 30;
            pageNum = 1;
        } else {
            pageNum += 1;
        }

        // The three title strings map to the status codes unpay, payed and send; any other title
        // sends no request.
        if (mPresenter != null && !UIUtils.isEmpty(title)) {
            if (title.equals("待支付")) {
                mPresenter.getMyOrderList("unpay", "" + pageNum, "" + pageSize, isRefresh);
            }
            if (title.equals("已支付")){
                mPresenter.getMyOrderList("payed", "" + pageNum, "" + pageSize, isRefresh);
            }
            if (title.equals("已发货")){
                mPresenter.getMyOrderList("send", "" + pageNum, "" + pageSize, isRefresh);
            }
        }
    }


    /**
     * Reuses one inflater built from the activity and inflates with no parent, so the status
     * layouts come back detached.
     */
    private View inflate(int layoutId) {
        if (inflater == null) {
            inflater = LayoutInflater.from(getActivity());
        }
        return inflater.inflate(layoutId, null);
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
        CommonUtils.makeText(getContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Ends both the refresh and the load-more indicator, since either kind of request can end
     * here, then shows the empty screen.
     */
    @Override
    public void requestEmpty() {
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        mStatusLayoutManager.showEmptyLayout();
    }

    @Override
    public void setData(@Nullable Object data) {

    }
    @Override
    public void requestSuccess(List<OrderDataBean> list, Boolean isRefresh) {
        // A refresh replaces the list and re-enables load-more; an empty or null first page shows
        // the empty screen instead.
        if (isRefresh) {
            try {
                mSmartRefresh.finishRefresh();
                mSmartRefresh.setNoMoreData(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!UIUtils.isEmpty(list) && list.size() > 0) {
                mStatusLayoutManager.showSuccessLayout();
                if (!UIUtils.isEmpty(orderDataAdapter)) {
                        orderDataAdapter.setNewData(list);
                        orderDataAdapter.notifyDataSetChanged();
                }
            } else {
                requestEmpty();
            }
        } else {
            // A later page is appended, and an empty page marks no more data so further load-more
            // stops.
            try {
                mSmartRefresh.finishLoadMore();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!UIUtils.isEmpty(list) && list.size() > 0) {
                if (!UIUtils.isEmpty(orderDataAdapter)) {
                        orderDataAdapter.addData(list);
                        orderDataAdapter.loadMoreComplete();
                }
            } else {
                mSmartRefresh.setNoMoreData(true);
            }
        }
    }

    @Override
    public void requestFailure() {
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        mStatusLayoutManager.showErrorLayout();
    }

    /**
     * Clears the shown list before asking for page 1, so old orders disappear at once; runs when
     * the page becomes visible again and after a payment succeeds.
     */
    @Override
    public void initOrderData() {
        if (!UIUtils.isEmpty(orderDataAdapter)){
            orderDataAdapter.getData().clear();
            orderDataAdapter.notifyDataSetChanged();
        }
        getData(true);
    }

    @Override
    public void getPayOrder(String json) {
        // Only alipay and wechat launch a payment; any other or missing choice leaves json unused.
        if (!TextUtils.isEmpty(mPayment)) {
            if (TextUtils.equals(mPayment, "alipay")) {
                FastPay.getInstance(getActivity()).toAliPay(json, this);
            } else if (TextUtils.equals(mPayment, "wechat")) {
                FastPay.getInstance(getActivity()).toWxPay(json, this);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class creates the view, and onDestroyView releases it
        // through unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void lazyLoadData() {
        isFrist=false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads each time the page becomes visible, but only after lazyLoadData has run.
        if (isVisibleToUser && !isFrist) {
            initOrderData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The button text decides the action, and nothing happens while title is empty; paying
     * requires login, otherwise the fast login screen opens.
     */
    @Override
    public void itemTextClink(String text,String order_id)  {
        this.order_id=order_id;
        if (!UIUtils.isEmpty(title)){
            if (text.equals("取消订单")){
                showDialog();
            }
            if (text.equals("立即支付")){
                if (CommonUtils.isUserLogin()){
                    ChoosePaymentDialog choosePaymentDialog = ChoosePaymentDialog.newInstance();
                    choosePaymentDialog.setOnListener(this);
                    choosePaymentDialog.showIt((AppCompatActivity) Objects.requireNonNull(getActivity()));
                }else {
                    JumpActivityManager.JumpFastLoginActivity(getContext());
                }
            }
        }
    }

    /**
     * The dialog is shown centred over the page layout only when that layout is bound; exceptions
     * while building or showing it are printed, not thrown.
     */
    private void showDialog() {
        CancleOrderDialog cancleOrderDialog;
        try {
            cancleOrderDialog = new CancleOrderDialog(getContext(), this::viewClink);
            if (!UIUtils.isEmpty(ll_child_order_page)) {
                cancleOrderDialog.showAtLocation(ll_child_order_page, Gravity.CENTER, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from the cancel dialog's confirmation, using the order remembered by itemTextClink.
     */
    @Override
    public void viewClink() {
        if (mPresenter!=null){
            mPresenter.cancelOneOrder(order_id);
        }
    }


    /**
     * Stores the choice for getPayOrder, then asks the presenter for pay info for the remembered
     * order.
     */
    @Override
    public void choosePayment(String payment) {
        this.mPayment = payment;
        String mPayType = "";
        if (TextUtils.equals(payment, "alipay")) {
            mPayType = "alipay";
        } else if (TextUtils.equals(payment, "wechat")) {
            mPayType = "wechat ";
        }

        if (mPresenter != null) {
            mPresenter.getPayInfo(order_id,mPayType);
        }
    }

    @Override
    public void onPaySuccess() {
        CommonUtils.makeText("支付成功");
        initOrderData();
    }

    @Override
    public void onPayError(int error_code, String message) {
        CommonUtils.makeText("支付错误"+message);
    }

    @Override
    public void onPayCancel() {
        CommonUtils.makeText("支付取消");
    }
}
