/*
 * Holds a list of strings with a caller-supplied layout, but convert sets nothing, so each row
 * shows the layout exactly as inflated.
 */
package com.dj97.app.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LocalMusicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LocalMusicAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
