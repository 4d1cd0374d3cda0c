/*
 * Activity-scoped Dagger component that wires AllDjActivity from AllDjModule and the app-level
 * AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.AllDjModule;
import com.dj97.app.mvp.contract.AllDjContract;
import com.dj97.app.mvp.ui.activity.AllDjActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AllDjModule.class)
public interface AllDjComponent {
    /**
     * Each build() creates a new graph, so scoped objects are shared only within the activity
     * injected from it.
     */
    void inject(AllDjActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AllDjContract.View view);

        /**
         * This is a required dependency; the generated builder throws at build() if it was never
         * set.
         */
        Builder appComponent(AppComponent appComponent);

        AllDjComponent build();
    }
}
