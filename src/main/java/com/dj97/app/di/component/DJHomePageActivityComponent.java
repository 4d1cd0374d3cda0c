/*
 * Activity-scoped Dagger component that injects DJHomePageActivityActivity from
 * DJHomePageActivityModule and the app-wide AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.DJHomePageActivityModule;
import com.dj97.app.mvp.contract.DJHomePageActivityContract;
import com.dj97.app.mvp.ui.activity.DJHomePageActivityActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = DJHomePageActivityModule.class)
public interface DJHomePageActivityComponent {
    /**
     * Call after build() has received both the view and appComponent; scoped objects are shared
     * only within this component.
     */
    void inject(DJHomePageActivityActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the contract view so providers in the module can depend on it.
         */
        @BindsInstance
        Builder view(DJHomePageActivityContract.View view);

        /**
         * Required dependency; the generated builder throws at build() if it was not set.
         */
        Builder appComponent(AppComponent appComponent);

        DJHomePageActivityComponent build();
    }
}
