/*
 * Dagger graph for VipCentreActivity, built from VipCentreModule plus what AppComponent exposes; a
 * caller creates it through Builder, then calls inject().
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.VipCentreModule;
import com.dj97.app.mvp.contract.VipCentreContract;
import com.dj97.app.mvp.ui.activity.VipCentreActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for VipCentreActivity; the instance given to view() is the VipCentreContract.View binding.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = VipCentreModule.class)
public interface VipCentreComponent {
    void inject(VipCentreActivity activity);

    /**
     * build() throws IllegalStateException unless both view() and appComponent() were called
     * first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VipCentreContract.View view);

        Builder appComponent(AppComponent appComponent);

        VipCentreComponent build();
    }
}
