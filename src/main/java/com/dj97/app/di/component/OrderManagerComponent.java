/*
 * Dagger graph for OrderManagerChildFragment, built from OrderManagerModule plus what AppComponent
 * exposes; a caller creates it through Builder, then calls inject() on the fragment.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.OrderManagerModule;
import com.dj97.app.mvp.contract.OrderManagerContract;
import com.dj97.app.mvp.ui.fragment.OrderManagerChildFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for OrderManagerChildFragment; the instance given to view() is the OrderManagerContract.View binding.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderManagerModule.class)
public interface OrderManagerComponent {
    void inject(OrderManagerChildFragment fragment);

    /**
     * build() throws IllegalStateException unless both view() and appComponent() were called
     * first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderManagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderManagerComponent build();
    }
}
