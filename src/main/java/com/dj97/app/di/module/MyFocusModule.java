/*
 * Dagger module for the focus screen. Within one activity scope it supplies an empty FocusBean
 * list and a FocusAdapter over that list. On an item click, the adapter passes the item's id to
 * JumpActivityManager in a Bundle. The module also binds MyFocusContract.Model to MyFocusModel.
 */
package com.dj97.app.di.module;

import android.os.Bundle;

import com.dj97.app.R;
import com.dj97.app.mvp.contract.MyFocusContract;
import com.dj97.app.mvp.model.MyFocusModel;
import com.dj97.app.mvp.model.entity.FocusBean;
import com.dj97.app.mvp.ui.adapter.FocusAdapter;
import com.dj97.app.utils.JumpActivityManager;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * 模版 modle层值
 */

@Module
public abstract class MyFocusModule {

    @ActivityScope
    @Provides
    static List<FocusBean> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static FocusAdapter provideHomePageAdapter(MyFocusContract.View view,List<FocusBean> list){
        FocusAdapter mAdapter = new FocusAdapter(R.layout.item_focus, list);
        mAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            // The item is read from the adapter's current data at the clicked position. It
            // therefore reflects the list at click time, not at the time the adapter was created.
            FocusBean focusBean = (FocusBean) adapter1.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("code_key_id",focusBean.getId());
            JumpActivityManager.JumpToDJHomePageActivityActivity(view.getActivity(),bundle);
        });
        return mAdapter;
    }
    
    @Binds
    abstract MyFocusContract.Model bindMyFocusModel(MyFocusModel model);
}
