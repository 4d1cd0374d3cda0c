package com.dj97.app.mvp.ui.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.MessageCenterBean;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.TimeUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Date;
import java.util.List;

public class MessageCenterAdapter extends BaseQuickAdapter<MessageCenterBean.UserListBean, BaseViewHolder> {

    public MessageCenterAdapter(List<MessageCenterBean.UserListBean> list) {
        super(R.layout.item_message_center_view, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageCenterBean.UserListBean userListBean) {
        RoundedImageView imageView= baseViewHolder.getView(R.id.riv_message_center_avatar);
        // Clears the texts first, so a recycled row whose userInfo is null does not keep the
        // previous user's nickname.
        baseViewHolder.setText(R.id.tv_message_center_title, "")
                .setText(R.id.tv_message_center_time, "")
                .setText(R.id.tv_message_praise_content, "");
        TextView message_center_num = baseViewHolder.getView(R.id.tv_message_center_num);

        MessageCenterBean.UserListBean.UserInfoBean userInfo = userListBean.getUserInfo();
        if (null != userInfo) {
            Glide.with(mContext).load(userInfo.getAvatar()).error(R.drawable.default_head_img).into(imageView);
            baseViewHolder.setText(R.id.tv_message_center_title, userInfo.getNickname());
        }
        // getMsgCreate is in seconds. Multiplying by 1000L gives milliseconds in long arithmetic,
        // e.g. 1700000000 becomes 1700000000000.
        baseViewHolder.setText(R.id.tv_message_center_time, TimeUtil.getDateToString(new Date(userListBean.getMsgCreate() * 1000L)));
        baseViewHolder.setText(R.id.tv_message_praise_content, userListBean.getDescribe());
        long msgCount = userListBean.getMsgCount();
        message_center_num.setVisibility(msgCount> 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 show "99+". Zero or less hides the badge.
        if (msgCount <= 99) {
            message_center_num.setText(String.valueOf(msgCount));
        } else {
            message_center_num.setText("99+");
        }
        // Does nothing without userInfo. Hiding the badge changes only this view; msgCount is
        // untouched, so a rebind shows the badge again.
        baseViewHolder.itemView.setOnClickListener(v -> {
            if (null == userInfo) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("fragment_type", 24);
            bundle.putString("code_key_id", userInfo.getId());
            bundle.putString("code_key_user_nickname", userInfo.getNickname());
            JumpActivityManager.JumpToContainerActivity(mContext,bundle);
            message_center_num.setVisibility(View.GONE);
        });
    }
}
