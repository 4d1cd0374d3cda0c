package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.DJHomepageDynamicContract;
import com.dj97.app.mvp.model.DJHomepageDynamicModel;
import com.dj97.app.mvp.model.entity.CircleBean;
import com.dj97.app.mvp.ui.adapter.CircleAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 编译时注解添加{@link dagger.Module} 声明当前类为 {@link dagger.Module} 类 (用于向 Dagger 提供依赖)
 * {@link Binds @Binds} 本质上是一个提供方法 {@link Provides @Provides}
 * 只不过使用 {@link Binds @Binds} 标注方法时, Module 必须为抽象类
 */
@dagger.Module
public abstract class DJHomepageDynamicModule {
    @FragmentScope
    @Provides
    static List<CircleBean> provideList() {
        // Scoped per fragment component. The adapter below and any other injection of
        // List<CircleBean> there share this one list.
        return new ArrayList<>();
    }
    @FragmentScope
    @Provides
    static CircleAdapter provideHomePageAdapter(DJHomepageDynamicContract.View view,List<CircleBean> list) {
        // Takes the activity from the view and the scoped list. Changes made through the injected
        // list elsewhere therefore act on the list the adapter was given.
        return new CircleAdapter(view.getActivity(),list);
    }
    //用来绑定Model和Contract
    @Binds
    abstract DJHomepageDynamicContract.Model bindDJHomepageDynamicModel(DJHomepageDynamicModel model);
}
