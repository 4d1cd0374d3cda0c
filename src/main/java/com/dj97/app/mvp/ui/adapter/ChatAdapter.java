/*
 * Binds a chat message list with a left and a right row layout, picked by each bean's item type.
 * Each row shows the sender avatar, then either text or an image, and a timestamp. The timestamp
 * shows on the first row, and on any later row whose gap to the previous message passes TimeUtil's
 * one-hour test. Tapping the image opens the message's remote image full screen through Diooto.
 */
package com.dj97.app.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.ChatBean;
import com.dj97.app.utils.TimeUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.Date;
import java.util.List;

import net.moyokoo.diooto.Diooto;
import net.moyokoo.diooto.config.DiootoConfig;

public class ChatAdapter extends BaseMultiItemQuickAdapter<ChatBean, BaseViewHolder> {
    public static final int TYPE_CHAT_LEFT = 1;
    public static final int TYPE_CHAT_RIGHT = 2;
    /**
     * Created value of the previous row, refreshed on each bind before the one-hour comparison; it
     * persists between binds.
     */
    private long lastTimeCreatedTime;

    public ChatAdapter(List<ChatBean> data) {
        super(data);
        addItemType(TYPE_CHAT_LEFT, R.layout.item_chat_left);
        addItemType(TYPE_CHAT_RIGHT, R.layout.item_chat_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatBean item) {
        TextView tv_time = helper.getView(R.id.tv_time);
        RoundedImageView user_header = helper.getView(R.id.rt_user_header);
        TextView chat_content = helper.getView(R.id.tv_chat_content);
        RoundedImageView img_chat_content = helper.getView(R.id.img_chat_content);
        Glide.with(mContext).load(item.getAvatar())
                .error(R.drawable.default_head_img)
                .into(user_header);

        // Content priority is text first, then the local file path of an image still being sent,
        // then the remote image; a message with none of these hides both views.
        if (!TextUtils.isEmpty(item.getDescribe())) {
            chat_content.setVisibility(View.VISIBLE);
            img_chat_content.setVisibility(View.GONE);
            chat_content.setText(item.getDescribe());
        } else if (!TextUtils.isEmpty(item.getSendingImg())) {
            //未成功的图片
            File file = new File(item.getSendingImg());
            chat_content.setVisibility(View.GONE);
            img_chat_content.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(file).error(R.drawable.default_head_img).into(img_chat_content);
        } else if (!TextUtils.isEmpty(item.getImg())) {
            chat_content.setVisibility(View.GONE);
            img_chat_content.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getImg()).error(R.drawable.default_head_img).into(img_chat_content);
        } else {
            chat_content.setVisibility(View.GONE);
            img_chat_content.setVisibility(View.GONE);
        }

        // Created is in seconds, so it is scaled by 1000 to milliseconds for Date: 60 becomes
        // 60000.
        String timestamp = TimeUtil.getDateToString(new Date(item.getCreated() * 1000L));

        if (helper.getAdapterPosition() == 0) {
            tv_time.setVisibility(View.VISIBLE);
        } else {
            // This holds for every positive position; when the position is -1 (no position), the
            // field keeps its value from the last bound row.
            if ((helper.getAdapterPosition() - 1) >= 0) {
                lastTimeCreatedTime = (long) mData.get(helper.getAdapterPosition() - 1).getCreated();
            }
            // Both raw created values go to TimeUtil, which decides whether the gap exceeds one
            // hour and so whether this row shows its time.
            if (TimeUtil.moreThanOneHour(lastTimeCreatedTime, item.getCreated())) {
                tv_time.setVisibility(View.VISIBLE);
            } else {
                tv_time.setVisibility(View.GONE);
            }
        }
        tv_time.setText(timestamp);
        img_chat_content.setOnClickListener(
                v -> {
                    // The viewer gets the single remote image at index 0 and loads it from the
                    // same URL before opening from this view.
                    new Diooto(mContext)
                            .indicatorVisibility(0)
                            .urls(item.getImg())
                            .immersive(true)
                            .type(DiootoConfig.PHOTO)
                            .position(0)
                            .views(img_chat_content)
                            .loadPhotoBeforeShowBigImage((imageView1, position) -> {
                                imageView1.displayImage(item.getImg());
                            })
                            .start();
                });
    }
}
