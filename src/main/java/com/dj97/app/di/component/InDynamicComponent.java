/*
 * Assembles the dependencies of InDynamicActivity from InDynamicModule and the app-wide
 * AppComponent, in activity scope.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.InDynamicModule;
import com.dj97.app.mvp.contract.InDynamicContract;
import com.dj97.app.mvp.ui.activity.InDynamicActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for InDynamicActivity; the instance given to view() is the InDynamicContract.View binding.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = InDynamicModule.class)
public interface InDynamicComponent {
    void inject(InDynamicActivity activity);

    /**
     * Dagger generates this builder, reached via DaggerInDynamicComponent.builder(), and both
     * setters must be called before build().
     */
    @Component.Builder
    interface Builder {
        /**
         * A null view is rejected here, and the bound instance is injectable into
         * InDynamicModule's providers.
         */
        @BindsInstance
        Builder view(InDynamicContract.View view);

        Builder appComponent(AppComponent appComponent);

        InDynamicComponent build();
    }
}
