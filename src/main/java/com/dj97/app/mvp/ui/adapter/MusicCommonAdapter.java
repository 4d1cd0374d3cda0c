/*
 * Shows a mixed list of songs and ads, choosing a provider per row from the bean's item type: 0
 * for music rows, 1 for AdProvider rows and 2 for AdGDTProvider rows. The constructor stores the
 * activity and type before calling finishInitialize, because registerItemProvider reads both when
 * it builds the providers. When AdProvider reports through its listener, the bean at the reported
 * position is removed from the data and the whole list is redrawn.
 */
package com.dj97.app.mvp.ui.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.mvp.ui.adapter.rvprovider.AdGDTProvider;
import com.dj97.app.mvp.ui.adapter.rvprovider.AdProvider;
import com.dj97.app.mvp.ui.adapter.rvprovider.MusicCommonProvider;

import java.util.List;

public class MusicCommonAdapter extends MultipleItemRvAdapter<HomePageZhuantiHotDanceBean.DanceHotBean, BaseViewHolder> {

    private Activity mActivity;
    private int type;

    public static final int ITEM_TYPE_MUSIC = 0;
    public static final int ITEM_TYPE_AD = 1;
    public static final int ITEM_TYPE_GDT_AD = 2;


    @Override
    protected int getViewType(HomePageZhuantiHotDanceBean.DanceHotBean HomePageItemEntity) {
        switch (HomePageItemEntity.getItemType()) {
            case 0:
                return ITEM_TYPE_MUSIC;
            case 1:
                return ITEM_TYPE_AD;
            case 2:
                return ITEM_TYPE_GDT_AD;
        }
        // Item types other than 0, 1 or 2 fall back to a music row.
        return ITEM_TYPE_MUSIC;
    }

    public MusicCommonAdapter(Activity activity, int type, List<HomePageZhuantiHotDanceBean.DanceHotBean> data) {
        super(data);
        this.mActivity = activity;
        this.type = type;
        finishInitialize();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new MusicCommonProvider(mActivity,type));
        AdProvider adProvider = new AdProvider(mActivity);
        mProviderDelegate.registerProvider(adProvider);
        mProviderDelegate.registerProvider(new AdGDTProvider(mActivity));
        adProvider.setListener((position, code, msg) -> {
            getData().remove(position);
            notifyDataSetChanged();
        });
    }
}
