/*
 * Binds interaction notices on the user's posts: the commenter's avatar, name, time and message,
 * plus a one-line summary of the post the notice refers to. Tapping the avatar opens that user's
 * home page. Tapping the row opens the post detail screen with the embedded post bean.
 */
package com.dj97.app.mvp.ui.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.CommentsInteractBean;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.TimeUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Date;
import java.util.List;

public class CommentsInteractAdapter extends BaseQuickAdapter<CommentsInteractBean, BaseViewHolder> {
    public CommentsInteractAdapter(List<CommentsInteractBean> data) {
        super(R.layout.item_comments_interact, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentsInteractBean item) {
        RoundedImageView img_header = helper.getView(R.id.img_header);
        TextView tv_user_name = helper.getView(R.id.tv_user_name);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_describe = helper.getView(R.id.tv_describe);
        TextView tv_content = helper.getView(R.id.tv_content);
        Glide.with(mContext).load(item.getAvatar()).error(R.drawable.default_head_img).into(img_header);
        tv_user_name.setText(item.getNickname());
        // MsgCreate is in seconds and is multiplied by 1000 for Date, so 90 becomes 90000 ms.
        tv_time.setText(TimeUtil.getDateToString(new Date(item.getMsgCreate() * 1000L)));
        tv_describe.setText(item.getDescribe());
        // The summary prefers the post's text. Otherwise it falls back to one image placeholder
        // per URL in the item's own img list, up to three, so four comma-separated URLs give three
        // placeholders.
        if (!TextUtils.isEmpty(item.getActivity().getContent())) {
            tv_content.setText(mContext.getString(R.string.text_comments_my_dynamic, item.getActivity().getContent()));
        } else if (!TextUtils.isEmpty(item.getImg())) {

            String[] pics = item.getImg().split(",");
            if (pics.length == 1) {
                tv_content.setText(mContext.getString(R.string.text_comments_my_dynamic, "[图片]"));
            } else if (pics.length == 2) {
                tv_content.setText(mContext.getString(R.string.text_comments_my_dynamic, "[图片] [图片]"));
            } else if (pics.length >= 3) {
                tv_content.setText(mContext.getString(R.string.text_comments_my_dynamic, "[图片] [图片] [图片]"));
            } else {
                // An img made only of commas splits into zero parts and ends here with empty text.
                tv_content.setText("");
            }
        } else {
            tv_content.setText("");
        }
        img_header.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("code_key_id", item.getUser_id());
            JumpActivityManager.JumpToDJHomePageActivityActivity(mContext, bundle);
        });
        helper.itemView.setOnClickListener(v ->
        {
            // The notice's follow flag is copied onto the post bean first, so the detail screen
            // receives the current follow state along with it.
            item.getActivity().setIsGuanzhu(item.getIsGuanzhu());
            Bundle bundle = new Bundle();
            bundle.putInt("fragment_type", 6);
            // This is the same detail target as the feed rows, but it passes album type 4 where
            // the feed passes 3.
            bundle.putInt("fragment_album_type", 4);
            bundle.putSerializable("circle_bean", item.getActivity());
            JumpActivityManager.JumpToContainerActivity(mContext, bundle);
        });
    }
}
