/*
 * Binds social feed posts in three layouts: a single picture, a three-column picture grid, and
 * text only, which reuses the single-picture layout with its image hidden. convert first fills the
 * type-specific part, then the shared parts: author avatar and name with a verified badge, the
 * like count, up to five liker avatars and a follow-or-delete button. Taps on the avatar or the
 * row open the author's home page or the post detail screen directly. Follow, delete and like
 * actions go to an OnCircleListener that the host sets, and setNeedDelete switches the row button
 * into delete mode.
 */
package com.dj97.app.mvp.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.CircleBean;
import com.dj97.app.utils.CommonUtils;
import com.dj97.app.utils.ContextUtil;
import com.dj97.app.utils.JumpActivityManager;
import com.dj97.app.widget.ExpandTextView;
import com.dj97.app.widget.InterceptRecyclerView;
import com.flyco.roundview.RoundTextView;
import com.jess.arms.utils.ArmsUtils;
import com.lzy.imagepicker.util.Utils;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import net.moyokoo.diooto.Diooto;
import net.moyokoo.diooto.config.DiootoConfig;

public class CircleAdapter extends BaseMultiItemQuickAdapter<CircleBean, BaseViewHolder> {
    public static final int TYPE_ONE_PIC = 1;
    public static final int TYPE_MORE_PIC = 2;
    public static final int TYPE_MORE_NO_PIC = 3;
    /**
     * Text width for the expandable content view is the screen width minus 95dp, computed once
     * when the class loads.
     */
    private static final int width = ArmsUtils.getScreenWidth(ContextUtil.getContext()) - ArmsUtils.dip2px(ContextUtil.getContext(), 95);
    public Activity mActivity;
    private boolean isNeedDelete;
    /**
     * Set from the logged-in user in the constructor when there is one, otherwise left empty;
     * setLoginUserid can replace it.
     */
    private String loginUserid = "";
    private OnCircleListener onCircleListener;
    /**
     * Time of the last accepted like tap; it is shared by all rows, so the one-second window spans
     * the whole list.
     */
    private long lastClickTime = 0;
    /**
     * Callbacks for the row actions the adapter does not perform itself; zanDynamic receives the
     * like state from before the tap and the row position.
     */
    public interface OnCircleListener {

        void focusUser(String userId, CircleBean circleBean);

        void delCircle(String circleId);

        void zanDynamic(String circleId, CircleBean circleBean, boolean isZan, int pos);
    }

    public CircleAdapter(Activity mActivity, List<CircleBean> data) {
        super(data);
        this.mActivity = mActivity;
        addItemType(TYPE_ONE_PIC, R.layout.item_circle_one_pic);
        addItemType(TYPE_MORE_PIC, R.layout.item_circle_more_pic);
        // Text-only posts share the single-picture layout, and doNoPic hides its image.
        addItemType(TYPE_MORE_NO_PIC, R.layout.item_circle_one_pic);
        if (CommonUtils.isUserLogin()) {
            this.loginUserid = CommonUtils.getLoginUser().getId();
        }
    }

    public void setNeedDelete(boolean needDelete) {
        isNeedDelete = needDelete;
    }

    public void setLoginUserid(String loginUserid) {
        this.loginUserid = loginUserid;
    }

