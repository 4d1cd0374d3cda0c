/*
 * Dagger graph for SplashAdActivity, built from SplashAdModule plus what AppComponent exposes; a
 * caller creates it through Builder, then calls inject().
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.SplashAdModule;
import com.dj97.app.mvp.contract.SplashAdContract;
import com.dj97.app.mvp.ui.activity.SplashAdActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for SplashAdActivity; the instance given to view() is the SplashAdContract.View binding.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SplashAdModule.class)
public interface SplashAdComponent {
    void inject(SplashAdActivity activity);

    /**
     * build() throws IllegalStateException unless both view() and appComponent() were called
     * first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SplashAdContract.View view);

        Builder appComponent(AppComponent appComponent);

        SplashAdComponent build();
    }
}
