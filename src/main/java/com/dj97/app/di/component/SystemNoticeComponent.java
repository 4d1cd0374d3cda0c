/*
 * Dagger graph for SystemNoticeFragment, built from SystemNoticeModule plus what AppComponent
 * exposes; a caller creates it through Builder, then calls inject() on the fragment.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.SystemNoticeModule;
import com.dj97.app.mvp.contract.SystemNoticeContract;
import com.dj97.app.mvp.ui.fragment.SystemNoticeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for SystemNoticeFragment; the instance given to view() is the SystemNoticeContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = SystemNoticeModule.class)
public interface SystemNoticeComponent {
    void inject(SystemNoticeFragment fragment);

    /**
     * build() throws IllegalStateException unless both view() and appComponent() were called
     * first.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SystemNoticeContract.View view);

        Builder appComponent(AppComponent appComponent);

        SystemNoticeComponent build();
    }
}
