/*
 * Dagger component that builds a fragment-scoped graph for AlbumListFragment by combining
 * AlbumListModule with AppComponent's bindings.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.AlbumListModule;
import com.dj97.app.mvp.contract.AlbumListContract;
import com.dj97.app.mvp.ui.fragment.AlbumListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = AlbumListModule.class)
public interface AlbumListComponent {
    /**
     * Scoped objects live as long as this component instance, so each newly built component gives
     * the fragment fresh ones.
     */
    void inject(AlbumListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Puts the contract view into the graph, letting presenter or model providers in the
         * module depend on it.
         */
        @BindsInstance
        Builder view(AlbumListContract.View view);

        Builder appComponent(AppComponent appComponent);

        AlbumListComponent build();
    }
}
