/*
 * Assembles the dependencies of MoreSonglistFragment from MoreSonglistModule and the app-wide
 * AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.MoreSonglistModule;
import com.dj97.app.mvp.contract.MoreSonglistContract;
import com.dj97.app.mvp.ui.fragment.MoreSonglistFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for MoreSonglistFragment; the instance given to view() is the MoreSonglistContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = MoreSonglistModule.class)
public interface MoreSonglistComponent {
    void inject(MoreSonglistFragment fragment);

    /**
     * Dagger generates this builder, reached via DaggerMoreSonglistComponent.builder(), and view()
     * and appComponent() are both required.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MoreSonglistContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if a required setter was skipped, and each call makes a new
         * fragment-scoped graph.
         */
        MoreSonglistComponent build();
    }
}
