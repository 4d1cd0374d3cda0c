package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.DJHomePageMainFragmentFragmentContract;
import com.dj97.app.mvp.model.DJHomePageMainFragmentFragmentModel;
import com.dj97.app.mvp.model.entity.DJHomePageBean;
import com.dj97.app.mvp.ui.adapter.DJHomePageMainAdapter;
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
public abstract class DJHomePageMainFragmentFragmentModule {


    /**
     * Scoped, so the list is created once per fragment component. The same instance goes to every
     * injection of List<DJHomePageBean>, including the adapter below.
     */
    @FragmentScope
    @Provides
    static List<DJHomePageBean> provideList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static DJHomePageMainAdapter provideHomePageAdapter(List<DJHomePageBean> list) {
        // Receives that scoped list instance. Changes made through the injected list elsewhere in
        // the fragment therefore act on the list given to the adapter.
        return new DJHomePageMainAdapter(list);
    }

    //用来绑定Model和Contract
    @Binds
    abstract DJHomePageMainFragmentFragmentContract.Model bindDJHomePageMainFragmentFragmentModel(DJHomePageMainFragmentFragmentModel model);
}
