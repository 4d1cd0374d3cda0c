/*
 * Renders one row per price-item group of a goods detail, each with its type name and a
 * single-select flow of tag options built from the group's datas list. Tapping a tag forwards the
 * row position, the group's type id and the chosen option's id, stock, plus price and name to the
 * listener registered through setTagChooseListener. Rows whose datas list is empty only set the
 * title and attach no tag adapter or handlers.
 */
package com.dj97.app.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.GoodsDetailsBean;
import com.dj97.app.utils.UIUtils;
import com.dj97.app.widget.flow.FlowLayout;
import com.dj97.app.widget.flow.SingleFlowLayout;
import com.dj97.app.widget.flow.TagAdapter;

import java.util.List;

public class CrystalGoodsTypeAdapter extends BaseQuickAdapter<GoodsDetailsBean.PriceItemsBean, BaseViewHolder> {

    private TagChooseListener mTagChooseListener;

    /**
     * Receives the chosen option. typeId and priceId arrive as strings built by concatenation with
     * "".
     */
    public interface TagChooseListener {
        void tagChoose(int position, String typeId, String priceId, double goodsStock, String plusPrice, String priceName);
    }

    public CrystalGoodsTypeAdapter(List<GoodsDetailsBean.PriceItemsBean> data) {
        super(R.layout.item_crystal_goods_type_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailsBean.PriceItemsBean item) {

        // String.valueOf turns a missing name into the text "null" instead of throwing.
        helper.setText(R.id.tv_title, String.valueOf(item.getType_name()));

        SingleFlowLayout mTflLayout = helper.getView(R.id.tfl_tag);

        if (!UIUtils.isEmpty(item.getDatas())) {

            // A new TagAdapter is built on every bind, and it inflates one tag view per option
            // showing that option's name.
            TagAdapter mTagAdapter = new TagAdapter<GoodsDetailsBean.PriceItemsBean.DatasBean>(item.getDatas()) {
                @Override
                public View getView(FlowLayout parent, int position, GoodsDetailsBean.PriceItemsBean.DatasBean datasBean) {

                    // attachToRoot is false, so the flow layout adds the returned view itself.
                    View view = LayoutInflater.from(mTflLayout.getContext()).
                            inflate(R.layout.item_tag_goods_type_view,
                                    mTflLayout, false);

                    TextView tv_tag = view.findViewById(R.id.tv_tag);

                    tv_tag.setText(String.valueOf(datasBean.getPrice_item_name()));

                    return view;
                }
            };

            // Limits each group to one selected tag.
            mTflLayout.setMaxSelectCount(1);

            mTflLayout.setAdapter(mTagAdapter);

            mTflLayout.setOnSelectListener(selectPosSet -> {

            });

            mTflLayout.setOnTagClickListener((view, position, parent) -> {

                // The listener is read at click time, so registering it after rows are bound still
                // works. The bounds check keeps get(position) inside the datas list.
                if (mTagChooseListener != null && position < item.getDatas().size()) {
                    // getLayoutPosition is read at click time, so the position reported is the
                    // row's current one, not the one it had when bound.
                    mTagChooseListener.tagChoose(helper.getLayoutPosition(), item.getType_id() + "",
                            item.getDatas().get(position).getPrice_item_id() + "",
                            item.getDatas().get(position).getPrice_item_stock(),
                            item.getDatas().get(position).getPrice_item_plus_price(),
                            item.getDatas().get(position).getPrice_item_name());
                }

                return false;
            });
        }
    }

    public void setTagChooseListener(TagChooseListener tagChooseListener) {
        mTagChooseListener = tagChooseListener;
    }
}