    public void setOnCircleListener(OnCircleListener onCircleListener) {
        this.onCircleListener = onCircleListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleBean item) {
        switch (item.getItemType()) {
            case TYPE_ONE_PIC:
                doOnePic(helper, item);
                break;
            case TYPE_MORE_PIC:
                doMorePic(helper, item);
                break;
            case TYPE_MORE_NO_PIC:
                doNoPic(helper, item);
                break;
        }
        // The content text is a child-click view, so taps on it reach the adapter's child-click
        // callback.
        helper.addOnClickListener(R.id.tv_content);
        RoundTextView rt_focus_or_del = helper.getView(R.id.rt_focus_or_del);
        RoundedImageView img_header = helper.getView(R.id.img_header);
        TextView tv_user_name = helper.getView(R.id.tv_user_name);
        TextView tv_introduce = helper.getView(R.id.tv_introduce);
        TextView tv_zan_count = helper.getView(R.id.tv_zan_count);
        ImageView img_zan = helper.getView(R.id.img_zan);

        img_header.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("code_key_id", item.getUser_id());
            JumpActivityManager.JumpToDJHomePageActivityActivity(mActivity, bundle);
        });
        // The whole row opens the post detail screen with the bean as a serializable extra;
        // doMorePic sends the same bundle when the empty space of the picture grid is tapped.
        helper.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("fragment_type", 6);
            bundle.putInt("fragment_album_type", 3);
            bundle.putSerializable("circle_bean", item);
            JumpActivityManager.JumpToContainerActivity(mActivity, bundle);
        });

        Glide.with(mActivity).load(item.getAvatar())
                .error(R.drawable.default_head_img)
                .into(img_header);

        // The badge appears only when the author is both authenticated and a DJ, each flag exactly
        // "y"; such authors also show their abstract instead of the introduce text. The else
        // branch clears any badge left over from a recycled row.
        if (item.getIs_auth().equals("y")
                && item.getIs_dj().equals("y")) {
            tv_user_name.setCompoundDrawablePadding((int) mContext.getResources().getDimension(R.dimen.dp_5));
            Drawable bs = mContext.getResources().getDrawable(R.drawable.dj_icon_renzhen);
            // Bounds are fixed at 20 by 20 pixels, so the badge size does not scale with screen
            // density.
            bs.setBounds(0, 0, 20, 20);
            tv_user_name.setCompoundDrawables(null, null, bs, null);
            tv_introduce.setText(item.getAbstractX());
        } else {
            tv_user_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tv_introduce.setText(item.getIntroduce());
        }
        tv_user_name.setText(item.getNickname());
        // Zero likes uses a plain string; otherwise the count fills the format string, so 7 is
        // passed in as "7".
        if (item.getZanCount() == 0) {
            tv_zan_count.setText(mContext.getResources().getString(R.string.text_like_no_peoples));
        } else {
            tv_zan_count.setText(mContext.getResources().getString(R.string.text_like_peoples, item.getZanCount() + ""));
        }
        // The action is chosen at tap time from the current isNeedDelete, and nothing happens when
        // no listener is set.
        rt_focus_or_del.setOnClickListener(v -> {
            if (onCircleListener != null) {
                if (!isNeedDelete) {
                    onCircleListener.focusUser(item.getUser_id(), item);
                } else {
                    onCircleListener.delCircle(item.getId());
                }
            }
        });
        boolean isZan = item.getIsDianzan() == 1;
        img_zan.setImageResource(isZan ? R.drawable.trends_btn_good_active : R.drawable.trends_btn_good);
        // The tag carries the like state from bind time, so the click reports the state shown when
        // this row was bound.
        img_zan.setTag(isZan);
        img_zan.setOnClickListener(v ->
        {
            long nowClickTime = System.currentTimeMillis();
            // ignore clicks less than one second apart
            if (nowClickTime - lastClickTime > 1000) {
                lastClickTime = nowClickTime;
                boolean preZan = (boolean) img_zan.getTag();
                // The adapter position is read at tap time, so it matches the row even after
                // inserts or removals.
                onCircleListener.zanDynamic(item.getId(), item, preZan, helper.getAdapterPosition());
            }
        });
        // Outside delete mode the button is hidden; in delete mode it gets the delete colour and
        // label.
        if (!isNeedDelete) {
            rt_focus_or_del.setVisibility(View.GONE);
        } else {
            rt_focus_or_del.getDelegate().setBackgroundColor(Color.parseColor("#CC4940FF"));
            rt_focus_or_del.setText(R.string.text_del);
        }

        initLikePeople(helper, item);
    }


    /**
     * Shows up to five liker avatars in fixed slots, after hiding all five so a recycled row
     * starts blank.
     */
    private void initLikePeople(BaseViewHolder helper, CircleBean item) {
        RoundedImageView rt1 = helper.getView(R.id.img_rt_1);
        RoundedImageView rt2 = helper.getView(R.id.img_rt_2);
        RoundedImageView rt3 = helper.getView(R.id.img_rt_3);
        RoundedImageView rt4 = helper.getView(R.id.img_rt_4);
        RoundedImageView rt5 = helper.getView(R.id.img_rt_5);
        RoundedImageView[] rts = new RoundedImageView[5];
        rts[0] = rt1;
        rts[1] = rt2;
        rts[2] = rt3;
        rts[3] = rt4;
        rts[4] = rt5;
        for (RoundedImageView rt : rts) {
            rt.setVisibility(View.GONE);
        }
        // With no likes, the first slot shows the post author's own avatar instead of leaving the
        // strip empty.
        if (item.getZanCount() == 0) {
            rts[0].setVisibility(View.VISIBLE);
            Glide.with(mActivity).load(item.getAvatar()).error(R.drawable.default_head_img)
                    .into(rts[0]);
        } else {
            List<CircleBean.ZanListBean> zanListBeans = item.getZanList();
            if (zanListBeans != null) {
                // Caps at five slots: eight likers show the first five, three likers show three,
                // and a null list shows none.
                int count = zanListBeans.size() > 5 ? 5 : zanListBeans.size();
                for (int i = 0; i < count; i++) {
                    rts[i].setVisibility(View.VISIBLE);
                    Glide.with(mActivity).load(zanListBeans.get(i).getAvatar())
                            .error(R.drawable.default_head_img)
                            .into(rts[i]);
                }
            }
        }
    }

    /**
     * Loads the single image and opens it full screen on tap; the expandable text is limited to
     * three collapsed lines and hidden when the content is empty.
     */
    private void doOnePic(BaseViewHolder helper, CircleBean item) {
        ImageView img_pic = helper.getView(R.id.img_pic);
        img_pic.setVisibility(View.VISIBLE);
        Glide.with(mActivity).load(item.getImg()).into(img_pic);
        ExpandTextView tv_content = helper.getView(R.id.tv_content);
        tv_content.initWidth(width);
        tv_content.setMaxLines(3);
        tv_content.setCloseText(item.getContent());
        tv_content.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
        img_pic.setOnClickListener(v ->
                new Diooto(mContext)
                        .indicatorVisibility(0)
                        .urls(item.getImg())
                        .immersive(true)
                        .type(DiootoConfig.PHOTO)
                        .position(0)
                        .views(img_pic)
                        .loadPhotoBeforeShowBigImage((imageView1, position) -> {
                            imageView1.displayImage(item.getImg());
                        })
                        .start());
    }

    private void doNoPic(BaseViewHolder helper, CircleBean item) {
        ImageView img_pic = helper.getView(R.id.img_pic);
        img_pic.setVisibility(View.GONE);
        ExpandTextView tv_content = helper.getView(R.id.tv_content);
        tv_content.initWidth(width);
        tv_content.setMaxLines(3);
        tv_content.setCloseText(item.getContent());
        tv_content.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds a nested three-column grid of the post's images with 10dp spacing, backed by a new
     * PicAdapter on each bind.
     */
    private void doMorePic(BaseViewHolder helper, CircleBean item) {
        InterceptRecyclerView recyclerView = helper.getView(R.id.rv_pics);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        if (recyclerView.getItemDecorationCount() > 0) {
            for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        int spacing = Utils.dp2px(ContextUtil.getContext(), 10);
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(3, spacing, false);
        recyclerView.addItemDecoration(gridSpacingItemDecoration);
        ExpandTextView tv_content = helper.getView(R.id.tv_content);
        tv_content.initWidth(width);
        tv_content.setMaxLines(3);
        tv_content.setCloseText(item.getContent());
        tv_content.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
        // Img holds comma-separated URLs, so "a.jpg,b.jpg,c.jpg" gives three grid cells in that
        // order.
        String[] pics = item.getImg().split(",");
        List<String> artists = new ArrayList<>();
        for (int i = 0; i < pics.length; i++) {
            artists.add(pics[i]);
        }
        recyclerView.setAdapter(new PicAdapter(R.layout.item_circle_more_pic_item, artists, recyclerView));
        // Taps on the empty area of the grid open the same post detail screen as the row itself.
        recyclerView.setOnEmptyClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("fragment_type", 6);
            bundle.putInt("fragment_album_type", 3);
            bundle.putSerializable("circle_bean", item);
            JumpActivityManager.JumpToContainerActivity(mActivity, bundle);
        });
    }
}
