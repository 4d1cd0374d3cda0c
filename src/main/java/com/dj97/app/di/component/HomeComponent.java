/*
 * Assembles the dependencies of HomeActivity from HomeModule and the app-wide AppComponent, in
 * activity scope.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.HomeModule;
import com.dj97.app.mvp.contract.HomeContract;
import com.dj97.app.mvp.ui.activity.HomeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for HomeActivity; the instance given to view() is the HomeContract.View binding.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {
    void inject(HomeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(HomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
