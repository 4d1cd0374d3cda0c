/*
 * Assembles the dependencies of ModifyAddressManageFragment from ModifyAddressManageModule and the
 * app-wide AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.ModifyAddressManageModule;
import com.dj97.app.mvp.contract.ModifyAddressManageContract;
import com.dj97.app.mvp.ui.fragment.ModifyAddressManageFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for ModifyAddressManageFragment; the instance given to view() is the ModifyAddressManageContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ModifyAddressManageModule.class)
public interface ModifyAddressManageComponent {
    void inject(ModifyAddressManageFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Dagger rejects null here, build() throws IllegalStateException if this was never called,
         * and the view is injectable into the module.
         */
        @BindsInstance
        Builder view(ModifyAddressManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        ModifyAddressManageComponent build();
    }
}
