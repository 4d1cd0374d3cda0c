/*
 * Lists saved search-history keys, one per row, with a clear icon whose taps are reported through
 * the adapter's item-child click listener instead of being handled here.
 */
package com.dj97.app.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dj97.app.R;
import com.dj97.app.mvp.model.dbentity.SearchDbBean;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<SearchDbBean, BaseViewHolder> {

    public SearchAdapter(List<SearchDbBean> data){
        super(R.layout.item_search_history_view, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SearchDbBean item) {
        helper.setText(R.id.tv_search_history_title, ((SearchDbBean) item).getSearchKey());
        helper.addOnClickListener(R.id.iv_clear_history);
    }
}
