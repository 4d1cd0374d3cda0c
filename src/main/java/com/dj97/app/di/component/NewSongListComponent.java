/*
 * Dagger graph for NewSongListFragment, built from NewSongListModule plus what AppComponent
 * exposes; a caller creates it through Builder, then calls inject() on the fragment.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.NewSongListModule;
import com.dj97.app.mvp.contract.NewSongListContract;
import com.dj97.app.mvp.ui.fragment.NewSongListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for NewSongListFragment; the instance given to view() is the NewSongListContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = NewSongListModule.class)
public interface NewSongListComponent {
    void inject(NewSongListFragment fragment);

    /**
     * build() throws IllegalStateException unless both view() and appComponent() were called
     * first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewSongListContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewSongListComponent build();
    }
}
