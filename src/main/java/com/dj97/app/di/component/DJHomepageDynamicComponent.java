/*
 * Wires the DJ homepage dynamic fragment to DJHomepageDynamicModule and to the app-wide bindings
 * that AppComponent exposes.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.DJHomepageDynamicModule;
import com.dj97.app.mvp.contract.DJHomepageDynamicContract;
import com.dj97.app.mvp.ui.fragment.DJHomepageDynamicFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for DJHomepageDynamicFragment; the instance given to view() is the DJHomepageDynamicContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = DJHomepageDynamicModule.class)
public interface DJHomepageDynamicComponent {
    void inject(DJHomepageDynamicFragment fragment);

    /**
     * Dagger generates this builder, and callers reach it through
     * DaggerDJHomepageDynamicComponent.builder().
     */
    @Component.Builder
    interface Builder {
        /**
         * A null view is rejected here, and the bound instance becomes injectable into the
         * module's providers.
         */
        @BindsInstance
        Builder view(DJHomepageDynamicContract.View view);

        Builder appComponent(AppComponent appComponent);

        DJHomepageDynamicComponent build();
    }
}
