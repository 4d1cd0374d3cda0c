/*
 * Wires the song-list fragment of the DJ home page to the bindings of DJHomePageSongListModule and
 * to the app-wide AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.DJHomePageSongListModule;
import com.dj97.app.mvp.contract.DJHomePageSongListContract;
import com.dj97.app.mvp.ui.fragment.DJHomePageSongListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for DJHomePageSongListFragment; the instance given to view() is the DJHomePageSongListContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = DJHomePageSongListModule.class)
public interface DJHomePageSongListComponent {
    void inject(DJHomePageSongListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DJHomePageSongListContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when view() or appComponent() was not called first.
         */
        DJHomePageSongListComponent build();
    }
}
