/*
 * Assembles the dependencies of the bought-downloads fragment from DownloadBoughtModule and the
 * app-wide AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.DownloadBoughtModule;
import com.dj97.app.mvp.contract.DownloadBoughtContract;
import com.dj97.app.mvp.ui.fragment.DownloadBoughtFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for DownloadBoughtFragment; the instance given to view() is the DownloadBoughtContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = DownloadBoughtModule.class)
public interface DownloadBoughtComponent {
    void inject(DownloadBoughtFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DownloadBoughtContract.View view);

        /**
         * This setter is mandatory, and bindings reach this graph from AppComponent only through
         * the methods AppComponent declares.
         */
        Builder appComponent(AppComponent appComponent);

        DownloadBoughtComponent build();
    }
}
