package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.CrystalSongListContract;
import com.dj97.app.mvp.model.CrystalSongListModel;

import dagger.Binds;

/**
 * ================================================
 * 编译时注解添加{@link dagger.Module} 声明当前类为 {@link dagger.Module} 类 (用于向 Dagger 提供依赖)
 * {@link Binds @Binds} 本质上是一个提供方法 {@link dagger.Provides @Provides}
 * 只不过使用 {@link Binds @Binds} 标注方法时, Module 必须为抽象类
 */
@dagger.Module
public abstract class CrystalSongListModule {


    //用来绑定Model和Contract
    @Binds
    abstract CrystalSongListContract.Model bindCrystalSongListModel(CrystalSongListModel model);
}
