/*
 * Dagger graph for PopularListFragment, built from PopularListModule plus what AppComponent
 * exposes; a caller creates it through Builder, then calls inject() on the fragment.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.PopularListModule;
import com.dj97.app.mvp.contract.PopularListContract;
import com.dj97.app.mvp.ui.fragment.PopularListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for PopularListFragment; the instance given to view() is the PopularListContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = PopularListModule.class)
public interface PopularListComponent {
    void inject(PopularListFragment fragment);

    /**
     * build() throws IllegalStateException unless both view() and appComponent() were called
     * first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PopularListContract.View view);

        Builder appComponent(AppComponent appComponent);

        PopularListComponent build();
    }
}
