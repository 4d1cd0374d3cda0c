/*
 * Dagger graph for SearchActivity that joins SearchModule's bindings to those AppComponent
 * exposes; a caller creates it through Builder and then calls inject().
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.SearchModule;
import com.dj97.app.mvp.contract.SearchContract;
import com.dj97.app.mvp.ui.activity.SearchActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for SearchActivity; the instance given to view() is the SearchContract.View binding.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchModule.class)
public interface SearchComponent {
    void inject(SearchActivity activity);

    /**
     * build() throws IllegalStateException unless both view() and appComponent() were called
     * first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SearchContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchComponent build();
    }
}
