/*
 * Assembles the dependencies of EditPasswodActivity from EditPasswodModule and the app-wide
 * AppComponent, in activity scope.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.EditPasswodModule;
import com.dj97.app.mvp.contract.EditPasswodContract;
import com.dj97.app.mvp.ui.activity.EditPasswodActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for EditPasswodActivity; the instance given to view() is the EditPasswodContract.View binding.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = EditPasswodModule.class)
public interface EditPasswodComponent {
    void inject(EditPasswodActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EditPasswodContract.View view);

        Builder appComponent(AppComponent appComponent);

        EditPasswodComponent build();
    }
}
