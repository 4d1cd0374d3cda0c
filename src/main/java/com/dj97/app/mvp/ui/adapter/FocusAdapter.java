/*
 * Binds each FocusBean to a row with avatar, nickname, subtitle and a follow button. The button is
 * styled from is_guanzhu. A tap on it passes the bean to the registered OnFocusListener, which
 * decides what following means.
 */
package com.dj97.app.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.FocusBean;
import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class FocusAdapter extends BaseQuickAdapter<FocusBean, BaseViewHolder> {

    private OnFocusListener onFocusListener;

    public FocusAdapter(int layoutResId, List<FocusBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FocusBean item) {
        RoundTextView focusBtn = helper.getView(R.id.rt_focus);
        // Only 1 counts as followed. Any other value shows the follow style. Both colours are ARGB
        // strings, with 0x24 as the alpha.
        if(item.getIs_guanzhu()==1){
            focusBtn.getDelegate().setBackgroundColor(Color.parseColor("#245E5E5E"));
            focusBtn.setText(R.string.text_focused);
        } else{
            focusBtn.getDelegate().setBackgroundColor(Color.parseColor("#244940FF"));
            focusBtn.setText(R.string.text_focus);
        }

        TextView userNameTv = helper.getView(R.id.tv_user_name);
        // Both flags must be exactly "y" for the verified badge and synopsis to show. A null flag
        // throws NullPointerException here.
        if (item.getIs_auth().equals("y") && item.getIs_dj().equals("y")) {
            userNameTv.setCompoundDrawablePadding((int) mContext.getResources().getDimension(R.dimen.dp_5));
            Drawable drawableNew = mContext.getResources().getDrawable(R.drawable.dj_icon_renzhen);
            // The bounds are raw pixels, not dp, so the badge stays 20 px on every screen density.
            drawableNew.setBounds(0, 0, 20, 20);
            userNameTv.setCompoundDrawables(null, null, drawableNew, null);
            helper.setText(R.id.tv_user_renzen, item.getSynopsis());
        } else {
            // The badge is cleared so a recycled view does not keep one from an earlier verified
            // user.
            userNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            helper.setText(R.id.tv_user_renzen, item.getIntroduce());
        }
        userNameTv.setText(item.getNickname());
        RoundedImageView imageHeader = helper.getView(R.id.img_header);
        Glide.with(mContext).load(item.getAvatar()).error(R.drawable.default_head_img).into(imageHeader);

        // The listener is read at tap time, so it can be set after binding.
        focusBtn.setOnClickListener(v->{
            if (onFocusListener != null) {
                onFocusListener.OnFocus(item);
            }
        });
    }

    public void setOnFocusListener(OnFocusListener onFocusListener) {
        this.onFocusListener = onFocusListener;
    }

    public interface OnFocusListener {
        void OnFocus(FocusBean focusBean);
    }
}
