/*
 * Shows the shopping cart as a list, keeps a per-row tick state and a running total for ticked
 * rows, and lets the user edit quantities, delete rows or buy the ticked ones. init asks the
 * presenter for the cart, and the presenter answers through setCarListData, which stores the bean,
 * fills the adapter and rebuilds checkedList as one "0" per row. Adapter callbacks then update
 * checkedList and goods_num_eidt. Delete and buy read checkedList by index against
 * carListDataBean.getDatas(), so the two lists must stay the same length and order. Leaving edit
 * mode uploads the queued quantity changes as JSON. A single-row removal calls
 * UserService.delOneDance directly and reloads the cart when the server returns code 200.
 */
package com.dj97.app.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.di.component.DaggerShoppingCartComponent;
import com.dj97.app.mvp.contract.ShoppingCartContract;
import com.dj97.app.mvp.model.api.service.UserService;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.CarListDataBean;
import com.dj97.app.mvp.model.entity.PreOrderBean;
import com.dj97.app.mvp.presenter.ShoppingCartPresenter;
import com.dj97.app.mvp.ui.activity.OrderDetailsActivity;
import com.dj97.app.mvp.ui.adapter.ShoppingCartAdapter;
import com.dj97.app.utils.BarUtils;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.utils.JsonUtil;
import com.dj97.app.utils.UIUtils;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * Acts as the cart view for the presenter and also receives single-row delete callbacks from the
 * adapter.
 */
