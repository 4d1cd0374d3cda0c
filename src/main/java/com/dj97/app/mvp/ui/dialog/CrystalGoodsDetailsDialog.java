/*
 * Bottom sheet that shows one product read from a JSON string in its arguments. The user picks an
 * option in each price group and a quantity, and the choice goes back through GoodsDetailsClink.
 * Create it with newInstance, passing a bundle that holds "goods_details_json", then call showIt
 * so the callback and type are set before the sheet appears. initData runs from onViewCreated: it
 * fills the views and builds goodsSpec with one entry per price group. The adapter's tag listener
 * then fills those entries, caps the quantity at the chosen stock and recomputes the price.
 * Confirm checks login and that every entry is filled, then reports the entries as JSON with the
 * quantity and type.
 */
package com.dj97.app.mvp.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.GoodsDetailsBean;
import com.dj97.app.mvp.model.event.GoodsSpecItemBean;
import com.dj97.app.mvp.ui.adapter.CrystalGoodsTypeAdapter;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.utils.JsonUtil;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.UIUtils;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CrystalGoodsDetailsDialog extends BottomSheetDialogFragment {
    public static CrystalGoodsDetailsDialog newInstance(Bundle bundle) {
        CrystalGoodsDetailsDialog fragment = new CrystalGoodsDetailsDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.rl_dialog_goods_spec)
    RelativeLayout rl_dialog_goods_spec;
    @BindView(R.id.riv_goods_cover)
    RoundedImageView mRivGoodsCover;
    @BindView(R.id.tv_goods_content)
    TextView mTvGoodsContent;
    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.rv_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_goods_reduce)
    ImageView mIvGoodsReduce;
    @BindView(R.id.tv_goods_num)
    TextView mTvGoodsNum;
    @BindView(R.id.iv_goods_add)
    ImageView mIvGoodsAdd;
    @BindView(R.id.rt_add_sure)
    RoundTextView mRtAddSure;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private CrystalGoodsTypeAdapter mAdapter;

    public interface GoodsDetailsClink {
        void btnClinkChoose(String goods_Spec, int goods_num, String type);
    }

    /**
     * Must be set before confirm is pressed; showIt sets it.
     */
    public GoodsDetailsClink goodsDetailsClink;

    private String goods_details_json = "";
    /**
     * Passed back unchanged to btnClinkChoose.
     */
    public String type;
    /**
     * Upper quantity bound. The default is replaced by the product stock in initData and by the
     * chosen option's stock in the tag listener.
     */
    private int maxNum = 99;
    private int minNum = 1;
    /**
     * Current quantity shown in mTvGoodsNum. addOrReduce keeps it within minNum and maxNum; the
     * tag listener can lower it to the chosen stock.
     */
    private int nowNum = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_crystal_goods_details, container, false);
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(0x00000000));
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style is read when the dialog is built, which happens before
        // onCreateView.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            // Sheet height is four fifths of the screen, divided first in integers. For example,
            // 1920 / 5 * 4 = 1536.
            bottomSheet.getLayoutParams().height = ArmsUtils.getScreenHeidth(ContextUtil.getContext()) / 5 * 4;
        }

        View view = getView();
        if (view != null) {
            // Posted so it runs after layout, when the measured height is known. Using the content
            // height as the peek height opens the sheet showing all its content, and clearing the
            // parent's background keeps the sheet's own shape visible.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
                if (behavior != null) {
                    behavior.setPeekHeight(view.getMeasuredHeight());
                }
                parent.setBackgroundColor(Color.TRANSPARENT);
            });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initData();
    }

    /**
     * One entry per price group, in the same order as the adapter's positions. Each starts with
     * only type_name; the tag listener adds price and ids, and confirm sends the list as JSON.
     */
    private List<GoodsSpecItemBean> goodsSpec = new ArrayList<>();
    /**
     * Base price text that every recomputed total starts from.
     */
    private String goodsPrice = "0.00";

    public void initData() {
        // Throws if the fragment was created without arguments, so newInstance must be used.
        goods_details_json = getArguments().getString("goods_details_json");
        if (!UIUtils.isEmpty(goods_details_json)) {
            GoodsDetailsBean goodsDetailsBean = JsonUtil.parseJsonToBean(goods_details_json, GoodsDetailsBean.class);

            if (!UIUtils.isEmpty(goodsDetailsBean)) {
                CommonUtils.loadNormalImageView(
                        mRivGoodsCover,
                        goodsDetailsBean.getGoods_thumb(),
                        R.drawable.default_cover);

                mTvGoodsContent.setText("" + goodsDetailsBean.getGoods_name());
                mTvGoodsPrice.setText("" + goodsDetailsBean.getGoods_price());
                goodsPrice = "" + goodsDetailsBean.getGoods_price();
                // The cast truncates a fractional stock, so 12.7 becomes 12.
                maxNum = (int) goodsDetailsBean.getGoods_stock();

                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // The adapter starts empty; setNewData below supplies the price groups.
                mAdapter = new CrystalGoodsTypeAdapter(null);
                mRecyclerView.setAdapter(mAdapter);

                // Cleared so a second initData call does not append duplicate entries.
                goodsSpec.clear();

                if (!UIUtils.isEmpty(goodsDetailsBean.getPrice_items())) {
                    for (int i = 0; i < goodsDetailsBean.getPrice_items().size(); i++) {
                        GoodsSpecItemBean itemBean = new GoodsSpecItemBean();
                        itemBean.setType_name("" + goodsDetailsBean.getPrice_items().get(i).getType_name());
                        goodsSpec.add(itemBean);
                    }

                    mAdapter.setNewData(goodsDetailsBean.getPrice_items());
                } else {
                    // With no price groups the list is hidden and goodsSpec stays empty, so
                    // confirm sends an empty spec string.
                    mRecyclerView.setVisibility(View.GONE);
                }

                mAdapter.setTagChooseListener(new CrystalGoodsTypeAdapter.TagChooseListener() {
                    @Override
                    public void tagChoose(int position, String type_id, String price_item_id, double stock, String money, String type_name) {
                        //设置选择之后的价格
                        if (position < goodsSpec.size()) {
                            // The position guard keeps an adapter position beyond goodsSpec from
                            // throwing; the stock and price steps below still run.
                            goodsSpec.get(position).setPrice(money);

                            if (!UIUtils.isEmpty(type_id)) {
                                // Strips ".0" from ids that arrive as decimals, so "12.0" becomes
                                // "12".
                                goodsSpec.get(position).setType_id(type_id.replace(".0", ""));
                            }
                            if (!UIUtils.isEmpty(price_item_id)) {
                                goodsSpec.get(position).setPrice_item_id(price_item_id.replace(".0", ""));
                            }
                        }

                        // Clamps the quantity to the new stock. For example, nowNum 5 with stock 3
                        // gives 3, and the label is updated.
                        maxNum = (int) stock;
                        if (nowNum > maxNum) {
                            nowNum = maxNum;
                            mTvGoodsNum.setText(String.valueOf(nowNum));
                        }
                        // Total is the base price plus every chosen group price, not multiplied by
                        // quantity. For example, base "10.00" with choices "2.5" and "3" gives
                        // 15.5. If a value does not parse, the total keeps what was summed before
                        // it, which is 0.0 when the base itself fails.
                        double total_price = 0.00;
                        try {
                            total_price = Double.valueOf(goodsPrice);
                            for (int i = 0; i < goodsSpec.size(); i++) {
                                if (!UIUtils.isEmpty(goodsSpec.get(i).getPrice())) {
                                    total_price += (Double.valueOf(goodsSpec.get(i).getPrice()));
                                }
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // Shown in Java's double format, so 15.5 appears as "15.5", not "15.50".
                        mTvGoodsPrice.setText("" + total_price);
                    }
                });
            } else {
                // Bean could not be used: only the list is hidden, and the other views keep their
                // layout defaults.
                mRecyclerView.setVisibility(View.GONE);
            }
        } else {
            // No JSON: shows a toast and closes the sheet.
            CommonUtils.makeText(ContextUtil.getContext(), "信息有误,请重试~");
            dismiss();
        }
    }


    /**
     * Stores the callback and type first, so they are in place before any click can reach
     * onViewClicked.
     */
    public void showIt(AppCompatActivity activity, GoodsDetailsClink goodsDetailsClink, String type) {
        this.goodsDetailsClink = goodsDetailsClink;
        this.type = type;
        show(activity.getSupportFragmentManager(), "dialog");
    }

    /**
     * Does nothing when no dialog exists yet; otherwise it closes the underlying Dialog directly.
     */
    @Override
    public void dismiss() {
        if (getDialog() == null) {
            return;
        }
        getDialog().dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run once per view; a second unbind throws.
        unbinder.unbind();
    }

    @OnClick({R.id.rl_dialog_goods_spec, R.id.iv_goods_reduce, R.id.iv_goods_add, R.id.rt_add_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_dialog_goods_spec:
                // Tapping this container closes the sheet without reporting a choice.
                dismiss();
                break;
            case R.id.iv_goods_reduce:
                addOrReduce(false);
                break;
            case R.id.iv_goods_add:
                addOrReduce(true);
                break;
            case R.id.rt_add_sure:
                //规格操作 返回规格+数量 并且要判断是否登录
                if (CommonUtils.isUserLogin()) {
                    if (UIUtils.isEmpty(goodsSpec)) {
                        goodsDetailsClink.btnClinkChoose("", nowNum, type);
                    } else {
                        for (int i = 0; i < goodsSpec.size(); i++) {
                            // Every group needs both ids. The first incomplete group is named in a
                            // toast, and the sheet stays open without reporting.
                            if (UIUtils.isEmpty(goodsSpec.get(i).getType_id()) || UIUtils.isEmpty(goodsSpec.get(i).getPrice_item_id())) {
                                CommonUtils.makeText("请选择" + goodsSpec.get(i).getType_name());
                                return;
                            }
                        }

                        // The JSON holds each entry's type_name, price and ids.
                        goodsDetailsClink.btnClinkChoose(JsonUtil.toJson(goodsSpec), nowNum, type);
                    }

                    dismiss();
                } else {
                    JumpActivityManager.JumpFastLoginActivity(getContext());
                }

                break;
            default:
                break;
        }
    }

    /**
     * true adds one and false removes one, within minNum and maxNum. For example, with maxNum 3
     * and nowNum 3, adding shows a toast and the value stays 3. The label is rewritten even when
     * the change is refused.
     */
    public void addOrReduce(boolean type) {
        if (type) {
            if (nowNum >= maxNum) {
                CommonUtils.makeText(getContext(), "已达最大值");
                mTvGoodsNum.setText(String.valueOf(nowNum));
                return;
            }

            nowNum++;
            mTvGoodsNum.setText(String.valueOf(nowNum));
        } else {
            if (nowNum <= minNum) {
                CommonUtils.makeText(getContext(), "不能再少了");
                mTvGoodsNum.setText(String.valueOf(nowNum));
                return;
            }

            nowNum--;
            mTvGoodsNum.setText(String.valueOf(nowNum));
        }
    }
}
