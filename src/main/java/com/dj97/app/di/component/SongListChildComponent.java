/*
 * Dagger graph for SongListChildFragment, built from SongListChildModule plus what AppComponent
 * exposes; a caller creates it through Builder, then calls inject() on the fragment.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.SongListChildModule;
import com.dj97.app.mvp.contract.SongListChildContract;
import com.dj97.app.mvp.ui.fragment.SongListChildFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for SongListChildFragment; the instance given to view() is the SongListChildContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = SongListChildModule.class)
public interface SongListChildComponent {
    void inject(SongListChildFragment fragment);

    /**
     * build() throws IllegalStateException unless both view() and appComponent() were called
     * first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SongListChildContract.View view);

        Builder appComponent(AppComponent appComponent);

        SongListChildComponent build();
    }
}
