/*
 * Dagger graph for VipSTActivity that joins VipSTModule's bindings to those AppComponent exposes;
 * a caller creates it through Builder and then calls inject().
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.VipSTModule;
import com.dj97.app.mvp.contract.VipSTContract;
import com.dj97.app.mvp.ui.activity.VipSTActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for VipSTActivity; the instance given to view() is the VipSTContract.View binding.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = VipSTModule.class)
public interface VipSTComponent {
    void inject(VipSTActivity activity);

    /**
     * build() throws IllegalStateException unless both view() and appComponent() were called
     * first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VipSTContract.View view);

        Builder appComponent(AppComponent appComponent);

        VipSTComponent build();
    }
}
