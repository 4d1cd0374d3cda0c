/*
 * Dagger graph for VideoPlayActivity, built from VideoPlayModule plus what AppComponent exposes; a
 * caller creates it through Builder, then calls inject().
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.VideoPlayModule;
import com.dj97.app.mvp.contract.VideoPlayContract;
import com.dj97.app.mvp.ui.activity.VideoPlayActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for VideoPlayActivity; the instance given to view() is the VideoPlayContract.View binding.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = VideoPlayModule.class)
public interface VideoPlayComponent {
    void inject(VideoPlayActivity activity);

    /**
     * build() throws IllegalStateException unless both view() and appComponent() were called
     * first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VideoPlayContract.View view);

        Builder appComponent(AppComponent appComponent);

        VideoPlayComponent build();
    }
}
