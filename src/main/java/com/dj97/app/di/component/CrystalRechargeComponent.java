/*
 * Activity-scoped Dagger component that wires CrystalRechargeActivity from CrystalRechargeModule
 * together with the shared AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.CrystalRechargeModule;
import com.dj97.app.mvp.contract.CrystalRechargeContract;
import com.dj97.app.mvp.ui.activity.CrystalRechargeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @ClassName CrystalRechargeComponent
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = CrystalRechargeModule.class)
public interface CrystalRechargeComponent {
    void inject(CrystalRechargeActivity activity);
    @Component.Builder
    interface Builder{
        /**
         * Gives the graph access to app-level objects; the generated builder throws at build() if
         * this was skipped.
         */
        Builder appComponent(AppComponent appComponent);

        CrystalRechargeComponent build();

        /**
         * The view passed here becomes the graph's single CrystalRechargeContract.View binding.
         */
        @BindsInstance
        Builder view(CrystalRechargeContract.View view);
    }
}
