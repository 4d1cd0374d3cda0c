/*
 * Renders task list rows from item_task: a cover loaded with Glide (falling back to
 * default_head_img on error), the rule name, the intro and one action button. The button's text,
 * stroke, background and click behaviour come from the task's name_string and is_complete. Video
 * tasks get a watch button, other incomplete tasks get a to-complete button, and completed tasks
 * get a filled, stroke-less done label with no click handler.
 */
package com.dj97.app.mvp.ui.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.TaskBean;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.utils.UIUtils;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.utils.DeviceUtils;
import com.lzy.imagepicker.util.Utils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {


    public TaskAdapter(List<TaskBean> data) {
        super(R.layout.item_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean item) {
        RoundedImageView rtImg = helper.getView(R.id.rt_task_img);

        Glide.with(mContext).load(item.getPicture())
                .error(R.drawable.default_head_img)
                .into(rtImg);
        helper.setText(R.id.tv_task_name, item.getRule_name())
                .setText(R.id.tv_task_intro, item.getIntro());
        RoundTextView rtDoTask = helper.getView(R.id.rt_do_task);
        // The video check ignores is_complete, so a video task shows the watch button whether or
        // not it is complete.
        if (!UIUtils.isEmpty(item.getName_string()) && item.getName_string().equals("video")) {
            rtDoTask.setText("去观看");
            rtDoTask.getDelegate().setStrokeColor(Color.parseColor("#32ffffff"));
            rtDoTask.getDelegate().setStrokeWidth(Utils.dp2px(mContext, 0.5f));
            rtDoTask.getDelegate().setBackgroundColor(Color.parseColor("#00000000"));
            // Opening the video screen needs a connection, and without one only a no-network toast
            // appears. The bundle hands fragment_type 32 and fragment_album_type 2 to
            // JumpToContainerActivity.
            rtDoTask.setOnClickListener((View v) -> {
                if (DeviceUtils.hasInternet(ContextUtil.getContext())) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("fragment_type", 32);
                    bundle.putInt("fragment_album_type", 2);

                    JumpActivityManager.JumpToContainerActivity(mContext, bundle);
                } else {
                    CommonUtils.makeText(ContextUtil.getContext(), "当前无网络");
                }
            });
        } else {
            if (item.getIs_complete() == 0) {
                rtDoTask.setText(R.string.text_to_complete);
                rtDoTask.getDelegate().setStrokeColor(Color.parseColor("#32ffffff"));
                rtDoTask.getDelegate().setStrokeWidth(Utils.dp2px(mContext, 0.5f));
                rtDoTask.getDelegate().setBackgroundColor(Color.parseColor("#00000000"));
                // Only share and download tasks navigate, both to the player screen with an empty
                // bundle. Any other name_string makes the click do nothing, and TextUtils.equals
                // tolerates a null name.
                rtDoTask.setOnClickListener((View v) -> {
                    if (TextUtils.equals(item.getName_string(), "share")) {
                        Bundle bundle = new Bundle();
                        JumpActivityManager.JumpPlayerActivity(mContext, bundle);
                    } else if (TextUtils.equals(item.getName_string(), "download")) {
                        Bundle bundle = new Bundle();

                        JumpActivityManager.JumpPlayerActivity(mContext, bundle);
                    }
                });
            } else {
                // Every branch resets text, colours, stroke and listener because holders are
                // recycled. Clearing the listener here stops a done row from running the click of
                // an earlier incomplete row that was bound to the same view.
                rtDoTask.setText(R.string.text_complete);
                rtDoTask.getDelegate().setBackgroundColor(Color.parseColor("#10FFFFFF"));
                rtDoTask.getDelegate().setStrokeColor(Color.parseColor("#00000000"));
                rtDoTask.getDelegate().setStrokeWidth(Utils.dp2px(mContext, 0.0f));
                rtDoTask.setOnClickListener(null);
            }
        }

    }
}
