/*
 * Dagger graph for RegisterActivity, built from RegisterModule plus what AppComponent exposes; a
 * caller creates it through Builder, then calls inject() on the activity.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.RegisterModule;
import com.dj97.app.mvp.contract.RegisterContract;
import com.dj97.app.mvp.ui.activity.RegisterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for RegisterActivity; the instance given to view() is the RegisterContract.View binding.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RegisterModule.class)
public interface RegisterComponent {
    void inject(RegisterActivity activity);

    /**
     * build() throws IllegalStateException unless both view() and appComponent() were called
     * first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RegisterContract.View view);

        Builder appComponent(AppComponent appComponent);

        RegisterComponent build();
    }
}
