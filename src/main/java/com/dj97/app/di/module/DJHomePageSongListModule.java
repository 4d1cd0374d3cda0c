package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.DJHomePageSongListContract;
import com.dj97.app.mvp.model.DJHomePageSongListModel;
import com.dj97.app.mvp.model.entity.DJHomePageBean;
import com.dj97.app.mvp.ui.adapter.DJHomePageSonglistAdapter;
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
public abstract class DJHomePageSongListModule {
    @FragmentScope
    @Provides
    static List<DJHomePageBean> provideList() {
        // Scoped per fragment component. Every injection of List<DJHomePageBean> there, including
        // the adapter's, receives this one list.
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static DJHomePageSonglistAdapter provideHomePageAdapter(List<DJHomePageBean> list) {
        // Receives the scoped list instance, so changes made through the injected list elsewhere
        // in the fragment act on the adapter's list.
        return new DJHomePageSonglistAdapter(list);
    }

    //用来绑定Model和Contract
    @Binds
    abstract DJHomePageSongListContract.Model bindDJHomePageSongListModel(DJHomePageSongListModel model);
}
