/*
 * Shows comments with avatar, nickname, an optional verified badge, collapsible text and a posted
 * time. Avatar taps go out through the child-click callback. The text view is given a fixed width
 * and a four-line limit before its text is set.
 */
package com.dj97.app.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.CommentJsonBean;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.widget.ExpandTextView;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class GeneralCommentAdapter extends BaseQuickAdapter<CommentJsonBean, BaseViewHolder> {

    /**
     * Screen width minus 95 dp, computed once at class load. It does not change later, for example
     * after a rotation.
     */
    private final static int width = ArmsUtils.getScreenWidth(ContextUtil.getContext()) - ArmsUtils.dip2px(ContextUtil.getContext(), 95f);

    public GeneralCommentAdapter(List<CommentJsonBean> data) {
        super(R.layout.item_general_comment_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentJsonBean item) {
        RoundedImageView imageView = helper.getView(R.id.iv_general_comment_avatar);
        helper.addOnClickListener(R.id.iv_general_comment_avatar);
        ExpandTextView textView = helper.getView(R.id.tv_general_comment_content);
        TextView timeTv = helper.getView(R.id.tv_general_comment_time);

        // The width and line limit are applied before setCloseText, so the text is laid out with
        // them in effect.
        textView.initWidth(width);
        textView.setMaxLines(4);

        Glide.with(mContext).load(item.getAvatar()).error(R.drawable.default_head_img).into(imageView);
        TextView userNameTv = helper.getView(R.id.tv_general_comment_title);
        // Both flags must be exactly "y". A null flag throws NullPointerException.
        if (item.getIs_auth().equals("y") && item.getIs_dj().equals("y")) {
            userNameTv.setCompoundDrawablePadding((int) mContext.getResources().getDimension(R.dimen.dp_5));
            Drawable drawableNew = mContext.getResources().getDrawable(R.drawable.dj_icon_renzhen);
            // The badge is 14 px raw, smaller than the 20 px used on the focus list.
            drawableNew.setBounds(0, 0, 14, 14);
            userNameTv.setCompoundDrawables(null, null, drawableNew, null);
        } else {
            // The badge is cleared so recycled views drop it.
            userNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        userNameTv.setText(item.getNickname());
        textView.setCloseText(item.getContent());
        // created is a string of seconds. parseLong throws on non-numeric text, and because it
        // returns a long, the ×1000 to milliseconds cannot overflow an int.
        timeTv.setText(CommonUtils.commonDealTime(Long.parseLong(item.getCreated())*1000));
    }

}
