/*
 * Fragment-scoped Dagger component that injects CrystalDetailFragment with objects provided by
 * CrystalDetailModule and AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.CrystalDetailModule;
import com.dj97.app.mvp.contract.CrystalDetailContract;
import com.dj97.app.mvp.ui.fragment.CrystalDetailFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @ClassName CrystalDetailComponent
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = CrystalDetailModule.class)
public interface CrystalDetailComponent {
    /**
     * Call once the builder has set both appComponent and view, then build.
     */
    void inject(CrystalDetailFragment fragment);
    @Component.Builder
    interface Builder{
        /**
         * Supplies app-level bindings to this graph; build() fails if it is absent.
         */
        Builder appComponent(AppComponent appComponent);

        CrystalDetailComponent build();

        /**
         * Makes the contract view injectable, so module providers can take it as an argument.
         */
        @BindsInstance
        Builder view(CrystalDetailContract.View view);
    }
}
