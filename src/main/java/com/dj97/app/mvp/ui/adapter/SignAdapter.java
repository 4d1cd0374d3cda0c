/*
 * Renders one cell per sign-in day with its date and points amount, styling signed and unsigned
 * days differently.
 */
package com.dj97.app.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.SignBean;

import java.util.List;

public class SignAdapter extends BaseQuickAdapter<SignBean, BaseViewHolder> {
    private OnSignListener onSignListener;

    public void setOnSignListener(OnSignListener onSignListener) {
        this.onSignListener = onSignListener;
    }

    public SignAdapter(int layoutResId, List<SignBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignBean item) {
        TextView tv_jifen = helper.getView(R.id.tv_jifen);
        // Only an is_sign of exactly 1 counts as signed; both branches set background, ring and
        // text colour, so a recycled cell never keeps the other style.
        if (item.getIs_sign()==1){
            helper.itemView.setBackgroundResource(R.drawable.shape_crystal_sign);
            tv_jifen.setBackgroundResource(R.drawable.core_icon_ring);
            tv_jifen.setTextColor(Color.parseColor("#704940ff"));
        }else {
            helper.itemView.setBackgroundResource(R.drawable.shape_crystal_nosign);
            tv_jifen.setBackgroundResource(R.drawable.core_icon_ring2);
            tv_jifen.setTextColor(Color.parseColor("#707B777E"));
        }
        // Concatenation turns the numeric amount into text for the ring.
        tv_jifen.setText(""+item.getAmount());
        helper.setText(R.id.tv_date, item.getDate());
    }

    public interface OnSignListener{
        /**
         * Passes the start sign time as an int to the host.
         */
        void onItemClickSign(int startsigtime);
    }




}
