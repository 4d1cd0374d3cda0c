/*
 * Lists dance types in a dialog, one text row per DanceTypeBean. A tap on a row passes that bean
 * to the registered OnDanceTypeSelectListener.
 */
package com.dj97.app.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.mvp.model.entity.DanceTypeBean;

import java.util.List;

public class DanceTypeDialogAdapter extends BaseQuickAdapter<DanceTypeBean, BaseViewHolder> {

    private OnDanceTypeSelectListener onDanceTypeSelectListener;

    public void setOnDanceTypeSelectListener(OnDanceTypeSelectListener onDanceTypeSelectListener) {
        this.onDanceTypeSelectListener = onDanceTypeSelectListener;
    }

    public DanceTypeDialogAdapter(int layoutResId, List<DanceTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DanceTypeBean item) {
        // The cast needs the given layout's root view to be a TextView. Any other root throws
        // ClassCastException here.
        TextView textView = (TextView) helper.itemView;
        textView.setText(item.getName());
        // The listener is looked up at tap time, so it can be set after rows are bound. A null
        // listener makes taps do nothing.
        textView.setOnClickListener(view -> {
            if (onDanceTypeSelectListener != null) {
                onDanceTypeSelectListener.onDanceTypeSelect(item);
            }
        });
    }

    public interface OnDanceTypeSelectListener {
        void onDanceTypeSelect(DanceTypeBean danceTypeBean);
    }

}
