/*
 * Assembles the dependencies of DjSituationBulletinFragment from DjSituationBulletinModule and the
 * application-wide AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.DjSituationBulletinModule;
import com.dj97.app.mvp.contract.DjSituationBulletinContract;
import com.dj97.app.mvp.ui.fragment.DjSituationBulletinFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for DjSituationBulletinFragment; the instance given to view() is the DjSituationBulletinContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = DjSituationBulletinModule.class)
public interface DjSituationBulletinComponent {
    void inject(DjSituationBulletinFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Dagger checks this argument for null, and build() fails with IllegalStateException if it
         * was never supplied.
         */
        @BindsInstance
        Builder view(DjSituationBulletinContract.View view);

        Builder appComponent(AppComponent appComponent);

        DjSituationBulletinComponent build();
    }
}
