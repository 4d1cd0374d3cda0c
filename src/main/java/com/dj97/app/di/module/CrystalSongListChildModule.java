package com.dj97.app.di.module;

import com.dj97.app.mvp.contract.CrystalSongListChildContract;
import com.dj97.app.mvp.model.CrystalSongListChildModel;
import com.dj97.app.mvp.ui.adapter.CrystalSongListAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Provides;

/**
 * ================================================
 * 编译时注解添加{@link dagger.Module} 声明当前类为 {@link dagger.Module} 类 (用于向 Dagger 提供依赖)
 * {@link Binds @Binds} 本质上是一个提供方法 {@link Provides @Provides}
 * 只不过使用 {@link Binds @Binds} 标注方法时, Module 必须为抽象类
 */
@dagger.Module
public abstract class CrystalSongListChildModule {
    @FragmentScope
    @Provides
    static CrystalSongListAdapter provideAdapter(CrystalSongListChildContract.View view) {
        return new CrystalSongListAdapter(null);
    }
    /**
     * Requests for CrystalSongListChildContract.Model are served by the CrystalSongListChildModel
     * instance that Dagger injects.
     */
    @Binds
    abstract CrystalSongListChildContract.Model bindCrystalSongListChildModel(CrystalSongListChildModel model);
}
