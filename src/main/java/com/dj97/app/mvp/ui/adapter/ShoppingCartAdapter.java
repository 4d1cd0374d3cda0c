/*
 * Renders shopping-cart goods, each with a nested list of its dance tracks, and reports user
 * actions to three listener interfaces set by the host: checkbox taps, quantity changes and track
 * deletion. Two adapter-wide flags, edit mode and select-all, are changed through modifyEditState
 * and setAllChecked, each of which rebinds every row; edit mode swaps the price block for the
 * quantity stepper. The host sets the listeners before the user can tap, because the click
 * handlers call them directly.
 */
package com.dj97.app.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.CarListDataBean;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.UIUtils;
import com.flyco.roundview.RoundLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShoppingCartAdapter extends BaseQuickAdapter<CarListDataBean.DatasBean, BaseViewHolder> {

    /**
     * Both flags apply to every row at once; neither is stored per item.
     */
    private boolean isEdit = false;
    private boolean isAllChecked = false;

    public ShoppingCartAdapter(){
        super(R.layout.item_shopping_cart);

    }

    /**
     * Shared by all rows, but each click reloads them from that row's shown quantity and stock, so
     * values left by earlier clicks do not carry over.
     */
    private int nowNumber = 1;
    private int maxNumber = 100;

    public MyOnItemClickListener myOnItemClickListener;

    public void setMyOnItemClickListener(MyOnItemClickListener myOnItemClickListener) {
        this.myOnItemClickListener = myOnItemClickListener;
    }

    public MyOnItemEidtClickListener myOnItemEidtClickListener;

    public void setMyOnItemEidtClickListener(MyOnItemEidtClickListener myOnItemEidtClickListener) {
        this.myOnItemEidtClickListener = myOnItemEidtClickListener;
    }

    public DeleteItemMusic deleteItemMusic;

    public void setDeleteItemMusicListener(DeleteItemMusic deleteItemMusic) {
        this.deleteItemMusic = deleteItemMusic;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CarListDataBean.DatasBean item) {
        RoundLinearLayout rlEdit = helper.getView(R.id.ll_edit);
        ImageView ivReduce = helper.getView(R.id.iv_reduce);
        ImageView ivAdd = helper.getView(R.id.iv_add);
        TextView tvGoodsNum = helper.getView(R.id.tv_goods_num);
        tvGoodsNum.setText(""+item.getGoods_number());

        LinearLayout ll_price = helper.getView(R.id.ll_price);
        if(isEdit){
            ll_price.setVisibility(View.GONE);
            rlEdit.setVisibility(View.VISIBLE);
        }else{
            ll_price.setVisibility(View.VISIBLE);
            rlEdit.setVisibility(View.GONE);
        }

        ivReduce.setOnClickListener(v -> {
            // The quantity is read from the shown text, not from the item, so repeated taps build
            // on each other before the host reloads data; e.g. shown 3 becomes 2 and the listener
            // gets count 2 and old count 3, while at 1 the tap does nothing.
            nowNumber = Integer.parseInt(tvGoodsNum.getText().toString());
            if(nowNumber>1){
                nowNumber =nowNumber- 1;
                tvGoodsNum.setText(""+ nowNumber);
                myOnItemEidtClickListener.onItemEditClick(""+item.getCart_id(),nowNumber,nowNumber + 1,helper.getLayoutPosition());
            }
        });
        ivAdd.setOnClickListener(v -> {
            nowNumber = Integer.parseInt(tvGoodsNum.getText().toString());
            // The upper limit is the goods stock; with stock 5, shown 5 ignores the tap and shown
            // 4 becomes 5, reporting count 5 and old count 4. The item's own goods_number is not
            // changed here.
            maxNumber = item.getGoods_stock();
            if(nowNumber<maxNumber){
                nowNumber = nowNumber + 1;
                tvGoodsNum.setText(""+nowNumber);
                myOnItemEidtClickListener.onItemEditClick(""+item.getCart_id(),nowNumber,nowNumber - 1,helper.getLayoutPosition());
            }
        });

        CheckBox checkBox = helper.getView(R.id.cb_check);
        // Checkbox state comes only from the select-all flag; individual ticks are passed to the
        // host with the row position and new checked state and are not kept in the adapter.
        if(isAllChecked){
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }

        checkBox.setOnClickListener(view -> myOnItemClickListener.onItemClick(helper.getLayoutPosition(),checkBox.isChecked()));

        RoundedImageView iv_goods_pic = helper.getView(R.id.iv_goods_pic);
        TextView tv_goods_name = helper.getView(R.id.tv_goods_name);
        TextView tv_goods_spec = helper.getView(R.id.tv_goods_spec);
        TextView tv_goods_price = helper.getView(R.id.tv_goods_price);
        TextView tv_goods_number = helper.getView(R.id.tv_goods_number);

        // The thumbnail is loaded only when the goods have a non-empty thumb value.
        if (!UIUtils.isEmpty(item.getGoods_thumb())) {
            CommonUtils.loadNormalImageView(iv_goods_pic, item.getGoods_thumb(),
                    R.drawable.icon_shop_default);
        }

        tv_goods_name.setText(""+item.getGoods_name());
        tv_goods_spec.setText(""+item.getPrice_item_name_str());
        tv_goods_price.setText(""+item.getPrice());
        tv_goods_number.setText("x"+item.getGoods_number());


        RecyclerView childRecyclerView = helper.getView(R.id.rv_shopping_cart_child);

        // A new layout manager, and a new child adapter when there are tracks, is made on every
        // bind, so the nested list always reflects this item's current tracks.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        childRecyclerView.setLayoutManager(layoutManager);

        if(!UIUtils.isEmpty(item.getDances_list()) && item.getDances_list().size()>0){
            ShoppingCartChildAdapter adapter = new ShoppingCartChildAdapter(item.getDances_list(),item.getCart_id());
            childRecyclerView.setAdapter(adapter);
            // A tap on a track's delete icon looks up that track and passes the parent cart id
            // with its dance id to the delete listener; the position is also shown through
            // makeText.
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.img_del) {
                        CommonUtils.makeText(position+"");
                        CarListDataBean.DatasBean.DanceChildBean childBean =
                                (CarListDataBean.DatasBean.DanceChildBean) adapter.getData().get(position);
                        if(!UIUtils.isEmpty(childBean)){
                            deleteItemMusic.deleteItemClink(item.getCart_id(),""+childBean.getDance_id());
                        }
                    }
                }
            });
        }else{
            // Clearing the adapter keeps a recycled nested list from showing the previous item's
            // tracks.
            childRecyclerView.setAdapter(null);
        }


    }

    /**
     * Switches every row between price display and the quantity stepper by rebinding the whole
     * list.
     */
    public void modifyEditState(boolean isEdit) {
        this.isEdit= isEdit;
        notifyDataSetChanged();
    }

    /**
     * 修改选中状态
     * @param isAllChecked: isAllChecked
     */
    public void setAllChecked(boolean isAllChecked) {
        // Only the shared flag changes; every row's checkbox follows it on the rebind.
        this.isAllChecked= isAllChecked;
        notifyDataSetChanged();
    }

    public interface MyOnItemClickListener{
        void onItemClick(int position, boolean ischeck);
    }

    public interface MyOnItemEidtClickListener{
        /**
         * Receives the cart id as text, the new count, the count before the tap and the row
         * position.
         */
        void onItemEditClick(String car_id, int count, int oldcount, int position);
    }

    public interface DeleteItemMusic{
        /**
         * Receives the parent cart id and the track's dance id, both as text.
         */
        void deleteItemClink(String cartId, String danceId);
    }

}
