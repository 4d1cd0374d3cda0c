/*
 * Dagger graph for PlayerActivity that joins PlayerModule's bindings to those AppComponent
 * exposes; a caller creates it through Builder and then calls inject().
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.PlayerModule;
import com.dj97.app.mvp.contract.PlayerContract;
import com.dj97.app.mvp.ui.activity.PlayerActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for PlayerActivity; the instance given to view() is the PlayerContract.View binding.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PlayerModule.class)
public interface PlayerComponent {
    void inject(PlayerActivity activity);

    /**
     * build() throws IllegalStateException unless both view() and appComponent() were called
     * first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PlayerContract.View view);

        Builder appComponent(AppComponent appComponent);

        PlayerComponent build();
    }
}
