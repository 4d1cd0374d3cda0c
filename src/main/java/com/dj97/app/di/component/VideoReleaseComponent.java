/*
 * Dagger graph for VideoReleaseActivity, built from VideoReleaseModule plus what AppComponent
 * exposes; a caller creates it through Builder, then calls inject() on the activity.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.VideoReleaseModule;
import com.dj97.app.mvp.contract.VideoReleaseContract;
import com.dj97.app.mvp.ui.activity.VideoReleaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for VideoReleaseActivity; the instance given to view() is the VideoReleaseContract.View binding.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = VideoReleaseModule.class)
public interface VideoReleaseComponent {
    void inject(VideoReleaseActivity activity);

    /**
     * build() throws IllegalStateException unless both view() and appComponent() were called
     * first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VideoReleaseContract.View view);

        Builder appComponent(AppComponent appComponent);

        VideoReleaseComponent build();
    }
}
