/*
 * Dagger graph for ShortVideoFragment, built from ShortVideoModule plus what AppComponent exposes;
 * a caller creates it through Builder, then calls inject().
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.ShortVideoModule;
import com.dj97.app.mvp.contract.ShortVideoContract;
import com.dj97.app.mvp.ui.fragment.ShortVideoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for ShortVideoFragment; the instance given to view() is the ShortVideoContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ShortVideoModule.class)
public interface ShortVideoComponent {
    void inject(ShortVideoFragment fragment);

    /**
     * build() throws IllegalStateException unless both view() and appComponent() were called
     * first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShortVideoContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShortVideoComponent build();
    }
}
