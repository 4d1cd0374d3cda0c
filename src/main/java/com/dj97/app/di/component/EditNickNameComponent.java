/*
 * Assembles the dependencies of the nickname-editing fragment from EditNickNameModule and the
 * app-wide AppComponent.
 */
package com.dj97.app.di.component;

import com.dj97.app.di.module.EditNickNameModule;
import com.dj97.app.mvp.contract.EditNickNameContract;
import com.dj97.app.mvp.ui.fragment.EditNickNameFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment-scoped graph for EditNickNameFragment; the instance given to view() is the EditNickNameContract.View binding.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = EditNickNameModule.class)
public interface EditNickNameComponent {
    void inject(EditNickNameFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EditNickNameContract.View view);

        /**
         * This setter is required, and only the bindings AppComponent exposes through its own
         * methods are reachable here.
         */
        Builder appComponent(AppComponent appComponent);

        EditNickNameComponent build();
    }
}