public class ShoppingCartFragment extends BaseFragment<ShoppingCartPresenter> implements ShoppingCartContract.View, ShoppingCartAdapter.DeleteItemMusic {
    Unbinder unbinder;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Building the component with this view and injecting it fills mPresenter, which the other
        // methods check for null before they use it.
        DaggerShoppingCartComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rv_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_toolbar_right)
    TextView tv_toolbar_right;
    @BindView(R.id.rt_delete)
    RoundTextView rt_delete;
    @BindView(R.id.rt_buy_now)
    RoundTextView rt_buy_now;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.rl_car_bottom)
    RelativeLayout rl_car_bottom;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.cb_all_select)
    CheckBox cb_all_select;


    public static ShoppingCartFragment newInstance() {
        return new ShoppingCartFragment();
    }

    /**
     * Built in init, so requestFailure and emptyData expect init to have run first.
     */
    private StatusLayoutManager mStatusLayoutManager;

    /**
     * Created lazily by inflate() from the host activity.
     */
    private LayoutInflater inflater;

    private ShoppingCartAdapter adapter;

    /**
     * Toggled by the toolbar button, and changeBottomUI turns it into visible state.
     */
    private boolean isEdit = false;

    /**
     * Maps cart_id to the new quantity as text. A repeated edit of the same row overwrites the
     * earlier value, so only the last count is sent. The map is cleared when leaving edit mode.
     */
    private Map<String, String> goods_num_eidt = new HashMap<>();

    /**
     * Holds one "1" (ticked) or "0" per cart row, at the same index as carListDataBean.getDatas().
     */
    private List<String> checkedList = new ArrayList<>();

    /**
     * Last cart list from the presenter. It is null until the first setCarListData, and the
     * delete, buy and total paths read it by index.
     */
    private CarListDataBean carListDataBean;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shopping_cart, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.setNavBarVisibility(getActivity(), false);
        BarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.color_transparent));
        // Pushes the top bar down by the status bar height, since the status bar is now
        // transparent over it.
        BarUtils.addMarginTopEqualStatusBarHeight(rlTop);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ShoppingCartAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setMyOnItemClickListener(new ShoppingCartAdapter.MyOnItemClickListener() {
            @Override
            public void onItemClick(int position, boolean isSelect) {
                // Only in-range positions are stored; the select-all box is still recomputed
                // either way.
                if (position< checkedList.size()){
                    if (isSelect){
                        checkedList.set(position,"1");
                    }else{
                        checkedList.set(position,"0");
                    }
                }
                //监听item点击事件
                boolean isAll = true;
                // Select-all is ticked only when no entry is "0". For example, ["1","0","1"]
                // unticks it, and an empty list leaves it ticked.
                for (String str:checkedList){
                    if (str.equals("0")){
                        isAll = false;
                        break;
                    }
                }
                if (isAll){
                    cb_all_select.setChecked(true);
                }else{
                    cb_all_select.setChecked(false);
                }
                checkDataUi();
            }
        });
        adapter.setDeleteItemMusicListener(this::deleteItemClink);
        // Quantity changes update the loaded bean at once, so the total uses them, and they are
        // also queued for upload.
        adapter.setMyOnItemEidtClickListener(new ShoppingCartAdapter.MyOnItemEidtClickListener() {
            @Override
            public void onItemEditClick(String cart_id, int num,int total_num,int position) {
                if(!UIUtils.isEmpty(carListDataBean.getDatas())
                        && carListDataBean.getDatas().size()>position){
                    carListDataBean.getDatas().get(position).setGoods_number(num);
                }
                // Quantity is stored as a string, for example 3 becomes "3", to match the map type
                // that is serialised later.
                goods_num_eidt.put(cart_id,""+num);
            }
        });
        init();
    }

    /**
     * Sums price times goods_number over ticked rows, parsing each price with Double.valueOf. A
     * price that fails to parse ends the loop, and the sum reached so far is shown.
     */
    private void checkDataUi() {
        //合计金额
        double total_money = 0;
        try {
            for (int j=0;j<checkedList.size();j++){
                if (checkedList.get(j).equals("1")){
                    double price = Double.valueOf(carListDataBean.getDatas().get(j).getPrice());
                    total_money += (price*carListDataBean.getDatas().get(j).getGoods_number());
                }
            }
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        // new BigDecimal(double) keeps the exact binary value before rounding. For example, one
        // ticked row at price 9.9 and quantity 3 sums to 29.700000000000003, which rounds to 29.70
        // and displays as 29.7.
        BigDecimal b = new BigDecimal(total_money);
        double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//保留两位小数，且四舍五入
        tv_total_money.setText("合计：￥"+f1);
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void requestFailure() {
        // Stops any pull-refresh animation, swaps in the error layout and hides the bottom action
        // bar.
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        mStatusLayoutManager.showErrorLayout();
        rl_car_bottom.setVisibility(View.GONE);
    }

    @Override
    public void emptyData() {
        // Same as requestFailure but shows the empty layout; setCarListData also calls this for an
        // empty cart.
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        mStatusLayoutManager.showEmptyLayout();
        rl_car_bottom.setVisibility(View.GONE);
    }

    @Override
    public void notiflyData() {
        // Empties the adapter's backing data list.
        if (!UIUtils.isEmpty(adapter)){
            adapter.getData().clear();
        }
    }

    @Override
    public void getPreOrderSuccess(PreOrderBean preOrderBean) {
        //订单详情
        Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
        // Passes state "-1" and the pre-order serialised to JSON, which the order details screen
        // receives as extras.
        intent.putExtra("order_state","-1");
        intent.putExtra("order_pre_json", JsonUtil.toJson(preOrderBean));
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        CommonUtils.makeText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Posts an empty-string event under the tag "notice_modify_mall_data" before teardown, so
        // subscribers to that tag are notified whenever this screen is destroyed.
        EventBus.getDefault().post("", "notice_modify_mall_data");
        super.onDestroy();
    }

    @OnClick({R.id.cb_all_select,R.id.iv_toolbar_back,R.id.tv_toolbar_right,R.id.rt_delete,R.id.rt_buy_now})
    public void onViewClicked(View view) {
        switch (view.getId()){
            // By the time the click arrives, the box already shows its new state, so every entry
            // is set to match it and the adapter is synced.
            case R.id.cb_all_select:
                if (cb_all_select.isChecked()){
                    for (int i=0;i<checkedList.size();i++){
                        checkedList.set(i,"1");
                    }
                }else{
                    for (int i=0;i<checkedList.size();i++){
                        checkedList.set(i,"0");
                    }
                }
                adapter.setAllChecked(cb_all_select.isChecked());
                checkDataUi();
                break;
            case R.id.iv_toolbar_back:
                getActivity().onBackPressed();
                break;
            case R.id.tv_toolbar_right://编辑
                // Syncs the adapter's ticks with the select-all box before switching modes.
                adapter.setAllChecked(cb_all_select.isChecked());
                // Matches the label changeBottomUI sets in edit mode, so this branch runs when the
                // user leaves edit mode.
                if (tv_toolbar_right.getText().toString().equals("完成")){
                    if (mPresenter!=null && !UIUtils.isEmpty(goods_num_eidt)
                            && goods_num_eidt.size()>0){
                        // The whole map goes as one JSON object and is cleared before the request,
                        // so the same edits are not sent again on the next exit.
                        String json_list = JsonUtil.toJson(goods_num_eidt);
                        goods_num_eidt.clear();
                        mPresenter.chargeCarNumber(json_list);
                    }
                    //初始化
                    for (int i=0;i<checkedList.size();i++){
                        checkedList.set(i,"0");
                    }
                    if (!UIUtils.isEmpty(adapter)){
                        adapter.setAllChecked(false);
                    }
                    cb_all_select.setChecked(false);
                    checkDataUi();
                }
                // Toggled after the branch above, which therefore tested the old mode.
                isEdit = !isEdit;
                changeBottomUI();
                break;
            case R.id.rt_delete:
                //删除
                String cart_idss = "";
                // Joins the cart ids of ticked rows with commas. For example, rows 0 and 2 with
                // ids 11 and 13 give "11,13,", and substring then drops the trailing comma to make
                // "11,13".
                for (int i=0;i<checkedList.size();i++){
                    if (checkedList.get(i).equals("1")){
                        cart_idss += carListDataBean.getDatas().get(i).getCart_id()+",";
                    }
                }
                if(mPresenter!=null && !UIUtils.isEmpty(cart_idss)){
                    mPresenter.delCarIds(cart_idss.substring(0,cart_idss.length()-1));
                }
                break;
            case R.id.rt_buy_now:
                //选择要购买的商品
                String cart_ids = "";
                for (int i=0;i<checkedList.size();i++){
                    if (checkedList.get(i).equals("1")){
                        cart_ids+=carListDataBean.getDatas().get(i).getCart_id()+",";
                    }
                }
                if(mPresenter!=null){
                    // With nothing ticked, a toast is shown and no purchase request is made.
                    if (UIUtils.isEmpty(cart_ids)){
                        CommonUtils.makeText("请选择需要购买的商品");
                        return;
                    }
                    mPresenter.choiceAddressBuy(cart_ids.substring(0,cart_ids.length()-1));
                }
                break;
        }
    }

    /**
     * Edit mode shows Delete and hides Buy and the total; normal mode does the reverse. The
     * adapter is then told to switch its row layout.
     */
    private void changeBottomUI() {
        if (isEdit){//编辑
            tv_toolbar_right.setText("完成");
            rt_delete.setVisibility(View.VISIBLE);
            rt_buy_now.setVisibility(View.GONE);
            tv_total_money.setVisibility(View.GONE);
        }else{
            tv_toolbar_right.setText("编辑");
            rt_delete.setVisibility(View.GONE);
            rt_buy_now.setVisibility(View.VISIBLE);
            tv_total_money.setVisibility(View.VISIBLE);
        }
        adapter.modifyEditState(isEdit);
    }

    public void init(){
        // Makes the first load, disables load-more and wires pull-to-refresh to reload the list.
        if (mPresenter!=null) mPresenter.getCarListData();
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            if (mPresenter!=null) mPresenter.getCarListData();
            // Ends the refresh animation right after sending the request, without waiting for its
            // result.
            mSmartRefresh.finishRefresh();
        });
        // Ends any refresh animation after a 2000 ms delay.
        mSmartRefresh.finishRefresh(2000);
        // The status layouts wrap mSmartRefresh, so the error and empty screens replace the list
        // area. Its child-click handlers do nothing.
        mStatusLayoutManager = new StatusLayoutManager.Builder(mSmartRefresh)
                .setDefaultLayoutsBackgroundColor(Color.TRANSPARENT)
                .setLoadingLayout(inflate(R.layout.layout_status_layout_manager_loading))
                .setEmptyLayout(inflate(R.layout.layout_status_layout_car_empty))
                .setErrorLayout(inflate(R.layout.layout_status_layout_manager_error))
                .setDefaultEmptyImg(R.drawable.mine_pic_gedan_none)
                .setDefaultEmptyText("购物车暂无商品，亲看看其它吧~")
                .setDefaultErrorImg(R.drawable.no_network)
                .setErrorClickViewID(R.id.bt_status_error_click)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onCustomerChildClick(View view) {

                    }

                    @Override
                    public void onEmptyChildClick(View view) {

                    }

                    @Override
                    public void onErrorChildClick(View view) {

                    }
                })
                .build();
    }

    private View inflate(int id) {
        if (inflater == null) {
            inflater = LayoutInflater.from(getActivity());
        }
        // Inflating with a null parent means the root view's XML layout params are not applied.
        return inflater.inflate(id, null);
    }

    @Override
    public void setCarListData(CarListDataBean carListDataBean) {
        this.carListDataBean = carListDataBean;
        // An empty or missing list clears the adapter and shows the empty screen without
        // rebuilding checkedList.
        if (UIUtils.isEmpty(carListDataBean.getDatas()) || carListDataBean.getDatas().size()<=0){
            adapter.getData().clear();
            emptyData();
            return;
        }
        rl_car_bottom.setVisibility(View.VISIBLE);
        adapter.setNewData(carListDataBean.getDatas());
        // Rebuilt after setNewData so each index matches the new rows, with every row unticked and
        // the total reset.
        checkedList.clear();
        for (int i=0;i<carListDataBean.getDatas().size();i++){
            checkedList.add("0");
        }
        adapter.setAllChecked(false);
        cb_all_select.setChecked(false);
        checkDataUi();
    }

    @Override
    public void deleteItemClink(String cart_id, String dance_id) {
        // Removes each ".0" from the id; for example, "45.0" becomes "45".
        dance_id = dance_id.replace(".0","");
        deleteNumsicByCar(cart_id, dance_id);
    }

    private void deleteNumsicByCar(String cart_id,String dence_id) {
        Map<String,String> map = new HashMap<>();
        map.put("cart_id", cart_id);
        map.put("dance_id", dence_id);
        // Bypasses the presenter and takes the Retrofit service straight from the app component's
        // repository manager.
        IRepositoryManager mRepositoryManager = ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).repositoryManager();
        // Runs the request on the io scheduler, retries once after 5 seconds, and delivers the
        // result on the main thread.
        mRepositoryManager.obtainRetrofitService(UserService.class)
                .delOneDance(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(ArmsUtils.obtainAppComponentFromContext(ContextUtil.getContext()).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseJson<Object> baseJson) {
                        // On code 200, the full cart is reloaded, and setCarListData then resets
                        // every tick and the total.
                        if(baseJson.getCode()==200){
                            if(mPresenter!=null) mPresenter.getCarListData();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // Lets the shared RxErrorHandler handle the error first, then shows a
                        // toast.
                        super.onError(t);
                        CommonUtils.makeText("歌曲移出失效");
                    }
                });
    }

}
