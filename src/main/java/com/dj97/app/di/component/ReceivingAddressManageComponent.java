/*
 * Dagger graph for ReceivingAddressManageFragment, built from ReceivingAddressManageModule plus
 * what AppComponent exposes; a caller creates it through Builder, then calls inject() on the
 * fragment.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.ReceivingAddressManageModule;
import com.dj97.app.mvp.contract.ReceivingAddressManageContract;
import com.dj97.app.mvp.ui.fragment.ReceivingAddressManageFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for ReceivingAddressManageFragment; the instance given to view() is the ReceivingAddressManageContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ReceivingAddressManageModule.class)
public interface ReceivingAddressManageComponent {
    void inject(ReceivingAddressManageFragment fragment);

    /**
     * build() throws IllegalStateException unless both view() and appComponent() were called; a
     * null view throws NullPointerException.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ReceivingAddressManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        ReceivingAddressManageComponent build();
    }
}
