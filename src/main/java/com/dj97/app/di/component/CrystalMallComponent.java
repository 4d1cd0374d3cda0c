/*
 * Dagger component annotated with ActivityScope that injects CrystalMallFragment, drawing on
 * CrystalMallModule and AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.CrystalMallModule;
import com.dj97.app.mvp.contract.CrystalMallContract;
import com.dj97.app.mvp.ui.fragment.CrystalMallFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @ClassName CrystalMallComponent
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = CrystalMallModule.class)
public interface CrystalMallComponent {
    /**
     * Objects under ActivityScope are reused for as long as this component instance exists.
     */
    void inject(CrystalMallFragment fragment);
    @Component.Builder
    interface Builder{
        /**
         * Required dependency for the app-wide bindings; build() throws when it was not supplied.
         */
        Builder appComponent(AppComponent appComponent);

        CrystalMallComponent build();

        /**
         * Binds the view instance so providers in the module can depend on it.
         */
        @BindsInstance
        Builder view(CrystalMallContract.View view);
    }
}
