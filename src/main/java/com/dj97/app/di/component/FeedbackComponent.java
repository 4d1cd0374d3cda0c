/*
 * Assembles the dependencies of FeedbackFragment from FeedbackModule and the app-wide
 * AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.FeedbackModule;
import com.dj97.app.mvp.contract.FeedbackContract;
import com.dj97.app.mvp.ui.fragment.FeedbackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for FeedbackFragment; the instance given to view() is the FeedbackContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FeedbackModule.class)
public interface FeedbackComponent {
    void inject(FeedbackFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FeedbackContract.View view);

        Builder appComponent(AppComponent appComponent);

        FeedbackComponent build();
    }
}
