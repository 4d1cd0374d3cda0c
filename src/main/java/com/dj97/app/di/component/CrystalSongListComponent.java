/*
 * Dagger component that creates a fragment-scoped graph for CrystalSongListFragment using
 * CrystalSongListModule plus AppComponent's exposed bindings.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.CrystalSongListModule;
import com.dj97.app.mvp.contract.CrystalSongListContract;
import com.dj97.app.mvp.ui.fragment.CrystalSongListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CrystalSongListModule.class)
public interface CrystalSongListComponent {
    /**
     * Populates the fragment's injected fields; scoped instances live as long as this component
     * does.
     */
    void inject(CrystalSongListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance into the graph so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(CrystalSongListContract.View view);

        Builder appComponent(AppComponent appComponent);

        CrystalSongListComponent build();
    }
}
