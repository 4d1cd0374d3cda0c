package com.dj97.app.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dj97.app.mvp.contract.DanceWorldChildContract;
import com.dj97.app.mvp.model.DanceWorldChildModel;
import com.dj97.app.mvp.ui.adapter.MusicCommonAdapter;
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
public abstract class DanceWorldChildModule {
    @FragmentScope
    @Provides
     static LinearLayoutManager layoutManager(DanceWorldChildContract.View view) {
        // Uses the default vertical orientation with the view's activity as context.
        // @FragmentScope keeps one manager per fragment component.
        return  new LinearLayoutManager(view.getActivity());
    }
    @FragmentScope
    @Provides
     static MusicCommonAdapter provideAdapter(DanceWorldChildContract.View view) {
        // Built with the view's activity, the value 2 and null as its data. @FragmentScope keeps
        // one adapter per fragment component.
        return  new MusicCommonAdapter(view.getActivity(),2,null);
    }
    //用来绑定Model和Contract
    @Binds
    abstract DanceWorldChildContract.Model bindDanceWorldChildModel(DanceWorldChildModel model);
}
