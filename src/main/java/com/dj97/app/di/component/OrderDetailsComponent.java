/*
 * Dagger graph for OrderDetailsActivity, built from OrderDetailsModule plus what AppComponent
 * exposes; a caller creates it through Builder, then calls inject() on the activity.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.OrderDetailsModule;
import com.dj97.app.mvp.contract.OrderDetailsContract;
import com.dj97.app.mvp.ui.activity.OrderDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for OrderDetailsActivity; the instance given to view() is the OrderDetailsContract.View binding.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderDetailsModule.class)
public interface OrderDetailsComponent {
    void inject(OrderDetailsActivity activity);

    /**
     * build() throws IllegalStateException unless both view() and appComponent() were called
     * first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderDetailsComponent build();
    }
}
