/*
 * Assembles the dependencies of MineFragment from MineModule and the app-wide AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.MineModule;
import com.dj97.app.mvp.contract.MineContract;
import com.dj97.app.mvp.ui.fragment.MineFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for MineFragment; the instance given to view() is the MineContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = MineModule.class)
public interface MineComponent {
    void inject(MineFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MineContract.View view);

        /**
         * This setter is required, and AppComponent's bindings reach this graph only through the
         * methods AppComponent declares.
         */
        Builder appComponent(AppComponent appComponent);

        MineComponent build();
    }
}
