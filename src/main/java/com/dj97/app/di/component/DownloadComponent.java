/*
 * Assembles the dependencies of DownloadFragment from DownloadModule together with the app-wide
 * AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.DownloadModule;
import com.dj97.app.mvp.contract.DownloadContract;
import com.dj97.app.mvp.ui.fragment.DownloadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for DownloadFragment; the instance given to view() is the DownloadContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = DownloadModule.class)
public interface DownloadComponent {
    void inject(DownloadFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The instance given here is checked for null and can then be injected into
         * DownloadModule's providers.
         */
        @BindsInstance
        Builder view(DownloadContract.View view);

        Builder appComponent(AppComponent appComponent);

        DownloadComponent build();
    }
}
