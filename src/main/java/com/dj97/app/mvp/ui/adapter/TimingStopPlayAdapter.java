/*
 * Lists the timed stop-playback choices, one item_timing_stop_play_view row per
 * TimingStopPlayBean, showing its title and a checkbox that mirrors isChoose.
 */
package com.dj97.app.mvp.ui.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.TimingStopPlayBean;
import com.dj97.app.utils.CommonUtils;

import java.text.MessageFormat;
import java.util.List;

public class TimingStopPlayAdapter extends BaseQuickAdapter<TimingStopPlayBean, BaseViewHolder> {
    public TimingStopPlayAdapter(List<TimingStopPlayBean> data) {
        super(R.layout.item_timing_stop_play_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimingStopPlayBean item) {
        TextView tvTime = helper.getView(R.id.tv_timing_time);
        // Only an item with statusType 2 and a positive duration gets a countdown suffix, as
        // "title (time后)" with the time from CommonUtils.formatTimeOther. A zero or negative
        // duration, or any other status, shows the bare title.
        if (item.statusType == 2){
            if (item.duration>0){
                tvTime.setText(MessageFormat.format("{0} ({1}后)", item.title,CommonUtils.formatTimeOther(item.duration)));
            }else {
                tvTime.setText(item.title);
            }
        }else {
            tvTime.setText(item.title);
        }

        CheckBox cbChoose = helper.getView(R.id.cb_timing_choose);
        cbChoose.setChecked(item.isChoose);
    }
}
