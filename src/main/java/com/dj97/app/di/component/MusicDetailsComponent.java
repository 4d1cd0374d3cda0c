/*
 * Assembles the dependencies of MusicDetailsFragment from MusicDetailsModule and the app-wide
 * AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.MusicDetailsModule;
import com.dj97.app.mvp.contract.MusicDetailsContract;
import com.dj97.app.mvp.ui.fragment.MusicDetailsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for MusicDetailsFragment; the instance given to view() is the MusicDetailsContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = MusicDetailsModule.class)
public interface MusicDetailsComponent {
    void inject(MusicDetailsFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MusicDetailsContract.View view);

        /**
         * This setter is required, and only the bindings AppComponent exposes through its own
         * methods are reachable in this graph.
         */
        Builder appComponent(AppComponent appComponent);

        MusicDetailsComponent build();
    }
}
