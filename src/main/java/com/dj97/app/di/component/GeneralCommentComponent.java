/*
 * Assembles the dependencies of GeneralCommentFragment from GeneralCommentModule and the app-wide
 * AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.GeneralCommentModule;
import com.dj97.app.mvp.contract.GeneralCommentContract;
import com.dj97.app.mvp.ui.fragment.GeneralCommentFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for GeneralCommentFragment; the instance given to view() is the GeneralCommentContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = GeneralCommentModule.class)
public interface GeneralCommentComponent {
    void inject(GeneralCommentFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Dagger null-checks this argument, build() throws IllegalStateException if it is missing,
         * and the view becomes injectable into the module.
         */
        @BindsInstance
        Builder view(GeneralCommentContract.View view);

        Builder appComponent(AppComponent appComponent);

        GeneralCommentComponent build();
    }
}
