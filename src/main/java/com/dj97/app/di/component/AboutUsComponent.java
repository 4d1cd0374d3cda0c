/*
 * Dagger component that builds an activity-scoped graph for AboutUsActivity from AboutUsModule
 * plus the bindings exposed by AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.AboutUsModule;
import com.dj97.app.mvp.contract.AboutUsContract;
import com.dj97.app.mvp.ui.activity.AboutUsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AboutUsModule.class)
public interface AboutUsComponent {
    void inject(AboutUsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view instance into the graph so that module providers can take it as a
         * parameter.
         */
        @BindsInstance
        Builder view(AboutUsContract.View view);

        Builder appComponent(AppComponent appComponent);

        AboutUsComponent build();
    }
}
