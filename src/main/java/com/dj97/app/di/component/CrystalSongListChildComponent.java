/*
 * Dagger component that builds a fragment-scoped graph for CrystalSongListChildFragment from
 * CrystalSongListChildModule and AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.CrystalSongListChildModule;
import com.dj97.app.mvp.contract.CrystalSongListChildContract;
import com.dj97.app.mvp.ui.fragment.CrystalSongListChildFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CrystalSongListChildModule.class)
public interface CrystalSongListChildComponent {
    /**
     * Each fragment instance injected from a new component gets its own scoped objects.
     */
    void inject(CrystalSongListChildFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the child fragment's contract view so the module's presenter and model providers
         * can receive it.
         */
        @BindsInstance
        Builder view(CrystalSongListChildContract.View view);

        /**
         * Required source of app-wide bindings; build() fails without it.
         */
        Builder appComponent(AppComponent appComponent);

        CrystalSongListChildComponent build();
    }
}
