/*
 * Binds each row of a system-notice list from the item_system_notice_view layout. convert fills
 * the time, title and content views with fixed text, inserting the app_name string resource into
 * the content several times. It registers the see-detail row as a child click for the owning
 * screen's item-child-click handler and shows that row only on even layout positions.
 */
package com.dj97.app.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class SystemNoticeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SystemNoticeAdapter(List<String> data) {
        super(R.layout.item_system_notice_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.tv_system_notice_time, "这是时间")
                .setText(R.id.tv_system_notice_title, "这是标题")
                .setText(R.id.tv_system_notice_content, "赶快升级吧全新" + ArmsUtils.getString(mContext, R.string.app_name) + "已经准备就绪"
                        + "全新" + ArmsUtils.getString(mContext, R.string.app_name) + "已经准备就绪赶快升级吧全新"
                        + ArmsUtils.getString(mContext, R.string.app_name) + "已经准备就绪全新"
                        + ArmsUtils.getString(mContext, R.string.app_name) + "已经准备就绪赶快升级吧全新"
                        + ArmsUtils.getString(mContext, R.string.app_name) + "已经准备就绪全新"
                        + ArmsUtils.getString(mContext, R.string.app_name) + "已经准备就绪");
        LinearLayout llSeeDetail = helper.getView(R.id.ll_system_notice_see_detail);
        helper.addOnClickListener(R.id.ll_system_notice_see_detail);
        // Layout positions 1, 3 and 5 hide the see-detail row, and 0, 2 and 4 show it. Both
        // branches set visibility, so a recycled holder never keeps the previous row's state.
        if (helper.getLayoutPosition() % 2 == 1) {
            llSeeDetail.setVisibility(View.GONE);
        } else {
            llSeeDetail.setVisibility(View.VISIBLE);
        }
    }
}
