/*
 * Assembles the dependencies of FastLoginBindPhoneActivity from FastLoginBindPhoneModule and the
 * app-wide AppComponent, in activity scope.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.FastLoginBindPhoneModule;
import com.dj97.app.mvp.contract.FastLoginBindPhoneContract;
import com.dj97.app.mvp.ui.activity.FastLoginBindPhoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for FastLoginBindPhoneActivity; the instance given to view() is the FastLoginBindPhoneContract.View binding.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = FastLoginBindPhoneModule.class)
public interface FastLoginBindPhoneComponent {
    void inject(FastLoginBindPhoneActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Null is rejected here, and the bound view becomes available to
         * FastLoginBindPhoneModule's providers.
         */
        @BindsInstance
        Builder view(FastLoginBindPhoneContract.View view);

        Builder appComponent(AppComponent appComponent);

        FastLoginBindPhoneComponent build();
    }
}
