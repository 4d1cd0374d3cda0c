/*
 * Assembles the dependencies of the completed-downloads fragment from DownloadCompleteModule and
 * the app-wide AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.DownloadCompleteModule;
import com.dj97.app.mvp.contract.DownloadCompleteContract;
import com.dj97.app.mvp.ui.fragment.DownloadCompleteFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for DownloadCompleteFragment; the instance given to view() is the DownloadCompleteContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = DownloadCompleteModule.class)
public interface DownloadCompleteComponent {
    void inject(DownloadCompleteFragment fragment);

    /**
     * Dagger generates this builder, reached through DaggerDownloadCompleteComponent.builder(),
     * and both setters must be called before build().
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DownloadCompleteContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Skipping either setter makes this throw IllegalStateException, and each call yields a
         * new graph.
         */
        DownloadCompleteComponent build();
    }
}
