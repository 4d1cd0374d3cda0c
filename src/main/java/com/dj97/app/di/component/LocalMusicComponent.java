/*
 * Assembles the dependencies of LocalMusicFragment from LocalMusicModule and the app-wide
 * AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.LocalMusicModule;
import com.dj97.app.mvp.contract.LocalMusicContract;
import com.dj97.app.mvp.ui.fragment.LocalMusicFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for LocalMusicFragment; the instance given to view() is the LocalMusicContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = LocalMusicModule.class)
public interface LocalMusicComponent {
    void inject(LocalMusicFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LocalMusicContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view() or appComponent() was skipped, and each call
         * gives a new fragment-scoped graph.
         */
        LocalMusicComponent build();
    }
}
