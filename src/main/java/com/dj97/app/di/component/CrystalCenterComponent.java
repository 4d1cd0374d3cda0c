/*
 * Dagger component that builds a fragment-scoped graph for CrystalCenterFragment from
 * CrystalCenterModule plus the bindings AppComponent exposes.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.CrystalCenterModule;
import com.dj97.app.mvp.contract.CrystalCenterContract;
import com.dj97.app.mvp.ui.fragment.CrystalCenterFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CrystalCenterModule.class)
public interface CrystalCenterComponent {
    /**
     * Fills the fragment's injected members; scoped objects last as long as this component.
     */
    void inject(CrystalCenterFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view into the graph for use by the module's providers.
         */
        @BindsInstance
        Builder view(CrystalCenterContract.View view);

        Builder appComponent(AppComponent appComponent);

        CrystalCenterComponent build();
    }
}
