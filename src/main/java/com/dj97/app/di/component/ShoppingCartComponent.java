/*
 * Dagger graph for ShoppingCartFragment, built from ShoppingCartModule plus what AppComponent
 * exposes; a caller creates it through Builder, then calls inject() on the fragment.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.ShoppingCartModule;
import com.dj97.app.mvp.contract.ShoppingCartContract;
import com.dj97.app.mvp.ui.fragment.ShoppingCartFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for ShoppingCartFragment; the instance given to view() is the ShoppingCartContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ShoppingCartModule.class)
public interface ShoppingCartComponent {
    void inject(ShoppingCartFragment fragment);

    /**
     * build() throws IllegalStateException unless both view() and appComponent() were called
     * first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShoppingCartContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShoppingCartComponent build();
    }
}
