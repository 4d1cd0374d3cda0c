/*
 * Dagger component that creates a fragment-scoped graph for CoverFragment out of CoverModule and
 * AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.CoverModule;
import com.dj97.app.mvp.contract.CoverContract;
import com.dj97.app.mvp.ui.fragment.CoverFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CoverModule.class)
public interface CoverComponent {
    void inject(CoverFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view instance bound here is what module providers receive whenever they ask for
         * CoverContract.View.
         */
        @BindsInstance
        Builder view(CoverContract.View view);

        Builder appComponent(AppComponent appComponent);

        CoverComponent build();
    }
}
