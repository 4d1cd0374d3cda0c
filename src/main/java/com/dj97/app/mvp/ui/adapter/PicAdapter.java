/*
 * Shows image URLs as square cells, three across the screen width, and opens a full-screen Diooto
 * viewer at the tapped position when a cell is touched. The URL array given to the viewer is
 * copied from the list once, in the constructor. The RecyclerView passed to the constructor is
 * handed to the viewer so its exit animation can return to the cell.
 */
package com.dj97.app.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.lzy.imagepicker.util.Utils;

import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

import net.moyokoo.diooto.Diooto;
import net.moyokoo.diooto.config.DiootoConfig;

/**
 * 图片加载
 */
public class PicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    String[] Imgs;
    RecyclerView mRecyclerView;

    public PicAdapter(int layoutResId, List<String> data, RecyclerView recyclerView) {
        super(layoutResId, data);
        Imgs = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            Imgs[i] = data.get(i);
        }
        mRecyclerView = recyclerView;
    }

    @Override
    protected void convert(BaseViewHolder holder, String Url) {
        int scrWidth = ScreenUtils.getScreenSize(mContext)[0];
        // Cell side is the screen width minus 40dp, divided by 3; a 1080px screen at 3x density
        // gives (1080 - 120) / 3 = 320px.
        int pic_size = (scrWidth - Utils.dp2px(mContext, 40)) / 3;
        // The item's root view must itself be an ImageView, because itemView is cast directly.
        ImageView imageView = (ImageView) holder.itemView;
        imageView.setLayoutParams(new GridLayoutManager.LayoutParams(pic_size, pic_size));
        Glide.with(mContext).load(Url).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(v -> {
            new Diooto(mContext)
                    .indicatorVisibility(0)//indicator样式
                    .urls(Imgs)//图片url数组
                    .immersive(true)
                    .type(DiootoConfig.PHOTO)//图片or视频
                    .position(holder.getAdapterPosition())//图片位置：int
                    .views(mRecyclerView, R.id.root_img)//设置手势退出后动画view或list
                    .loadPhotoBeforeShowBigImage((imgView, position) ->
                            imgView.displayImage(Imgs[position])//大图加载前缩略图填充，不设置则为网络加载后显示
                    )
                    .start();
        });
    }
}
