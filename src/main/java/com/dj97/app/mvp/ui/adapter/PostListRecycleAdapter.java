/*
 * Shows the express (shipping) options of a pre-order by name, one per row, in a layout chosen by
 * the caller.
 */
package com.dj97.app.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.PreOrderBean;

public class PostListRecycleAdapter extends BaseQuickAdapter <PreOrderBean.ExpressBean, BaseViewHolder>{

    public PostListRecycleAdapter(int layoutResId){

         super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreOrderBean.ExpressBean item) {
        TextView title = helper.getView(R.id.tv_post_name);
        // String concatenation turns the name into text, so a null name appears as the word null.
        title.setText(""+item.getExpress_name());
    }
}
