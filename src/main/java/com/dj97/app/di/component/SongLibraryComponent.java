/*
 * Dagger graph for SongLibraryFragment, built from SongLibraryModule plus what AppComponent
 * exposes; a caller creates it through Builder, then calls inject() on the fragment.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.SongLibraryModule;
import com.dj97.app.mvp.contract.SongLibraryContract;
import com.dj97.app.mvp.ui.fragment.SongLibraryFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for SongLibraryFragment; the instance given to view() is the SongLibraryContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = SongLibraryModule.class)
public interface SongLibraryComponent {
    void inject(SongLibraryFragment fragment);

    /**
     * build() throws IllegalStateException unless both view() and appComponent() were called
     * first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SongLibraryContract.View view);

        Builder appComponent(AppComponent appComponent);

        SongLibraryComponent build();
    }
}
