/*
 * Assembles the dependencies of FastLoginActivity from FastLoginModule and the app-wide
 * AppComponent, in activity scope.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.FastLoginModule;
import com.dj97.app.mvp.contract.FastLoginContract;
import com.dj97.app.mvp.ui.activity.FastLoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for FastLoginActivity; the instance given to view() is the FastLoginContract.View binding.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = FastLoginModule.class)
public interface FastLoginComponent {
    void inject(FastLoginActivity activity);

    /**
     * Dagger generates this builder, reached via DaggerFastLoginComponent.builder(), and view()
     * and appComponent() are both required.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FastLoginContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when either required setter was skipped.
         */
        FastLoginComponent build();
    }
}
