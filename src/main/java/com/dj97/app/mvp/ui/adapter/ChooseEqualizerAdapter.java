/*
 * Renders equalizer presets as icon-and-label cells, highlighting any bean that has isChoose set.
 */
package com.dj97.app.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.EqualizerListBean;

import java.util.List;

public class ChooseEqualizerAdapter extends BaseQuickAdapter<EqualizerListBean, BaseViewHolder> {
    public ChooseEqualizerAdapter(List<EqualizerListBean> data) {
        super(R.layout.item_equalizer_icon_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EqualizerListBean item) {
        ImageView img = helper.getView(R.id.iv_equalizer_icon);
        TextView text = helper.getView(R.id.tv_equalizer_content);
        img.setImageResource(item.icon);
        text.setText(item.text);
        // Chosen cells show the icon at full opacity with white text; others drop the icon to half
        // opacity and use the faded white30 colour. Both branches set both properties, so a
        // recycled cell never keeps a stale highlight.
        if (item.isChoose) {
            img.setAlpha(1.0f);
            text.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
        } else {
            img.setAlpha(0.5f);
            text.setTextColor(mContext.getResources().getColor(R.color.white30));
        }

    }
}
