/*
 * Assembles the dependencies of LyricFragment from LyricModule and the app-wide AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.LyricModule;
import com.dj97.app.mvp.contract.LyricContract;
import com.dj97.app.mvp.ui.fragment.LyricFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for LyricFragment; the instance given to view() is the LyricContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = LyricModule.class)
public interface LyricComponent {
    void inject(LyricFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Dagger null-checks this argument, and the view becomes injectable into LyricModule's
         * providers.
         */
        @BindsInstance
        Builder view(LyricContract.View view);

        Builder appComponent(AppComponent appComponent);

        LyricComponent build();
    }
}
