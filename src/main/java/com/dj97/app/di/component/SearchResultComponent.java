/*
 * Dagger graph for SearchResultFragment, built from SearchResultModule plus what AppComponent
 * exposes; a caller creates it through Builder, then calls inject() on the fragment.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.SearchResultModule;
import com.dj97.app.mvp.contract.SearchResultContract;
import com.dj97.app.mvp.ui.fragment.SearchResultFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for SearchResultFragment; the instance given to view() is the SearchResultContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = SearchResultModule.class)
public interface SearchResultComponent {
    void inject(SearchResultFragment fragment);

    /**
     * build() throws IllegalStateException unless both view() and appComponent() were called
     * first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SearchResultContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchResultComponent build();
    }
}
