/*
 * Assembles the dependencies of FeaturedFragment from FeaturedModule and the app-wide
 * AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.FeaturedModule;
import com.dj97.app.mvp.contract.FeaturedContract;
import com.dj97.app.mvp.ui.fragment.FeaturedFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for FeaturedFragment; the instance given to view() is the FeaturedContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FeaturedModule.class)
public interface FeaturedComponent {
    void inject(FeaturedFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FeaturedContract.View view);

        /**
         * This setter is required, and this graph sees AppComponent's bindings only through the
         * methods AppComponent declares.
         */
        Builder appComponent(AppComponent appComponent);

        FeaturedComponent build();
    }
}
