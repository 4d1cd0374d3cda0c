/*
 * Provides the view type 1 row for DanceHotBean items using item_common_ad_view. Binding only
 * empties the express_container FrameLayout, so a recycled row shows no ad view left from an
 * earlier bind.
 */
package com.dj97.app.mvp.ui.adapter.rvprovider;

import android.app.Activity;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.dj97.app.R;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;

public class AdProvider extends BaseItemProvider<HomePageZhuantiHotDanceBean.DanceHotBean, BaseViewHolder> {
    private Activity mActivity;
    private dislikeListener mListener;

    public void setListener(AdProvider.dislikeListener listener) {
        this.mListener = listener;
    }

    /**
     * Callback shape with an item position, a parent position and an id, stored through
     * setListener.
     */
    public interface dislikeListener {
        void dislikeChoose(int itemPos, int parentPos, String id);
    }

    public AdProvider(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, HomePageZhuantiHotDanceBean.DanceHotBean item, int position) {

        FrameLayout mAdContainer = helper.getView(R.id.express_container);
        helper.getView(R.id.ad_child_view);
        mAdContainer.removeAllViews();
    }


    @Override
    public int layout() {
        return R.layout.item_common_ad_view;
    }

    @Override
    public int viewType() {
        return 1;
    }

}
