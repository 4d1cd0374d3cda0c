/*
 * Builds the dependency graph for the dance-world fragment from DanceWorldModule and the app-level
 * AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.DanceWorldModule;
import com.dj97.app.mvp.contract.DanceWorldContract;
import com.dj97.app.mvp.ui.fragment.DanceWorldFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for DanceWorldFragment; the instance given to view() is the DanceWorldContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = DanceWorldModule.class)
public interface DanceWorldComponent {
    void inject(DanceWorldFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DanceWorldContract.View view);

        Builder appComponent(AppComponent appComponent);

        DanceWorldComponent build();
    }
}
