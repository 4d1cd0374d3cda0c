/*
 * Binds a list of picked images into a multi-type grid: rows of type TYPE_ADD show an add button,
 * and other rows show the image file loaded with Glide plus a delete button. Each row's layout
 * comes from the bean's item type, matched against the two types registered in the constructor.
 * Clicks are not handled here but forwarded to the single OnInDyamicListener set through
 * setListener, and they are dropped while none is set.
 */
package com.dj97.app.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.SelectPicBean;

import java.io.File;
import java.util.List;

public class InDynamicAdapter extends BaseMultiItemQuickAdapter<SelectPicBean, BaseViewHolder> {

    private final static int TYPE_ADD = 0;
    private final static int TYPE_NORMAL = 1;

    public InDynamicAdapter(List<SelectPicBean> selectPicList) {
        super(selectPicList);
        addItemType(TYPE_ADD, R.layout.item_in_dynamic_add);
        addItemType(TYPE_NORMAL, R.layout.item_in_dynamic_normal);
    }

    public interface OnInDyamicListener{

        /**
         * 添加图片
         */
        void addPicClick();

        /**
         * 删除图片
         */
        void delPicClick(SelectPicBean picBean);
    }

    private OnInDyamicListener listener;

    public void setListener(OnInDyamicListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectPicBean itemBean) {
        // tag_view is shown only on rows whose adapter position is above 3, so the first four rows
        // (positions 0 to 3) hide it.
        helper.getView(R.id.tag_view).setVisibility(helper.getAdapterPosition()>3?View.VISIBLE:View.GONE);
        if (helper.getItemViewType() == TYPE_ADD){
            initAdd(helper,itemBean);
        }else {
            ImageView imgPic = helper.getView(R.id.img_pic);
            ImageView imgDel = helper.getView(R.id.img_del);
            // getFilePath is treated as a local file path, so Glide loads from a File rather than
            // from a URL.
            File imgFile = new File(itemBean.getFilePath());
            Glide.with(mContext).load(imgFile).into(imgPic);
            // The listener field is read when the click happens rather than when the row is bound,
            // so a listener set after binding still receives clicks.
            imgDel.setOnClickListener(v->{
                if (listener!=null){
                    listener.delPicClick(itemBean);
                }
            });
        }
    }

    private void initAdd(BaseViewHolder helper, SelectPicBean itemBean) {
        ImageView imgAdd = helper.getView(R.id.img_add);
        imgAdd.setOnClickListener(v -> {
            if (listener!=null){
                listener.addPicClick();
            }
        });
    }
}
