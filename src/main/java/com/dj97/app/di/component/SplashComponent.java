/*
 * Dagger graph for SplashActivity that joins SplashModule's bindings to those AppComponent
 * exposes; a caller creates it through Builder and then calls inject().
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.SplashModule;
import com.dj97.app.mvp.contract.SplashContract;
import com.dj97.app.mvp.ui.activity.SplashActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for SplashActivity; the instance given to view() is the SplashContract.View binding.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SplashModule.class)
public interface SplashComponent {
    void inject(SplashActivity activity);

    /**
     * build() throws IllegalStateException unless both view() and appComponent() were called
     * first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SplashContract.View view);

        Builder appComponent(AppComponent appComponent);

        SplashComponent build();
    }
}
