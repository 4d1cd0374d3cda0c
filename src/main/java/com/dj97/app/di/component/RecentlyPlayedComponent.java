/*
 * Dagger graph for RecentlyPlayedFragment, built from RecentlyPlayedModule plus what AppComponent
 * exposes; a caller creates it through Builder, then calls inject() on the fragment.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.RecentlyPlayedModule;
import com.dj97.app.mvp.contract.RecentlyPlayedContract;
import com.dj97.app.mvp.ui.fragment.RecentlyPlayedFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for RecentlyPlayedFragment; the instance given to view() is the RecentlyPlayedContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = RecentlyPlayedModule.class)
public interface RecentlyPlayedComponent {
    void inject(RecentlyPlayedFragment fragment);

    /**
     * build() throws IllegalStateException unless both view() and appComponent() were called
     * first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RecentlyPlayedContract.View view);

        Builder appComponent(AppComponent appComponent);

        RecentlyPlayedComponent build();
    }
}
