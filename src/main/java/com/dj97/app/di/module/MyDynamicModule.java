/*
 * Dagger module for the dynamic feed. Within one fragment scope it supplies an empty CircleBean
 * list and a CircleAdapter built from the view's activity and that list. It also binds
 * MyDynamicContract.Model to MyDynamicModel.
 */
package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.MyDynamicContract;
import com.dj97.app.mvp.model.MyDynamicModel;
import com.dj97.app.mvp.model.entity.CircleBean;
import com.dj97.app.mvp.ui.adapter.CircleAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * 模版 modle层值
 */

@Module
public abstract class MyDynamicModule {

    @FragmentScope
    @Provides
    static List<CircleBean> provideList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static CircleAdapter provideHomePageAdapter(MyDynamicContract.View view, List<CircleBean> list){
        // The view's activity is read at the moment the adapter is first built, and the adapter
        // shares the scoped list.
        return new CircleAdapter(view.getActivity(), list);
    }

    
    @Binds
    abstract MyDynamicContract.Model bindMyDynamicModel(MyDynamicModel model);
}
