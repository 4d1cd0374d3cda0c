/*
 * Builds the dependency graph for one dance-world child fragment from DanceWorldChildModule and
 * the shared AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.DanceWorldChildModule;
import com.dj97.app.mvp.contract.DanceWorldChildContract;
import com.dj97.app.mvp.ui.fragment.DanceWorldChildFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for DanceWorldChildFragment; the instance given to view() is the DanceWorldChildContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = DanceWorldChildModule.class)
public interface DanceWorldChildComponent {
    void inject(DanceWorldChildFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DanceWorldChildContract.View view);

        /**
         * This setter is required, and only what AppComponent exposes through its own methods is
         * visible inside this graph.
         */
        Builder appComponent(AppComponent appComponent);

        DanceWorldChildComponent build();
    }
}
