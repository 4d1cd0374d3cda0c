/*
 * Assembles the dependencies of the in-progress downloads fragment from DownloadingModule and the
 * app-wide AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.DownloadingModule;
import com.dj97.app.mvp.contract.DownloadingContract;
import com.dj97.app.mvp.ui.fragment.DownloadingFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for DownloadingFragment; the instance given to view() is the DownloadingContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = DownloadingModule.class)
public interface DownloadingComponent {
    void inject(DownloadingFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DownloadingContract.View view);

        Builder appComponent(AppComponent appComponent);

        DownloadingComponent build();
    }
}
