package com.dj97.app.di.module;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dj97.app.mvp.contract.CrystalMallContract;
import com.dj97.app.mvp.model.CrystalMallModel;
import com.dj97.app.mvp.ui.adapter.CrystalMallAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

/**
 * ================================================
 * 编译时注解添加{@link dagger.Module} 声明当前类为 {@link dagger.Module} 类 (用于向 Dagger 提供依赖)
 * {@link Binds @Binds} 本质上是一个提供方法 {@link Provides @Provides}
 * 只不过使用 {@link Binds @Binds} 标注方法时, Module 必须为抽象类
 */
@dagger.Module
public abstract class CrystalMallModule {

    @ActivityScope
    @Provides
    static GridLayoutManager providesManager(CrystalMallContract.View view) {
        // Lays items out in two spans per row. @ActivityScope keeps one manager per activity
        // component, and every injection there shares it.
        return new GridLayoutManager(view.getActivity(), 2);
    }

    @ActivityScope
    @Provides
    static CrystalMallAdapter providesAdapter(CrystalMallContract.View view) {
        // The adapter is built with null as its data, and @ActivityScope keeps a single instance
        // per activity component.
        return new CrystalMallAdapter(null);
    }

    //用来绑定Model和Contract
    @Binds
    abstract CrystalMallContract.Model bindCrystalMallModel(CrystalMallModel model);
}
